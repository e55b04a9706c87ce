/*
 * Binds the lib_views_layout_cv_vertical_month_view layout: a LinearLayout root holding an
 * AppCompatTextView and a FrameLayout container. inflate builds the tree and passes its root to
 * bind. bind finds both children by id and keeps them with the root. If either child is missing,
 * bind throws a NullPointerException naming that id, so a returned binding always has both views.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class LibViewsLayoutCvVerticalMonthViewBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentMonthView;

  @NonNull
  public final FrameLayout monthContainer;

  private LibViewsLayoutCvVerticalMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentMonthView, @NonNull FrameLayout monthContainer) {
    this.rootView = rootView;
    this.currentMonthView = currentMonthView;
    this.monthContainer = monthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view; nothing is added to any container until the caller does so.
   */
  @NonNull
  public static LibViewsLayoutCvVerticalMonthViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewsLayoutCvVerticalMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the false flag leaves attaching to
    // the addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_views_layout_cv_vertical_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewsLayoutCvVerticalMonthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // current_month_view is checked before month_container, so if both are absent the error names
    // current_month_view.
    missingId: {
      id = R.id.current_month_view;
      AppCompatTextView currentMonthView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthView == null) {
        break missingId;
      }

      id = R.id.month_container;
      FrameLayout monthContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new LibViewsLayoutCvVerticalMonthViewBinding((LinearLayout) rootView, currentMonthView,
          monthContainer);
    }
    // The message carries the full resource name, for example "...:
    // com.lanrizo.app:id/month_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
