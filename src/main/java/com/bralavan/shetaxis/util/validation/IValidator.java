/*
 * A validator collects rules through addRule and reports through validate whether its input passes
 * them all.
 */
package com.bralavan.shetaxis.util.validation;

public interface IValidator {

    boolean validate();

    void addRule(IRule rule);
}
