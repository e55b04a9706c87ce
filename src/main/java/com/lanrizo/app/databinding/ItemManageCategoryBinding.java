/*
 * Binds the item_manage_category layout: two image views and a text view under a LinearLayout
 * root. The inflate overloads produce the tree and pass its root to bind. bind looks up the three
 * ids in order and builds the binding only if all are found. Otherwise it throws for the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class ItemManageCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The constructor is private, so the static methods are the only way to get an instance, and
   * every field has passed a null check.
   */
  private ItemManageCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivDel, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivDel = ivDel;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_manage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCategoryBinding bind(@NonNull View rootView) {
    // After a failed lookup, this variable names the missing view's id. For example, if ivDel is
    // not found, it holds R.id.ivDel and tvCategoryName is skipped.
    int id;
    missingId: {
      id = R.id.ivCate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a LinearLayout root.
      return new ItemManageCategoryBinding((LinearLayout) rootView, ivCate, ivDel, tvCategoryName);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
