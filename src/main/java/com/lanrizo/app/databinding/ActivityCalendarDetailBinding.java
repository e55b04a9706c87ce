/*
 * View binding for activity_calendar_detail that holds the layout's eight required views as final
 * fields. inflate builds the layout and passes its root to bind. bind looks up seven child ids in
 * order and takes main from the root itself. It then either builds the instance or throws
 * NullPointerException naming the first id it could not find.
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

public final class ActivityCalendarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivNext and ivPre are typed View, so only View methods are reachable on them without a cast.
   */
  @NonNull
  public final View ivNext;

  @NonNull
  public final View ivPre;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView; bind sets it from the cast root, not by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView tvTitle;

  private ActivityCalendarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View ivNext,
      @NonNull View ivPre, @NonNull ImageView ivback, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout main, @NonNull ImageView topbg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivback = ivback;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.main = main;
    this.topbg = topbg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes do not become LayoutParams until it is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached afterwards by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast at main comes after the first five lookups, so a
   * wrong root type throws ClassCastException only when those five ids are found.
   */
  @NonNull
  public static ActivityCalendarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any missing id breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.ivNext;
      View ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      View ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast here; no id lookup is made for main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.topbg;
      ImageView topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed both as rootView and as
      // main.
      return new ActivityCalendarDetailBinding((ConstraintLayout) rootView, ivNext, ivPre, ivback,
          llBottom, mRecyclerView, main, topbg, tvTitle);
    }
    // For example, with ivPre absent, id still holds R.id.ivPre, so the message names ivPre and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
