/*
 * Checks the job service's clean-up against a real PrepaidJars table. Jars aged 31, 29 and 0 days
 * are inserted and the job is started. Only the two younger ones must remain, with the 29-day one
 * first when ordered by creation time.
 */
package com.dradevik.clipboardmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;

import com.dradevik.clipboardmanager.schema.DbFactory;
import com.dradevik.clipboardmanager.schema.Schema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncJobServiceTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void cleanUpJobDeletesJarsOlderThanThirtyDays() {
        long now = System.currentTimeMillis();
        DbFactory jars = new DbFactory(RuntimeEnvironment.getApplication())
                .CreateDatabase(DbFactory.TableEnum.PrepaidJars);
        // 31 days is past the 30-day cut-off and 29 days is inside it, so only "old" should be
        // deleted.
        insertJar(jars, "old", now - 31 * DAY);
        insertJar(jars, "young", now - 29 * DAY);
        insertJar(jars, "new", now);
        // The connection is closed before the job runs and reopened afterwards on the same
        // DbFactory.
        jars.CloseDatabase();

        // false means no work is still running after onStartJob returns, and a null JobParameters
        // is accepted on this path.
        assertFalse(Robolectric.setupService(SyncJobService.class).onStartJob(null));

        jars.CreateDatabase(DbFactory.TableEnum.PrepaidJars);
        Cursor cursor = jars.database.query(Schema.TABLE_PREPAID_JARS, new String[]{Schema.PREPAID_JARS_ID},
                null, null, null, null, Schema.PREPAID_JARS_CREATION_TIMESTAMP);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("young", cursor.getString(0));
        cursor.close();
        jars.CloseDatabase();
    }

    private static void insertJar(DbFactory jars, String id, long timeStamp) {
        ContentValues val = new ContentValues();
        val.put(Schema.PREPAID_JARS_ID, id);
        val.put(Schema.PREPAID_JARS_JAR, "text");
        val.put(Schema.PREPAID_JARS_CREATION_TIMESTAMP, timeStamp);
        jars.database.insert(Schema.TABLE_PREPAID_JARS, null, val);
    }
}
