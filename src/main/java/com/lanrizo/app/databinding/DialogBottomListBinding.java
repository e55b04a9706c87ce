/*
 * Holds typed references to the views of the dialog_bottom_list layout so callers can use them
 * without looking them up again. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind finds each required child by id and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * reference is final and set once, so a binding stays tied to the single tree it was built from.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class DialogBottomListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout IdConstLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCategory;

  @NonNull
  public final TextView tvTitleCreateDate;

  @NonNull
  public final TextView tvTitleSort;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private DialogBottomListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout IdConstLayout, @NonNull ImageView ivClose,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCategory, @NonNull TextView tvTitleCreateDate,
      @NonNull TextView tvTitleSort) {
    this.rootView = rootView;
    this.IdConstLayout = IdConstLayout;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleCategory = tvTitleCategory;
    this.tvTitleCreateDate = tvTitleCreateDate;
    this.tvTitleSort = tvTitleSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand when attachToParent
   * is true. Passing parent still lets the inflater build layout parameters for it. With
   * attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found
    // and the code after the block reports that one. For example, if ivClose is absent,
    // mRecyclerView and the later ids are never searched, and the message names ivClose.
    missingId: {
      id = R.id.Id_const_layout;
      ConstraintLayout IdConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (IdConstLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      TextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleCreateDate;
      TextView tvTitleCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreateDate == null) {
        break missingId;
      }

      id = R.id.tvTitleSort;
      TextView tvTitleSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSort == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type makes this cast throw a
      // ClassCastException.
      return new DialogBottomListBinding((FrameLayout) rootView, IdConstLayout, ivClose,
          mRecyclerView, tvTitle, tvTitleCategory, tvTitleCreateDate, tvTitleSort);
    }
    // Reached only through a break; getResourceName turns the integer id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
