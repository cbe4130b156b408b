/*
 * Each call builds a new Credentials object from string resources and, when one is stored, from
 * the user, so callers may change the result without affecting later calls.
 */
package com.bralavan.shetaxis.api;

import android.content.Context;

import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;

/**
 * Builds the credentials sent with every jobs service call.
 */
public class Config {

    /**
     * The app's own login only (affiliate id and password), for calls made on no customer's
     * behalf or with a customer login filled in by the caller.
     */
    public static Credentials getBaseCredentials(Context context) {
        Credentials credentials = new Credentials();
        credentials.affId = context.getString(R.string.api_aff_id);
        credentials.affPassword = context.getString(R.string.api_aff_password);
        return credentials;
    }

    /**
     * The base credentials plus the stored user's login id and password. Without a stored user
     * they are the base credentials alone.
     */
    public static Credentials getLoggedInCredentials(Context context) {
        Credentials credentials = getBaseCredentials(context);
        User user = UserController.getUser();
        // With no stored user, custLoginId and custPassword stay as Credentials leaves them, so
        // the request carries only the app's login.
        if (user != null) {
            credentials.custLoginId = user.getLoginId();
            credentials.custPassword = user.getPassword();
        }
        return credentials;
    }
}
