/*
 * Launches the web screen once for each type extra, then checks the title it shows and the URL its
 * WebView last loaded. Type 0 must give the user agreement page and type 1 the privacy policy
 * page.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void typeZeroShowsTheUserAgreementAndOneThePrivacyPolicy() {
        assertPage(0, "用户协议", "https://policy-host.example/xy/user_policy.html?p=blkjkbqjdbqd");
        assertPage(1, "隐私政策", "https://policy-host.example/xy/privacy_policy.html?p=blkjkbqjdbqd");
    }

    private static void assertPage(int type, String title, String url) {
        // Each call builds a new activity from its own intent, so the two checks share no screen
        // state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("type", type);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // Robolectric's WebView shadow records the URL passed to loadUrl instead of fetching it.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
