/*
 * Drives the splash, banner and feed entry points against the placeholder SDK under Robolectric.
 * The main looper is advanced by hand through idle, so the posted loads, the attach-time show and
 * the 5 s splash countdown run at chosen moments. setUp resets shared state through AdTestSupport
 * and gives each test a fresh activity whose content is one FrameLayout, and ads are checked by
 * their text in that container. The splash progress callbacks are logged as space-separated words,
 * so their exact order is asserted as one string.
 */
package com.meldelor.admodule.apiprocessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.meldelor.admodule.AdTestSupport;
import com.meldelor.admodule.apiprocessor.listener.IStartProgress;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.control.manager.ControlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import policy.PolicyState;

@RunWith(RobolectricTestRunner.class)
public class OutAdApiTest {

    private Activity activity;
    private FrameLayout container;
    /**
     * Grows across a test: each callback appends its word and a space, so a pause followed by a
     * resume reads "pause resume ".
     */
    private final StringBuilder progress = new StringBuilder();

    private final IStartProgress startProgress = new IStartProgress() {
        @Override
        public void cancelLoadingProgress() {
            progress.append("cancel ");
        }

        @Override
        public void pauseLoadingProgress() {
            progress.append("pause ");
        }

        @Override
        public void resumeLoadingProgress() {
            progress.append("resume ");
        }
    };

    @Before
    public void setUp() {
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Advances the main looper's clock by ms and runs every task posted or delayed into that span;
     * a short idle runs the posted loads, while the splash countdown of 5000 ms needs its own
     * idle.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashShowsInContainerAndEndsTheProgressWhenClosed() {
        AdTestSupport.giveConfigAndStartSdk("[]", activity);
        OutSplashAdApi.getInstance().checkSplashAd(activity, container, startProgress);
        // The load is posted to the main looper, so nothing shows before this idle; once it runs,
        // the splash is in the container and progress has been paused once.
        idle(100);
        assertEquals("广告", AdTestSupport.adText(container));
        assertEquals("pause ", progress.toString());

        // The 5000 ms splash countdown closes the ad, which resumes and then cancels the progress.
        idle(5000);
        assertEquals("pause resume cancel ", progress.toString());
        assertTrue(OutSplashAdApi.getInstance().isLoadEnd());
    }

    @Test
    public void secondSplashFollowsWhenTheConfigAsksForTwo() {
        PolicyState.agreed = true;
        AdTestSupport.giveConfigAndStartSdk("[{name:'rsp',type:'0',num:'2'}]", activity);
        OutSplashAdApi.getInstance().checkSplashAd(activity, container, startProgress);
        idle(100);
        // Tapping closes the splash at once and skips the countdown; the config asks for two, so a
        // second splash loads and pauses the progress again.
        container.getChildAt(0).performClick();
        idle(100);
        assertEquals("pause resume pause ", progress.toString());
        assertEquals("广告", AdTestSupport.adText(container));

        // Asserted with no idle after the tap, so closing the second splash cancels the progress
        // synchronously and ends the chain.
        container.getChildAt(0).performClick();
        assertEquals("pause resume pause cancel ", progress.toString());
    }

    @Test
    public void splashWithEmptyCodeIdEndsTheProgressWithoutAd() {
        AdTestSupport.giveConfigAndStartSdk("[]", activity);
        // With both cold-start code ids empty, the load fails with an error, so no view is added
        // and progress is only cancelled.
        ControlManager.riskResult.adConfigInfo.splashColdStart1Id = "";
        ControlManager.riskResult.adConfigInfo.splashColdStart2Id = "";
        OutSplashAdApi.getInstance().checkSplashAd(activity, container, startProgress);
        idle(100);
        assertNull(AdTestSupport.adText(container));
        assertEquals("cancel ", progress.toString());
    }

    /** Given a config, the call puts one placeholder ad into the container. */
    private void putsAdIntoContainer(Runnable show) {
        AdTestSupport.giveConfigAndStartSdk("[{name:'pos',type:'0',num:'1'}]", activity);
        // show runs after the config is in place, so a caller can edit ControlManager.riskResult
        // before showing, as the banner-size test does.
        show.run();
        idle(100);
        assertEquals(1, container.getChildCount());
        assertEquals("广告", AdTestSupport.adText(container));
    }

    @Test
    public void bannerGoesIntoContainer() {
        putsAdIntoContainer(() -> OutBannerApi.showBannerAd(activity, container, "pos"));
        assertTrue(OutBannerApi.hasShownBanner);
    }

    @Test
    public void feedGoesIntoContainer() {
        putsAdIntoContainer(() -> OutNativeApi.showNativeAd(activity, container, "pos"));
        assertTrue(OutNativeApi.hasShownNative);
    }

    @Test
    public void bannerWithoutSizesInTheConfigTakesTheAppSizes() {
        putsAdIntoContainer(() -> {
            AdConfigInfo info = ControlManager.riskResult.adConfigInfo;
            // With width, height and time all null, the banner must still put exactly one ad into
            // the container.
            info.bannerWidth = info.bannerHeight = info.bannerTime = null;
            OutBannerApi.showBannerAd(activity, container, "pos");
        });
    }

    @Test
    @Config(shadows = AdTestSupport.DislikeReports.class)
    public void feedShowReportsNoDislike() {
        feedGoesIntoContainer();
        // The shadow collects dislike reports, and showing a feed must leave that list empty.
        assertEquals("[]", AdTestSupport.DislikeReports.events.toString());
    }

    @Test
    @Config(shadows = AdTestSupport.NoShowEcpm.class)
    public void adsShowWithoutAShowEcpmRecord() {
        // Under the shadow, the three flows run in one test and share the activity, container and
        // progress from a single setUp, and each must still show its ad.
        bannerGoesIntoContainer();
        feedGoesIntoContainer();
        splashShowsInContainerAndEndsTheProgressWhenClosed();
    }
}
