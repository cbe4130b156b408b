/*
 * Email rule: 5 to 256 characters that fully match Android's Patterns.EMAIL_ADDRESS, reported as
 * "e-mail" in the generic invalid message.
 */
package com.bralavan.shetaxis.util.validation;

import android.util.Patterns;

import java.util.regex.Pattern;

public class EmailRule extends RegExRule {

    @Override
    public int minChars() {
        return 5;
    }

    @Override
    public int maxChars() {
        return 256;
    }

    @Override
    public Pattern regexPattern() {

        return Patterns.EMAIL_ADDRESS;
    }

    @Override
    public String regexMessage() {
        return null;
    }

    @Override
    public String objectName() {
        return "e-mail";
    }
}
