/*
 * Checks that Resources returns typed settings from the test classpath, fills message
 * placeholders, and falls back to the caller's default for blank, unusable or missing keys. A
 * missing key is also reported on standard error.
 */
package com.renbera.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class ResourcesTest
{

	@Test
	public void readsTypedSettings()
	{
		assertEquals("demo", Resources.getString("app.name", "d"));
		assertEquals(42, Resources.getInt("app.count"));
		assertTrue(Resources.getBoolean("app.enabled", false));
		assertEquals("Hello user", Resources.getString("app.message", new Object[] { "user" }));
	}

	@Test
	public void blankNonNumericAndMissingGiveTheDefault()
	{
		assertEquals("d", Resources.getString("app.blank", "d"));
		// The long getter is expected to return the default 7 for this key rather than a parsed
		// value.
		assertEquals(7L, Resources.getLong("app.size", 7));
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		// Standard error is captured to check the report for the missing key, and restored in
		// finally.
		System.setErr(new PrintStream(logged, true));
		try
		{
			assertEquals("d", Resources.getString("no.such.key", "d"));
		} finally
		{
			System.setErr(err);
		}
		// The report must contain both "ERROR" and the name of the missing key.
		assertTrue(logged.toString().contains("ERROR"));
		assertTrue(logged.toString().contains("no.such.key"));
	}
}
