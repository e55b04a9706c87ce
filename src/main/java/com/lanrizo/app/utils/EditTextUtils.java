package com.lanrizo.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shortens TextWatcher to the one callback callers need: the text after each change.
 */
public class EditTextUtils {

    /**
     * Receives the whole text after it changed.
     */
    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public static void addTextChangedListener(EditText editText, OnTextChangedListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString());
            }
        });
    }
}
