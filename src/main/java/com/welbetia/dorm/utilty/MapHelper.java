/*
 * Reads typed values from maps such as those parsed from JSON. Each has* method is true only when
 * the map is non-null, contains the key and the value is of that type. The get* methods cast the
 * value to Number and convert it.
 */
package com.welbetia.dorm.utilty;

import java.util.List;
import java.util.Map;

public class MapHelper {
	public static boolean hasNumber(Map<?,?> map,String key){
		return map != null && map.containsKey(key) && map.get(key) instanceof Number;
	}
	
	public static boolean hasString(Map<?,?> map,String key){
		return map != null && map.containsKey(key) && map.get(key) instanceof String;
	}
	
	public static boolean hasList(Map<?,?> map,String key){
		return map != null && map.containsKey(key) && map.get(key) instanceof List<?>;
	}
	
	public static boolean hasMap(Map<?,?> map,String key){
		return map != null && map.containsKey(key) && map.get(key) instanceof Map<?, ?>;
	}
	
	/**
	 * Call only after hasNumber; a missing key or non-number value throws. intValue truncates, so
	 * 3.9 gives 3.
	 */
	public static int getInt(Map<?,?> map,String key){
		Number number = (Number) map.get(key);
		return number.intValue();
	}
	
	public static float getFloat(Map<?,?> map,String key){
		Number number = (Number) map.get(key);
		return number.floatValue();
	}
	
	public static double getDouble(Map<?,?> map,String key){
		Number number = (Number) map.get(key);
		return number.doubleValue();
	}
	
	public static long getLong(Map<?,?> map,String key){
		Number number = (Number) map.get(key);
		return number.longValue();
	}
}
