package com.renbera.common.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads application.properties once, when the class is first loaded; a missing file fails that
 * load.
 */
public class Resources
{
	private static final Logger LOG = LoggerFactory.getLogger(Resources.class);

	private static ResourceBundle bundle = ResourceBundle.getBundle("application");

	/** 
	 * 释放 application.properties 配置文件的引用
	 */
	public static void close()
	{
		bundle = null;
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回空字符串 
	 * @param key 
	 * @return property 
	 */
	public static String getString(String key)
	{
		return getString(key, "");
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 <code>default_value</code> 
	 * @param key 
	 * @param default_value 
	 * @return property 
	 */
	public static String getString(String key, String default_value)
	{
		try
		{
			String var = bundle.getString(key);
			if (!MyStringUtils.isBlank(var))
			{
				return var;
			} else
			{
				return default_value;
			}
		} catch (MissingResourceException e)
		{
			String error = "application.properties 中 没有找到对应的 key: " + key;
			if (LOG.isErrorEnabled())
			{
				LOG.error(error);
			}
			return default_value;
		}
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 0 
	 * @param key 
	 * @return property 
	 */
	public static long getLong(String key)
	{
		return getLong(key, 0);
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 <code>default_value</code> 
	 * @param key 
	 * @param default_value 
	 * @return property 
	 */
	public static long getLong(String key, long default_value)
	{
		long result = default_value;
		try
		{
			String var = bundle.getString(key);
			if (MyStringUtils.isNumeric(MyStringUtils.removeStart(var, "-")))
			{
				result = Long.parseLong(var);
			} else
			{
				result = default_value;
			}

		} catch (MissingResourceException e)
		{
			String error = "application.properties 中 没有找到对应的 key: " + key;
			if (LOG.isErrorEnabled())
			{
				LOG.error(error);
			}
		}
		return result;
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 0 
	 * @param key 
	 * @return property 
	 */
	public static int getInt(String key)
	{
		return getInt(key, 0);
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 <code>default_value</code> 
	 * @param key 
	 * @param default_value 
	 * @return property 
	 */
	public static int getInt(String key, int default_value)
	{
		int result = default_value;
		try
		{
			String var = bundle.getString(key);
			if (MyStringUtils.isNumeric(MyStringUtils.removeStart(var, "-")))
			{
				result = Integer.parseInt(var);
			} else
			{
				result = default_value;
			}

		} catch (MissingResourceException e)
		{
			String error = "application.properties 中 没有找到对应的 key: " + key;
			if (LOG.isErrorEnabled())
			{
				LOG.error(error);
			}
		}
		return result;
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 如果 
	 * 查找不到这个 key, 则返回 <code>default_value</code> 
	 * @param key 
	 * @param default_value 
	 * @return property 
	 */
	public static boolean getBoolean(String key, boolean default_value)
	{
		boolean result = default_value;
		try
		{
			if ("true".equalsIgnoreCase(bundle.getString(key)))
			{
				result = true;
			} else
			{
				result = false;
			}
		} catch (MissingResourceException e)
		{
			String error = "application.properties 中 没有找到对应的 key: " + key;
			LOG.error(error);
		}
		return result;
	}

	/** 
	 * 获取 resources 下的 application.properties 配置文件的 property 值, 并用 
	 * 参数对此字符串格式化。如值为 "该{0},不存在" 参数为 "user" 
	 * 返回值为: "该user,不存在" 
	 * @param key 
	 * @param args 
	 */
	public static String getString(String key, Object[] args)
	{
		return MessageFormat.format(getString(key), args);
	}
}
