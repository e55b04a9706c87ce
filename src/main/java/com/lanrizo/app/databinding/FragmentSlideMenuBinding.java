/*
 * Holds direct references to the views of the fragment_slide_menu layout, so callers reach each
 * one without repeated id searches. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. A caller that already holds an inflated tree can call bind directly. bind
 * resolves the sixteen child views by id, in a fixed order, and hands them with the root to the
 * private constructor. Every field is set once and is never null, because bind throws before
 * constructing if any lookup fails.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSlideMenuBinding implements ViewBinding {
  /**
   * Root of the view tree. It stays private and is reached through getRoot, which is how the
   * ViewBinding contract exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDayTodo;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llNearlyTodo;

  @NonNull
  public final LinearLayout llNewAdd;

  @NonNull
  public final LinearLayout llRecycle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShowCategory;

  @NonNull
  public final LinearLayout llTodoBox;

  /**
   * This field is typed as ConstraintLayout, unlike the other ll fields. bind assigns the found
   * view to this type, so any other widget type under R.id.llTop throws a ClassCastException at
   * runtime.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument reaching it is null.
   */
  private FragmentSlideMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCategory, @NonNull LinearLayout llDayTodo,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llNearlyTodo, @NonNull LinearLayout llNewAdd,
      @NonNull LinearLayout llRecycle, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShowCategory, @NonNull LinearLayout llTodoBox,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLogo = ivLogo;
    this.llCategory = llCategory;
    this.llDayTodo = llDayTodo;
    this.llFinish = llFinish;
    this.llManage = llManage;
    this.llNearlyTodo = llNearlyTodo;
    this.llNewAdd = llNewAdd;
    this.llRecycle = llRecycle;
    this.llSearch = llSearch;
    this.llShowCategory = llShowCategory;
    this.llTodoBox = llTodoBox;
    this.llTop = llTop;
    this.rvCategory = rvCategory;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  /**
   * The override returns the narrower LinearLayout type instead of View, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching. Without a parent, the inflater
    // cannot build layout params for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is left
    // false. With true, inflate would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view. Attaching is instead done by hand below, and it
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideMenuBinding bind(@NonNull View rootView) {
    // After a failed lookup, the break leaves this variable holding the id that was not found, and
    // the code after the block reports that id.
    int id;
    // Each lookup breaks out of this labelled block on its first null. Only the first missing view
    // is reported, and the views after it are not searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llDayTodo;
      LinearLayout llDayTodo = ViewBindings.findChildViewById(rootView, id);
      if (llDayTodo == null) {
        break missingId;
      }

      id = R.id.llFinish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.llManage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.llNearlyTodo;
      LinearLayout llNearlyTodo = ViewBindings.findChildViewById(rootView, id);
      if (llNearlyTodo == null) {
        break missingId;
      }

      id = R.id.llNewAdd;
      LinearLayout llNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNewAdd == null) {
        break missingId;
      }

      id = R.id.llRecycle;
      LinearLayout llRecycle = ViewBindings.findChildViewById(rootView, id);
      if (llRecycle == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llShowCategory;
      LinearLayout llShowCategory = ViewBindings.findChildViewById(rootView, id);
      if (llShowCategory == null) {
        break missingId;
      }

      id = R.id.llTodoBox;
      LinearLayout llTodoBox = ViewBindings.findChildViewById(rootView, id);
      if (llTodoBox == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast requires the
      // layout's root to be a LinearLayout, or it throws a ClassCastException.
      return new FragmentSlideMenuBinding((LinearLayout) rootView, etSearch, ivLogo, llCategory,
          llDayTodo, llFinish, llManage, llNearlyTodo, llNewAdd, llRecycle, llSearch,
          llShowCategory, llTodoBox, llTop, rvCategory, tvAppName, tvVersion);
    }
    // getResourceName turns the int into a readable name. For example, if the first lookup fails,
    // the message ends with a name ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
