/*
 * Clock tab. The Fragment superclass inflates fragment_clock from the id given to its constructor.
 * onViewCreated then sizes the status-bar spacer and makes each of the two entries start its own
 * activity.
 */
package com.lanrizo.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.TimerSelectActivity;
import com.lanrizo.app.activity.WatchActivity;

/**
 * Clock tab: entries for the countdown and the stopwatch.
 */
public class ClockFragment extends Fragment {

    /**
     * Passing the layout id to super lets Fragment inflate the view, so no onCreateView override
     * is needed.
     */
    public ClockFragment() {
        super(R.layout.fragment_clock);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacer takes the status bar's height, which keeps the entries below the transparent
        // bar.
        view.findViewById(R.id.statusbarView).getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        view.findViewById(R.id.layoutTimer).setOnClickListener(v ->
                startActivity(new Intent(getContext(), TimerSelectActivity.class)));
        view.findViewById(R.id.layoutWatch).setOnClickListener(v ->
                startActivity(new Intent(getContext(), WatchActivity.class)));
    }
}
