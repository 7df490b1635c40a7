/*
 * Builds a CREATE TABLE statement for one of two tables, gives it with a database file name and
 * version to an SQLiteHelperWrapper, and opens a writable database that callers reach through the
 * public database field. Each table lives in its own database file. CreateDatabase must run before
 * database is used, and CloseDatabase afterwards; every CreateDatabase call replaces the stored
 * helper.
 */
package com.dradevik.clipboardmanager.schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DbFactory {

    public Context context;
    public SQLiteDatabase database;
    private SQLiteHelperWrapper dbHelper;

    public DbFactory(Context mContext) {
        context = mContext;
    }

    /**
     * The enum value picks the schema, file name and version together; for Rate that is
     * PREPAID_Rate.db at version 1.
     */
    public DbFactory CreateDatabase(TableEnum table) throws SQLiteException {
        String dbName = "";
        StringBuilder querybuilder = new StringBuilder();
        int version = 0;

        switch (table) {
            case PrepaidJars:
                querybuilder.append(" create table ").append(Schema.TABLE_PREPAID_JARS).append(" ( ");
                querybuilder.append(Schema.PREPAID_JARS_ID).append(" text , ");
                querybuilder.append(Schema.PREPAID_JARS_JAR).append(" text , ");
                querybuilder.append(Schema.PREPAID_JARS_CREATION_TIMESTAMP).append(" numeric  ); ");
                dbName = Schema.DATABASE_PREPAID_JARS;
                version = Schema.VERSION_PREPAID_JARS;
                break;

            case Rate:
                querybuilder.append(" create table ").append(Schema.TABLE_RATE).append(" ( ");
                querybuilder.append(Schema.PREPAID_RATE_ID).append(" text , ");
                querybuilder.append(Schema.PREPAID_RATE_RATE).append(" text , ");
                querybuilder.append(Schema.PREPAID_TIME).append(" numeric  ); ");

                dbName = Schema.DATABASE_RATE;
                version = Schema.VERSION_RATE;
                break;
        }

        dbHelper = new SQLiteHelperWrapper(context, dbName, querybuilder.toString(), version);

        // If opening fails the exception is swallowed and database keeps its earlier value, which
        // is null on a fresh factory.
        try {
            database = dbHelper.getWritableDatabase();

        } catch (Exception e) {
        }
        // Returning this allows the chained form new DbFactory(context).CreateDatabase(table).
        return this;
    }

    public void CloseDatabase() {
        // The helper is closed only when a database was actually opened and is still open.
        if (database != null && database.isOpen())
            dbHelper.close();
    }


    public enum TableEnum {

        PrepaidJars,Rate
    }
}
