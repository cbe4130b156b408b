/*
 * Holds the diagnostic fields of a trace record returned by a SOAP service and exposes them to
 * ksoap2 through the KvmSerializable index protocol. The SoapObject constructor copies each known
 * property by name into a public field, converting text to int or boolean where the field needs
 * it. getPropertyCount, getProperty and getPropertyInfo then describe the same twelve fields by
 * index 0 to 11, in one fixed order shared by both switches, so a serializer can walk them when
 * writing the object out.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Trace implements KvmSerializable {
  public String emailAddr;
  public String errorMsg;
  public String errorTime;
  public String extraInfo;
  public String message;
  /**
   * Filled from the wire property named returnCode, not returnCodeField; getPropertyInfo uses that
   * same wire name at index 5.
   */
  public int returnCodeField;
  /**
   * Read from the wire property returnCodeSpecified; like validSpecified, it is plain data taken
   * from the response and nothing in this class derives it from the other fields.
   */
  public boolean returnCodeSpecifiedField;
  public String stacktrace;
  public boolean valid;
  public boolean validSpecified;
  public String xmlRequest;
  public String xmlResponse;

  /**
   * Leaves every field at its Java default: strings null, returnCodeField 0 and each flag false.
   */
  public Trace() {
  }

  /**
   * Each field is copied only if its property is present and holds a supported type; a null soap,
   * an absent property or a value of any other type leaves that field at its default.
   */
  public Trace(SoapObject soap) {
    if (soap == null) {
      return;
    }
    
    Object property;
    if (soap.hasProperty("emailAddr")) {
      property = soap.getProperty("emailAddr");
      // The exact-class test means only a SoapPrimitive itself, not a subclass, takes this branch,
      // and its toString gives the element's text; the same two-way check repeats for every field
      // below.
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.emailAddr = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.emailAddr = (String) property;
      }
    }
    if (soap.hasProperty("errorMsg")) {
      property = soap.getProperty("errorMsg");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.errorMsg = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.errorMsg = (String) property;
      }
    }
    if (soap.hasProperty("errorTime")) {
      property = soap.getProperty("errorTime");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.errorTime = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.errorTime = (String) property;
      }
    }
    if (soap.hasProperty("extraInfo")) {
      property = soap.getProperty("extraInfo");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.extraInfo = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.extraInfo = (String) property;
      }
    }
    if (soap.hasProperty("message")) {
      property = soap.getProperty("message");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.message = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.message = (String) property;
      }
    }
    if (soap.hasProperty("returnCode")) {
      property = soap.getProperty("returnCode");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        // Integer.parseInt throws NumberFormatException for text that is not a plain decimal int,
        // such as an empty element or "12.0", and that exception makes the whole constructor fail.
        this.returnCodeField = Integer.parseInt(primitive.toString());
      } else if (property != null && property instanceof Number) {
        this.returnCodeField = (Integer) property;
      }
    }
    if (soap.hasProperty("returnCodeSpecified")) {
      property = soap.getProperty("returnCodeSpecified");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        // Boolean.parseBoolean gives true only for the text "true" in any letter case, so "1" or
        // "yes" become false; the same holds for valid and validSpecified.
        this.returnCodeSpecifiedField = Boolean.parseBoolean(primitive.toString());
      } else if (property != null && property instanceof Boolean) {
        this.returnCodeSpecifiedField = (Boolean) property;
      }
    }
    if (soap.hasProperty("stacktrace")) {
      property = soap.getProperty("stacktrace");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.stacktrace = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.stacktrace = (String) property;
      }
    }
    if (soap.hasProperty("valid")) {
      property = soap.getProperty("valid");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.valid = Boolean.parseBoolean(primitive.toString());
      } else if (property != null && property instanceof Boolean) {
        this.valid = (Boolean) property;
      }
    }
    if (soap.hasProperty("validSpecified")) {
      property = soap.getProperty("validSpecified");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.validSpecified = Boolean.parseBoolean(primitive.toString());
      } else if (property != null && property instanceof Boolean) {
        this.validSpecified = (Boolean) property;
      }
    }
    if (soap.hasProperty("xmlRequest")) {
      property = soap.getProperty("xmlRequest");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.xmlRequest = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.xmlRequest = (String) property;
      }
    }
    if (soap.hasProperty("xmlResponse")) {
      property = soap.getProperty("xmlResponse");
      if (property != null && property.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive primitive =(SoapPrimitive) property;
        this.xmlResponse = primitive.toString();
      } else if (property != null && property instanceof String) {
        this.xmlResponse = (String) property;
      }
    }

  }

  /**
   * The index order must stay in step with getPropertyInfo. Index 5 returns the int boxed as an
   * Integer and 6, 8 and 9 return boxed Booleans; any index outside 0 to 11 gives null.
   */
  @Override
  public Object getProperty(int index) {
    switch (index) {
      case 0:
        return emailAddr;
      case 1:
        return errorMsg;
      case 2:
        return errorTime;
      case 3:
        return extraInfo;
      case 4:
        return message;
      case 5:
        return returnCodeField;
      case 6:
        return returnCodeSpecifiedField;
      case 7:
        return stacktrace;
      case 8:
        return valid;
      case 9:
        return validSpecified;
      case 10:
        return xmlRequest;
      case 11:
        return xmlResponse;
      default:
        return null;
    }
  }

  /**
   * Must equal the number of cases handled in getProperty and getPropertyInfo, so that ksoap2
   * iterates exactly indices 0 to 11.
   */
  @Override
  public int getPropertyCount() {
    return 12;
  }

  @Override
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
    switch (index) {
      case 0:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "emailAddr";
        break;
      case 1:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "errorMsg";
        break;
      case 2:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "errorTime";
        break;
      case 3:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "extraInfo";
        break;
      case 4:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "message";
        break;
      case 5:
        info.type = PropertyInfo.INTEGER_CLASS;
        info.name = "returnCode";
        break;
      case 6:
        info.type = PropertyInfo.BOOLEAN_CLASS;
        info.name = "returnCodeSpecified";
        break;
      case 7:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "stacktrace";
        break;
      case 8:
        info.type = PropertyInfo.BOOLEAN_CLASS;
        info.name = "valid";
        break;
      case 9:
        info.type = PropertyInfo.BOOLEAN_CLASS;
        info.name = "validSpecified";
        break;
      case 10:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "xmlRequest";
        break;
      case 11:
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "xmlResponse";
        break;
      default:
        break;
    }
  }

  /**
   * Changes nothing for any index, so fields are set only by the SoapObject constructor or by
   * assigning them directly.
   */
  @Override
  public void setProperty(int index, Object value) {
  }

}
