/*
 * Binds the item_sub_todo layout: a LinearLayout root holding a check ImageView and two TextViews.
 * inflate builds the tree and passes it to bind, which resolves the children by id. The root is
 * also exposed a second time as llHardType. A missing child stops bind with a NullPointerException
 * that names its id.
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

public final class ItemSubTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckSubTodo;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llHardType;

  @NonNull
  public final TextView tvSubTodoName;

  @NonNull
  public final TextView tvSubTodoNum;

  private ItemSubTodoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckSubTodo,
      @NonNull LinearLayout llHardType, @NonNull TextView tvSubTodoName,
      @NonNull TextView tvSubTodoNum) {
    this.rootView = rootView;
    this.ivCheckSubTodo = ivCheckSubTodo;
    this.llHardType = llHardType;
    this.tvSubTodoName = tvSubTodoName;
    this.tvSubTodoNum = tvSubTodoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivCheckSubTodo, tvSubTodoName, tvSubTodoNum, and id names the first one missing.
    missingId: {
      id = R.id.ivCheckSubTodo;
      ImageView ivCheckSubTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSubTodo == null) {
        break missingId;
      }

      // No lookup is made here, so id keeps R.id.ivCheckSubTodo. A root that is not a LinearLayout
      // throws ClassCastException at this line, before the name and number views are searched.
      LinearLayout llHardType = (LinearLayout) rootView;

      id = R.id.tvSubTodoName;
      TextView tvSubTodoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTodoName == null) {
        break missingId;
      }

      id = R.id.tvSubTodoNum;
      TextView tvSubTodoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTodoNum == null) {
        break missingId;
      }

      return new ItemSubTodoBinding((LinearLayout) rootView, ivCheckSubTodo, llHardType,
          tvSubTodoName, tvSubTodoNum);
    }
    // The full resource name ends up in the message, for example "...:
    // com.lanrizo.app:id/tvSubTodoNum" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
