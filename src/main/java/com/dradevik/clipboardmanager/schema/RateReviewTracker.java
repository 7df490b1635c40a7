/*
 * Writes and reads rows of the Rate table, opening a new Rate database through DbFactory on every
 * call and closing it before returning.
 */
package com.dradevik.clipboardmanager.schema;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class RateReviewTracker {


    public static void add(String CustomerID, String Rate, long TimeStamp, Context mContext) {

        ContentValues val = new ContentValues();
        val.put(Schema.PREPAID_RATE_ID, CustomerID);
        val.put(Schema.PREPAID_RATE_RATE, Rate);
        val.put(Schema.PREPAID_TIME, TimeStamp);

        DbFactory dbFactory = new DbFactory(mContext).CreateDatabase(DbFactory.TableEnum.Rate);

        // Insert failures are ignored, so the caller gets no signal that the row was not stored.
        try {
            dbFactory.database.insert(Schema.TABLE_RATE, null, val);
        } catch (Exception e) {
        }
        dbFactory.CloseDatabase();
    }

    public static String getCustomerId(Context context) {

        // "0" is returned when the table has no rows or the query throws.
        String retVString = "0";

        DbFactory dbFactory = new DbFactory(context).CreateDatabase(DbFactory.TableEnum.Rate);
        Cursor dbCursor = null;
        try {
            dbCursor = dbFactory.database.query(Schema.TABLE_RATE, null, null, null, null, null, null);

            // Each row overwrites the result, so the Customer_Id of the last row the cursor yields
            // wins; rows A then B give B.
            while (dbCursor.moveToNext()) {
                retVString = dbCursor.getString(dbCursor.getColumnIndex(Schema.PREPAID_RATE_ID));
            }
        } catch (Exception e) {
        }
        if (dbCursor != null)
            dbCursor.close();
        dbFactory.CloseDatabase();
        return retVString;
    }
}
