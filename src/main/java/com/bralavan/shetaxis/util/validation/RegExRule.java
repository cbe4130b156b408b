/*
 * Base for length-and-pattern rules. Subclasses supply the bounds, a pattern and an optional
 * message. validate checks, in order, too short, too long and then a full pattern match, and
 * returns the first error or null when the text passes.
 */
package com.bralavan.shetaxis.util.validation;

import java.util.regex.Pattern;

public abstract class RegExRule implements IRule {
    @Override
    public String objectName() {
        return "Name";
    }

    @Override
    public String validate(String value) {

        // The value must be non-null, because length() is called on it directly.
        int length = value.length();

        // The wording depends on the minimum: min 4 with "ab" gives "At least 4 characters
        // required", while min 1 with "" gives "<objectName> could not be blank".
        if(length < minChars()){

            String errMsg = null;

            if(minChars() > 1){
                errMsg = "At least " + minChars() + " characters required";
            }else{
                errMsg = objectName() + " could not be blank";
            }

            return errMsg;
        }else{
            if(length > maxChars()){
                return "Max " + maxChars() + " characters";
            }else{
              if(!regexPattern().matcher(value).matches()){
                  // A null regexMessage falls back to a generic text built from objectName, e.g.
                  // "Please enter a valid e-mail".
                  if(regexMessage() == null){
                      return "Please enter a valid " + objectName();
                  }else{
                    return regexMessage();
                  }
              }else{
                return null;
              }
            }
        }
    }

    public abstract int minChars();
    public abstract int maxChars();
    public abstract Pattern regexPattern();
    public abstract String regexMessage();
}
