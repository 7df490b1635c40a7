/*
 * Holds the table, column and database file names and the version numbers that DbFactory and
 * RateReviewTracker use to build and query the two tables.
 */
package com.dradevik.clipboardmanager.schema;

public class Schema {


    // Tables.
    public static final String TABLE_PREPAID_JARS = "PREPAID_JARS";
    public static final String PREPAID_JARS_ID = "Customer_Id";
    public static final String PREPAID_JARS_JAR = "Jar";
    public static final String PREPAID_JARS_CREATION_TIMESTAMP = "Creation_TimeStamp";


    public static final String TABLE_RATE = "PREPAID_Rate";
    /**
     * Both tables use the same column spellings, Customer_Id and Creation_TimeStamp.
     */
    public static final String PREPAID_RATE_ID = "Customer_Id";
    public static final String PREPAID_RATE_RATE = "Rate";
    public static final String PREPAID_TIME= "Creation_TimeStamp";

    // Database names.
    public static final String DATABASE_PREPAID_JARS = "PREPAID_JARS.db";
    public static final int VERSION_PREPAID_JARS = 1;

    /**
     * Rate data lives in a database file separate from PREPAID_JARS.db.
     */
    public static final String DATABASE_RATE = "PREPAID_Rate.db";
    public static final int VERSION_RATE = 1;

}
