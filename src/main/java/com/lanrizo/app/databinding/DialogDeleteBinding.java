/*
 * Exposes the three TextViews of the dialog_delete layout, tvContent, tvcancel and tvok, together
 * with its LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks
 * up each child by id and either returns a full binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvok;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvcancel, @NonNull TextView tvok) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvcancel = tvcancel;
    this.tvok = tvok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is then skipped.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the failing id. For example, a
    // missing tvcancel stops the lookups before tvok, and the message names tvcancel.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Requires the root to be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new DialogDeleteBinding((LinearLayout) rootView, tvContent, tvcancel, tvok);
    }
    // getResourceName gives the package:id/entry form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
