/*
 * Exercises MyFileUtils: recursive deletion, generated unique and date-foldered file names,
 * extension splitting with defaults and nulls, and timestamp names produced on many threads at
 * once. It also checks what main prints. A helper rebuilds the expected ten-minute folder from the
 * current clock.
 */
package com.renbera.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MyFileUtilsTest
{

	@Test
	public void deletesAWholeTree(@TempDir File dir) throws Exception
	{
		File tree = new File(dir, "a");
		new File(tree, "b/c").mkdirs();
		new File(tree, "b/c/f.txt").createNewFile();
		new File(tree, "g.txt").createNewFile();
		assertTrue(MyFileUtils.deleteFile(tree));
		assertFalse(tree.exists());
		// Once the tree is gone, deleting it again reports false.
		assertFalse(MyFileUtils.deleteFile(tree));
	}

	@Test
	public void createsUniqueFileNames()
	{
		// The dotted ".jpg" is appended once, after 18 to 21 digits. The first 17 of those digits
		// read as yyyyMMddHHmmssSSS in the concurrent test below.
		assertTrue(MyFileUtils.createtFileNameByDateTime(".jpg").matches("\\d{18,21}\\.jpg"));
		String name = MyFileUtils.createtFileName("png");
		assertTrue(name.matches("[0-9a-f-]{36}\\.png"));
		assertNotEquals(name, MyFileUtils.createtFileName("png"));
		String before = folderOfNow();
		String path = MyFileUtils.createtFileByDate("png");
		// The folder is computed both before and after the call because a ten-minute boundary can
		// pass in between. For example, before at 12:39 gives ".../1230/" and after at 12:40 gives
		// ".../1240/".
		assertTrue(path.startsWith(before) || path.startsWith(folderOfNow()), path);
		// The path has three parts: an eight-digit day folder; a folder of two hour digits, the
		// tens digit of the minute and a literal 0; and a UUID name.
		assertTrue(path.matches("/\\d{8}/\\d{3}0/[0-9a-f-]{36}\\.png"), path);
		assertEquals("/", MyFileUtils.getFolderSeparator());
	}

	@Test
	public void timestampNamesOnManyThreadsAtOnce() throws Exception
	{
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<Boolean>> results = new ArrayList<>();
		for (int t = 0; t < 8; t++)
		{
			results.add(pool.submit(() ->
			{
				// Each task builds its own SimpleDateFormat, because one instance is not safe to
				// share between threads.
				SimpleDateFormat timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS");
				for (int i = 0; i < 100000; i++)
				{
					long before = System.currentTimeMillis();
					long time = timestamp.parse(MyFileUtils.createtFileNameByDateTime(".jpg").substring(0, 17)).getTime();
					// The name's timestamp must fall between the clock readings taken around the
					// call, on every one of the 100000 iterations per thread.
					if (time < before || time > System.currentTimeMillis())
						return false;
				}
				return true;
			}));
		}
		pool.shutdown();
		for (Future<Boolean> result : results)
			assertTrue(result.get());
	}

	private static String folderOfNow()
	{
		Calendar cal = Calendar.getInstance();
		// Integer division keeps only the tens of the minute. For example, minute 47 gives 4, so
		// the folder ends in "40/".
		return new SimpleDateFormat("/yyyyMMdd/HH").format(cal.getTime()) + cal.get(Calendar.MINUTE) / 10 + "0/";
	}

	@Test
	public void splitsExtensions()
	{
		assertEquals("exe", MyFileUtils.getFileNameExtension("dir/qq.exe"));
		assertEquals(".exe", MyFileUtils.getFileNameFullExtension("dir/qq.exe"));
		assertEquals("dir/qq", MyFileUtils.getFileNameNoExtension("dir/qq.exe"));
	}

	@Test
	public void noExtensionGivesTheDefault()
	{
		// A dot that occurs only in a directory name, as in "a.b", does not count as an extension,
		// so the default is returned.
		assertEquals("d", MyFileUtils.getFileNameExtension("/a.b/c", "d"));
		assertEquals("d", MyFileUtils.getFileNameFullExtension("/a.b/c", "d"));
		assertEquals("/a.b/c", MyFileUtils.getFileNameNoExtension("/a.b/c"));
		assertEquals("d", MyFileUtils.getFileNameExtension("qq", "d"));
		// With no extension and no default given, the full-extension getter returns null.
		assertNull(MyFileUtils.getFileNameFullExtension("qq"));
		assertEquals("qq", MyFileUtils.getFileNameNoExtension("qq"));
		assertEquals("d", MyFileUtils.getFileNameExtension(null, "d"));
		assertEquals("d", MyFileUtils.getFileNameFullExtension(null, "d"));
		assertNull(MyFileUtils.getFileNameNoExtension(null));
	}

	@Test
	public void mainPrintsNoExtension()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured so the test can check what main prints. The finally block
		// restores it even if main throws.
		System.setOut(new PrintStream(printed, true));
		try
		{
			MyFileUtils.main(new String[0]);
		} finally
		{
			System.setOut(out);
		}
		assertEquals("null", printed.toString().trim());
	}
}
