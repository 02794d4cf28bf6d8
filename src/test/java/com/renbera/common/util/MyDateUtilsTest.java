package com.renbera.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class MyDateUtilsTest
{

	@Test
	public void formatsAndParsesDates() throws ParseException
	{
		Date date = MyDateUtils.parseDateTime("2024-01-02 13:04:05");
		assertEquals("2024/01/02 13", MyDateUtils.formate(date, "yyyy/MM/dd HH"));
		assertEquals(MyDateUtils.parseDate("2024-01-02"), MyDateUtils.parse("02.01.2024", "dd.MM.yyyy"));
		assertEquals("2024-01-02", MyDateUtils.formateDate(date));
	}

	@Test
	public void nullAndIgnoredPatternsAndBadText() throws ParseException
	{
		Date date = MyDateUtils.parse("2024-01-02 13:04:05", null);
		assertEquals("2024-01-02 13:04:05", MyDateUtils.formate(date, null));
		assertEquals("2024-01-02 13:04:05", MyDateUtils.formateDateTime(date, "yyyy"));
		assertThrows(ParseException.class, () -> MyDateUtils.parseDate("2024/01/02"));
		assertThrows(ParseException.class, () -> MyDateUtils.parse("x", "yyyy"));
	}
}
