package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.fragment;
import static com.lanrizo.app.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.fragment.ClockFragment;
import com.lanrizo.app.fragment.HomeFragment;
import com.lanrizo.app.fragment.SlideMenuFragment;
import com.lanrizo.app.view.NavHostFragmentHideShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void startApp() {
        main = AppTestSupport.start();
    }

    @Test
    public void tabsShowOneFragmentAndKeepTheDrawerHost() {
        assertSelected(R.id.ivHome);
        assertTrue(shown(HomeFragment.class));

        main.findViewById(R.id.ivClock).performClick();
        idle();
        assertSelected(R.id.ivClock);
        assertTrue(shown(ClockFragment.class));
        assertFalse(shown(HomeFragment.class));
        // the drawer's host is never hidden by a tab switch, and it holds the drawer menu
        assertTrue(shown(NavHostFragmentHideShow.class));
        NavHostFragmentHideShow host = fragment(main, NavHostFragmentHideShow.class);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SlideMenuFragment);
        // the drawer's 今天 on the Calendar tab shows Home with its icon the selected one
        main.findViewById(R.id.ivCalendar).performClick();
        main.findViewById(R.id.llDayTodo).performClick();
        idle();
        assertSelected(R.id.ivHome);
        assertTrue(shown(HomeFragment.class));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    private void assertSelected(int id) {
        for (int tab : new int[]{R.id.ivHome, R.id.ivCalendar, R.id.ivClock, R.id.ivMe}) {
            assertEquals(tab == id, ((ImageView) main.findViewById(tab)).isSelected());
        }
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = fragment(main, type);
        return f != null && f.isAdded() && !f.isHidden();
    }
}
