/*
 * View binding for activity_feedback that exposes the layout's two text inputs, back icon, content
 * container, header view, submit and title texts, and the root again as the field root. bind looks
 * up seven ids in order and throws NullPointerException with the first missing id's resource name.
 * Both inflate overloads end in bind, so they fail the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as the private rootView returned by getRoot; bind sets it from the cast root, not
   * by id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed View, so the header element may be any View subclass, and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View topbg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull ImageView ivback, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout root, @NonNull View topbg, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivback = ivback;
    this.llContent = llContent;
    this.root = root;
    this.topbg = topbg;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, and attaching is done by addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all seven looked-up ids.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below.
    missingId: {
      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast of the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the first four lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private rootView and once for the public root
      // field.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etContent, ivback,
          llContent, root, topbg, tvSubmit, tvTitle);
    }
    // id holds the first id not found, and getResourceName gives its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
