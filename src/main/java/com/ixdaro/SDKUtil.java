package com.ixdaro;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The strings that pass between the game and Java: a JSON object of string values.
 */
public class SDKUtil
{
	public static String mapToStr(HashMap<String, String> map)
	{
		// Values are JSON-escaped, so quotes, braces and emoji come back unchanged through
		// strToMap.
		return new JSONObject(map).toString();
	}

	// A string that is not a JSON object gives an empty map.
	public static HashMap<String, String> strToMap(String str)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		try
		{
			JSONObject json = new JSONObject(str);
			for (Iterator<String> keys = json.keys(); keys.hasNext();)
			{
				String key = keys.next();
				map.put(key, json.getString(key));
			}
		}
		catch (JSONException e)
		{
			// On any JSONException the result is empty, never partly filled.
			map.clear();
		}
		return map;
	}
}
