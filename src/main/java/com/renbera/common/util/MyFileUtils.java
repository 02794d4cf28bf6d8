/*
 * Static file helpers built on Ant's FileUtils: recursive deletion, unique file names,
 * date-bucketed relative paths, and extension handling on path strings. createtFileByDate builds
 * its last segment through createtFileName, which takes a UUID from UUIDGenerator. The only shared
 * state is a timestamp formatter, and it is cloned before each use so callers never share one
 * SimpleDateFormat instance. All the extension helpers use the last dot and ignore it when a slash
 * comes after it.
 */
package com.renbera.common.util;

import com.renbera.common.util.uuid.UUIDGenerator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.apache.tools.ant.util.FileUtils;

public class MyFileUtils extends FileUtils
{
	/**
	 * Millisecond timestamp template, 17 digits, used only through a clone in
	 * createtFileNameByDateTime.
	 */
	private static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

	public static String getFolderSeparator()
	{
		return "/";
	}

	/**
	 * Deletes depth-first: a directory's children go before the directory itself, and the walk
	 * stops at the first failure. A missing path, or one that is neither file nor directory,
	 * returns false.
	 */
	public static boolean deleteFile(File file)
	{
		if (file.exists())
		{
			if (file.isFile())
			{
				return file.delete();
			} else if (file.isDirectory())
			{
				// listFiles returns null if the directory cannot be read.
				File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
				if (files == null)
					return false;
				for (int i = 0; i < files.length; i++)
				{ // 遍历目录下所有的文件
					// An early return leaves the siblings that were already deleted gone and the
					// rest in place.
					if (!deleteFile(files[i])) // 把每个文件用这个方法进行迭代
						return false;
				}
				return file.delete();

			} else
			{
				return false;
			}
		} else
		{
			return false;
		}
	}

	/**
	 * ext is appended as given, so the caller supplies any dot.
	 */
	public static String createtFileNameByDateTime(String ext)
	{
		// get current time
		Date date = new Date();
		// generate string by format
		String time = ((SimpleDateFormat) timestampFormat.clone()).format(date);
		Random r = new Random();
		// The random suffix is 0 to 9999 without zero padding, so names end in 1 to 4 extra
		// digits. A timestamp plus 37 plus ".jpg" gives the 17 digits, then "37.jpg".
		int i = r.nextInt(10000);
		StringBuffer sb = new StringBuffer();
		sb.append(time);
		sb.append(i);
		sb.append(ext);
		return sb.toString();
	}

	public static String createtFileName(String postfix)
	{
		return UUIDGenerator.getUUID() + '.' + postfix;
	}

	/**
	 * Result has the form "/yyyyMMdd/HHmm/<uuid>.<postfix>", with the minute rounded down to a
	 * multiple of ten.
	 */
	public static String createtFileByDate(String postfix)
	{
		Calendar cal = Calendar.getInstance();
		String dateTime = "/";
		dateTime += String.valueOf(cal.get(Calendar.YEAR));
		// Calendar.MONTH counts from 0, so 1 is added before padding; month index 2 becomes "03".
		dateTime += ((cal.get(Calendar.MONTH) + 1) < 10 ? ("0" + (cal.get(Calendar.MONTH) + 1)) : String.valueOf(cal.get(Calendar.MONTH) + 1));
		dateTime += (cal.get(Calendar.DAY_OF_MONTH) < 10 ? ("0" + cal.get(Calendar.DAY_OF_MONTH)) : String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
		dateTime += "/";
		dateTime += (cal.get(Calendar.HOUR_OF_DAY) < 10 ? ("0" + cal.get(Calendar.HOUR_OF_DAY)) : String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
		int minute = cal.get(Calendar.MINUTE);
		// MINUTE runs from 0 to 59, so minute / 10 always hits one of cases 0 to 5. Minute 37
		// gives 3 and appends "30", which groups files into ten-minute folders.
		switch (minute / 10)
		{
			case 0:
				dateTime += "00";
				break;
			case 1:
				dateTime += "10";
				break;
			case 2:
				dateTime += "20";
				break;
			case 3:
				dateTime += "30";
				break;
			case 4:
				dateTime += "40";
				break;
			case 5:
				dateTime += "50";
				break;
		}
		dateTime += "/";
		dateTime += createtFileName(postfix);
		return dateTime;
	}

	/**
	 * 获取文件扩展名(去点.),例如: <code>"qq.exe" ==> "exe"</code>。(如果没有，返回null)。
	 */
	public static String getFileNameExtension(String fileName)
	{
		return getFileNameExtension(fileName, null);
	}

	/**
	 * 获取文件扩展名(去点.),例如: <code>"qq.exe" ==> "exe"</code>。(如果没有，返回defaultValue)。
	 */
	public static String getFileNameExtension(String fileName, String defaultValue)
	{
		if (fileName == null)
			return defaultValue;
		int splitIndex = fileName.lastIndexOf('.');
		if (splitIndex == -1)
			return defaultValue;
		// 如果是在 "/" 之前，不属于扩展名
		int slashIndex = fileName.lastIndexOf("/");
		// A dot before the last slash belongs to a directory name. In "/a/.b/c" the dot is at
		// index 3 and the slash at 5, so the default is returned.
		if (slashIndex > splitIndex)
			return defaultValue;
		return fileName.substring(splitIndex + 1);
	}

	/**
	 * 获取文件扩展名(带点.),例如: <code>"qq.exe" ==> ".exe"</code>。(如果没有，返回null)。
	 */
	public static String getFileNameFullExtension(String fileName)
	{
		return getFileNameFullExtension(fileName, null);
	}

	/**
	 * 获取文件扩展名(带点.),例如: <code>"qq.exe" ==> ".exe"</code>。(如果没有，返回defaultValue)。
	 */
	public static String getFileNameFullExtension(String fileName, String defaultValue)
	{
		if (fileName == null)
			return defaultValue;
		int splitIndex = fileName.lastIndexOf('.');
		if (splitIndex == -1)
			return defaultValue;
		// 如果是在 "/" 之前，不属于扩展名
		int slashIndex = fileName.lastIndexOf("/");
		if (slashIndex > splitIndex)
			return defaultValue;
		// Unlike the other overload, the dot is kept: "qq.exe" gives ".exe".
		return fileName.substring(splitIndex);
	}

	/**
	 * 去除文件扩展名(包括点.),例如: <code>"qq.exe" ==> "qq"</code>。
	 */
	public static String getFileNameNoExtension(String fileName)
	{
		if (fileName == null)
			return null;
		int splitIndex = fileName.lastIndexOf('.');
		if (splitIndex == -1)
			return fileName;
		// 如果是在 "/" 之前，不属于扩展名
		int slashIndex = fileName.lastIndexOf("/");
		// "dir.v2/file" is returned unchanged because its only dot is in the directory part.
		if (slashIndex > splitIndex)
			return fileName;
		return fileName.substring(0, splitIndex);
	}

	public static void main(String[] args)
	{
		// Prints null, because the last dot here sits inside the directory ".b".
		System.out.println(getFileNameExtension("/a/.b/c"));
	}

}
