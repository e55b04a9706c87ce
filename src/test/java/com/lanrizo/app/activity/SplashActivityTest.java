/*
 * Tests SplashActivity's consent flow. A first start runs a 5-second progress animation and then
 * shows PolicyDialog. Agreeing records consent in PolicyState and opens MainActivity. Declining
 * shows RetentionDialog, whose agree also opens main and whose exit just finishes. The tests also
 * cover policy links that open WebActivity, later starts that skip the dialog, a splash ad when a
 * config is present, and the splash reopening on return from background. Frames are paused so that
 * animations move only as idle steps the clock.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.meldelor.admodule.AdTestSupport;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import policy.PolicyState;
import policy2.PolicyDialog;
import policy2.RetentionDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AdTestSupport.reset();
        // Frames (and so the splash animators) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
    }

    /** Moves the clock in 100 ms frames. */
    private static void idle(long ms) {
        // Small steps let frame callbacks and animators run between clock moves. idle(5200) takes
        // 52 steps, and an amount that is not a multiple of 100 rounds up to the next step.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The dialog on screen, after the 5 s splash animation. */
    private static Dialog dialogAfterSplash() {
        // 5200 ms is 200 ms past the 5-second animation, enough for the dialog to appear.
        idle(5200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** The splash opened MainActivity and is closing. */
    private static void assertMainOpened(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartShowsProgressThenPolicyAndAgreeOpensMain() {
        SplashActivity splash = start();
        idle(2000);
        int progress = ((SeekBar) splash.findViewById(R.id.progress_line)).getProgress();
        // Two seconds into five, the progress sits mid-way; the wide bounds allow for frame
        // timing.
        assertTrue("progress " + progress, progress > 20 && progress < 60);
        assertNull(ShadowDialog.getLatestDialog());

        Dialog dialog = dialogAfterSplash();
        assertTrue(dialog instanceof PolicyDialog);
        click(dialog, com.meldelor.admodule.R.id.btn_agree);

        assertFalse(dialog.isShowing());
        // Both the recorded agreement and the in-memory flag are set.
        assertTrue(PolicyState.isAgreed());
        assertTrue(PolicyState.agreed);
        assertMainOpened(splash);
    }

    @Test
    public void disagreeShowsRetentionWhoseAgreeOpensMain() {
        SplashActivity splash = start();
        click(dialogAfterSplash(), com.meldelor.admodule.R.id.btn_cancel);
        Dialog retention = ShadowDialog.getLatestDialog();
        assertTrue(retention instanceof RetentionDialog);
        assertTrue(retention.isShowing());
        // The wait lets the dialog lay out, so its views have a width before the tap.
        idle(200);
        assertTrue(retention.findViewById(com.meldelor.admodule.R.id.tv_title).getWidth() > 0);

        // The tap goes through AppTestSupport.tapOnScreen, not performClick.
        AppTestSupport.tapOnScreen(retention.findViewById(com.meldelor.admodule.R.id.btn_agree));
        idle(100); // the click waits for the frame that lays the dialog out again
        assertTrue(PolicyState.isAgreed());
        assertMainOpened(splash);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void retentionExitFinishesSplashWithoutMain() {
        SplashActivity splash = start();
        click(dialogAfterSplash(), com.meldelor.admodule.R.id.btn_cancel);
        idle(200);
        AppTestSupport.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(com.meldelor.admodule.R.id.btn_exit));
        idle(100);

        assertTrue(splash.isFinishing());
        assertFalse(PolicyState.isAgreed());
        // A long wait shows that no delayed start of main is pending either.
        idle(15000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // the next launch asks again
        start();
        assertTrue(dialogAfterSplash() instanceof PolicyDialog);
    }

    /** Taps the link that covers the given words in the dialog's text view, which must be laid out with a width. */
    private static void tapLink(Dialog dialog, int textId, String words) {
        idle(200);
        TextView text = dialog.findViewById(textId);
        assertTrue(text.isShown() && text.getWidth() > 0);
        Spanned spanned = (Spanned) text.getText();
        // Clicks the first clickable span whose linked text contains words. For example, "用户"
        // matches the user-agreement link.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            String linked = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            if (linked.contains(words)) {
                span.onClick(text);
                return;
            }
        }
        // Fails when no span holds the words, so a missing link can't pass silently.
        throw new AssertionError("no link on " + words + " in " + spanned);
    }

    private static void assertWebPage(Activity from, int type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // -1 is returned when the type extra is missing, so an absent type fails.
        assertEquals(type, next.getIntExtra("type", -1));
    }

    @Test
    public void policyLinksOfBothDialogsOpenWebPages() {
        SplashActivity splash = start();
        Dialog policy = dialogAfterSplash();
        tapLink(policy, com.meldelor.admodule.R.id.tv_desc, "用户");
        assertWebPage(splash, 0);
        tapLink(policy, com.meldelor.admodule.R.id.tv_desc, "《隐私政策》");
        assertWebPage(splash, 1);

        click(policy, com.meldelor.admodule.R.id.btn_cancel);
        Dialog retention = ShadowDialog.getLatestDialog();
        tapLink(retention, com.meldelor.admodule.R.id.tv_content, "《用户协议》");
        assertWebPage(splash, 0);
        tapLink(retention, com.meldelor.admodule.R.id.tv_content, "《隐私政策》");
        assertWebPage(splash, 1);
        assertTrue(retention.isShowing());
    }

    @Test
    public void laterStartOnceAgreedOpensMainWithoutDialog() {
        // Agreement is on record, but the static flag is cleared, as in a fresh process.
        AppStatusProcessor.statusAgreePolicy();
        PolicyState.agreed = false;
        SplashActivity splash = start();
        idle(5200);

        assertNull(ShadowDialog.getLatestDialog());
        assertMainOpened(splash);
        // The splash sets the flag again from the stored agreement.
        assertTrue(PolicyState.agreed);
    }

    @Test
    public void agreedStartWithConfigShowsSplashAdThenOpensMain() {
        AppStatusProcessor.statusAgreePolicy();
        // With a config given, the splash shows an ad after consent.
        AdTestSupport.giveConfig("[]");
        SplashActivity splash = start();
        idle(1000);

        ViewGroup container = splash.findViewById(R.id.ad_container);
        assertEquals("广告", AdTestSupport.adText(container));
        // The ad holds the splash, so main is not opened yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Six seconds in all have passed, by which point main has opened.
        idle(5000);
        assertMainOpened(splash);
    }

    @Test
    public void returnFromBackgroundShowsSplash() {
        // Pausing, stopping and restarting a plain Activity stands for the app coming back from
        // the background, which starts the splash with isFromAwake.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause().stop();
        page.restart();

        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromAwake", false));
    }
}
