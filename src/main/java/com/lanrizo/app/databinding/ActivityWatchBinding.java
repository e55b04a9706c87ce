/*
 * Gives typed, final access to the views of the activity_watch layout: a RecyclerView, a
 * LinearLayout, three ImageViews, two TextViews and a plain View. Both inflate methods hand the
 * new tree to bind, which finds eight children by id in a fixed order and uses the root
 * ConstraintLayout as root. It returns a complete object or throws on the first missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class ActivityWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnLap;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView ivback;

  /**
   * Found by id like the other children, so the layout must give it the id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view itself, same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Kept as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View topbg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnLap, @NonNull ImageView btnStart,
      @NonNull ImageView ivback, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull View topbg, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLap = btnLap;
    this.btnStart = btnStart;
    this.ivback = ivback;
    this.recyclerView = recyclerView;
    this.root = root;
    this.topbg = topbg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and the inflater never attaches. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Searches stop at the first null. If bottomLayout is missing, id is R.id.bottomLayout and
    // none of the other seven are looked up.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLap;
      ImageView btnLap = ViewBindings.findChildViewById(rootView, id);
      if (btnLap == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast, not searched: a top element other than ConstraintLayout throws ClassCastException
      // after five lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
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

      return new ActivityWatchBinding((ConstraintLayout) rootView, bottomLayout, btnLap, btnStart,
          ivback, recyclerView, root, topbg, tvTime, tvTitle);
    }
    // Builds the message from the resource name of id, the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
