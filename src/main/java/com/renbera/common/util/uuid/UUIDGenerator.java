package com.renbera.common.util.uuid;

import java.util.UUID;

/**
 * Random UUID texts, used as unique file names.
 */
public class UUIDGenerator
{

	/**
	 * A new random UUID on each call, e.g. "3f2b8c1e-...".
	 */
	public static String getUUID()
	{
		// Always 36 characters: lower-case hex digits and four hyphens.
		return UUID.randomUUID().toString();
	}
}
