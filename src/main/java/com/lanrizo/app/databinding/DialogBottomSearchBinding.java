/*
 * Holds typed references to the views of the dialog_bottom_search layout: the same seven ids that
 * DialogBottomListBinding reads, plus etSearch and llSearch. Both inflate overloads build the view
 * tree from the layout and pass it to bind. bind finds each of the nine children by id and passes
 * them, with the root, to the private constructor. bind also works on a tree inflated elsewhere,
 * as long as the root is a FrameLayout and every id is present beneath it.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class DialogBottomSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout IdConstLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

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
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogBottomSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout IdConstLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCategory, @NonNull TextView tvTitleCreateDate,
      @NonNull TextView tvTitleSort) {
    this.rootView = rootView;
    this.IdConstLayout = IdConstLayout;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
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
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true. In
   * that case parent must not be null, or addView throws a NullPointerException. Passing parent to
   * the inflater still gives the root layout parameters suited to that parent.
   */
  @NonNull
  public static DialogBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView. The first null result
    // jumps past the constructor call with id still holding the id that failed. For example, if
    // etSearch is missing, ivClose, llSearch and the rest are never looked up, and the exception
    // names etSearch.
    missingId: {
      id = R.id.Id_const_layout;
      ConstraintLayout IdConstLayout = ViewBindings.findChildViewById(rootView, id);
      if (IdConstLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogBottomSearchBinding((FrameLayout) rootView, IdConstLayout, etSearch, ivClose,
          llSearch, mRecyclerView, tvTitle, tvTitleCategory, tvTitleCreateDate, tvTitleSort);
    }
    // Only reachable by a break, so id here is always the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
