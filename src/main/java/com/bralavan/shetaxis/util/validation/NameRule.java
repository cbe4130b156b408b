/*
 * Name rule: 1 to 256 characters of any single-line text; empty input yields "Name could not be
 * blank".
 */
package com.bralavan.shetaxis.util.validation;

import java.util.regex.Pattern;

public class NameRule extends RegExRule {

    @Override
    public int minChars() {
        return 1;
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
        return "Name";
    }
}
