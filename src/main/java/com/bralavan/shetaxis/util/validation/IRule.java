/*
 * One check on a field's text: validate returns an error message, or null when the text passes.
 */
package com.bralavan.shetaxis.util.validation;

public interface IRule {

    String objectName();

    String validate(String value);
}
