/*
 * Non-blank rule with a caller-supplied field name and fixed bounds of 1 to 256 characters; empty
 * text yields "<name> could not be blank".
 */
package com.bralavan.shetaxis.util.validation;

import java.util.regex.Pattern;

public class LengthRule extends RegExRule {

    private String objName;

    public LengthRule(){

    }

    public LengthRule(String objectName){
        objName = objectName;
    }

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
        return objName;
    }
}
