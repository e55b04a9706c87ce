package com.lanrizo.app.activity;

import static com.lanrizo.app.activity.ListsTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lanrizo.app.R;
import com.lanrizo.app.fragment.ClockFragment;
import com.lanrizo.app.fragment.HomeFragment;
import com.lanrizo.app.fragment.SlideMenuFragment;
import com.lanrizo.app.fragment.HomeFragmentTestSupport;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.NavHostFragmentHideShow;

import java.time.Duration;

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
        main = HomeFragmentTestSupport.start();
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
        NavHostFragmentHideShow host = find(NavHostFragmentHideShow.class);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SlideMenuFragment);
    }

    @Test
    public void addButtonOpensAddTodo() {
        main.findViewById(R.id.ivAdd).performClick();
        idle();
        assertEquals(AddTodoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void busOneAndZeroOpenAndCloseTheDrawer() {
        DrawerLayout drawer = main.findViewById(R.id.dlDrawer);
        main.findViewById(R.id.ivShowDrawer).performClick(); // posts bus 1
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RxBus.getDefault().post(0, true);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Runs the drawer's slide to its end: the settling only advances when the window draws. */
    private void settle() {
        View decor = main.getWindow().getDecorView();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        idle();
    }

    private void assertSelected(int id) {
        for (int tab : new int[]{R.id.ivHome, R.id.ivCalendar, R.id.ivClock, R.id.ivMe}) {
            assertEquals(tab == id, ((ImageView) main.findViewById(tab)).isSelected());
        }
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = find(type);
        return f != null && f.isAdded() && !f.isHidden();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }
}
