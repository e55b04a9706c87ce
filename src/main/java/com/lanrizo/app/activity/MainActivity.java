/*
 * Hosts four tab fragments in one container and lets bus events open or close a start-side drawer
 * or jump back to the Home tab. Switching tabs hides every other fragment and then shows the
 * chosen one, adding it the first time. onCreate wires up everything: the system bar style, policy
 * callbacks that open WebActivity, tab and add-button clicks, three bus subscriptions and a
 * double-press back handler. selectTab reports each switch to DataManager after showTab, while
 * showTab alone switches without reporting. The lifecycle hooks pass stop and new-intent events to
 * AppStatusProcessor and dispose the subscriptions on destroy.
 */
package com.lanrizo.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.meldelor.admodule.IEnterHomeCallback;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.ActivityMainBinding;
import com.lanrizo.app.fragment.CalendarFragment;
import com.lanrizo.app.fragment.ClockFragment;
import com.lanrizo.app.fragment.HomeFragment;
import com.lanrizo.app.fragment.MeFragment;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.NavHostFragmentHideShow;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * The list order gives each tab its index 0–3, which is the same index changeFragment maps to
     * a fragment.
     */
    private List<ImageView> tabList;

    /**
     * Each fragment is created once per activity and reused, so a fragment keeps its state across
     * tab switches; showFragment adds it only on its first show and afterwards only hides or shows
     * it.
     */
    HomeFragment homeFragment = new HomeFragment();
    CalendarFragment calendarFragment = new CalendarFragment();
    ClockFragment clockFragment = new ClockFragment();
    MeFragment meFragment = new MeFragment();
    /**
     * Time of the back press that last showed the toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long mLastBackTime = 0;
    /** The bus subscriptions of this activity, disposed when it is destroyed. */
    private final CompositeDisposable busSubscriptions = new CompositeDisposable();
    /**
     * Milliseconds within which a second back press closes the activity.
     */
    private static final long BACK_INTERVAL = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //处理全面屏底部NavigationBar
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   // 状态栏图标/文字深色
                .transparentStatusBar()    // 状态栏透明
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //状态处理回调（用户政策、隐私政策）
        AppStatusProcessor.statusEnterHome(MainActivity.this, new IEnterHomeCallback() {
            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                // The "type" extra tells the two callbacks apart: 0 here and 1 for the
                // privacy-policy callback.
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

        });

        // 初始化 Tab 列表
        tabList = Arrays.asList(
                binding.ivHome,
                binding.ivCalendar,
                binding.ivClock,
                binding.ivMe
        );

        // 默认选中第一个 Tab
        selectTab(binding.ivHome, 0);

        // 绑定点击事件
        for (int i = 0; i < tabList.size(); i++) {
            // Copying i into a final local lets each lambda capture its own tab index.
            final int index = i;
            // The clicked view is the tab's own ImageView, so the cast holds.
            tabList.get(i).setOnClickListener(v -> selectTab((ImageView) v, index));
        }


        //添加待办
        binding.ivAdd.setOnClickListener(view -> {
            // AddTodoActivity is started only from onEnd, so it opens once DataManager has handled
            // "function_btn" and not directly on the click.
            DataManager.processName(MainActivity.this, "function_btn", new IOutDataCallback() {
                @Override
                public void onEnd() {
                    Intent intent = new Intent(MainActivity.this, AddTodoActivity.class);
                    startActivity(intent);
                }
            });

        });

        //处理抽屉关闭
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_CLOSE_DRAWER, Boolean.class)
                .subscribe(isClose -> {
                    if (isClose) {
                        closeDrawer();
                    }
                }));

        //处理抽屉展开
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_OPEN_DRAWER, Boolean.class)
                .subscribe(isOpen -> {
                    if (isOpen) {
                        openDrawer();
                    }
                }));

        //更换到第一个fragment
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_CHANGE_HOME_FRAGMENT, Boolean.class)
                .subscribe(showHome -> {
                    if (showHome) {
                        // This code with true shows the Home tab and selects its icon, without
                        // reporting a tab switch.
                        showTab(binding.ivHome, 0);
                    }
                }));


        // Two presses are needed to leave. For example, a press at t=0 shows the toast and stores
        // 0, and a press at t=1500 then finishes because 1500 < 2000. A press at t=2500 instead
        // shows the toast again and restarts the window.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long now = System.currentTimeMillis();

                if (now - mLastBackTime < BACK_INTERVAL) {
                    finish();   // 退出 Activity
                } else {
                    Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    mLastBackTime = now;
                }
            }
        };

        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started, and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    private void selectTab(ImageView target, int index) {
        showTab(target, index);

        DataManager.processName(MainActivity.this, "switch_tab");
    }

    /** Selects target's icon alone and shows the fragment at index. */
    private void showTab(ImageView target, int index) {
        // The identity comparison leaves exactly the target icon selected and clears all the
        // others.
        for (ImageView iv : tabList) {
            iv.setSelected(iv == target);
        }
        changeFragment(index);
    }

    /**
     * An index outside 0–3 matches no case and leaves the shown fragment unchanged.
     */
    private void changeFragment(int indexFragment) {
        switch (indexFragment) {
            case 0:
                showFragment(homeFragment);
                break;
            case 1:
                showFragment(calendarFragment);
                break;
            case 2:
                showFragment(clockFragment);
                break;
            case 3:
                showFragment(meFragment);
                break;
        }
    }

    /**
     * Hides every fragment the manager holds except fg and any NavHostFragmentHideShow, each in
     * its own transaction. commitAllowingStateLoss lets these commits run even after state is
     * saved, for example when a bus event arrives in the background, but such a change may not
     * survive a restore.
     */
    private void showFragment(Fragment fg) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != fg && !(fragment instanceof NavHostFragmentHideShow)) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        // Checking isAdded keeps the same instance from being added twice, which FragmentManager
        // rejects.
        if (fg.isAdded()) {
            //如果已经添加，则显示当前Fragment
            getSupportFragmentManager().beginTransaction()
                    .show(fg)
                    .commitAllowingStateLoss();
        } else {
            //如果未添加，则添加Fragment
            getSupportFragmentManager().beginTransaction()
                    .add(binding.includeMainContent.getId(), fg)
                    .show(fg)
                    .commitAllowingStateLoss();
        }
    }

    private void openDrawer() {
        binding.dlDrawer.openDrawer(GravityCompat.START);
    }

    private void closeDrawer() {
        binding.dlDrawer.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //app不可见
        AppStatusProcessor.statusStopHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends all three bus subscriptions so that later events no longer reach this
        // destroyed activity or its views.
        busSubscriptions.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //app处于后台，再触发
        AppStatusProcessor.statusOnIntentHome(MainActivity.this);
    }

}
