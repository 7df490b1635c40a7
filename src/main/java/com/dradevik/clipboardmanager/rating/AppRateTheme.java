/*
 * Lists two theme choices, DARK and LIGHT, with no behavior attached.
 */
package com.dradevik.clipboardmanager.rating;

public enum AppRateTheme {
    DARK, LIGHT
}
