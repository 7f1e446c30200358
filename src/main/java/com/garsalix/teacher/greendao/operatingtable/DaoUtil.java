package com.garsalix.teacher.greendao.operatingtable;

import android.content.Context;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Holds the app's greenDAO database helper. The database file is opened on first use, not by
 * {@link #init(Context)}.
 */
public class DaoUtil {

    private static final String DB_NAME = "operating_table.db";
    private static final int SCHEMA_VERSION = 1;

    private static DatabaseOpenHelper openHelper;

    public static void init(Context context) {
        // Uses the application context, so the helper never holds an Activity. Calling init again
        // replaces the helper.
        openHelper = new DatabaseOpenHelper(context.getApplicationContext(), DB_NAME, SCHEMA_VERSION) {
        };
    }
}
