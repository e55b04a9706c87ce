/*
 * A Robolectric test builds a cyclic WheelView over six labels, measures it to a 200 px width, and
 * drags it to check which index the wheel reports after each drag settles, including wrapping past
 * the first item.
 */
package com.lanrizo.app.view.contrarywind.view;

import static com.lanrizo.app.AppTestSupport.drag;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanrizo.app.view.contrarywind.adapter.ArrayWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void reportsTheIndexItSettlesOnAndWrapsWhenCyclic() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("00", "01", "02", "03", "04", "05")));
        wheel.setCurrentItem(0);
        // Starts at index 0 with cyclic wrapping on.
        wheel.setCyclic(true);
        List<Integer> selected = new ArrayList<>();
        wheel.setOnItemSelectedListener(selected::add);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 200, wheel.getMeasuredHeight());
        // One item is taken as a fifth of the measured height.
        float item = wheel.getMeasuredHeight() / 5f;

        drag(wheel, -2.2f * item); // up by about two items
        drag(wheel, 3.1f * item);  // down by about three: past the first item to the last

        // The first drag settles at 2. The second moves 3 items back from 2, to -1, which wraps to
        // 5, the last of the six items.
        assertEquals(Arrays.asList(2, 5), selected);
    }
}
