/*
 * Adds nothing to Commons Collections' MapUtils; all behavior is inherited.
 */
package com.renbera.common.util;

import org.apache.commons.collections.MapUtils;

public class MyMapUtils extends MapUtils
{

}
