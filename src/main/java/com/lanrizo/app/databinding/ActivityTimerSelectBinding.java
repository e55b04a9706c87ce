/*
 * Collects typed, final references to the views of the activity_timer_select layout: three
 * WheelView children, four TextViews, two ImageViews, a LinearLayout and a plain View. Inflation
 * always ends in bind, which searches for eleven children in declaration order and takes the root
 * ConstraintLayout itself as root. bind returns only a complete object; any missing id makes it
 * throw instead.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;
import com.lanrizo.app.view.contrarywind.view.WheelView;

public final class ActivityTimerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivback;

  /**
   * options1 to options3 are separate WheelView children, each found by its own id; bind checks
   * them in that order.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView start;

  /**
   * Declared as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topbg;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwenty;

  @NonNull
  public final TextView tvTwo;

  private ActivityTimerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivback, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull ConstraintLayout root, @NonNull ImageView start, @NonNull View topbg,
      @NonNull TextView tvTen, @NonNull TextView tvTitle, @NonNull TextView tvTwenty,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivback = ivback;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.root = root;
    this.start = start;
    this.topbg = topbg;
    this.tvTen = tvTen;
    this.tvTitle = tvTitle;
    this.tvTwenty = tvTwenty;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching is done by addView below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_timer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup assigns id first, so a break leaves id on the failing view. For example, if
    // options2 is absent, id is R.id.options2 and options3 onward are never searched.
    missingId: {
      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the five
      // lookups above succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvTen;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwenty;
      TextView tvTwenty = ViewBindings.findChildViewById(rootView, id);
      if (tvTwenty == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // rootView and root get the same object, cast twice.
      return new ActivityTimerSelectBinding((ConstraintLayout) rootView, ivback, options1, options2,
          options3, optionspicker, root, start, topbg, tvTen, tvTitle, tvTwenty, tvTwo);
    }
    // id is always set on this path, since the block exits only by break after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
