/*
 * Adds nothing to Commons Collections' CollectionUtils; all behavior is inherited.
 */
package com.renbera.common.util;

import org.apache.commons.collections.CollectionUtils;

public class MyCollectionUtils extends CollectionUtils
{

}
