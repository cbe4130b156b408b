/*
 * Validates one EditText's current text against an ordered list of rules and shows the first
 * failure on the field.
 */
package com.bralavan.shetaxis.util.validation;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class FieldValidator implements IValidator {

    private EditText editToValidate;
    private List<IRule> listRules;

    public FieldValidator(EditText theEditToValidate){
        listRules = new ArrayList<>();
        editToValidate = theEditToValidate;
    }

    @Override
    public boolean validate() {

        // Clears the previous error first, so a field that now passes shows no stale message.
        editToValidate.setError(null);

        boolean valid = true;
        String content = editToValidate.getText().toString();

        for(int i = 0, listRulesLength = listRules.size(); i < listRulesLength; i++){
            IRule rule = listRules.get(i);
            String errorMsg = rule.validate(content);

            // Stops at the first failing rule, so rule order decides which message appears and the
            // field takes focus; with no rules, the result is true.
            if(errorMsg != null){
                editToValidate.setError(errorMsg);
                editToValidate.requestFocus();
                valid = false;
                break;
            }
        }

        return valid;
    }


    @Override
    public void addRule(IRule rule) {
        listRules.add(rule);

    }
}
