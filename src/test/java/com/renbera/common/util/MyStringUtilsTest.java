/*
 * Checks MyStringUtils: reading a stream into text, converting names, filling ${...} expressions
 * from a map, counting display width and converting between bytes and hex. It also checks the
 * commons-style wrappers exposed under the project's own class names.
 */
package com.renbera.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class MyStringUtilsTest
{

	@Test
	public void readsAStreamLineByLineAndClosesIt()
	{
		boolean[] closed = { false };
		// The stream subclass only records that close() was called, so the test can prove the
		// helper closes the stream it was given.
		ByteArrayInputStream in = new ByteArrayInputStream("a\r\nb".getBytes())
		{
			@Override
			public void close() throws IOException
			{
				closed[0] = true;
			}
		};
		// Each line, including a last line with no terminator, comes back ending in "\n", and
		// "\r\n" is reduced to "\n".
		assertEquals("a\nb\n", MyStringUtils.convertStreamToString(in));
		assertTrue(closed[0]);
	}

	@Test
	public void convertsNames()
	{
		assertEquals("User", MyStringUtils.capFirst("user"));
		// Each underscore is dropped and the letter after it is upper-cased.
		assertEquals("userIdNo", MyStringUtils.getJavaName("user_id_no"));
	}

	@Test
	public void fillsElExpressions()
	{
		Map<String, Object> values = new HashMap<>();
		// A nested map is reached with dot notation, as in "${user.name}".
		values.put("user", Collections.singletonMap("name", "Li"));
		values.put("age", 30);
		assertEquals("Li is 31.", MyStringUtils.getElValue("${user.name} is ${age + 1}.", values));
	}

	@Test
	public void unfilledElExpressionsStayAsWritten()
	{
		Map<String, Object> values = Collections.singletonMap("age", 30);
		// Unknown names and an empty ${} are left in the text as written, while known names in the
		// same string are still filled.
		assertEquals("${nobody} ${} 30", MyStringUtils.getElValue("${nobody} ${} ${age}", values));
		// An unclosed "${age" at the end stays literal text.
		assertEquals("30 ${age", MyStringUtils.getElValue("${age} ${age", values));
		assertEquals("plain", MyStringUtils.getElValue("plain", values));
		assertNull(MyStringUtils.getElValue(null, values));
	}

	@Test
	public void countsDisplayWidth()
	{
		// Three characters count as 4 here, so at least one of them counts as wider than one
		// column.
		assertEquals(4, MyStringUtils.getCharCount("a\u00ff\u4e2d"));
	}

	@Test
	public void convertsHex()
	{
		byte[] bytes = { -1, 0x0A, 0x7F };
		// Each byte becomes exactly two upper-case hex digits: -1 becomes "FF", and 0x0A keeps its
		// leading zero as "0A".
		assertEquals("FF0A7F", MyStringUtils.byteToHexString(bytes));
		assertArrayEquals(bytes, MyStringUtils.hexStringToByte("FF0A7F"));
	}

	@Test
	public void commonsHelpersUnderOwnNames()
	{
		assertTrue(MyCollectionUtils.isEmpty(Collections.emptyList()));
		assertTrue(MyMapUtils.isEmpty(null));
		assertEquals(5, MyNumberUtils.toInt("5"));
	}
}
