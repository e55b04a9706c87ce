/*
 * Keeps ready references to the seven child views of the item_bottom_list_dialog layout, under a
 * LinearLayout root. The inflate overloads build the tree from the layout and pass its root to
 * bind. bind finds each child by id in declaration order. It throws a NullPointerException naming
 * the first id it cannot find, so a binding is either complete or never created.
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

public final class ItemBottomListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCategoryColor;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCagegory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * The constructor is private. The static inflate and bind methods are the only ways to get an
   * instance, so every field has passed a null check first.
   */
  private ItemBottomListDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCategoryColor, @NonNull LinearLayout llCategory,
      @NonNull TextView tvCagegory, @NonNull TextView tvName, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivCategoryColor = ivCategoryColor;
    this.llCategory = llCategory;
    this.tvCagegory = tvCagegory;
    this.tvName = tvName;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  /**
   * getRoot returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemBottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomListDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves this variable on the id that was not found, for the error message
    // after the block.
    int id;
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCategoryColor;
      ImageView ivCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryColor == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvCagegory;
      TextView tvCagegory = ViewBindings.findChildViewById(rootView, id);
      if (tvCagegory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned a view. The cast fails if the
      // layout's root is not a LinearLayout.
      return new ItemBottomListDialogBinding((LinearLayout) rootView, ivCalendar, ivCategoryColor,
          llCategory, tvCagegory, tvName, tvToday, tvTomorrow);
    }
    // The numeric id is turned into its resource name, so the exception shows which view id is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
