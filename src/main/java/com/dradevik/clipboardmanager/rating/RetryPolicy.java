/*
 * Names three retry policies (incremental, exponential, none) with no behavior attached.
 */
package com.dradevik.clipboardmanager.rating;

public enum RetryPolicy {

    INCREMENTAL,

    EXPONENTIAL,

    NONE
}
