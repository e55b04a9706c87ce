/*
 * Robolectric tests for DataManager.processName, the call that shows full-screen ads for a named
 * config item and then reports the end through a callback. setUp restores the ad module's static
 * state with AdTestSupport.reset, and configAndSdk supplies the server config and starts the SDK.
 * Each test then checks how many ads show, one after another, and that onEnd runs once: at once
 * when there is no config, for a type 0 item, or when the code id is empty, and otherwise after
 * the last ad is closed. The last test checks that the reward listener grants only a valid reward.
 */
package com.meldelor.admodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import com.meldelor.admodule.AdTestSupport;
import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.RewardAdListener;
import callback.AdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private Activity activity;
    /**
     * Counts callback calls; each test expects 1 at the end, so it shows that onEnd ran exactly
     * once.
     */
    private int ends;
    private final IOutDataCallback callback = () -> ends++;

    @Before
    public void setUp() {
        // The module keeps its state in statics shared across tests, so every test begins from
        // reset.
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // Runs the main looper for 100 ms of virtual time, so delayed posts such as ad loading
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The config holds function_btn with the given type and num, plus an item off with type 0.
     */
    private void configAndSdk(String type, String num) {
        AdTestSupport.giveConfigAndStartSdk("[{name:'function_btn',type:'" + type + "',num:'" + num + "'},"
                + "{name:'off',type:'0',num:'1'}]", activity);
    }

    /**
     * With the item's type and num, processName shows that many full-screen ads one after the
     * other, each closed by a tap, and calls onEnd once, after the last.
     */
    private void showsAdsThenEnds(String type, String num, int ads) {
        configAndSdk(type, num);
        DataManager.processName(activity, "function_btn", callback);
        Dialog previous = null;
        for (int i = 0; i < ads; i++) {
            idle();
            Dialog ad = AdTestSupport.showingAd();
            assertNotNull("ad " + (i + 1) + " shows", ad);
            // Each ad must be a new dialog, not the previous one shown again.
            assertNotSame(previous, ad);
            // onEnd must not run while ads remain.
            assertEquals(0, ends);
            AdTestSupport.closeAd(ad);
            previous = ad;
        }
        idle();
        assertEquals(1, ends);
        assertNull(AdTestSupport.showingAd());
    }

    @Test
    public void withoutConfigEveryNameEndsAtOnce() {
        DataManager.processName(activity, "function_btn", callback);
        // With no config, the end is reported synchronously and no ad shows.
        assertEquals(1, ends);
        assertNull(AdTestSupport.showingAd());
    }

    @Test
    public void typeZeroEndsAtOnce() {
        configAndSdk("1", "1");
        // A type 0 item ends synchronously, and no ad appears even after the looper runs.
        DataManager.processName(activity, "off", callback);
        assertEquals(1, ends);
        idle();
        assertNull(AdTestSupport.showingAd());
    }

    @Test
    public void oneInterstitialThenEnd() {
        showsAdsThenEnds("1", "1", 1);
    }

    @Test
    public void twoInterstitialsThenEnd() {
        showsAdsThenEnds("1", "2", 2);
    }

    @Test
    public void rewardThenEnd() {
        showsAdsThenEnds("3", "1", 1);
        // The reward path shows this literal toast while the ad loads.
        assertEquals("加载中，请稍后...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoRewardsThenEnd() {
        showsAdsThenEnds("3", "2", 2);
    }

    @Test
    public void emptyCodeIdFailsTheLoadAndEnds() {
        configAndSdk("1", "1");
        // With all three interstitial ids empty, getAppParam reports an empty interstitial id, so
        // the load fails; onEnd still runs once.
        ControlManager.riskResult.adConfigInfo.int1Id = "";
        ControlManager.riskResult.adConfigInfo.int2Id = "";
        ControlManager.riskResult.adConfigInfo.int3Id = "";
        assertEquals("", AppStatusProcessor.getAppParam().interstitialAdId);

        DataManager.processName(activity, "function_btn", callback);
        idle();
        assertNull(AdTestSupport.showingAd());
        assertEquals(1, ends);
    }

    @Test
    @Config(shadows = AdTestSupport.NoShowEcpm.class)
    public void interstitialAndRewardShowWithoutAShowEcpmRecord() {
        showsAdsThenEnds("1", "1", 1);
        // Reset so the second run can again expect exactly one end.
        ends = 0;
        showsAdsThenEnds("3", "1", 1);
    }

    @Test
    public void onlyAValidRewardIsGranted() {
        RewardAdListener listener = new RewardAdListener(new AdLoadListener() {
            @Override
            public void onAdReward() {
                ends++;
            }
        });
        // onAdReward runs only when the first argument is true; a false reward leaves the count at
        // 0.
        listener.onRewardArrived(false, 0, new Bundle());
        assertEquals(0, ends);
        listener.onRewardArrived(true, 0, new Bundle());
        assertEquals(1, ends);
    }
}
