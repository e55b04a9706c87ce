/*
 * Binds the activity_nearly_todo layout's twenty-one public views to fields fixed for the object's
 * lifetime. The inflate overloads build the tree and delegate to bind, which resolves twenty
 * children by ID in a fixed order and uses the root itself as main. Five suffixes (Done, Future,
 * Nodate, Today, Undone) each recur across an ImageView, a LinearLayout and a RecyclerView, and a
 * header of back icon, background image and three text views completes the set. Any missing child
 * aborts binding with a NullPointerException naming it, so a built instance never holds a null
 * field.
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

public final class ActivityNearlyTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five iv fields pair by suffix with the ll and rv fields below; each trio is resolved
   * separately, so any one of them missing fails the whole bind.
   */
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivFuture;

  @NonNull
  public final ImageView ivNodate;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivUndone;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llFuture;

  @NonNull
  public final LinearLayout llNodate;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llUndone;

  /**
   * Same object as rootView and getRoot(); it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvDone;

  @NonNull
  public final RecyclerView rvFuture;

  /**
   * Lookups match IDs exactly as spelled, so rvNoDate and rvUnDone must keep that casing in the
   * layout even though their ll and iv counterparts use Nodate and Undone.
   */
  @NonNull
  public final RecyclerView rvNoDate;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final RecyclerView rvUnDone;

  @NonNull
  public final ImageView topbg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvUndoneReset;

  /**
   * Private, so instances come only from bind, which calls this only after all twenty lookups and
   * the root cast have succeeded.
   */
  private ActivityNearlyTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivFuture, @NonNull ImageView ivNodate, @NonNull ImageView ivToday,
      @NonNull ImageView ivUndone, @NonNull ImageView ivback, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llFuture, @NonNull LinearLayout llNodate,
      @NonNull LinearLayout llToday, @NonNull LinearLayout llUndone,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvDone,
      @NonNull RecyclerView rvFuture, @NonNull RecyclerView rvNoDate,
      @NonNull RecyclerView rvToday, @NonNull RecyclerView rvUnDone, @NonNull ImageView topbg,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvUndoneReset) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivFuture = ivFuture;
    this.ivNodate = ivNodate;
    this.ivToday = ivToday;
    this.ivUndone = ivUndone;
    this.ivback = ivback;
    this.llDone = llDone;
    this.llFuture = llFuture;
    this.llNodate = llNodate;
    this.llToday = llToday;
    this.llUndone = llUndone;
    this.main = main;
    this.rvDone = rvDone;
    this.rvFuture = rvFuture;
    this.rvNoDate = rvNoDate;
    this.rvToday = rvToday;
    this.rvUnDone = rvUnDone;
    this.topbg = topbg;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvUndoneReset = tvUndoneReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearlyTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are not applied; pass a parent
    // to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearlyTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the parent only supplies layout parameters; the
    // addView below attaches on request and throws NullPointerException when the flag is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_nearly_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearlyTodoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // The id variable is updated before each lookup so that, on break, it still holds the ID that
    // was not found.
    missingId: {
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivFuture;
      ImageView ivFuture = ViewBindings.findChildViewById(rootView, id);
      if (ivFuture == null) {
        break missingId;
      }

      id = R.id.ivNodate;
      ImageView ivNodate = ViewBindings.findChildViewById(rootView, id);
      if (ivNodate == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ivUndone;
      ImageView ivUndone = ViewBindings.findChildViewById(rootView, id);
      if (ivUndone == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llFuture;
      LinearLayout llFuture = ViewBindings.findChildViewById(rootView, id);
      if (llFuture == null) {
        break missingId;
      }

      id = R.id.llNodate;
      LinearLayout llNodate = ViewBindings.findChildViewById(rootView, id);
      if (llNodate == null) {
        break missingId;
      }

      id = R.id.llToday;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.llUndone;
      LinearLayout llUndone = ViewBindings.findChildViewById(rootView, id);
      if (llUndone == null) {
        break missingId;
      }

      // The root is cast after the eleven iv and ll lookups; a non-ConstraintLayout root with
      // those present throws ClassCastException here before any RecyclerView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvDone;
      RecyclerView rvDone = ViewBindings.findChildViewById(rootView, id);
      if (rvDone == null) {
        break missingId;
      }

      id = R.id.rvFuture;
      RecyclerView rvFuture = ViewBindings.findChildViewById(rootView, id);
      if (rvFuture == null) {
        break missingId;
      }

      id = R.id.rvNoDate;
      RecyclerView rvNoDate = ViewBindings.findChildViewById(rootView, id);
      if (rvNoDate == null) {
        break missingId;
      }

      id = R.id.rvToday;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      // Last of the five RecyclerView lookups; each uses findChildViewById on the root, which
      // searches the views beneath it for a match.
      id = R.id.rvUnDone;
      RecyclerView rvUnDone = ViewBindings.findChildViewById(rootView, id);
      if (rvUnDone == null) {
        break missingId;
      }

      id = R.id.topbg;
      ImageView topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvUndoneReset;
      TextView tvUndoneReset = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoneReset == null) {
        break missingId;
      }

      return new ActivityNearlyTodoBinding((ConstraintLayout) rootView, ivDone, ivFuture, ivNodate,
          ivToday, ivUndone, ivback, llDone, llFuture, llNodate, llToday, llUndone, main, rvDone,
          rvFuture, rvNoDate, rvToday, rvUnDone, topbg, tvTitle, tvToday, tvUndoneReset);
    }
    // Example: if rvFuture and tvToday are both absent, the search stops at rvFuture, so only that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
