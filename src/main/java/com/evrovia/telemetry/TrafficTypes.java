/*
 * Maps numeric traffic identifiers to display names, checking a fixed table first and falling back
 * to UidNames.
 */
package com.evrovia.telemetry;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TrafficTypes {

	/**
	 * The map is public and mutable, so entries added elsewhere change what both methods return.
	 */
	public static Map<Integer, String> trafficNames = new HashMap<>();

	static {
		//Traffic types
		trafficNames.put(-5, "Tethering Traffic");	
		trafficNames.put(-4, "uninstalled");
		trafficNames.put(1, "Total Traffic");	
		trafficNames.put(2, "Debug Mobile Traffic");
		trafficNames.put(3, "Debug AppSum Traffic");
		trafficNames.put(4, "Debug Diff Traffic");
		trafficNames.put(5, "Tethering WiFi");	
		trafficNames.put(6, "System Traffic");
		trafficNames.put(7, "Tethering USB");
		trafficNames.put(10, "Tethering Bluetooth");
		trafficNames.put(11, "Tethering");
		
		//System types 	
		trafficNames.put(1013, "system.android.media");
		trafficNames.put(1019, "system.android.drm");	
	}
	
	public static boolean isKnownType(int key) { 
	    // Keys above 10000 are rejected before either table is checked, while 10000 itself is
	    // still looked up; 1013 is found in the fixed table, but 10001 is false even if UidNames
	    // knows it.
	    if(key > 10000){
	    	return false;
	    } else if (trafficNames.containsKey(key)) {
	        return true;
	    }else if(UidNames.getAll().get(key) != null) { 
	    	return true;
		}else {
		    return false;
		}		
	}

	public static String getTypeName(int typeNumber) {
		// There is no 10000 cut-off here, so 10001 can still get a name from UidNames, or
		// "Unknown" if it has none.
		if (trafficNames.containsKey(typeNumber)){
		    return trafficNames.get(typeNumber);
		}else{ 
			String name =  UidNames.getName(typeNumber);
			if(name == null) {				
				name = "Unknown";				
			}
			return name; 
		}
	}
}
