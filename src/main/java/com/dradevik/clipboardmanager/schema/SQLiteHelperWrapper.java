package com.dradevik.clipboardmanager.schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper for one table's database; creates the table with the statement that DbFactory built.
 */
public class SQLiteHelperWrapper extends SQLiteOpenHelper {

    private final String createStatement;

    public SQLiteHelperWrapper(Context context, String name, String createStatement, int version) {
        super(context, name, null, version);
        this.createStatement = createStatement;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createStatement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
