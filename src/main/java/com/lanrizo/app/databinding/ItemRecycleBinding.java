/*
 * Binds the item_recycle layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which finds each required child by id. bind stores those children and the
 * LinearLayout root in final fields, which callers read instead of searching the tree. If any of
 * the five children is absent, bind throws a NullPointerException naming that id, so every
 * returned binding holds all of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;

public final class ItemRecycleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginDay;

  @NonNull
  public final TextView tvToday;

  private ItemRecycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvOriginDay,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOriginDay = tvOriginDay;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it, and the false flag
    // stops the inflater from attaching. Attaching happens below instead, so a true attachToParent
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. For example, if tvDate is absent, id is R.id.tvDate when control reaches the throw.
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginDay;
      TextView tvOriginDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDay == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemRecycleBinding((LinearLayout) rootView, ivCalendar, tvDate, tvName,
          tvOriginDay, tvToday);
    }
    // getResourceName returns the full resource name, so the message reads like "Missing required
    // view with ID: com.lanrizo.app:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
