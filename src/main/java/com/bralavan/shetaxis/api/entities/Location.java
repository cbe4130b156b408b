/*
 * Maps a location record between ksoap2 SOAP objects and plain Java fields. The SoapObject
 * constructor copies each of fifteen named properties into a public field. getPropertyCount,
 * getPropertyInfo and getProperty let the ksoap2 serializer walk the same fields by index. The
 * three index-based methods share one order, from 0 for accuracy to 14 for time. Adding, removing
 * or reordering a field therefore means changing all three together and keeping the count in step.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Location implements KvmSerializable {
	
	/**
	 * Each numeric reading and its paired Specified flag are separate properties that the
	 * constructor fills independently, so a value can be set while its flag stays false.
	 */
	public double accuracy;
	public boolean accuracySpecified;
	public double altitude;
	public boolean altitudeSpecified;
	public double bearing;
	public boolean bearingSpecified;
	/**
	 * date and time keep the text as received; nothing here parses them into date or time types.
	 */
	public String date;
	public double latitude;
	public boolean latitudeSpecified;
	public double longitude;
	public boolean longitudeSpecified;
	public String provider;
	public double speed;
	public boolean speedSpecified;
	public String time;


	/**
	 * Leaves numbers at 0.0, flags false and strings null, for callers that set the public fields
	 * directly before serialization.
	 */
	public Location()
	{
		super();
	}
			
	public Location(SoapObject obj)
	{
		super();
		// With null input every field keeps its default. Likewise, a property that is absent from
		// obj or present with a null value leaves its field at the default.
		if (obj == null)
			return;
					
				
		
		Object o;
		o = null;
		
		// Every property block follows one pattern. A SoapPrimitive, matched by exact class, is
		// parsed from its text, so text 51.5 gives 51.5; any other object goes through a type
		// check and a cast. Text that is not a number makes Double.parseDouble throw
		// NumberFormatException, which propagates out of the constructor.
		if (obj.hasProperty("accuracy"))
		{
			o = obj.getProperty("accuracy");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					accuracy = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					// Reached when the property already holds a Java number rather than a
					// SoapPrimitive; the cast expects that number to be a Double.
					accuracy = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("accuracySpecified"))
		{
			o = obj.getProperty("accuracySpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					// Boolean.parseBoolean yields true only for the text true in any letter case,
					// so text such as 1 or yes becomes false.
					accuracySpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					accuracySpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("altitude"))
		{
			o = obj.getProperty("altitude");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					altitude = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					altitude = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("altitudeSpecified"))
		{
			o = obj.getProperty("altitudeSpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					altitudeSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					altitudeSpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("bearing"))
		{
			o = obj.getProperty("bearing");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					bearing = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					bearing = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("bearingSpecified"))
		{
			o = obj.getProperty("bearingSpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					bearingSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					bearingSpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("date"))
		{
			o = obj.getProperty("date");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					// String properties take the primitive's text form unchanged, with no trimming
					// or parsing.
					date = j.toString();
				}
				else if (o instanceof String)
				{
					date = (String)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("latitude"))
		{
			o = obj.getProperty("latitude");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					latitude = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					latitude = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("latitudeSpecified"))
		{
			o = obj.getProperty("latitudeSpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					latitudeSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					latitudeSpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("longitude"))
		{
			o = obj.getProperty("longitude");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					longitude = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					longitude = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("longitudeSpecified"))
		{
			o = obj.getProperty("longitudeSpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					longitudeSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					longitudeSpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("provider"))
		{
			o = obj.getProperty("provider");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					provider = j.toString();
				}
				else if (o instanceof String)
				{
					provider = (String)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("speed"))
		{
			o = obj.getProperty("speed");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					speed = Double.parseDouble(j.toString());
				}
				else if (o instanceof Number)
				{
					speed = (Double)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("speedSpecified"))
		{
			o = obj.getProperty("speedSpecified");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					speedSpecified = Boolean.parseBoolean(j.toString());
				}
				else if (o instanceof Boolean)
				{
					speedSpecified = (Boolean)o;
				}
			}
		}
		
		o = null;
		if (obj.hasProperty("time"))
		{
			o = obj.getProperty("time");
			if (o != null)
			{
				if (o.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) o;
					time = j.toString();
				}
				else if (o instanceof String)
				{
					time = (String)o;
				}
			}
		}
		
	}
	
	/**
	 * Returns doubles autoboxed as Double and flags as Boolean, matching the types getPropertyInfo
	 * declares for the same index. Any index outside 0 to 14 yields null.
	 */
	public Object getProperty(int arg0) 
	{
		
		switch(arg0)
		{
		case 0:
			return accuracy;
		case 1:
			return accuracySpecified;
		case 2:
			return altitude;
		case 3:
			return altitudeSpecified;
		case 4:
			return bearing;
		case 5:
			return bearingSpecified;
		case 6:
			return date;
		case 7:
			return latitude;
		case 8:
			return latitudeSpecified;
		case 9:
			return longitude;
		case 10:
			return longitudeSpecified;
		case 11:
			return provider;
		case 12:
			return speed;
		case 13:
			return speedSpecified;
		case 14:
			return time;
		}
		return null;
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo, so that indexes 0 to 14
	 * each map to a field.
	 */
	public int getPropertyCount() {
		return 15;
	}

	/**
	 * Sets name and type for the given index and ignores the Hashtable argument; an index with no
	 * case leaves info as passed. The names here are the same keys the SoapObject constructor
	 * reads, so a record written by these methods carries the names that constructor looks up.
	 */
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 	
	{
		switch(index)
		{
		case 0:
			info.type = Double.class;
			info.name = "accuracy";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "accuracySpecified";
			break;
		case 2:
			info.type = Double.class;
			info.name = "altitude";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "altitudeSpecified";
			break;
		case 4:
			info.type = Double.class;
			info.name = "bearing";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "bearingSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "date";
			break;
		case 7:
			info.type = Double.class;
			info.name = "latitude";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "latitudeSpecified";
			break;
		case 9:
			info.type = Double.class;
			info.name = "longitude";
			break;
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "longitudeSpecified";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "provider";
			break;
		case 12:
			info.type = Double.class;
			info.name = "speed";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "speedSpecified";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "time";
			break;
		}
		
	}
	
	public void setProperty(int arg0, Object arg1)
	{
		
	}

}
