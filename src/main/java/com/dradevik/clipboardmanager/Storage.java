package com.dradevik.clipboardmanager;

import android.content.Context;

import com.dradevik.clipboardmanager.schema.DbFactory;
import com.dradevik.clipboardmanager.schema.Schema;

/**
 * The app's store of jars, kept in the PREPAID_JARS table.
 */
public class Storage {

    private static final long MAX_AGE = 30L * 24 * 60 * 60 * 1000;
    private static Storage instance;

    private final Context context;

    private Storage(Context mContext) {
        context = mContext.getApplicationContext();
    }

    public static synchronized Storage getInstance(Context mContext) {
        if (instance == null)
            instance = new Storage(mContext);
        return instance;
    }

    /**
     * Deletes the jars created more than 30 days ago; errors are ignored and the database is always
     * closed. Returns false: no work goes on after this call.
     */
    public boolean cleanUp() {

        String cutoff = String.valueOf(System.currentTimeMillis() - MAX_AGE);

        DbFactory dbFactory = new DbFactory(context).CreateDatabase(DbFactory.TableEnum.PrepaidJars);

        try {
            dbFactory.database.delete(Schema.TABLE_PREPAID_JARS,
                    Schema.PREPAID_JARS_CREATION_TIMESTAMP + " < ?", new String[]{cutoff});
        } catch (Exception e) {
        }
        dbFactory.CloseDatabase();
        return false;
    }
}
