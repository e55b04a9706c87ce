/*
 * Opens the clock tab and checks the labels of its two rows, and that clicking them starts
 * TimerSelectActivity and WatchActivity respectively.
 */
package com.lanrizo.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.activity.TimerSelectActivity;
import com.lanrizo.app.activity.WatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockFragmentTest {

    @Test
    public void timerAndWatchRowsOpenTheirScreens() {
        MainActivity main = AppTestSupport.start();
        View root = AppTestSupport.openTab(main, R.id.ivClock, ClockFragment.class);
        // The labels are compared with literal strings, so a change to their text breaks this
        // test.
        assertEquals("倒计时", ((TextView) root.findViewById(R.id.tvTimer)).getText().toString());
        assertEquals("秒表", ((TextView) root.findViewById(R.id.tvWatch)).getText().toString());

        root.findViewById(R.id.layoutTimer).performClick();
        // Each click is checked right after it is made, because getNextStartedActivity takes the
        // recorded intents off the queue one at a time.
        assertEquals(TimerSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.layoutWatch).performClick();
        assertEquals(WatchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
