/*
 * Gives code typed access to each view of the fragment_home layout. inflate builds the view tree
 * from the layout and hands its root to bind. bind finds every required child by id, checks each
 * for null and passes them all to the private constructor. Callers then read the public final
 * fields and getRoot. A binding exists only after every lookup has succeeded, so no field is ever
 * null.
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
import com.lanrizo.app.view.calendarview.CalendarLayout;
import com.lanrizo.app.view.calendarview.CalendarView;

/**
 * Holds typed references to the views of fragment_home. bind throws rather than build a binding
 * with a view absent.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBarList;

  @NonNull
  public final ImageView ivBarMore;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivShowDrawer;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final TextView tvBarListCount;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvYearMonth;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivBarList, @NonNull ImageView ivBarMore, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDown, @NonNull ImageView ivShowDrawer, @NonNull View lineView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvHomeList,
      @NonNull TextView tvBarListCount, @NonNull TextView tvSelectTip,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBarList = ivBarList;
    this.ivBarMore = ivBarMore;
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.ivShowDrawer = ivShowDrawer;
    this.lineView = lineView;
    this.llEmpty = llEmpty;
    this.rvHomeList = rvHomeList;
    this.tvBarListCount = tvBarListCount;
    this.tvSelectTip = tvSelectTip;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so each field's view was found under
   * this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build the root's own layout parameters from the XML, so
   * the caller's container decides them when the view is added.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attach false so the root's XML layout parameters are built for
   * that parent while the view stays detached. It is then added by hand, so bind always gets the
   * layout root and not the parent that an attaching inflate would return.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in field order; the first one missing ends the search and is named in the
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break jumps past the return to the exception code, so only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // Example: if calendarLayout is found but calendarView is not, id is R.id.calendarView when
      // the break runs, and the message names that id.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivBarList;
      ImageView ivBarList = ViewBindings.findChildViewById(rootView, id);
      if (ivBarList == null) {
        break missingId;
      }

      id = R.id.ivBarMore;
      ImageView ivBarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBarMore == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivShowDrawer;
      ImageView ivShowDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDrawer == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvHomeList;
      RecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.tvBarListCount;
      TextView tvBarListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBarListCount == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, calendarLayout, calendarView,
          ivBarList, ivBarMore, ivDelete, ivDown, ivShowDrawer, lineView, llEmpty, rvHomeList,
          tvBarListCount, tvSelectTip, tvYearMonth);
    }
    // getResourceName gives the "package:type/entry" form of the id as the layout defines it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout that lacks one of these ids fail at
    // bind time instead of at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
