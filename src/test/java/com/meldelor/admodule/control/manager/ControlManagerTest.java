/*
 * Checks how ControlManager and GmAdManager answer callers waiting on the risk check when it
 * succeeds and when it fails, and that a pre-config with the SDK off keeps ads from showing. The
 * state is static and is reset by AdTestSupport.reset before each test. answers records every
 * callback in the order it arrives.
 */
package com.meldelor.admodule.control.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meldelor.admodule.AdTestSupport;
import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.IAdListener;
import com.meldelor.admodule.apiprocessor.OutIntAdApi;
import com.meldelor.admodule.someutils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.AdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class ControlManagerTest {

    private final List<String> answers = new ArrayList<>();
    /**
     * Each listener ignores its first argument and logs its name with the ready flag, so the order
     * of answers shows which wait was answered first.
     */
    private final IAdListener first = (immediate, ready) -> answers.add("first " + ready);
    private final IAdListener second = (immediate, ready) -> answers.add("second " + ready);

    @Before
    public void setUp() {
        AdTestSupport.reset();
    }

    @Test
    public void unreachableServerLeavesNoConfigAndAnswersTheRiskWaitWithAnError() {
        ControlManager.riskCallback = new ControlManager.ISimpleRiskCallback() {
            @Override
            public void onResult(boolean risk) {
                answers.add("result " + risk);
            }

            @Override
            public void onError(String error) {
                answers.add("error");
            }
        };
        // startInit finishes on the main looper; after idle the risk wait gets onError, and the
        // callback, config and risk result are all cleared, so ads are skipped.
        ControlManager.startInit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[error]", answers.toString());
        assertNull(ControlManager.riskCallback);
        assertNull(ControlManager.config);
        assertNull(ControlManager.riskResult);
        assertTrue(ControlManager.shouldSkipAd());
        assertEquals(2, ControlManager.preConfigSource);
    }

    @Test
    public void preConfigWithoutSdkKeepsAdsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdTestSupport.giveConfigAndStartSdk("[]", activity);
        // With sdk turned off in the pre-privacy config, applying that config again must keep
        // interstitials from loading.
        ControlManager.prePrivacyConfig.sdk = false;
        ControlManager.applyPreConfig();

        OutIntAdApi.showSingleIntAd(activity, "function_btn", new AdLoadListener() {
            @Override
            public void onFinalEnd(boolean success) {
                answers.add("end " + success);
            }
        });
        // Asserted before idling, so the failure is reported synchronously, and idling afterwards
        // must still leave no ad showing.
        assertEquals("[end false]", answers.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdTestSupport.showingAd());
    }

    @Test
    public void aSecondInitWaitIsAnsweredWithTheFirstWhenTheRiskResultArrives() {
        GmAdManager.checkInit(first);
        GmAdManager.checkInit(second);
        // Both waits were queued before any config; answering the risk releases them in call
        // order, each with true.
        AdTestSupport.giveConfig("[]");
        ControlManager.answerRisk();
        assertEquals("[first true, second true]", answers.toString());
    }

    @Test
    public void aSecondInitWaitAfterAFailedRiskCheckIsAnswered() {
        GmAdManager.checkInit(first);
        ControlManager.startInit();
        shadowOf(Looper.getMainLooper()).idle();
        // Registered after the failed check has ended, the second wait is answered at once with
        // false, with no further idle.
        GmAdManager.checkInit(second);
        assertEquals("[first false, second false]", answers.toString());
    }

    @Test
    public void aConfigWithoutGroMoreIdStartsTheSdkWithTheAppId() {
        AdTestSupport.giveConfig("[]");
        // With no GroMore id in the config, init still succeeds and answers synchronously.
        ControlManager.riskResult.adConfigInfo.groMoreId = null;
        GmAdManager.init(Utils.application, first);
        assertEquals("[first true]", answers.toString());
    }
}
