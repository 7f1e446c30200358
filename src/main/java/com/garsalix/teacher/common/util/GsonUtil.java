/*
 * Converts JSON to objects and back with one shared Gson built with default settings, so fields
 * are not filtered by @Expose.
 */
package com.garsalix.teacher.common.util;

import com.google.gson.Gson;

/**
 * JSON conversion with a plain Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
