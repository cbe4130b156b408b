/*
 * Field kinds that RulesFactory turns into the matching validation rule.
 */
package com.bralavan.shetaxis.util.validation;

public enum FieldType {
    NAME, EMAIL, PASSWORD;

}
