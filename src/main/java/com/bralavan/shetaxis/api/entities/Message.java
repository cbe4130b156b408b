/*
 * Message carries one SOAP reply as plain public fields and exposes the same fields back to ksoap2
 * through KvmSerializable. The SoapObject constructor copies each named property it finds, parsing
 * it from a SoapPrimitive's text or taking an already-typed Java value. Fields whose property is
 * absent or null keep their Java defaults. getProperty, getPropertyInfo and getPropertyCount share
 * one fixed index order, 0 through 26, so a given index means the same field in all three.
 * setProperty ignores its arguments, so fields are filled only by the constructor or by direct
 * assignment.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements ksoap2's KvmSerializable so that an instance can be written out property by property,
 * using the indexes and names supplied below.
 */
public class Message implements KvmSerializable{
	/**
	 * Null until the constructor finds an appScreen property whose value is a SoapPrimitive or a
	 * String.
	 */
	public String appScreen;
	public boolean appScreenShow;
	/**
	 * Each *Specified flag is read from its own property, separately from the value it sits
	 * beside; the constructor never sets or checks one because the other arrived.
	 */
	public boolean appScreenShowSpecified;
	public String button1AppScreen;
	public boolean button1Show;
	public boolean button1ShowSpecified;
	public String button1Text;
	public String button2AppScreen;
	public boolean button2Show;
	public boolean button2ShowSpecified;
	public String button2Text;
	public String button3AppScreen;
	public boolean button3Show;
	public boolean button3ShowSpecified;
	public String button3Text;
	/**
	 * Nested object built from a child SoapObject; it stays null when the reply has no job or the
	 * value is not a SoapObject.
	 */
	public Job job;
	public String message;
	public String messageBody;
	public boolean messageShow;
	public boolean messageShowSpecified;
	public String messageTitle;
	/**
	 * The Field suffix exists only in Java: the constructor reads, and getPropertyInfo names, this
	 * value as returnCode.
	 */
	public int returnCodeField;
	public boolean returnCodeSpecifiedField;
	public boolean tripInfoShow;
	public boolean tripInfoShowSpecified;
	public boolean valid;
	public boolean validSpecified;

