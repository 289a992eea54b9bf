/*
 * Reads typed values out of a loosely typed map and writes supported types into one. A value of
 * the wrong type reads as null or as the default rather than failing. Dates are stored as seconds
 * in a double and read back as milliseconds.
 */
package com.welbetia.dorm.utilty;

import android.util.Log;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class EncodeHelper {

	public static Object decode(Map<?, ?> map, String strKey, Class<?> className) {
                Object obj = map.get(strKey);
		
		// The value's text is parsed as seconds and rounded to milliseconds, so "1.5" becomes 1500
		// ms; non-numeric text throws NumberFormatException.
		if (obj != null && className == Date.class) {
			String str = obj.toString();
			Date date = new Date();
			date.setTime(Math.round(Double.parseDouble(str) * 1000));
                        obj = date;
                }
		else if (obj != null && !className.isInstance(obj)) {
			obj = null;
		}
		
		return obj;
	}
	
	public static int decodeInt(Map<?, ?> map, String strKey, int defaultValue) {
		Integer tt = (Integer)decode(map, strKey, Integer.class);
		return tt != null ? tt.intValue() : defaultValue;
	}
	
	public static double decodeDouble(Map<?, ?> map, String strKey, double defaultValue) {
        // Tries Double first and then widens an Integer, so a stored 3 gives 3.0; a Long or Float
        // gives the default.
        Double dd = (Double)decode(map, strKey, Double.class);
        if (dd != null) {
            defaultValue = dd;
        }
        else {
            Integer tt = (Integer)decode(map, strKey, Integer.class);
            if (tt != null) 
                defaultValue = tt;
        }

        return defaultValue;
    }
	
	public static String decodeString(Map<?, ?> map, String strKey) {
		return (String)decode(map, strKey, String.class);
	}
	
	public static List<?> decodeList(Map<?, ?> map, String strKey) {
		return (List<?>)decode(map, strKey, List.class);
	}
	
	public static Map<?, ?> decodeMap(Map<?, ?> map, String strKey) {
		return (Map<?,?>)decode(map, strKey, Map.class);
	}
	
	public static Date decodeDate(Map<?, ?> map, String strKey) {
		return (Date)decode(map, strKey, Date.class);
	}
	
	public static void encode(Map<String, Object> map, String strKey, Object obj) {
		// A null value leaves any existing entry untouched.
		if (obj == null)
			return;

		if (obj instanceof Date) {
			Date d = (Date)obj;
			// 1500 ms is stored as 1.5.
			map.put(strKey, (double)(d.getTime() / 1000.0));
		}
		else if (obj instanceof Integer || 
				obj instanceof Double   || 
				obj instanceof Float    || 
				obj instanceof String   || 
				obj instanceof Map      || 
				obj instanceof List) {
			map.put(strKey, obj);
		}
		else {
            // Other types, such as Long or Boolean, are logged and not stored.
            Log.i("ERROR!!!", "EncodeHelper encode(): invalid type");
		}
	}

}
