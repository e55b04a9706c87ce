/*
 * Gives typed, final access to the views of the activity_timer layout: three ImageViews, four
 * TextViews, a LinearLayout, a nested ConstraintLayout, a TimerRingView and a plain View. Both
 * inflate methods end in bind, which searches the tree for eleven children in a fixed order and
 * uses the root ConstraintLayout itself as root. The binding is either fully filled or not created
 * at all, since bind throws on the first missing id.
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
import com.lanrizo.app.view.TimerRingView;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llMusic;

  /**
   * A child found by id, unlike root, which is the layout's own top view.
   */
  @NonNull
  public final ConstraintLayout ring;

  /**
   * Same object as rootView and getRoot(); bind sets it by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TimerRingView timerRing;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View topbg;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPause,
      @NonNull ImageView btnReset, @NonNull ImageView ivback, @NonNull LinearLayout llMusic,
      @NonNull ConstraintLayout ring, @NonNull ConstraintLayout root,
      @NonNull TimerRingView timerRing, @NonNull View topbg, @NonNull TextView tvMinutes,
      @NonNull TextView tvMusic, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnReset = btnReset;
    this.ivback = ivback;
    this.llMusic = llMusic;
    this.ring = ring;
    this.root = root;
    this.timerRing = timerRing;
    this.topbg = topbg;
    this.tvMinutes = tvMinutes;
    this.tvMusic = tvMusic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params for the root.
    // addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. With eleven views, a missing tvTitle
    // is found only after ten successful searches, and id then equals R.id.tvTitle.
    missingId: {
      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ring;
      ConstraintLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's top element is not a ConstraintLayout; it
      // happens after ring is checked but before timerRing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.timerRing;
      TimerRingView timerRing = ViewBindings.findChildViewById(rootView, id);
      if (timerRing == null) {
        break missingId;
      }

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTimerBinding((ConstraintLayout) rootView, btnPause, btnReset, ivback,
          llMusic, ring, root, timerRing, topbg, tvMinutes, tvMusic, tvTime, tvTitle);
    }
    // Only reached by break, so id is always assigned here; the message carries the resource name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