	/**
	 * Leaves every String and job null, every boolean false and returnCodeField at 0.
	 */
	public Message() {
	}
	
	
	/**
	 * Copies from the reply only the properties that are present, so a partial reply yields a
	 * partly filled object with defaults elsewhere; a null argument yields the same result as the
	 * no-arg constructor.
	 */
	public Message(SoapObject obj){
		if(obj == null) return;
		// hasProperty is checked first so that getProperty is called only for names the reply
		// actually holds.
		if (obj.hasProperty("appScreen"))
        {
            Object property = obj.getProperty("appScreen");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                // A SoapPrimitive's toString gives its text content, which is the string value
	                // the field stores.
	                this.appScreen = j.toString();
	            }
	            else if (property instanceof String){
	                this.appScreen =(String)property;
            }
        }
        if (obj.hasProperty("appScreenShow"))
        {
            Object property = obj.getProperty("appScreenShow");
            // Without braces, the else below binds to the inner type test, so a null value skips
            // both branches and leaves the field unchanged.
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                // Boolean.parseBoolean is true only for the text "true" in any letter case;
	                // for example "TRUE" gives true, while "1" or an empty primitive gives false
	                // without any exception.
	                this.appScreenShow = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                // A value already given as a Boolean is unboxed directly, without being parsed
	                // as text.
	                this.appScreenShow =(Boolean)property;
            }
        }
        if (obj.hasProperty("appScreenShowSpecified"))
        {
            Object property = obj.getProperty("appScreenShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.appScreenShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.appScreenShowSpecified =(Boolean)property;
	            }
	    }
        // Each button has the same four parts (target screen, show flag, its Specified flag,
        // label), read here in the same order for buttons 1, 2 and 3.
        if (obj.hasProperty("button1AppScreen"))
        {
            Object property = obj.getProperty("button1AppScreen");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button1AppScreen = j.toString();
	            }
	            else if (property instanceof String){
	                this.button1AppScreen =(String)property;
            }
        }
        if (obj.hasProperty("button1Show"))
        {
            Object property = obj.getProperty("button1Show");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button1Show = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button1Show =(Boolean)property;
            }
        }
        if (obj.hasProperty("button1ShowSpecified"))
        {
            Object property = obj.getProperty("button1ShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button1ShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button1ShowSpecified =(Boolean)property;
	            }
	    }
        if (obj.hasProperty("button1Text"))
        {
            Object property = obj.getProperty("button1Text");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button1Text = j.toString();
	            }
	            else if (property instanceof String){
	                this.button1Text =(String)property;
            }
        }
        if (obj.hasProperty("button2AppScreen"))
        {
            Object property = obj.getProperty("button2AppScreen");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button2AppScreen = j.toString();
	            }
	            else if (property instanceof String){
	                this.button2AppScreen =(String)property;
            }
        }
        if (obj.hasProperty("button2Show"))
        {
            Object property = obj.getProperty("button2Show");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button2Show = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button2Show =(Boolean)property;
            }
        }
        if (obj.hasProperty("button2ShowSpecified"))
        {
            Object property = obj.getProperty("button2ShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button2ShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button2ShowSpecified =(Boolean)property;
	            }
	    }
        if (obj.hasProperty("button2Text"))
        {
            Object property = obj.getProperty("button2Text");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button2Text = j.toString();
	            }
	            else if (property instanceof String){
	                this.button2Text =(String)property;
            }
        }
        if (obj.hasProperty("button3AppScreen"))
        {
            Object property = obj.getProperty("button3AppScreen");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button3AppScreen = j.toString();
	            }
	            else if (property instanceof String){
	                this.button3AppScreen =(String)property;
            }
        }
        if (obj.hasProperty("button3Show"))
        {
            Object property = obj.getProperty("button3Show");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button3Show = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button3Show =(Boolean)property;
            }
        }
        if (obj.hasProperty("button3ShowSpecified"))
        {
            Object property = obj.getProperty("button3ShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button3ShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.button3ShowSpecified =(Boolean)property;
	            }
	    }
        if (obj.hasProperty("button3Text"))
        {
            Object property = obj.getProperty("button3Text");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.button3Text = j.toString();
	            }
	            else if (property instanceof String){
	                this.button3Text =(String)property;
            }
        }
        if (obj.hasProperty("job"))
        {
            // An empty or nil job, which arrives as a primitive or null, leaves job null.
            Object j = obj.getProperty("job");
            if (j instanceof SoapObject)
                this.job = new Job((SoapObject) j);
        }
        // message and messageBody are two separate properties, each copied on its own.
        if (obj.hasProperty("message"))
        {
            Object property = obj.getProperty("message");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.message = j.toString();
	            }
	            else if (property instanceof String){
	                this.message =(String)property;
            }
        }
        if (obj.hasProperty("messageBody"))
        {
            Object property = obj.getProperty("messageBody");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.messageBody = j.toString();
	            }
	            else if (property instanceof String){
	                this.messageBody =(String)property;
            }
        }
        if (obj.hasProperty("messageShow"))
        {
            Object property = obj.getProperty("messageShow");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.messageShow = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.messageShow =(Boolean)property;
            }
        }
        if (obj.hasProperty("messageShowSpecified"))
        {
            Object property = obj.getProperty("messageShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.messageShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.messageShowSpecified =(Boolean)property;
	            }
	    }
        if (obj.hasProperty("messageTitle"))
        {
            Object property = obj.getProperty("messageTitle");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.messageTitle = j.toString();
	            }
	            else if (property instanceof String){
	                this.messageTitle =(String)property;
            }
        }
        // The only int field, so this is the one block that parses numbers and whose typed branch
        // tests Number instead of Boolean or String.
        if (obj.hasProperty("returnCode"))
        {
            Object property = obj.getProperty("returnCode");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                // Integer.parseInt turns the text "42" into 42, but text that is not a decimal
	                // int, such as an empty primitive, throws NumberFormatException out of the
	                // constructor.
	                this.returnCodeField = Integer.parseInt(j.toString());
	            }
	            else if (property instanceof Number){
	                this.returnCodeField =(Integer)property;
            }
        }
        if (obj.hasProperty("returnCodeSpecified"))
        {
            Object property = obj.getProperty("returnCodeSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.returnCodeSpecifiedField =(Boolean)property;
	            }
	    }
        if (obj.hasProperty("tripInfoShow"))
        {
            Object property = obj.getProperty("tripInfoShow");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.tripInfoShow = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.tripInfoShow =(Boolean)property;
            }
        }
        if (obj.hasProperty("tripInfoShowSpecified"))
        {
            Object property = obj.getProperty("tripInfoShowSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.tripInfoShowSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.tripInfoShowSpecified =(Boolean)property;
	            }
	    }
        // valid and validSpecified close the constructor, matching indexes 25 and 26 at the end of
        // the KvmSerializable order.
        if (obj.hasProperty("valid"))
        {
            Object property = obj.getProperty("valid");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.valid = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.valid =(Boolean)property;
            }
        }
        if (obj.hasProperty("validSpecified"))
        {
            Object property = obj.getProperty("validSpecified");
            if (property!=null)
	            if (property.getClass().equals(SoapPrimitive.class)) {
	                SoapPrimitive j =(SoapPrimitive) property;
	                this.validSpecified = Boolean.parseBoolean(j.toString());
	            }
	            else if (property instanceof Boolean){
	                this.validSpecified =(Boolean)property;
	            }
	    }
	}
	
	
	
	/******************************************
	 * 				KVM Serializable
	 ******************************************/
	@Override
	public Object getProperty(int index) {
		// Returns the field at the given index, with booleans and the int boxed. For example,
		// index 21 gives returnCodeField as an Integer, and getPropertyInfo names that same index
		// returnCode.
		Object property;
		// The case order must match getPropertyInfo exactly, or a value would be written under
		// another field's name and type.
		switch(index){
		case 0:
			property = this.appScreen;
			break;
		case 1:
			property = this.appScreenShow;
			break;
		case 2:
			property = this.appScreenShowSpecified;
			break;
		case 3:
			property = this.button1AppScreen;
			break;
		case 4:
			property = this.button1Show;
			break;
		case 5:
			property = this.button1ShowSpecified;
			break;
		case 6:
			property = this.button1Text;
			break;
		case 7:
			property = this.button2AppScreen;
			break;
		case 8:
			property = this.button2Show;
			break;
		case 9:
			property = this.button2ShowSpecified;
			break;
		case 10:
			property = this.button2Text;
			break;
		case 11:
			property = this.button3AppScreen;
			break;
		case 12:
			property = this.button3Show;
			break;
		case 13:
			property = this.button3ShowSpecified;
			break;
		case 14:
			property = this.button3Text;
			break;	
		case 15:
			// May be null when no job was read; the value is handed on as it is, with no
			// placeholder.
			property = this.job;
			break;
		case 16:
			property = this.message;
			break;
		case 17:
			property = this.messageBody;
			break;
		case 18:
			property = this.messageShow;
			break;
		case 19:
			property = this.messageShowSpecified;
			break;
		case 20:
			property = this.messageTitle;
			break;
		case 21:
			// Boxed to Integer, matching the INTEGER_CLASS type that getPropertyInfo gives index
			// 21.
			property = this.returnCodeField;
			break;
		case 22:
			property = this.returnCodeSpecifiedField;
			break;	
		case 23:
			property = this.tripInfoShow;
			break;
		case 24:
			property = this.tripInfoShowSpecified;
			break;
		case 25:
			property = this.valid;
			break;
		case 26:
			property = this.validSpecified;
			break;
		// Any index outside 0 to 26, negative ones included, yields null and throws nothing.
		default:
			property = null;
			break;
		}
		return property;
	}

	@Override
	public int getPropertyCount() {
		// Counts indexes 0 through 26. Adding a field means raising this number and adding a case
		// to both switches and a block to the constructor.
		return 27;
	}
	
	/**
	 * Fills in the wire name and type for one index; the properties table is never read or written
	 * here.
	 */
	@Override
	public void getPropertyInfo(int index,
			@SuppressWarnings("rawtypes") Hashtable properties,
			PropertyInfo info) {
        switch (index) {
        case 0:
        	// STRING_CLASS goes with each String field and BOOLEAN_CLASS with each boolean field,
        	// so the type always matches what getProperty returns for that index.
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "appScreen";
            break;
        case 1:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "appScreenShow";
            break;
        case 2:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "appScreenShowSpecified";
            break;
        case 3:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button1AppScreen";
            break;
        case 4:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button1Show";
            break;
        case 5:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button1ShowSpecified";
            break;
        case 6:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button1Text";
            break;
        case 7:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button2AppScreen";
            break;
        case 8:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button2Show";
            break;
        case 9:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button2ShowSpecified";
            break;
        case 10:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button2Text";
            break;
        case 11:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button3AppScreen";
            break;
        case 12:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button3Show";
            break;
        case 13:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "button3ShowSpecified";
            break;
        case 14:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "button3Text";
            break;
        case 15:
        	// This index uses the Job class itself as its type instead of a PropertyInfo constant,
        	// because the value is a nested object and not a primitive.
        	info.type = Job.class;
        	info.name = "job";
            break;
        case 16:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "message";
            break;
        case 17:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "messageBody";
            break;
        case 18:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "messageShow";
            break;
        case 19:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "messageShowSpecified";
            break;
        case 20:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "messageTitle";
            break;
        case 21:
        	// The wire name is returnCode, not the Java field name returnCodeField, so this name
        	// matches the one the constructor reads.
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "returnCode";
            break;
        case 22:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "returnCodeSpecified";
            break;
        case 23:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "tripInfoShow";
            break;
        case 24:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "tripInfoShowSpecified";
            break;
        case 25:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "valid";
            break;
        case 26:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "validSpecified";
            break;
        // An unknown index leaves info exactly as the caller passed it, with neither type nor name
        // set.
        default:
            break;
    }
	}

	/**
	 * The body is empty, so index and value are both ignored, and data written through this
	 * interface never reaches the fields.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
