/*
 * String helpers added on top of Commons Lang's StringUtils. They read a stream into text, turn
 * underscore names into camel case, replace ${...} placeholders by evaluating each one with OGNL
 * against a map, count display width, and convert between hex text and bytes. getJavaName builds
 * on capFirst, and each method is static with no shared state.
 */
package com.renbera.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Map;

import ognl.Ognl;
import ognl.OgnlException;

import org.apache.commons.lang3.StringUtils;

public class MyStringUtils extends StringUtils
{

	/**
	 * 将输入流转换为字符串
	 * 
	 * @param is
	 */
	public static String convertStreamToString(InputStream is)
	{
		// InputStreamReader without a charset decodes with the platform default charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try
		{
			while ((line = reader.readLine()) != null)
			{
				// Every line, including the last, gets "\n" appended. So "\r\n" endings become
				// "\n", and a trailing newline appears even when the input had none.
				sb.append(line + "\n");
			}
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		} finally
		{
			try
			{
				// The stream is closed even after a read failure; a failure on close is only
				// printed, not thrown.
				is.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/** 
	 * 将一个字符串第一个字母大写 
	 * @param str 原字符串 
	 * @return 字符串第一个字母大写 
	 */
	public static String capFirst(String str)
	{
		if (str != null && str.length() > 0)
			str = str.substring(0, 1).toUpperCase() + str.substring(1);
		return str;
	}

	/** 
	 * javabean命名方式转换
	 * 假如字段类似：user_id, 则转换user_id -> userId 首字母小写
	 */
	public static String getJavaName(String name)
	{
		StringBuilder result = new StringBuilder();
		if (name != null)
		{
			// split drops trailing empty parts, and empty inner parts add nothing: "a__b" gives
			// "aB". The first part is kept as is, not lowercased.
			String[] parts = name.split("_");
			for (int i = 0; i < parts.length; i++)
			{
				if (i == 0)
				{
					result.append(parts[i]);
				} else
				{
					result.append(capFirst(parts[i]));
				}
			}
		} else
		{
			return null;
		}
		return result.toString();
	}

	/**
	 * 用实际值替换字符串中的EL表达式
	 * @param expression 含表达式的字符串
	 * @param values 包含参数的map
	 * @return 表达式替换后的字符串
	 */
	public static String getElValue(String expression, Map<String, Object> values)
	{
		if (expression == null)
		{
			return null;
		}
		// 表达式的开始位置
		int prev = expression.indexOf("${");
		if (prev < 0)
		{
			return expression;
		}

		StringBuilder result = new StringBuilder();
		int end = -1;
		// end marks the last character already consumed; starting at -1 makes the first copy begin
		// at 0. For "Hi ${name}!" with name "Tom": prev 3 copies "Hi ", end 9 gives "name", then
		// "!" is copied at the end, giving "Hi Tom!".
		while (prev >= 0)
		{
			result.append(expression, end + 1, prev);
			end = expression.indexOf('}', prev + 2);
			if (end < 0)
			{
				// With no closing brace, end is moved back so the final append copies the unclosed
				// "${" and everything after it unchanged.
				end = prev - 1;
				break;
			}
			String subExpression = expression.substring(prev + 2, end);
			String expValue = null;
			if (subExpression.length() != 0)
			{
				try
				{
					// The map is the OGNL root, so "name" reads values.get("name"), and "user.id"
					// can navigate into nested objects.
					Object value = Ognl.getValue(subExpression, values);
					if (value != null)
					{
						expValue = value.toString();
					}
				} catch (OgnlException e)
				{
					e.printStackTrace();
				}
			}
			if (expValue != null)
			{
				result.append(expValue);
			} else
			{
				// Placeholders that are empty, fail to evaluate, or evaluate to null stay in the
				// output literally, braces included.
				result.append(expression, prev, end + 1);
			}
			prev = expression.indexOf("${", end + 1);
		}
		result.append(expression, end + 1, expression.length());
		return result.toString();
	}

	/**
	 * 得到字符串长度，汉字长度为2
	 * @param str
	 */
	public static int getCharCount(String str)
	{
		int count = 0;
		if (str != null)
		{
			for (int i = 0; i < str.length(); i++)
			{
				// Characters below 256 count as 1 and all others as 2, so "ab" plus one CJK
				// character gives 4.
				if (str.charAt(i) < 256)
					count = count + 1;
				else
					count = count + 2;
			}
		}

		return count;
	}

	/**    
	* @param src String
	* @return byte[]    
		*/
	public static byte[] hexStringToByte(String src)
	{
		// Two hex digits make one byte, so an odd final character is ignored.
		byte[] ret = new byte[src.length() / 2];
		char[] chs = src.toUpperCase().toCharArray();
		for (int i = 0; i < ret.length; i++)
		{
			int pos = i * 2;
			// "1a" is uppercased to "1A", giving (1 << 4) | 10 = 26.
			ret[i] = (byte) (("0123456789ABCDEF".indexOf(chs[pos]) << 4) | "0123456789ABCDEF".indexOf(chs[pos + 1]));
		}
		return ret;
	}

	/**   
	 * byte[]转换成十六进制的字符串
	 * @param hexBytes byte[]
	 * @return String   
	 */
	public static String byteToHexString(byte[] hexBytes)
	{
		StringBuffer sb = new StringBuffer();
		String stmp;
		for (int n = 0; n < hexBytes.length; n++)
		{
			// Masking with 0xFF maps negative bytes to 0 to 255, so -1 becomes "FF" and 10 is
			// padded to "0A".
			stmp = Integer.toHexString(hexBytes[n] & 0XFF);
			if (stmp.length() == 1)
				stmp = "0" + stmp;
			sb.append(stmp.toUpperCase());
		}
		return sb.toString();
	}

	public static void main(String[] args)
	{

		System.out.println('\u086d');

	}
}
