/*
 * Wraps the dialog_calendar layout, whose root is a LinearLayout, and exposes its CalendarView
 * from the app's calendarview package, two ImageViews and a TextView as typed fields. Both inflate
 * overloads produce the view tree and pass it to bind. bind finds the four children by id in a
 * fixed order and builds the binding through the private constructor. It fails with a
 * NullPointerException naming the first id it cannot find.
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
import com.lanrizo.app.view.calendarview.CalendarView;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final TextView tvSelDate;

  private DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull TextView tvSelDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.tvSelDate = tvSelDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; when attachToParent is true it adds the root to parent
   * itself, so parent must then be non-null.
   */
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order calendarView, ivNext, ivPre, tvSelDate. If both ivPre and tvSelDate
    // are absent, only ivPre is reported, because the break happens before tvSelDate is searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.tvSelDate;
      TextView tvSelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new DialogCalendarBinding((LinearLayout) rootView, calendarView, ivNext, ivPre,
          tvSelDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
