/*
 * Adds nothing to Commons Lang's NumberUtils; all behavior is inherited.
 */
package com.renbera.common.util;

import org.apache.commons.lang3.math.NumberUtils;

public class MyNumberUtils extends NumberUtils
{

}
