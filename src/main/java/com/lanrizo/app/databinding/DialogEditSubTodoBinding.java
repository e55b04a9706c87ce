/*
 * Gives typed access to the dialog_edit_sub_todo layout: one EditText (etSubTodoName), three
 * TextViews (tvcancel, tvdelete, tvok) and the LinearLayout root. Both inflate overloads inflate
 * that layout and delegate to bind. bind resolves each child by id and builds the binding only
 * when all four exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogEditSubTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubTodoName;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvdelete;

  @NonNull
  public final TextView tvok;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private DialogEditSubTodoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubTodoName, @NonNull TextView tvcancel, @NonNull TextView tvdelete,
      @NonNull TextView tvok) {
    this.rootView = rootView;
    this.etSubTodoName = etSubTodoName;
    this.tvcancel = tvcancel;
    this.tvdelete = tvdelete;
    this.tvok = tvok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSubTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent only when attachToParent is true, and
   * parent must then be non-null for addView to succeed.
   */
  @NonNull
  public static DialogEditSubTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_sub_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSubTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order etSubTodoName, tvcancel, tvdelete, tvok and stop at the first null.
    // For example, with tvdelete missing, tvok is never searched and the exception names tvdelete.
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

      id = R.id.tvdelete;
      TextView tvdelete = ViewBindings.findChildViewById(rootView, id);
      if (tvdelete == null) {
        break missingId;
      }

      id = R.id.tvok;
      TextView tvok = ViewBindings.findChildViewById(rootView, id);
      if (tvok == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogEditSubTodoBinding((LinearLayout) rootView, etSubTodoName, tvcancel,
          tvdelete, tvok);
    }
    // Reached only via a break, so id is the first one not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
