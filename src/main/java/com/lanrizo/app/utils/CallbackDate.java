/*
 * Receives the year, month and day picked in DeviceUtil.showCalendarDialog.
 */
package com.lanrizo.app.utils;

public interface CallbackDate {
    void onDateSelected(int year, int month, int day);
}
