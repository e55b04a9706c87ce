/*
 * Wraps the dialog_add_sub_todo layout: an EditText and two TextViews under a LinearLayout root.
 * Both inflate methods pass the tree to bind, which finds the three children by id. It either
 * returns a complete object or throws on the first missing one.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class DialogAddSubTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubTodoName;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvok;

  private DialogAddSubTodoBinding(@NonNull LinearLayout rootView, @NonNull EditText etSubTodoName,
      @NonNull TextView tvcancel, @NonNull TextView tvok) {
    this.rootView = rootView;
    this.etSubTodoName = etSubTodoName;
    this.tvcancel = tvcancel;
    this.tvok = tvok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSubTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSubTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_sub_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSubTodoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each id is set before its search, so a break leaves it on the missing view. With
    // etSubTodoName absent, the error names it and tvcancel and tvok are skipped.
    missingId: {
      id = R.id.etSubTodoName;
      EditText etSubTodoName = ViewBindings.findChildViewById(rootView, id);
      if (etSubTodoName == null) {
        break missingId;
      }

      id = R.id.tvcancel;
      TextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      id = R.id.tvok;
      TextView tvok = ViewBindings.findChildViewById(rootView, id);
      if (tvok == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the top element is not a LinearLayout.
      return new DialogAddSubTodoBinding((LinearLayout) rootView, etSubTodoName, tvcancel, tvok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
