/*
 * Binds the lib_views_layout_cv_vertical_calendar_view layout, inflated into a caller-supplied
 * parent. Here a VerticalMonthRecyclerView sits alongside the year and week pagers, the frame and
 * the divider. inflate attaches the layout to the parent and binds that parent, which then serves
 * as the root. bind collects the five views by id and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.lanrizo.app.view.calendarview.VerticalMonthRecyclerView;
import com.lanrizo.app.view.calendarview.WeekViewPager;
import com.lanrizo.app.view.calendarview.YearViewPager;

public final class LibViewsLayoutCvVerticalCalendarViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so it is kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalMonthRecyclerView rvMonth;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final WeekViewPager vpWeek;

  private LibViewsLayoutCvVerticalCalendarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull VerticalMonthRecyclerView rvMonth, @NonNull YearViewPager selectLayout,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.rvMonth = rvMonth;
    this.selectLayout = selectLayout;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless form exists, because the layout must be added into an existing container.
   */
  @NonNull
  public static LibViewsLayoutCvVerticalCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the content to it. bind is then given the parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.lib_views_layout_cv_vertical_calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LibViewsLayoutCvVerticalCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order frameContent, line, rv_month, selectLayout, vp_week. After a
    // break, id identifies the first one absent.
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

      id = R.id.rv_month;
      VerticalMonthRecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager vpWeek = ViewBindings.findChildViewById(rootView, id);
      if (vpWeek == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View as the root as long as the five children are
      // found under it.
      return new LibViewsLayoutCvVerticalCalendarViewBinding(rootView, frameContent, line, rvMonth,
          selectLayout, vpWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
