package com.renbera.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class MyDateUtils extends DateUtils
{

	/**
	 * Shared instance returned by getFormat for "yyyy-MM-dd"; SimpleDateFormat keeps mutable
	 * state, so callers on different threads share it.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * A null format falls back to "yyyy-MM-dd HH:mm:ss"; any other pattern gets a fresh formatter.
	 */
	public static String formate(Date date, String format)
	{
		return getFormat(format).format(date);
	}

	public static Date parse(String str, String format) throws ParseException
	{
		return getFormat(format).parse(str);
	}

	public static String formateDate(Date date)
	{
		return getFormat("yyyy-MM-dd").format(date);
	}

	public static Date parseDate(String str) throws ParseException
	{
		return getFormat("yyyy-MM-dd").parse(str);
	}

	/**
	 * The format argument is not used; output is always "yyyy-MM-dd HH:mm:ss".
	 */
	public static String formateDateTime(Date date, String format)
	{
		return getFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	public static Date parseDateTime(String str) throws ParseException
	{
		return getFormat("yyyy-MM-dd HH:mm:ss").parse(str);
	}

	/**
	 * Only the two fixed patterns return the shared static instances; other patterns build a new
	 * formatter on each call.
	 */
	private static SimpleDateFormat getFormat(String format)
	{
		SimpleDateFormat f = null;
		if (format == null)
		{
			return dateTimeFormat;
		}
		switch (format)
		{
			case "yyyy-MM-dd":
				f = dateFormat;
				break;
			case "yyyy-MM-dd HH:mm:ss":
				f = dateTimeFormat;
				break;
			default:
				f = new SimpleDateFormat(format);
				break;
		}
		return f;
	}

}
