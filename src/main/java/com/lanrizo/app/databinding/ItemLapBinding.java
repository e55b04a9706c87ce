/*
 * Binds the two text views of the item_lap layout, under a LinearLayout root. inflate builds the
 * tree and calls bind. bind finds tvCount and then tvLap, and throws naming the first that is
 * missing.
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

public final class ItemLapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLap;

  /**
   * Only bind calls this constructor, after both lookups returned a view.
   */
  private ItemLapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvLap) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvLap = tvLap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLapBinding bind(@NonNull View rootView) {
    // If tvCount is missing, this variable still holds its id when control leaves the block, and
    // tvLap is never searched.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLap;
      TextView tvLap = ViewBindings.findChildViewById(rootView, id);
      if (tvLap == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLapBinding((LinearLayout) rootView, tvCount, tvLap);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
