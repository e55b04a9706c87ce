/*
 * Binds the activity_main layout's drawer, containers and icon views to public fields that are
 * fixed once the object is built. The inflate overloads create the tree and delegate to bind,
 * which resolves twelve children by ID in a fixed order. Only after all twelve are found is the
 * root cast to ConstraintLayout and passed to the private constructor. Unlike the screens with a
 * main or root field, no field here aliases the root, so getRoot is the only way to reach it.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final ConstraintLayout clMainContent;

  /**
   * Found beneath the ConstraintLayout root as an ordinary child; the drawer is not the root of
   * this tree.
   */
  @NonNull
  public final DrawerLayout dlDrawer;

  @NonNull
  public final FrameLayout fraSlideContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout includeMainContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View llBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnMenu,
      @NonNull ConstraintLayout clMainContent, @NonNull DrawerLayout dlDrawer,
      @NonNull FrameLayout fraSlideContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout includeMainContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivClock, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull View llBottom) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.clMainContent = clMainContent;
    this.dlDrawer = dlDrawer;
    this.fraSlideContainer = fraSlideContainer;
    this.imageView = imageView;
    this.includeMainContent = includeMainContent;
    this.ivAdd = ivAdd;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not applied; callers that need
    // them must supply the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent is used only for layout
    // parameters, and the explicit addView below attaches it, which requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // Views are checked in this order, and the first null stops the search, so views after it are
    // never looked up.
    missingId: {
      id = R.id.btnMenu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.clMainContent;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.dlDrawer;
      DrawerLayout dlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dlDrawer == null) {
        break missingId;
      }

      id = R.id.fraSlideContainer;
      FrameLayout fraSlideContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraSlideContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeMainContent;
      LinearLayout includeMainContent = ViewBindings.findChildViewById(rootView, id);
      if (includeMainContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.llBottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a non-ConstraintLayout root
      // with all twelve children present still fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnMenu, clMainContent, dlDrawer,
          fraSlideContainer, imageView, includeMainContent, ivAdd, ivCalendar, ivClock, ivHome,
          ivMe, llBottom);
    }
    // getResourceName turns the last assigned ID into its full resource name; for example, if
    // ivClock is absent while btnMenu through ivCalendar exist, the message names ivClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
