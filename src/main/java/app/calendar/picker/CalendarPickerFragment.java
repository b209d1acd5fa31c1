/*
 * Shows a dialog with three scrolling columns (day, month, year), each backed by a
 * CalendarColumnAdapter over an endless ListView. onCreateView reads the arguments: initial date,
 * overlay day, range flags and titles. It also builds the day labels, which onActivityCreated
 * needs when it creates the adapters, applies colors and scrolls each column so its initial value
 * sits on the selection line near the middle of the list. setupListeners then gives each column
 * touch and scroll listeners that share that column's state objects with the fragment.
 * initSelectionOverlay places a separate row view over the selected day, and saveState reads the
 * chosen values back from the rows at that offset.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.t_2;

import io.sentry.i3_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.enums.DurationUnit;
import mobile.banking.util.AppUtils;
import mobile.banking.util.WindowInsetsListener;

public class CalendarPickerFragment extends DialogFragment {
    public static final int NO_COLOR = 0;
    public Button cancelButton;
    public View rootView;
    public RelativeLayout rootLayout;
    public ListView monthList;
    public ListView dateList;
    /**
     * Zero-based month: onCreateView stores the month argument minus one.
     */
    public int initialMonth;
    public int initialYear;
    public ListView yearList;
    public int initialDay;
    /**
     * When nonzero, the overlay row shows this day instead of initialDay.
     */
    public int dummyDate;
    /**
     * Absolute list positions of the initial selections, computed in scrollToInitial.
     */
    public int yearIndex;
    public int monthIndex;
    public CalendarColumnAdapter monthAdapter;
    public int dateIndex;
    public int dateCount;
    public String[] dateLabels;
    public CalendarColumnAdapter yearAdapter;
    public CalendarColumnAdapter dateAdapter;
    /**
     * Set outside the shown code; scrollToInitial uses a third of it as the top offset of every
     * column.
     */
    public int rowHeight;
    public ScrollState monthState;
    public boolean initialized;
    public ScrollState yearState;
    public int mode;
    public ScrollState dateState;
    public i3_2 monthTouch;
    public i3_2 yearTouch;
    public i3_2 dateTouch;
    public View selectedRowView;
    // Gesture state that PickerTouchListener keeps between touches: dayFlag marks a drag of the
    // day column (the selection overlay stays hidden), refreshDays asks for the day labels to be
    // rebuilt after a month or year touch, and selectionDelta is 1 once the gesture has moved.
    public boolean dayFlag;
    public boolean refreshDays;
    public int selectionDelta;
    public int centerOffset;
    public String title;
    public ColorDrawable color;
    public boolean isBirthDatePicker;
    public boolean is3Years;
    public boolean is6thMonth;
    public int monthTop;
    public int yearTop;
    public MultiTargetCallback hostActivity;
    public TextView mainTitle;
    public Button okButton;
    public int monthScrollOffset = 0;
    // The lower edge of the selection band (the line plus one row), which PickerScrollListener
    // snaps rows against, as NumberPickerFragment's itemBottom.
    public int firstValue;
    // How many days the day selection moves after the day labels are rebuilt (PickerRunnable).
    public int dayOffset;
    public int yearScrollOffset = 0;
    /**
     * Per-column state objects. setupListeners hands each column's set to its listeners, so the
     * listeners and the fragment work on the same instances.
     */
    public final AtomicBoolean monthAnimating = new AtomicBoolean(false);
    public final AtomicBoolean yearAnimating = new AtomicBoolean(false);
    public final AtomicBoolean dateAnimating = new AtomicBoolean(false);
    public int dayScrollOffset = 0;
    /**
     * Cleared in initSelectionOverlay; yearIndicator then holds the text of the first visible year
     * row.
     */
    public final StringBuilder monthIndicator = new StringBuilder("");
    public final StringBuilder yearIndicator = new StringBuilder("");
    public final AtomicInteger monthPosition = new AtomicInteger(0);
    public final AtomicInteger yearPosition = new AtomicInteger(0);
    public final AtomicBoolean monthMovement = new AtomicBoolean(false);
    public final AtomicBoolean yearMovement = new AtomicBoolean(false);
    public final AtomicInteger monthSwipe = new AtomicInteger(0);
    public final AtomicInteger yearSwipe = new AtomicInteger(0);
    public final AtomicBoolean monthScrolling = new AtomicBoolean(false);
    public final AtomicBoolean dateScrolling = new AtomicBoolean(false);
    public final AtomicBoolean yearScrolling = new AtomicBoolean(false);
    public boolean yearOnly = false;
    public final AtomicBoolean monthChange = new AtomicBoolean(false);
    public final AtomicBoolean yearChange = new AtomicBoolean(false);

    /**
     * Background resources for selected (bg1) and other (bg2) rows, and text colors for other
     * (fg1) and selected (fg2) rows. onCreateView replaces fg1 with PickerRowTextColor.
     */
    public int bg1 = R.color.PickerSelectedRowBackgroundColor;
    public int bg2 = R.drawable.cal_list_border;
    public int fg1 = R.color.White;
    public int fg2 = R.color.White;

    /**
     * Needs the adapters, lists and ScrollState objects to exist already, because bindScroll
     * writes into each state.
     */
    public static void setupListeners(CalendarPickerFragment fragment) {
        fragment.bindScroll(fragment.monthAdapter, fragment.monthList, fragment.monthAnimating, fragment.monthState, fragment.monthTouch, fragment.monthPosition, fragment.monthMovement, fragment.monthSwipe, fragment.monthTop, fragment.monthIndicator, fragment.monthScrolling, fragment.monthChange);
        fragment.bindScroll(fragment.yearAdapter, fragment.yearList, fragment.yearAnimating, fragment.yearState, fragment.yearTouch, fragment.yearPosition, fragment.yearMovement, fragment.yearSwipe, fragment.yearTop, fragment.yearIndicator, fragment.yearScrolling, fragment.yearChange);
        // The day column gets fresh objects that nothing else holds, a y of 0, and null for the
        // indicator and change flag.
        fragment.bindScroll(fragment.dateAdapter, fragment.dateList, fragment.dateAnimating, fragment.dateState, fragment.dateTouch, new AtomicInteger(0), new AtomicBoolean(), new AtomicInteger(0), 0, null, fragment.dateScrolling, null);
        // Kind 0 is given to the cancel button and kind 1 to the OK button.
        fragment.cancelButton.setOnClickListener(new PickerClickListener(fragment, 0));
        fragment.okButton.setOnClickListener(new PickerClickListener(fragment, 1));
    }

    public static void resetAdapter(CalendarColumnAdapter adapter) {
        try {
            // Hides every row but the selected one and clears the carried-over delay, then
            // redraws.
            adapter.visible = false;
            adapter.animationDelay = 0L;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Takes a 1-based month: months 1 to 6 get 31 day labels, later months get 30. For example, 7
     * yields "1" to "30".
     */
    public final void buildDateLabels(int i) {
        if (i < 7) {
            this.dateCount = 31;
        } else {
            this.dateCount = 30;
        }
        this.dateLabels = new String[this.dateCount];
        for (int i2 = 0; i2 < this.dateCount; i2 = i2 + 1) {
            this.dateLabels[i2] = String.valueOf(i2 + 1);
        }
    }

    // Places the overlay row over the selected day and records the starting scroll state of the columns.
    public final void initSelectionOverlay() {
        // Offset of the selected row within the visible children, e.g. selectedIndex 1073741826
        // with first visible 1073741824 gives 2. It becomes the center that every adapter animates
        // around.
        int offset = this.monthAdapter.selectedIndex - this.monthList.getFirstVisiblePosition();
        this.centerOffset = offset;
        CalendarColumnAdapter.centerPosition = offset;
        this.monthAdapter.state = this.monthState;
        this.yearAdapter.state = this.yearState;
        this.dateAdapter.state = this.dateState;
        this.yearAdapter.animating = this.yearAnimating;
        this.monthAdapter.animating = this.monthAnimating;
        this.dateAdapter.animating = this.dateAnimating;
        // Uses the month column's offset for the day list, which assumes all columns were scrolled
        // to the same line. The lists must already have children here, or childAt is null.
        View childAt = this.dateList.getChildAt(offset);
        this.selectedRowView = ((LayoutInflater) getActivity().getSystemService("layout_inflater"))
                .inflate(R.layout.view_calendar_row, null);
        // The overlay takes the size of that row, its horizontal position in the window and its
        // vertical position within the list.
        this.selectedRowView.setLayoutParams(new RelativeLayout.LayoutParams(childAt.getWidth(), childAt.getHeight()));
        int[] location = new int[2];
        childAt.getLocationInWindow(location);
        this.selectedRowView.setX(location[0]);
        this.selectedRowView.setY(childAt.getY());
        int shownDay = this.dummyDate == 0 ? this.initialDay : this.dummyDate;
        ((TextView) this.selectedRowView.findViewById(R.id.row_number)).setText(String.format("%02d", Integer.valueOf(shownDay)));
        this.selectedRowView.setBackgroundResource(this.bg1);
        // Both swipe offsets and both tops start from the center row's top.
        this.monthSwipe.set(childAt.getTop());
        this.yearSwipe.set(childAt.getTop());
        this.monthTop = this.yearTop = this.monthSwipe.get();
        this.monthIndicator.delete(0, this.monthIndicator.length());
        this.yearIndicator.delete(0, this.yearIndicator.length());
        this.yearIndicator.append(((TextView) this.yearList.getChildAt(0).findViewById(R.id.row_number)).getText().toString());
        // Records the first visible positions as the starting point for later scrolls.
        this.monthPosition.set(this.monthList.getFirstVisiblePosition());
        this.yearPosition.set(this.yearList.getFirstVisiblePosition());
    }

    public final void updateColumn(ListView listView, CalendarColumnAdapter adapter, int i) {
        try {
            adapter.selectedIndex = i;
            adapter.notifyDataSetChanged();
            // A month or year change also redraws the day column, whose selected row shows a
            // weekday computed from the month and year.
            if (listView.getId() != R.id.date_listview) {
                this.dateAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void initStates() {
        // Every column gets its own touch object and ScrollState; only the month's touch object
        // has its a field set.
        this.monthTouch = new i3_2(0);
        this.monthTouch.a = true;
        this.yearTouch = new i3_2(0);
        this.dateTouch = new i3_2(0);
        this.monthState = new ScrollState();
        this.yearState = new ScrollState();
        this.dateState = new ScrollState();
    }

    public final void saveState(Bundle outState) {
        Bundle state = new Bundle();
        try {
            // Every column is read at the month column's center offset.
            int centerPos = this.monthAdapter.selectedIndex - this.monthList.getFirstVisiblePosition();
            TextView monthText = (TextView) this.monthList.getChildAt(centerPos).findViewById(R.id.row_number);
            TextView yearText = (TextView) this.yearList.getChildAt(centerPos).findViewById(R.id.row_number);
            TextView dateText = (TextView) this.dateList.getChildAt(centerPos).findViewById(R.id.row_number);
            TextView dummyText = (TextView) this.selectedRowView.findViewById(R.id.row_number);
            // Month is stored as its shown number minus one.
            state.putInt("month", Integer.parseInt(monthText.getText().toString()) - 1);
            state.putInt("year", Integer.parseInt(yearText.getText().toString()));
            state.putInt("day", Integer.parseInt(dateText.getText().toString()));
            // The overlay text parses back to the day, e.g. "05" gives 5.
            state.putInt("dummy_date", Integer.parseInt(dummyText.getText().toString()));
            if (this.title != null) {
                state.putString("TITLE", this.title);
            }
        } catch (Exception e) {
            // Any failure, such as a missing child or non-numeric text, stores a null bundle under
            // the key instead of a partial one.
            state = null;
        }
        outState.putBundle("CALENDAR_SAVED_STATE", state);
    }

    public final void applyColors() {
        this.monthAdapter.selectedTextColor = this.fg2;
        this.monthAdapter.normalTextColor = this.fg1;
        this.monthAdapter.selectedColor = this.bg1;
        this.monthAdapter.unselectedColor = this.bg2;
        this.dateAdapter.selectedTextColor = this.fg2;
        this.dateAdapter.normalTextColor = this.fg1;
        this.dateAdapter.selectedColor = this.bg1;
        this.dateAdapter.unselectedColor = this.bg2;
        this.yearAdapter.selectedTextColor = this.fg2;
        this.yearAdapter.normalTextColor = this.fg1;
        this.yearAdapter.selectedColor = this.bg1;
        this.yearAdapter.unselectedColor = this.bg2;
    }

    // The columns are endless lists; the initial values are placed around the middle (1073741823).
    public final void scrollToInitial() {
        // 1073741820 is a multiple of 12, so this position wraps to index initialMonth, e.g.
        // initialMonth 3 shows month 4.
        this.monthIndex = 1073741820 + this.initialMonth;
        int firstYear;
        int yearOffset;
        if (this.isBirthDatePicker) {
            firstYear = 1300;
            yearOffset = 63;
        } else {
            // is6thMonth overrides is3Years, matching the year ranges chosen in onActivityCreated.
            yearOffset = this.is3Years ? 23 : 10;
            if (this.is6thMonth) {
                yearOffset = 18;
            }
            firstYear = 1384;
        }
        // Each yearOffset equals 1073741823 modulo its range (63 for 120, 23 for 100, 10 for 37,
        // 18 for 27), so centerYear is a multiple of the range. For example, a birth date in 1370
        // lands on index 70 and shows 1300 + 70.
        int centerYear = 1073741823 - yearOffset;
        this.yearIndex = this.initialYear - firstYear + centerYear;
        // Builds the middle row once to read which day it shows: 1 for 31 labels, 4 for 30 labels.
        int firstDay = Integer.parseInt(
                ((TextView) this.dateAdapter.getView(1073741823, null, this.dateList).findViewById(R.id.row_number)).getText().toString());
        // Example with 30 labels: initialDay 10 gives 1073741829, which wraps to index 9 and shows
        // day 10.
        int dateIndex = this.dateIndex = this.initialDay - firstDay + 1073741823;
        this.monthAdapter.selectedIndex = this.monthIndex;
        this.yearAdapter.selectedIndex = this.yearIndex;
        this.dateAdapter.selectedIndex = dateIndex;
        // Each column opens with its selected row on the selection line, rowHeight / 3 from its top, as
        // PickerRunnable places the day column.
        this.monthList.setSelectionFromTop(this.monthIndex, this.rowHeight / 3);
        this.yearList.setSelectionFromTop(this.yearIndex, this.rowHeight / 3);
        this.dateList.setSelectionFromTop(dateIndex, this.rowHeight / 3);
    }

    public final void bindScroll(CalendarColumnAdapter adapter, ListView listView, AtomicBoolean animating, ScrollState state, i3_2 touch, AtomicInteger firstPosition, AtomicBoolean isFling, AtomicInteger offset, int y, StringBuilder indicator, AtomicBoolean dateFlag, AtomicBoolean changed) {
        // Starts every column in state 0, the idle value the adapters need before they animate.
        state.value = 0;
        listView.setOnTouchListener(new PickerTouchListener(this, listView, dateFlag, state, animating, adapter, touch));
        listView.setOnScrollListener(new PickerScrollListener(this, listView, changed, firstPosition, isFling, offset, y, indicator, state, animating, adapter, dateFlag));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Depends on onCreateView having run, for rootView and dateLabels. Any exception is
        // swallowed, which can leave the picker partly built.
        try {
            super.onActivityCreated(savedInstanceState);
            this.monthList = (ListView) this.rootView.findViewById(R.id.month_listview);
            this.dateList = (ListView) this.rootView.findViewById(R.id.date_listview);
            this.yearList = (ListView) this.rootView.findViewById(R.id.year_listview);
            this.color = new ColorDrawable(Color.rgb(255, 255, 255));
            initStates();
            // Year range: 1300 to 1419 for birth dates. Otherwise it starts at 1384 with 37 years,
            // 100 with is3Years, or 27 with is6thMonth, which wins over is3Years.
            int start = this.isBirthDatePicker ? 1300 : 1384;
            int range;
            if (this.isBirthDatePicker) {
                range = 120;
            } else {
                range = this.is3Years ? 100 : 37;
                if (this.is6thMonth) {
                    range = 27;
                }
            }
            this.yearAdapter = new CalendarColumnAdapter(getActivity(), null, range, this.yearList, DurationUnit.YEAR, this);
            this.yearAdapter.firstValue = start;
            String[] monthNames = getResources().getStringArray(R.array.cal_month_names);
            this.monthAdapter = new CalendarColumnAdapter(getActivity(), monthNames, monthNames.length, this.monthList, DurationUnit.MONTH, this);
            this.monthAdapter.firstValue = start;
            // Only the month column starts fully visible; the year and day columns show just their
            // selected row until reset.
            this.monthAdapter.visible = true;
            this.monthAdapter.animationDelay = 0L;
            this.dateAdapter = new CalendarColumnAdapter(getActivity(), this.dateLabels, this.dateLabels.length, this.dateList, DurationUnit.DAY, this);
            this.dateAdapter.firstValue = start;
            this.yearAdapter.visible = false;
            this.yearAdapter.animationDelay = 0L;
            this.dateAdapter.visible = false;
            this.dateAdapter.animationDelay = 0L;
            applyColors();
            this.monthList.setAdapter(this.monthAdapter);
            this.yearList.setAdapter(this.yearAdapter);
            this.dateList.setAdapter(this.dateAdapter);
            // Runs after the adapters are attached, because it calls the day adapter's getView and
            // sets list positions.
            scrollToInitial();
            this.rootLayout = (RelativeLayout) this.rootView.findViewById(R.id.root_layout);
            // Registered last, once the lists have adapters and initial positions.
            this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new t_2(this, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.view_picker_date, container, false);
        this.okButton = (Button) this.rootView.findViewById(R.id.picker_select);
        this.cancelButton = (Button) this.rootView.findViewById(R.id.picker_cancel);
        this.mainTitle = (TextView) this.rootView.findViewById(R.id.activity_title_textview);
        AppUtils.applyFont(this.okButton);
        AppUtils.applyFont(this.cancelButton);
        this.bg1 = R.color.PickerSelectedRowBackgroundColor;
        this.bg2 = R.drawable.cal_list_border;
        this.fg1 = R.color.PickerRowTextColor;
        this.fg2 = R.color.White;
        Bundle args = this.getArguments();
        // Missing keys keep the current field values. The month argument is 1-based and is stored
        // 0-based.
        if(args != null) {
            if(args.containsKey("support_year_to_1483")) {
                this.is3Years = args.getBoolean("support_year_to_1483");
            }

            if(args.containsKey("support_year_to_1410")) {
                this.is6thMonth = args.getBoolean("support_year_to_1410");
            }

            if(args.containsKey("birth_date_picker")) {
                this.isBirthDatePicker = args.getBoolean("birth_date_picker");
            }

            this.initialMonth = args.getInt("month", this.initialMonth) - 1;
            this.initialYear = args.getInt("year", this.initialYear);
            this.initialDay = args.getInt("day", this.initialDay);
            this.dummyDate = args.getInt("dummy_date", this.dummyDate);
            // "TITLE" sets the dialog title and is saved by saveState; the separate "title" key
            // only fills the visible title text view.
            this.title = args.getString("TITLE");
            try {
                if(this.mainTitle != null) {
                    AppUtils.applyFont(this.mainTitle);
                    if(args.containsKey("title")) {
                        this.mainTitle.setText(args.getString("title"));
                    }
                }
            } catch(Exception e) {
                e.getMessage();
            }
        }

        // Builds the day labels before onActivityCreated, which passes them to the day adapter.
        this.buildDateLabels(this.initialMonth + 1);
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            if(this.title != null) {
                dialog.setTitle(this.title);
            } else {
                // With no title, the dialog's title bar is removed.
                dialog.requestWindowFeature(1);
            }
        }

        if(this.getDialog() != null) {
            try {
                this.setRetainInstance(true);
            } catch(IllegalStateException e) {
                // instance is not retained in this case
            }
        }

        Activity activity = this.getActivity();
        View actionBarSpace = this.rootView.findViewById(R.id.action_bar_space);
        if(activity != null) {
            // Routes window insets of the activity content to the action bar spacer. onDestroyView
            // removes the listener so it stops touching this fragment's views.
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), new WindowInsetsListener(actionBarSpace, activity, 0));
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        Activity activity = this.getActivity();
        if(activity != null) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), null);
        }
        super.onDestroyView();
    }
}
