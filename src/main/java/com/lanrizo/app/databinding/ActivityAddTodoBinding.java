/*
 * View binding for the activity_add_todo layout that gives callers each required view as a field,
 * so they need no repeated lookups. inflate builds the layout and hands its root to bind, or
 * callers call bind on a view they already inflated. bind looks up each child id in a fixed order
 * and builds the instance only when every one is found. The first absent id ends the lookup with a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityAddTodoBinding implements ViewBinding {
  /**
   * The root passed to bind; the public field main holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddSubTodo;

  @NonNull
  public final ImageView ivCategoryColor;

  @NonNull
  public final ImageView ivCategoryDown;

  @NonNull
  public final ImageView ivHardType;

  /**
   * Declared as plain View, so the element behind this id may be any View type and only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View ivSelCalendar;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout llAddTodo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHardType;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not found by id: bind assigns the root itself here, so main and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTodoNum;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHardType;

  @NonNull
  public final TextView tvNoDate;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final View viewCategory;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAddTodoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivAddSubTodo, @NonNull ImageView ivCategoryColor,
      @NonNull ImageView ivCategoryDown, @NonNull ImageView ivHardType, @NonNull View ivSelCalendar,
      @NonNull ImageView ivWhiteBg, @NonNull ImageView ivback, @NonNull ConstraintLayout layoutDate,
      @NonNull LinearLayout llAddTodo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHardType, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvTodo, @NonNull ImageView topbg,
      @NonNull TextView tvAdd, @NonNull TextView tvAddTodoNum, @NonNull TextView tvCategory,
      @NonNull TextView tvHardType, @NonNull TextView tvNoDate, @NonNull TextView tvToday,
      @NonNull TextView tvTomorrow, @NonNull View viewCategory) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddSubTodo = ivAddSubTodo;
    this.ivCategoryColor = ivCategoryColor;
    this.ivCategoryDown = ivCategoryDown;
    this.ivHardType = ivHardType;
    this.ivSelCalendar = ivSelCalendar;
    this.ivWhiteBg = ivWhiteBg;
    this.ivback = ivback;
    this.layoutDate = layoutDate;
    this.llAddTodo = llAddTodo;
    this.llContent = llContent;
    this.llHardType = llHardType;
    this.llTitle = llTitle;
    this.main = main;
    this.rvTodo = rvTodo;
    this.topbg = topbg;
    this.tvAdd = tvAdd;
    this.tvAddTodoNum = tvAddTodoNum;
    this.tvCategory = tvCategory;
    this.tvHardType = tvHardType;
    this.tvNoDate = tvNoDate;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.viewCategory = viewCategory;
  }

  /**
   * Returns the root given to bind, which is the view inflate produced when inflate was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into LayoutParams until it is
   * added to a parent.
   */
  @NonNull
  public static ActivityAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens through the explicit
    // addView below. Passing attachToParent true requires a non-null parent, or addView is called
    // on null.
    View root = inflater.inflate(R.layout.activity_add_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view tree must contain every required id and its root must be a ConstraintLayout. The cast
   * at main runs after the first fourteen lookups, so a wrong root type throws ClassCastException
   * only when those fourteen ids are present.
   */
  @NonNull
  public static ActivityAddTodoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block and skips the
    // constructor call.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAddSubTodo;
      ImageView ivAddSubTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubTodo == null) {
        break missingId;
      }

      id = R.id.ivCategoryColor;
      ImageView ivCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryColor == null) {
        break missingId;
      }

      id = R.id.ivCategoryDown;
      ImageView ivCategoryDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryDown == null) {
        break missingId;
      }

      id = R.id.ivHardType;
      ImageView ivHardType = ViewBindings.findChildViewById(rootView, id);
      if (ivHardType == null) {
        break missingId;
      }

      id = R.id.ivSelCalendar;
      View ivSelCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelCalendar == null) {
        break missingId;
      }

      id = R.id.ivWhiteBg;
      ImageView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.llAddTodo;
      LinearLayout llAddTodo = ViewBindings.findChildViewById(rootView, id);
      if (llAddTodo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHardType;
      LinearLayout llHardType = ViewBindings.findChildViewById(rootView, id);
      if (llHardType == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // instead of on the missing-id path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.topbg;
      ImageView topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddTodoNum;
      TextView tvAddTodoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTodoNum == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvHardType;
      TextView tvHardType = ViewBindings.findChildViewById(rootView, id);
      if (tvHardType == null) {
        break missingId;
      }

      id = R.id.tvNoDate;
      TextView tvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDate == null) {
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

      id = R.id.viewCategory;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the root is passed twice, as rootView
      // and as main.
      return new ActivityAddTodoBinding((ConstraintLayout) rootView, etContent, etTitle,
          ivAddSubTodo, ivCategoryColor, ivCategoryDown, ivHardType, ivSelCalendar, ivWhiteBg,
          ivback, layoutDate, llAddTodo, llContent, llHardType, llTitle, main, rvTodo, topbg, tvAdd,
          tvAddTodoNum, tvCategory, tvHardType, tvNoDate, tvToday, tvTomorrow, viewCategory);
    }
    // Reached only through a break, with id set to the first id not found. For example, if etTitle
    // is absent the block stops there, and the message names etTitle even if later ids are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and it propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
