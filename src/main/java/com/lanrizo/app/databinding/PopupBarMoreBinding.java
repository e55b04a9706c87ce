/*
 * Binds the popup_bar_more layout: a LinearLayout root holding four TextViews. inflate builds the
 * tree and passes the root to bind, which finds each view by id and stores them in final fields
 * beside the root. Lookups stop at the first absent id, and bind then throws a
 * NullPointerException that names it, so a returned binding holds all four.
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

public final class PopupBarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectTodo;

  @NonNull
  public final TextView tvShowFinish;

  @NonNull
  public final TextView tvShowTrend;

  private PopupBarMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectTodo, @NonNull TextView tvShowFinish,
      @NonNull TextView tvShowTrend) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvSelectTodo = tvSelectTodo;
    this.tvShowFinish = tvShowFinish;
    this.tvShowTrend = tvShowTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view without a parent; the caller decides where getRoot is placed.
   */
  @NonNull
  public static PopupBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, and only when asked. A
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBarMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched as tvSearch, tvSelectTodo, tvShowFinish, tvShowTrend. If tvShowFinish and
    // tvShowTrend are both missing, id ends as R.id.tvShowFinish and only that one is reported.
    missingId: {
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectTodo;
      TextView tvSelectTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTodo == null) {
        break missingId;
      }

      id = R.id.tvShowFinish;
      TextView tvShowFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFinish == null) {
        break missingId;
      }

      id = R.id.tvShowTrend;
      TextView tvShowTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTrend == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new PopupBarMoreBinding((LinearLayout) rootView, tvSearch, tvSelectTodo, tvShowFinish,
          tvShowTrend);
    }
    // Converts the numeric id into its resource name so the error reads like "...:
    // com.lanrizo.app:id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
