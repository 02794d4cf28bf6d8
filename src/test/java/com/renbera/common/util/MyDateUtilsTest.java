/*
 * Checks that MyDateUtils formats and parses dates with fixed and custom patterns, falls back on a
 * null pattern, rejects text that does not match, and gives consistent round trips when many
 * threads call it at once.
 */
package com.renbera.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

public class MyDateUtilsTest
{

	@Test
	public void formatsAndParsesDates() throws ParseException
	{
		Date date = MyDateUtils.parseDateTime("2024-01-02 13:04:05");
		assertEquals("2024/01/02 13", MyDateUtils.formate(date, "yyyy/MM/dd HH"));
		// A date-only pattern gives midnight, so a custom day-first pattern must equal the same
		// day read by parseDate.
		assertEquals(MyDateUtils.parseDate("2024-01-02"), MyDateUtils.parse("02.01.2024", "dd.MM.yyyy"));
		assertEquals("2024-01-02", MyDateUtils.formateDate(date));
	}

	@Test
	public void nullAndIgnoredPatternsAndBadText() throws ParseException
	{
		Date date = MyDateUtils.parse("2024-01-02 13:04:05", null);
		assertEquals("2024-01-02 13:04:05", MyDateUtils.formate(date, null));
		// formateDateTime ignores the pattern it is given: even "yyyy" yields the full date-time
		// text.
		assertEquals("2024-01-02 13:04:05", MyDateUtils.formateDateTime(date, "yyyy"));
		assertThrows(ParseException.class, () -> MyDateUtils.parseDate("2024/01/02"));
		assertThrows(ParseException.class, () -> MyDateUtils.parse("x", "yyyy"));
	}

	@Test
	public void formatsAndParsesOnManyThreadsAtOnce() throws Exception
	{
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<Boolean>> results = new ArrayList<>();
		for (int t = 0; t < 8; t++)
		{
			// This builds a distinct valid date-time for each thread. For example, t = 3 gives
			// "2013-04-13 13:23:33", and t = 7, the largest, gives month 08, day 17, hour 17,
			// minute 27 and second 37.
			String text = "20" + (10 + t) + "-0" + (1 + t) + "-1" + t + " 1" + t + ":2" + t + ":3" + t;
			results.add(pool.submit(() ->
			{
				for (int i = 0; i < 2000; i++)
				{
					// Any text that does not survive the round trip under contention makes that
					// thread's task return false, instead of throwing.
					if (!text.equals(MyDateUtils.formateDateTime(MyDateUtils.parseDateTime(text), null))
							|| !text.startsWith(MyDateUtils.formateDate(MyDateUtils.parseDate(text.substring(0, 10)))))
						return false;
				}
				return true;
			}));
		}
		pool.shutdown();
		// get() waits for each task and rethrows any exception from inside it, so a crash fails
		// the test as well as a false result.
		for (Future<Boolean> result : results)
			assertTrue(result.get());
	}
}
