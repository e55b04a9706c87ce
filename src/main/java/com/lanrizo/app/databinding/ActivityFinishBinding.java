/*
 * Holds typed references to the views of the activity_finish layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID, casts the root to ConstraintLayout and only then
 * calls the private constructor. So every instance holds five looked-up views plus the root, which
 * is exposed both as main and through getRoot.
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

public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The same object as rootView, so changes made through main and through getRoot() reach one
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivback,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout main, @NonNull ImageView topbg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivback = ivback;
    this.llEmpty = llEmpty;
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
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from XML are dropped; use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the addView below does the attaching; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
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

      return new ActivityFinishBinding((ConstraintLayout) rootView, ivback, llEmpty, mRecyclerView,
          main, topbg, tvTitle);
    }
    // Only the first missing view in lookup order is reported: if llEmpty and tvTitle were both
    // absent, the message names llEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
