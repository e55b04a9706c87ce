/*
 * Binds lib_views_layout_cv_week_bar, holding only a root and no child views. inflate adds the
 * layout into the given parent and returns a binding whose root is that parent.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrizo.app.R;

public final class LibViewsLayoutCvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LibViewsLayoutCvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewsLayoutCvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and the parent, not the inflated result, becomes the
    // root.
    inflater.inflate(R.layout.lib_views_layout_cv_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LibViewsLayoutCvWeekBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibViewsLayoutCvWeekBarBinding(rootView);
  }
}
