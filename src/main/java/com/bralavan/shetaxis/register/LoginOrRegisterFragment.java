/*
 * Two buttons open the login or sign-up screen through open. open hands this screen's own
 * arguments to the new fragment and adds it on top with a back-stack entry.
 */
package com.bralavan.shetaxis.register;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.navigation.NavType;
import com.bralavan.shetaxis.navigation.Navigation;

/**
 * Asks a visitor without a stored user to log in or sign up. Its own arguments ("action.extra",
 * "tag.extra") go on to the chosen screen, which on success pops itself and this screen and
 * reports to the caller.
 */
public class LoginOrRegisterFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new LoginOrRegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_or_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh LoginFragment or SignUpFragment is made for each click.
        getView().findViewById(R.id.btnOpenLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginFragment.newInstance());
            }
        });
        getView().findViewById(R.id.btnOpenSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(SignUpFragment.newInstance());
            }
        });
    }

    /**
     * Added on top with a back-stack entry, so the screen below keeps its state and the two pops
     * after a login return to it.
     */
    private void open(Fragment fragment) {
        // The Bundle is passed on as it is, so the chosen screen reads the same "action.extra" and
        // "tag.extra" this screen was given. It is null when no arguments were set.
        fragment.setArguments(getArguments());
        Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
    }
}
