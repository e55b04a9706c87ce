/*
 * A DialogFragment that adds nothing to the framework behavior; onCreate only calls super.
 */
package com.lanrizo.app.utils;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class CalendarDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
