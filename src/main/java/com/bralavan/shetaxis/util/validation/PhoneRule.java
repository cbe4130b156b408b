/*
 * Phone rule: 7 to 25 characters that must match Android's Patterns.PHONE, otherwise validation
 * returns "Please enter a valid phone number".
 */
package com.bralavan.shetaxis.util.validation;

import android.util.Patterns;

import java.util.regex.Pattern;

public class PhoneRule extends RegExRule {

    @Override
    public int minChars() {
        return 7;
    }

    @Override
    public int maxChars() {
        return 25;
    }

    @Override
    public Pattern regexPattern() {

        // RegExRule uses matches(), so the whole string must fit this pattern, not just part of
        // it.
        return Patterns.PHONE;
    }

    @Override
    public String regexMessage() {
        return null;
    }

    @Override
    public String objectName() {
        return "phone number";
    }

    @Override
    public String validate(String value) {
        String res = super.validate(value);
        if (res == null) {
            res = null;
        }
        return res;
    }
}
