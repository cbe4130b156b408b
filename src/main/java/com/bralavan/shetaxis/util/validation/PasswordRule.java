/*
 * Password rule: 4 to 256 characters of any single-line text; for example, "abc" fails with "At
 * least 4 characters required".
 */
package com.bralavan.shetaxis.util.validation;

import java.util.regex.Pattern;

public class PasswordRule extends RegExRule {

    @Override
    public int minChars() {
        return 4;
    }

    @Override
    public int maxChars() {
        return 256;
    }

    @Override
    public Pattern regexPattern() {
        return Pattern.compile(".+");
    }

    @Override
    public String regexMessage() {
        return null;
    }

    @Override
    public String objectName() {
        return "Password";
    }
}
