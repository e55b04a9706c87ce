/*
 * Binds the lib_views_layout_cv_calendar_view layout, which is inflated into a parent the caller
 * supplies. inflate adds the layout to that parent and then calls bind on the parent, so the
 * parent becomes the binding's root. The frame, divider, year, month and week views are then found
 * among the parent's descendants. bind throws a NullPointerException naming the first absent id,
 * so a returned binding holds all five.
 */
package com.lanrizo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrizo.app.R;
import com.lanrizo.app.view.calendarview.MonthViewPager;
import com.lanrizo.app.view.calendarview.WeekViewPager;
import com.lanrizo.app.view.calendarview.YearViewPager;

public final class LibViewsLayoutCvCalendarViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because, after inflate, this is the caller's parent rather than a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final MonthViewPager vpMonth;

  @NonNull
  public final WeekViewPager vpWeek;

  private LibViewsLayoutCvCalendarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull YearViewPager selectLayout, @NonNull MonthViewPager vpMonth,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.selectLayout = selectLayout;
    this.vpMonth = vpMonth;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class offers no inflate without a parent; the layout is always added into one.
   */
  @NonNull
  public static LibViewsLayoutCvCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // clear message instead of failing later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent. Its return value is
    // dropped, and bind then searches the parent.
    inflater.inflate(R.layout.lib_views_layout_cv_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LibViewsLayoutCvCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is frameContent, line, selectLayout, vp_month, vp_week, and id holds whichever is
    // missing first.
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_month;
      MonthViewPager vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View passed to bind is accepted.
      return new LibViewsLayoutCvCalendarViewBinding(rootView, frameContent, line, selectLayout,
          vpMonth, vpWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
