/*
 * Tests the date dialog that DeviceUtil.showCalendarDialog shows over a plain Activity. setUp
 * shows the dialog and stores the (year, month, day) that the callback reports in picked. One test
 * pages to next month, taps a day and expects the callback, the closing of the dialog and the
 * formatted date; the other steps the title forward into January and back to December without
 * picking anything.
 */
package com.lanrizo.app.view.calendarview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The date dialog of DeviceUtil.showCalendarDialog. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDialogTest {

    private Dialog dialog;
    /**
     * Stays null until the dialog's callback runs.
     */
    private int[] picked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceUtil.showCalendarDialog(activity, (year, month, day) -> picked = new int[]{year, month, day});
        // Lets the dialog show before getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void tapOnDayCallsBackThatDateAndCloses() {
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.MONTH, 1);
        int year = next.get(java.util.Calendar.YEAR);
        // Calendar.MONTH counts from zero; the callback reports one-based months, so 1 is added.
        int month = next.get(java.util.Calendar.MONTH) + 1;

        dialog.findViewById(R.id.ivNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Paging to another month leaves the dialog open.
        assertTrue(dialog.isShowing());
        AppTestSupport.tapDay(dialog.findViewById(R.id.vp_month), year, month, 5);

        assertArrayEquals(new int[]{year, month, 5}, picked);
        assertFalse(dialog.isShowing());
        // formatDate pads the month to two digits; for example, month 3 and day 5 give the year
        // followed by "0305".
        assertEquals(String.format("%d%02d05", year, month), DeviceUtil.formatDate(picked[0], picked[1], picked[2]));
    }

    @Test
    public void titleFollowsPreviousAndNextAcrossYearEnd() {
        TextView title = dialog.findViewById(R.id.tvSelDate);
        java.util.Calendar c = java.util.Calendar.getInstance();
        assertEquals(title(c), title.getText().toString());

        // forward to January of next year, then back one month to December
        int steps = 12 - c.get(java.util.Calendar.MONTH);
        // Example: in March, MONTH is 2, so 10 steps lead to January of the next year.
        for (int i = 0; i < steps; i++) {
            dialog.findViewById(R.id.ivNext).performClick();
        }
        // Moves the expected date by the same number of months, so it follows the year change.
        c.add(java.util.Calendar.MONTH, steps);
        assertEquals(title(c), title.getText().toString());
        // One step back lands on December of the current year.
        dialog.findViewById(R.id.ivPre).performClick();
        c.add(java.util.Calendar.MONTH, -1);
        assertEquals(title(c), title.getText().toString());

        // Paging alone never calls the callback or closes the dialog.
        assertNull(picked);
        assertTrue(dialog.isShowing());
    }

    /**
     * The expected title is the year, 年, the month counted from one with no padding, and 月.
     */
    private static String title(java.util.Calendar c) {
        return c.get(java.util.Calendar.YEAR) + "年" + (c.get(java.util.Calendar.MONTH) + 1) + "月";
    }
}
