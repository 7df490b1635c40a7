/*
 * Checks that getCustomerId gives "0" when nothing has been added, and afterwards the customer id
 * from the most recent add call.
 */
package com.dradevik.clipboardmanager.schema;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateReviewTrackerTest {

    @Test
    public void getCustomerIdReturnsZeroThenTheLastCustomerAdded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("0", RateReviewTracker.getCustomerId(context));

        // The third arguments rise with call order, so "5550202" is last both by call and by that
        // value.
        RateReviewTracker.add("5550101", "4", 1000L, context);
        RateReviewTracker.add("5550202", "5", 2000L, context);

        assertEquals("5550202", RateReviewTracker.getCustomerId(context));
    }
}
