/*
 * Tests the main screen's tab bar, back handling and bus subscriptions, each starting from
 * AppTestSupport.start(). assertSelected checks that only the given tab icon of the four is
 * selected. shown() reports whether a fragment of a type is added and not hidden. Tab switches
 * must hide and show fragments while the drawer's NavHostFragmentHideShow stays shown. Two back
 * presses must finish the screen, and a destroyed MainActivity with its fragments must ignore
 * later RxBus posts.
 */
package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.fragment;
import static com.lanrizo.app.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.fragment.ClockFragment;
import com.lanrizo.app.fragment.HomeFragment;
import com.lanrizo.app.fragment.SlideMenuFragment;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.NavHostFragmentHideShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // The slide menu is the host's primary navigation fragment, so the drawer menu stays in
        // place across tab switches.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SlideMenuFragment);
        // the drawer's 今天 on the Calendar tab shows Home with its icon the selected one
        main.findViewById(R.id.ivCalendar).performClick();
        // The drawer's today item is clicked from the calendar tab without opening the drawer, and
        // it must bring back the home tab with its icon selected.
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

    @Test
    public void aClosedMainScreenAndItsFragmentsStopFollowingTheBus() {
        AppTestSupport.insert("买菜", DeviceUtil.getToday(), 0, "生活", Constants.colorInt[1]);
        // A second MainActivity, separate from the one in startApp, is the one destroyed. Before
        // closing it switches to the clock tab and keeps its undone-count text and drawer category
        // list, which show one undone to-do at that point.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity old = closed.get();
        old.findViewById(R.id.ivClock).performClick();
        TextView undone = old.findViewById(R.id.tvBarListCount);
        RecyclerView categories = old.findViewById(R.id.rvCategory);
        int categoryRows = categories.getAdapter().getItemCount();
        closed.pause().stop().destroy();

        // The new to-do, the new category and the three bus posts would change the tab, the count
        // and the category list of a screen still subscribed.
        AppTestSupport.insert("买牛奶", DeviceUtil.getToday(), 0, "生活", Constants.colorInt[1]);
        MyApplication.getDatabase().categoryDao().insertCategory(new CategoryEntity("生活", Constants.colorInt[1]));
        RxBus.getDefault().post(Constants.RX_BUS_CODE_CHANGE_HOME_FRAGMENT, true);
        RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS, true);
        RxBus.getDefault().post(Constants.RX_BUS_CODE_DELETE_CATEGORY, true);
        idle();
        // Each value still matches the state before destroy: the clock tab, one undone to-do and
        // the same category row count.
        assertTrue(old.findViewById(R.id.ivClock).isSelected());
        assertEquals("1", undone.getText().toString());
        assertEquals(categoryRows, categories.getAdapter().getItemCount());
    }

    private void assertSelected(int id) {
        for (int tab : new int[]{R.id.ivHome, R.id.ivCalendar, R.id.ivClock, R.id.ivMe}) {
            // Comparing booleans checks both ways: the given tab is selected and each other tab is
            // not.
            assertEquals(tab == id, ((ImageView) main.findViewById(tab)).isSelected());
        }
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = fragment(main, type);
        // A fragment that was never added counts as not shown, the same as a hidden one.
        return f != null && f.isAdded() && !f.isHidden();
    }
}
