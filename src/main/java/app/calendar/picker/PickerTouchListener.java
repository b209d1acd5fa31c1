/*
 * Handles touches for each of the three picker columns and branches on the list's view id. On
 * ACTION_DOWN it disables the other two columns, resets their adapters, stops a fling still
 * running on another column and, after a month or year touch, rebuilds the day labels and posts
 * PickerRunnable. ACTION_MOVE records that a drag happened. ACTION_UP re-enables every column and,
 * for a tap without a drag, scrolls the tapped row into the selection band. onTouch returns false
 * on every path, so the ListView still receives the event and does its own scrolling.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import io.sentry.i3_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public final class PickerTouchListener implements View.OnTouchListener {
    public final CalendarPickerFragment picker;
    public final ListView listView;
    public final AtomicBoolean scrollFlag;
    public final ScrollState stateHolder;
    public final AtomicBoolean touchFlag;
    public final CalendarColumnAdapter adapter;
    public final i3_2 prefs;

    public PickerTouchListener(CalendarPickerFragment picker,
                               ListView listView,
                               AtomicBoolean scrollFlag,
                               ScrollState stateHolder,
                               AtomicBoolean touchFlag,
                               CalendarColumnAdapter adapter,
                               i3_2 prefs) {
        this.picker = picker;
        this.listView = listView;
        this.scrollFlag = scrollFlag;
        this.stateHolder = stateHolder;
        this.touchFlag = touchFlag;
        this.adapter = adapter;
        this.prefs = prefs;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int i = 0;
        switch (event.getAction()) {
            // ACTION_DOWN: touching month or year sets refreshDays so the next idle touch on the
            // day column rebuilds its labels; touching the day column clears dayFlag and hides
            // selectedRowView.
            case 0:
                // ACTION_DOWN logic
                if (listView.getId() == R.id.month_listview || listView.getId() == R.id.year_listview) {
                    if (!picker.dayFlag) {
                        picker.selectedRowView.setVisibility(View.VISIBLE);
                    }
                    picker.refreshDays = true;
                } else {
                    picker.dayFlag = false;
                    picker.selectedRowView.setVisibility(View.INVISIBLE);
                }
                scrollFlag.set(false);
                // Any move sets selectionDelta to 1; on a new down it stays 1 while this column is
                // still touch scrolling or flinging (1 or 2) and drops to 0 when idle, which lets
                // the next release act as a tap.
                if (picker.selectionDelta == 1) {
                    if (stateHolder.value == 1 || stateHolder.value == 2) {
                        picker.selectionDelta = 1;
                    } else if (stateHolder.value == 0) {
                        picker.selectionDelta = 0;
                    }
                }
                // Disabling the other lists keeps a second finger from scrolling another column
                // until ACTION_UP or ACTION_CANCEL re-enables all three.
                if (listView.getId() == R.id.month_listview) {
                    picker.dateList.setEnabled(false);
                    picker.yearList.setEnabled(false);
                } else if (listView.getId() == R.id.year_listview) {
                    picker.dateList.setEnabled(false);
                    picker.monthList.setEnabled(false);
                } else if (listView.getId() == R.id.date_listview) {
                    picker.monthList.setEnabled(false);
                    picker.yearList.setEnabled(false);
                }
                try {
                    // The two adapters of the columns not being touched go through resetAdapter
                    // when their visible flag is set.
                    if (listView.getId() == R.id.month_listview) {
                        picker.yearTouch.a = false;
                        picker.dateTouch.a = false;
                        if (picker.yearAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.yearAdapter);
                        }
                        if (picker.dateAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.dateAdapter);
                        }
                    } else if (listView.getId() == R.id.year_listview) {
                        picker.dateTouch.a = false;
                        picker.monthTouch.a = false;
                        if (picker.monthAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.monthAdapter);
                        }
                        if (picker.dateAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.dateAdapter);
                        }
                    } else if (listView.getId() == R.id.date_listview) {
                        picker.monthTouch.a = false;
                        picker.yearTouch.a = false;
                        if (picker.monthAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.monthAdapter);
                        }
                        if (picker.yearAdapter.visible) {
                            CalendarPickerFragment.resetAdapter(picker.yearAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                // Stop a fling that is still running on another column
                try {
                    // Picks one other column to stop: the first listed one if its ScrollState is
                    // 2, else the second if that is 2, else none; an unknown id falls back to this
                    // list. Touching month while year flings and day is idle stops the year
                    // column.
                    ListView others;
                    if (listView.getId() == R.id.month_listview) {
                        ScrollState dayState = picker.dateState;
                        ScrollState yearState = picker.yearState;
                        others = picker.dateList;
                        ListView third = picker.yearList;
                        if (dayState.value != 2) {
                            if (yearState.value != 2) {
                                others = null;
                            } else {
                                others = third;
                            }
                        }
                    } else if (listView.getId() == R.id.date_listview) {
                        ScrollState monthState = picker.monthState;
                        ScrollState yearState2 = picker.yearState;
                        others = picker.monthList;
                        ListView third = picker.yearList;
                        if (monthState.value != 2) {
                            if (yearState2.value != 2) {
                                others = null;
                            } else {
                                others = third;
                            }
                        }
                    } else if (listView.getId() == R.id.year_listview) {
                        ScrollState monthState2 = picker.monthState;
                        ScrollState dayState2 = picker.dateState;
                        others = picker.monthList;
                        ListView third = picker.dateList;
                        if (monthState2.value != 2) {
                            if (dayState2.value != 2) {
                                others = null;
                            } else {
                                others = third;
                            }
                        }
                    } else {
                        others = listView;
                    }
                    if (others != null) {
                        // The private mFlingRunnable field of AbsListView is read by reflection
                        // and endFling is invoked on it; a null field is skipped, and any
                        // reflection failure is caught so the touch continues.
                        Field declaredField = AbsListView.class.getDeclaredField("mFlingRunnable");
                        declaredField.setAccessible(true);
                        Object flingRunnableObj = declaredField.get(others);
                        if (flingRunnableObj != null) {
                            Class<?> flingRunnableClass = Class.forName("android.widget.AbsListView$FlingRunnable");
                            Method endFlingMethod = flingRunnableClass.getDeclaredMethod("endFling");
                            endFlingMethod.setAccessible(true);
                            endFlingMethod.invoke(flingRunnableObj);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                touchFlag.set(true);
                // A hidden column adapter is shown with zero animation delay before the list
                // handles the touch.
                if (!adapter.visible) {
                    adapter.visible = true;
                    adapter.animationDelay = 0L;
                    adapter.notifyDataSetChanged();
                }
                if (stateHolder.value == 0) {
                    // Only when idle after a month or year touch: the month in the band is read,
                    // buildDateLabels makes that month's day labels, the day adapter takes the new
                    // array and count, and PickerRunnable mode 0 is posted to run after that
                    // change to re-centre on selectedRowView's day. Clearing refreshDays makes
                    // this happen once per month or year touch.
                    if (picker.refreshDays && listView.getId() == R.id.date_listview) {
                        View monthView = picker.monthList.getChildAt(picker.centerOffset);
                        View yearView = picker.yearList.getChildAt(picker.centerOffset);
                        TextView monthText = monthView.findViewById(R.id.row_number);
                        TextView yearText = yearView.findViewById(R.id.row_number);
                        int month = Integer.parseInt(monthText.getText().toString());
                        Integer.parseInt(yearText.getText().toString());
                        picker.buildDateLabels(month);
                        CalendarColumnAdapter dayAdapter = picker.dateAdapter;
                        dayAdapter.labels = picker.dateLabels;
                        dayAdapter.itemCount = picker.dateLabels.length;
                        dayAdapter.notifyDataSetChanged();
                        picker.dateList.post(new PickerRunnable(picker, 0));
                        picker.refreshDays = false;
                    }
                }
                break;
            // ACTION_UP: performClick keeps click and accessibility handling working for a view
            // that has a touch listener; then all three columns are enabled again.
            case 1:
                view.performClick();
                picker.monthList.setEnabled(true);
                picker.dateList.setEnabled(true);
                picker.yearList.setEnabled(true);
                touchFlag.compareAndSet(true, false);
                // The tap scroll runs only if no move has set selectionDelta to 1 and prefs.a is
                // true; prefs.a is set true on each up or cancel that arrives while this column is
                // idle.
                if (picker.selectionDelta != 1 && prefs.a) {
                    float y = event.getY();
                    try {
                        double absolute = Math.ceil(y);
                        int visibleCount = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
                        while (true) {
                            if (i > visibleCount) {
                                break;
                            }
                            View child = listView.getChildAt(i);
                            // The tap y is rounded up and matches a child from its top minus the
                            // divider height to its bottom, so a tap on the divider above a row
                            // picks that row; with divider 2, top 150 and bottom 250, y from 148
                            // to 250 matches.
                            if (child != null && absolute >= child.getTop() - listView.getDividerHeight() && absolute <= child.getBottom()) {
                                // Tapping the row already in the band does nothing.
                                if (i == picker.centerOffset) {
                                    break;
                                }
                                try {
                                    // The tapped row's top moves to the band top over 1000 ms;
                                    // with rowHeight 150 and top 250 that is 200 pixels. The
                                    // highlight uses the adapter position, first visible plus
                                    // child index.
                                    listView.smoothScrollBy(child.getTop() - picker.rowHeight / 3, 1000);
                                    adapter.selectedIndex = listView.getFirstVisiblePosition() + i;
                                    adapter.notifyDataSetChanged();
                                    break;
                                } catch (Exception e) {
                                    e.getMessage();
                                    break;
                                }
                            }
                            i++;
                        }
                    } catch (Exception exc) {
                        exc.getMessage();
                    }
                }
                if (stateHolder.value == 0) {
                    prefs.a = true;
                    break;
                } else {
                    break;
                }
            // ACTION_CANCEL: the same unlock and flag handling as ACTION_UP, without the click or
            // the tap scroll.
            case 3:
                picker.monthList.setEnabled(true);
                picker.dateList.setEnabled(true);
                picker.yearList.setEnabled(true);
                touchFlag.compareAndSet(true, false);
                if (stateHolder.value == 0) {
                    prefs.a = true;
                }
                break;
            // ACTION_MOVE: any drag sets selectionDelta, and a drag on the day column also sets
            // dayFlag, so a later month or year touch leaves selectedRowView hidden.
            case 2:
                picker.selectionDelta = 1;
                if (listView.getId() == R.id.date_listview) {
                    picker.dayFlag = true;
                    break;
                }
                break;
        }
        return false;
    }
}
