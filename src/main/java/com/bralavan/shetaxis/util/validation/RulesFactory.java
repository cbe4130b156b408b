/*
 * Turns a FieldType into a new rule: NAME, EMAIL and PASSWORD map to NameRule, EmailRule and
 * PasswordRule. A null type throws from the switch.
 */
package com.bralavan.shetaxis.util.validation;

public class RulesFactory {

    public IRule create(FieldType type){
        RegExRule rule = null;

        switch(type){

            case NAME:
                rule = new NameRule();
                break;
            case EMAIL:
                rule = new EmailRule();
                break;
            case PASSWORD:
                rule = new PasswordRule();
                break;
        }

        return rule;
    }

}
