/*
 * Opens the me tab and checks that the ICP label shows the icp_content string, and that the
 * feedback, agreement and privacy rows each start their screen. The two policy rows both start
 * WebActivity and differ only in the type extra, 0 and 1, which WebActivityTest maps to the
 * agreement and privacy pages.
 */
package com.lanrizo.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.FeedbackActivity;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void rowsOpenFeedbackAndThePolicyPages() {
        MainActivity main = AppTestSupport.start();
        View root = AppTestSupport.openTab(main, R.id.ivMe, MeFragment.class);
        // The label is compared with the resource rather than a literal, so the test follows any
        // change to that string.
        assertEquals(main.getString(R.string.icp_content), ((TextView) root.findViewById(R.id.btn_icp)).getText().toString());

        root.findViewById(R.id.llFeedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        root.findViewById(R.id.llAgreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // With -1 as the default, a missing extra fails here instead of passing as 0.
        assertEquals(0, agreement.getIntExtra("type", -1));

        root.findViewById(R.id.llPrivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("type", -1));
    }
}
