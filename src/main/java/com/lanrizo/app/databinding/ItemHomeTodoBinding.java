/*
 * Holds the ten child views of the item_home_todo layout, under a ConstraintLayout root. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves each id in
 * declaration order and hands the views to the private constructor. If any id is not found, bind
 * throws instead of returning a partial binding, so every field can be used without null checks.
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

public final class ItemHomeTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as ImageView, so the view with this id must be an ImageView or a subclass
   * of it. Any other widget there throws a ClassCastException inside bind.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivNumBg;

  @NonNull
  public final LinearLayout llSubTodo;

  /**
   * The nested list is only found here. This class sets neither an adapter nor a layout manager on
   * it, so the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvSubTodo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, after all ten lookups have
   * succeeded.
   */
  private ItemHomeTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivExpand, @NonNull ImageView ivNumBg, @NonNull LinearLayout llSubTodo,
      @NonNull RecyclerView rvSubTodo, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSubCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivExpand = ivExpand;
    this.ivNumBg = ivNumBg;
    this.llSubTodo = llSubTodo;
    this.rvSubTodo = rvSubTodo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSubCount = tvSubCount;
    this.tvTime = tvTime;
  }

  /**
   * getRoot returns the root typed as ConstraintLayout, the same type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent. A true
    // attachToParent then calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodoBinding bind(@NonNull View rootView) {
    // After a break, this variable holds the id whose lookup returned null.
    int id;
    // The first null lookup ends the labelled block. For example, if ivExpand is missing, the
    // lookups from ivNumBg through tvTime never run, and the error names ivExpand.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivNumBg;
      ImageView ivNumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumBg == null) {
        break missingId;
      }

      id = R.id.llSubTodo;
      LinearLayout llSubTodo = ViewBindings.findChildViewById(rootView, id);
      if (llSubTodo == null) {
        break missingId;
      }

      id = R.id.rvSubTodo;
      RecyclerView rvSubTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTodo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubCount;
      TextView tvSubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line runs only when all ten views were found. The cast requires a ConstraintLayout
      // root.
      return new ItemHomeTodoBinding((ConstraintLayout) rootView, checkbox, ivExpand, ivNumBg,
          llSubTodo, rvSubTodo, tvDesc, tvName, tvNum, tvSubCount, tvTime);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
