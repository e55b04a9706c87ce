/*
 * Maps the activity_music layout's icons, containers and text buttons onto public fields set once
 * in a private constructor. inflate builds the tree and delegates to bind, which resolves nine
 * children by ID and treats the root itself as the root field. The first missing child aborts
 * binding with a NullPointerException naming it. A successfully built instance therefore has every
 * field non-null, and root and getRoot() refer to the same ConstraintLayout.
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

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * An alias of rootView; the root is cast, not searched for.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this ID.
   */
  @NonNull
  public final View topbg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private ActivityMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNone,
      @NonNull ImageView ivback, @NonNull LinearLayout llNone,
      @NonNull LinearLayout llSelect, @NonNull ConstraintLayout root, @NonNull View topbg,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.ivback = ivback;
    this.llNone = llNone;
    this.llSelect = llSelect;
    this.root = root;
    this.topbg = topbg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from XML are not applied to the returned
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only lends layout parameters, and addView
    // below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null; if ivNone is absent, no other
    // view is searched for.
    missingId: {
      id = R.id.ivNone;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llNone;
      LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException before topbg and the text views are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMusicBinding((ConstraintLayout) rootView, ivNone, ivback, llNone,
          llSelect, root, topbg, tvCancel, tvOk, tvSelect, tvTitle);
    }
    // Example: if only tvOk is missing, id holds tvOk's ID when the block exits, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
