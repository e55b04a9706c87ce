package com.lanrizo.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanrizo.app.R;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.activity.TimerSelectActivity;
import com.lanrizo.app.activity.WatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockFragmentTest {

    @Test
    public void timerAndWatchRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivClock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = CalendarFragmentTest.fragment(main, ClockFragment.class).requireView();
        assertTrue(root.isShown());
        assertEquals("倒计时", ((TextView) root.findViewById(R.id.tvTimer)).getText().toString());
        assertEquals("秒表", ((TextView) root.findViewById(R.id.tvWatch)).getText().toString());

        root.findViewById(R.id.layoutTimer).performClick();
        assertEquals(TimerSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.layoutWatch).performClick();
        assertEquals(WatchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
