/*
 * Stand-in for the network library's Gson factory module, which no registry serves: the one Gson
 * that JsonUtils parses the server's answers with.
 */
package com.lexue.netlibrary.okgolibs.gjson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson create() {
        return new GsonBuilder().serializeNulls().create();
    }
}
