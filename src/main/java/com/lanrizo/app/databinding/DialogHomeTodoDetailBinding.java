/*
 * Holds typed references to the twenty child views of the dialog_home_todo_detail layout and to
 * its ConstraintLayout root. These include two EditTexts, four ImageViews, a RecyclerView, layout
 * containers and eight TextViews. Both inflate overloads produce the view tree and pass it to
 * bind. bind searches for each child by id in a fixed order and passes all of them, with the root,
 * to the private constructor. The first id that cannot be found ends the search with a
 * NullPointerException naming it.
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

public final class DialogHomeTodoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDesc;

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
   * Typed only as View, unlike the other iv fields. Callers must cast it before using any
   * ImageView-specific method.
   */
  @NonNull
  public final View ivSelCalendar;

  /**
   * A ConstraintLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout llAddTodo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHardType;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView tvAddTodoNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvHardType;

  @NonNull
  public final TextView tvNoDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Private, so bind is the only way to create an instance, and it passes all twenty views only
   * after each one has been found.
   */
  private DialogHomeTodoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivAddSubTodo,
      @NonNull ImageView ivCategoryColor, @NonNull ImageView ivCategoryDown,
      @NonNull ImageView ivHardType, @NonNull View ivSelCalendar,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout llAddTodo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHardType,
      @NonNull RecyclerView rvTodo, @NonNull TextView tvAddTodoNum, @NonNull TextView tvCancel,
      @NonNull TextView tvCategoryName, @NonNull TextView tvHardType, @NonNull TextView tvNoDate,
      @NonNull TextView tvSave, @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivAddSubTodo = ivAddSubTodo;
    this.ivCategoryColor = ivCategoryColor;
    this.ivCategoryDown = ivCategoryDown;
    this.ivHardType = ivHardType;
    this.ivSelCalendar = ivSelCalendar;
    this.layoutDate = layoutDate;
    this.llAddTodo = llAddTodo;
    this.llBottom = llBottom;
    this.llHardType = llHardType;
    this.rvTodo = rvTodo;
    this.tvAddTodoNum = tvAddTodoNum;
    this.tvCancel = tvCancel;
    this.tvCategoryName = tvCategoryName;
    this.tvHardType = tvHardType;
    this.tvNoDate = tvNoDate;
    this.tvSave = tvSave;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the inflater can still derive layout parameters
   * from parent. The root is added to parent only when attachToParent is true. That case needs a
   * non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogHomeTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_todo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTodoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches the descendants of rootView and breaks out on null, so id
    // always names the failing lookup. Searches run in the order written, from etDesc to
    // tvTomorrow, and only the first missing view is reported. For example, if tvSave and tvToday
    // are both absent, the break at tvSave comes first, tvToday is never searched and the message
    // names tvSave.
    missingId: {
      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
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

      // ViewBindings.findChildViewById is generic in its return type, so the same call returns a
      // plain View here. No type check is made at this step.
      id = R.id.ivSelCalendar;
      View ivSelCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelCalendar == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHardType;
      LinearLayout llHardType = ViewBindings.findChildViewById(rootView, id);
      if (llHardType == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.tvAddTodoNum;
      TextView tvAddTodoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTodoNum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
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

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      // Runs only after all twenty lookups have succeeded. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogHomeTodoDetailBinding((ConstraintLayout) rootView, etDesc, etTitle,
          ivAddSubTodo, ivCategoryColor, ivCategoryDown, ivHardType, ivSelCalendar, layoutDate,
          llAddTodo, llBottom, llHardType, rvTodo, tvAddTodoNum, tvCancel, tvCategoryName,
          tvHardType, tvNoDate, tvSave, tvToday, tvTomorrow);
    }
    // Reached only by a break. getResourceName turns the stored integer id into its
    // package:id/entry form, so the message shows the readable name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
