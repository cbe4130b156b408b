/*
 * Field-level checks for EditText inputs. Each method wraps one rule in a FieldValidator, which
 * runs it on the field's text, sets the field's error on failure and returns whether the text
 * passed. The phone and email rules are shared static instances, and the phone-or-email check
 * reuses both. The phone-or-email and date checks use inline rules with their own messages.
 */
package com.bralavan.shetaxis.util.validation;

import android.widget.EditText;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Validator {

  /**
   * These rule classes have no fields, so one shared instance can serve every call.
   */
  public static final PhoneRule phoneRule = new PhoneRule();
  public static final EmailRule emailRule = new EmailRule();

  public boolean validateEmail(EditText editToValidate) {
    return createValidator(editToValidate, new EmailRule()).validate();
  }

  public boolean validateName(EditText editToValidate) {
    return createValidator(editToValidate, new NameRule()).validate();
  }

  public boolean validateLength(EditText editToValidate, String fieldName) {
    return createValidator(editToValidate, new LengthRule(fieldName)).validate();
  }

  /**
   * The single length argument is the minimum; the maximum stays at DefaultRule's 256.
   */
  public boolean validateLength(EditText editToValidate, String fieldName, int length) {
    return createValidator(editToValidate, new DefaultRule(fieldName, length)).validate();
  }

  public boolean validateLength(EditText editToValidate, String fieldName, int minLength, int maxLength) {
    return createValidator(editToValidate, new DefaultRule(fieldName, minLength, maxLength)).validate();
  }

  public boolean validatePassword(EditText editToValidate) {
    return createValidator(editToValidate, new PasswordRule()).validate();
  }

  public boolean validatePhone(EditText editToValidate) {
    return createValidator(editToValidate, phoneRule).validate();
  }

  /**
   * Generic non-blank check; empty input yields "Field could not be blank".
   */
  public boolean validateField(EditText editToValidate) {
    return createValidator(editToValidate, new DefaultRule("Field")).validate();
  }

  public boolean validatePhoneOrEmail(EditText editToValidate) {
    IValidator validator = new FieldValidator(editToValidate);
    validator.addRule(new IRule() {
      @Override
      public String validate(String value) {
        String errorMessage = "Please specify valid " + objectName();
        // Blank or whitespace-only text fails before either rule runs. Otherwise, text passes if
        // either rule accepts it, so a plain 10-digit number passes through the phone rule alone.
        if (value != null && value.trim().length() > 0) {
          if (phoneRule.validate(value) == null || emailRule.validate(value) == null) {
            errorMessage = null;
          }
        }
        return errorMessage;
      }

      @Override
      public String objectName() {
        return "phone number with country code";
      }
    });
    return validator.validate();
  }

  public boolean validateDateField(final String objectName, EditText editToValidate, final String dateFormat,
                                   final boolean optional) {
    IValidator validator = new FieldValidator(editToValidate);
    validator.addRule(new IRule() {
      @Override
      public String validate(String value) {
        String errorMessage = null;
        // Empty text counts as an error only when the field is not optional.
        if (value != null && value.length() > 0) {
          // Locale.US keeps month and day names parsing alike on every device. The format is
          // strict, so a month of 13 or text left after the date fails.
          SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
          sdf.setLenient(false);
          ParsePosition position = new ParsePosition(0);
          // The ParsePosition form of parse returns null instead of throwing, so a single
          // condition covers unparsable input as well as leftover characters.
          if (sdf.parse(value, position) == null || position.getIndex() < value.length()) {
            errorMessage = "Please enter a valid " + objectName;
          }
        } else if (!optional) {
          errorMessage = "Please enter a valid " + objectName;
        }
        return errorMessage;
      }

      @Override
      public String objectName() {
        return objectName;
      }
    });
    return validator.validate();
  }

  /**
   * Builds a new single-rule FieldValidator on each call, so rules never pile up across checks.
   */
  private IValidator createValidator(EditText editToValidate, IRule theRule) {
    IValidator validator = new FieldValidator(editToValidate);
    validator.addRule(theRule);
    return validator;
  }
}
