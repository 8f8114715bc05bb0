/*
 * Null-safe emptiness check for collections, where null counts as empty.
 */
package com.welmenix.common.utils;

import java.util.Collection;

public class StringUtils {

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
