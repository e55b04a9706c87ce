/*
 * Binds the item_home_sub_todo layout. Two child views are found by id, and llHardType is taken
 * from the LinearLayout root. bind receives the root from inflate or from a caller, and throws for
 * the first id it cannot find.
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

public final class ItemHomeSubTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckSubTodo;

  /**
   * This field refers to the same object as rootView, so changes through it also change what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llHardType;

  @NonNull
  public final TextView tvSubTodoName;

  /**
   * Only bind calls this constructor, with rootView and llHardType pointing to the same view.
   */
  private ItemHomeSubTodoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckSubTodo,
      @NonNull LinearLayout llHardType, @NonNull TextView tvSubTodoName) {
    this.rootView = rootView;
    this.ivCheckSubTodo = ivCheckSubTodo;
    this.llHardType = llHardType;
    this.tvSubTodoName = tvSubTodoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout's root. Attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_sub_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubTodoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, the code below reports it.
    int id;
    missingId: {
      id = R.id.ivCheckSubTodo;
      ImageView ivCheckSubTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSubTodo == null) {
        break missingId;
      }

      // llHardType is the root layout itself
      LinearLayout llHardType = (LinearLayout) rootView;

      // llHardType comes from the root without a lookup, so only ivCheckSubTodo and tvSubTodoName
      // can trigger the missing-view error.
      id = R.id.tvSubTodoName;
      TextView tvSubTodoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTodoName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed at the cast for llHardType, before
      // any later lookup runs.
      return new ItemHomeSubTodoBinding((LinearLayout) rootView, ivCheckSubTodo, llHardType,
          tvSubTodoName);
    }
    // The exception names the first of the two looked-up ids that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
