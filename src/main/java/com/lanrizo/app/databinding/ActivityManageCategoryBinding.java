/*
 * Gives typed, non-null access to the back icon, empty-state container, list, header image and
 * title of the activity_manage_category layout. The inflate overloads create the tree and hand its
 * root to bind. bind looks up five children by ID, aborting at the first one absent, and uses the
 * root itself as the main field. Because the constructor is private and reached only after every
 * lookup succeeds, no field of an instance is ever null.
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

public final class ActivityManageCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the root view, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView tvTitle;

  private ActivityManageCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivback, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout main,
      @NonNull ImageView topbg, @NonNull TextView tvTitle) {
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
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout parameters,
    // and attaching is done by the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_manage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // The IDs are resolved in field order, so the first absent one decides the exception message.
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

      // The root is cast rather than looked up; if the layout's root is not a ConstraintLayout
      // this throws ClassCastException, not the missing-view exception.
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

      return new ActivityManageCategoryBinding((ConstraintLayout) rootView, ivback, llEmpty,
          mRecyclerView, main, topbg, tvTitle);
    }
    // Example: with ivback present but llEmpty missing, the block exits with id set to llEmpty's
    // ID, and the thrown message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
