/*
 * Binds the popup_category_menu layout, whose LinearLayout root contains an inner LinearLayout
 * llContainer and a TextView tv2. inflate creates the tree and passes the root to bind, which
 * looks both up by id. bind returns them with the root, or throws a NullPointerException naming
 * the id it could not find.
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

public final class PopupCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tv2;

  private PopupCategoryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and any attaching happens through the addView
    // below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llContainer is checked first, so when both are absent the error names llContainer.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupCategoryMenuBinding((LinearLayout) rootView, llContainer, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
