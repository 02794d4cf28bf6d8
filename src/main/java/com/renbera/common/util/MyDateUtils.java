package com.renbera.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class MyDateUtils extends DateUtils
{

	/**
	 * Template for "yyyy-MM-dd"; SimpleDateFormat keeps mutable state, so getFormat hands each
	 * caller its own copy.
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
	 * The two fixed patterns return a copy of the static instances; other patterns build a new
	 * formatter on each call.
	 */
	private static SimpleDateFormat getFormat(String format)
	{
		SimpleDateFormat f = null;
		if (format == null)
		{
			return (SimpleDateFormat) dateTimeFormat.clone();
		}
		switch (format)
		{
			case "yyyy-MM-dd":
				f = (SimpleDateFormat) dateFormat.clone();
				break;
			case "yyyy-MM-dd HH:mm:ss":
				f = (SimpleDateFormat) dateTimeFormat.clone();
				break;
			default:
				f = new SimpleDateFormat(format);
				break;
		}
		return f;
	}

}
