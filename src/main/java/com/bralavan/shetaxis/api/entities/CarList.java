/*
 * Decodes a response that holds an Addr, an AirportList, two VectorCar lists with their counts,
 * three closest-vehicle integers, a message, a return code and a validity flag, each number or
 * flag paired with a "Specified" boolean. The sibling classes look up each property by name, but
 * this constructor walks every child by position, reads the child's element name through
 * getPropertyInfo, and dispatches on that name ignoring case. Walking by position lets repeated
 * elements with the same name build up into a list. Primitive children fill scalar fields, and
 * structured children become Addr, AirportList or Car objects. getProperty, getPropertyInfo and
 * getPropertyCount expose 19 properties in one fixed order.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CarList implements KvmSerializable
{
	/**
	 * Built from an "addrPu" child; if several such children arrive, the last one read wins.
	 */
	public Addr addrPu;
	public AirportList airportListByPu;
	/**
	 * Null until the first "carListMiniVan" child is seen. Each such child then adds one Car, so
	 * three repeated elements give a list of three.
	 */
	public VectorCar carListMiniVan;
	/**
	 * Copied from the response as sent and not derived from the size of carListMiniVan, so the two
	 * can differ.
	 */
	public int carListMiniVanCount;
	public boolean carListMiniVanCountSpecified;
	public VectorCar carListSedan;
	public int carListSedanCount;
	public boolean carListSedanCountSpecified;
	/**
	 * Plain integer read from "closestCar"; nothing here looks it up in the car lists.
	 */
	public int closestCar;
	public boolean closestCarSpecified;
	public int closestMiniVan;
	public boolean closestMiniVanSpecified;
	public int closestSedan;
	public boolean closestSedanSpecified;
	public String message;
	/**
	 * Filled from the element named "returnCode", not "returnCodeField". getPropertyInfo reports
	 * the wire name "returnCode" at index 15 to match.
	 */
	public int returnCodeField;
	/**
	 * Likewise read from and reported as "returnCodeSpecified".
	 */
	public boolean returnCodeSpecifiedField;
	public boolean valid;
	public boolean validSpecified;
	
    public CarList(){}
    
    public CarList(SoapObject obj){
        // A null element leaves every field at its default, with both car lists null.
        if (obj == null)
            return;
         
        // count is the number of child elements actually present, so each repeated list entry gets
        // its own index in the loop.
        int count = obj.getPropertyCount();
        
        for(int i=0;i<count;i++){
        	
        	// A fresh PropertyInfo for each child, filled by the SoapObject with that child's
        	// element name, which drives all of the dispatch below.
        	PropertyInfo p = new PropertyInfo();
        	obj.getPropertyInfo(i, p);
        	
        	java.lang.Object j = obj.getProperty(i);
        	
        	// A child whose value is null is skipped entirely and its field keeps its default.
        	if(j != null){
            	// Scalar fields are set only from SoapPrimitive children, so a structured child
            	// with a matching scalar name never sets a number or flag.
            	if(j instanceof SoapPrimitive){
            		
            		// Names are compared ignoring case, so "CarListMiniVanCount" also matches. A
            		// name that matches none of the tests is dropped without error.
            		if(p.getName().equalsIgnoreCase("carListMiniVanCount")){
            			if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// Integer.parseInt reads the element text, so "4" gives 4. "4.0" or
                        	// blank text throws NumberFormatException and aborts the whole
                        	// constructor, losing fields not yet read.
                        	carListMiniVanCount = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	carListMiniVanCount = ((Integer)j).intValue();
                        }
            		}
            		
                	// These tests are separate ifs rather than else-if. Every name is distinct, so
                	// at most one matches a given child and their order does not affect the
                	// result.
                	if (p.getName().equalsIgnoreCase("carListMiniVanCountSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// Boolean.parseBoolean gives true only for "true" in any letter case;
                        	// "1" gives false.
                        	carListMiniVanCountSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	carListMiniVanCountSpecified = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("carListSedanCount"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	carListSedanCount = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	carListSedanCount = ((Integer)j).intValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("carListSedanCountSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	carListSedanCountSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	carListSedanCountSpecified = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestCar"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// Same parsing as the counts above, so a non-integer text value throws
                        	// here.
                        	closestCar = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	closestCar = ((Integer)j).intValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestCarSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	closestCarSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	closestCarSpecified = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestMiniVan"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	closestMiniVan = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	closestMiniVan = ((Integer)j).intValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestMiniVanSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	closestMiniVanSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	closestMiniVanSpecified = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestSedan"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	closestSedan = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	closestSedan = ((Integer)j).intValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("closestSedanSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	closestSedanSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	closestSedanSpecified = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("message"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// The message is the element's text, taken as a String.
                        	message = j_prim.toString();
                        } else if(j!= null && j instanceof String){
                        	message = (String)j;
                        }
                    }
                	if (p.getName().equalsIgnoreCase("returnCode"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// The wire name "returnCode" lands in returnCodeField.
                        	returnCodeField = Integer.parseInt(j_prim.toString());
                        } else if(j!= null && j instanceof Number){
                        	returnCodeField = ((Integer)j).intValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("returnCodeSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	returnCodeSpecifiedField = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	returnCodeSpecifiedField = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("valid"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	// Any text other than "true", ignoring case, leaves valid false.
                        	valid = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	valid = ((Boolean)j).booleanValue();
                        }
                    }
                	if (p.getName().equalsIgnoreCase("validSpecified"))
                    {
                        if (j != null && j.getClass().equals(SoapPrimitive.class))
                        {
                        	SoapPrimitive j_prim = (SoapPrimitive) j;
                        	validSpecified = Boolean.parseBoolean(j_prim.toString());
                        } else if(j!= null && j instanceof Boolean){
                        	validSpecified = ((Boolean)j).booleanValue();
                        }
                    }
            	}
            	
            	// Handles structured children; these names are matched only when the child is a
            	// nested SoapObject.
            	if(j instanceof SoapObject){
                	if(p.getName().equalsIgnoreCase("addrPu")){
                		// The nested element is decoded by the Addr constructor; a later "addrPu"
                		// child would replace this object.
                		addrPu = new Addr((SoapObject)j);
                	}
                	if(p.getName().equalsIgnoreCase("airportListByPu")){
                		airportListByPu = new AirportList((SoapObject)j);
                	}
                	if(p.getName().equalsIgnoreCase("carListMiniVan")){
                		// Creates the list on the first matching child so that later children
                		// append to the same VectorCar. Without the null check each entry would
                		// start a new list and keep only the last car. For example, children
                		// carListMiniVan, carListSedan, carListMiniVan give carListMiniVan two
                		// cars and carListSedan one.
                		carListMiniVan = carListMiniVan == null ? new VectorCar() : carListMiniVan;
                		carListMiniVan.add(new Car((SoapObject)j));
                	}
                	if(p.getName().equalsIgnoreCase("carListSedan")){
                		// Same accumulation for sedans; the two lists are filled independently,
                		// whatever the order in which their children are interleaved.
                		carListSedan = carListSedan == null ? new VectorCar() : carListSedan;
                		carListSedan.add(new Car((SoapObject)j));
                	}
            	}
        	}
        	
        }		
    }

    @Override
    public Object getProperty(int arg0) {
        // The index order must match getPropertyInfo case for case, since ksoap2 pairs the name
        // and type from one with the value from the other.
        switch(arg0){
        case 0:
            return addrPu;
        case 1:
            return airportListByPu;
        case 2:
            // Null when the response held no minivan child; the count at index 3 is returned as it
            // was received.
            return carListMiniVan;
        case 3:
            return carListMiniVanCount;
        case 4:
            return carListMiniVanCountSpecified;
        case 5:
            return carListSedan;
        case 6:
            return carListSedanCount;
        case 7:
            return carListSedanCountSpecified;
        case 8:
            return closestCar;
        case 9:
            return closestCarSpecified;
        case 10:
            return closestMiniVan;
        case 11:
            return closestMiniVanSpecified;
        case 12:
            return closestSedan;
        case 13:
            return closestSedanSpecified;
        case 14:
            return message;
        case 15:
            return returnCodeField;
        case 16:
            return returnCodeSpecifiedField;
        case 17:
            return valid;
        case 18:
            return validSpecified;            
        }
        // Any index outside 0 to 18 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // 19 covers indexes 0 to 18. A change here needs matching cases in both switches.
        return 19;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
        case 0:
            // Nested entities are reported by their Java class, while both car lists at indexes 2
            // and 5 are reported as VECTOR_CLASS.
            info.type = Addr.class;
            info.name = "addrPu";
            break;
        case 1:
            info.type = AirportList.class;
            info.name = "airportListByPu";
            break;
        case 2:
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "carListMiniVan";
            break;
        case 3:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "carListMiniVanCount";
            break;
        case 4:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "carListMiniVanCountSpecified";
            break;
        case 5:
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "carListSedan";
            break;
        case 6:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "carListSedanCount";
            break;
        case 7:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "carListSedanCountSpecified";
            break;
        case 8:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "closestCar";
            break;
        case 9:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "closestCarSpecified";
            break;
        case 10:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "closestMiniVan";
            break;
        case 11:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "closestMiniVanSpecified";
            break;
        case 12:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "closestSedan";
            break;
        case 13:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "closestSedanSpecified";
            break;
        case 14:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "message";
            break;
        case 15:
            info.type = PropertyInfo.INTEGER_CLASS;
            // Uses the wire name the constructor reads, not the Java field name.
            info.name = "returnCode";
            break;
        case 16:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "returnCodeSpecified";
            break;
        case 17:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "valid";
            break;
        case 18:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "validSpecified";   
            break;         
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
