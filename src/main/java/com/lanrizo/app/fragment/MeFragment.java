package com.lanrizo.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.FeedbackActivity;
import com.lanrizo.app.activity.WebActivity;

/**
 * Me tab: feedback, the user agreement and the privacy policy; btn_icp shows the ICP line.
 */
public class MeFragment extends Fragment {

    public MeFragment() {
        super(R.layout.fragment_me);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.statusbarView).getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        view.findViewById(R.id.llFeedback).setOnClickListener(v ->
                startActivity(new Intent(getContext(), FeedbackActivity.class)));
        // WebActivity shows the user agreement for type 0 and the privacy policy for 1.
        view.findViewById(R.id.llAgreement).setOnClickListener(v -> openWeb(0));
        view.findViewById(R.id.llPrivacy).setOnClickListener(v -> openWeb(1));
    }

    private void openWeb(int type) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
