/*
 * Checks that values with quotes, braces, backslashes and non-ASCII text survive mapToStr then
 * strToMap unchanged, and that non-JSON input gives an empty map.
 */
package com.ixdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;

public class SDKUtilTest
{
	@Test
	public void mapComesBackWholeAndNonJsonGivesEmpty()
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Role_Name", "傲玩\"专服\" {a:b}");
		map.put("Symbols", "&=/\\,:[] 🙂");
		assertEquals(map, SDKUtil.strToMap(SDKUtil.mapToStr(map)));
		assertTrue(SDKUtil.strToMap("Role_Name=x").isEmpty());
	}
}
