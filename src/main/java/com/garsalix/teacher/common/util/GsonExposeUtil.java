package com.garsalix.teacher.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON conversion that reads and writes only the fields marked with Gson's {@code @Expose}.
 */
public class GsonExposeUtil {

    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
