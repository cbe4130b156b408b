/*
 * Non-blank text rule with a configurable name and length bounds, by default 1 to 256 characters.
 * Since "." does not match line breaks, the ".+" pattern accepts any single-line text, so the
 * length bounds do most of the checking.
 */
package com.bralavan.shetaxis.util.validation;

import java.util.regex.Pattern;

public class DefaultRule extends RegExRule {

    private String objName;
    /**
     * With a minimum above 1, RegExRule reports the count: minLength 8 gives "At least 8
     * characters required", while a minimum of 1 gives "<name> could not be blank".
     */
    private int minLength = 1;
    private int maxLength = 256;

    public DefaultRule(){

    }

    public DefaultRule(String objectName){
        objName = objectName;
    }

    public DefaultRule(String objectName, int minLength){
        objName = objectName;
        this.minLength = minLength;
    }

    public DefaultRule(String objectName, int minLength, int maxLength){
        objName = objectName;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public int minChars() {
        return minLength;
    }

    @Override
    public int maxChars() {
        return maxLength;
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
