/*
 * Handles raw touches on a picker column to track each gesture and to turn a short tap on a row
 * into a selection. ACTION_DOWN clears busyFlag, updates the hint view and turns on the adapter's
 * display flag. ACTION_MOVE records a drag. ACTION_UP re-enables the list, clears enabledFlag and,
 * if there was no drag and sentryFlag.a is set, scrolls the tapped row into the selection band.
 * Mode 0 drives a NumberPickerFragment; other modes drive one of a TimePickerFragment's three
 * columns, where ACTION_DOWN also locks the other two columns and halts their animation and fling.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import io.sentry.i3_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public final class PickerTouchListener2 implements View.OnTouchListener {

    /**
     * 0 selects the number picker branch and any other value the time picker branch. The casts
     * throw ClassCastException if fragment and adapter do not match the mode.
     */
    public final int mode;
    public final DialogFragment fragment;
    public final ListView listView;
    /**
     * Cleared on every ACTION_DOWN in both modes.
     */
    public final AtomicBoolean busyFlag;
    public final ScrollState scrollState;
    public final AtomicBoolean enabledFlag;
    public final BaseAdapter adapter;
    /**
     * Its field a gates tap handling on ACTION_UP. At the end of a touch it is set back to true
     * only when scrollState says the list is idle; otherwise it keeps its value.
     */
    public final i3_2 sentryFlag;

    public PickerTouchListener2(DialogFragment fragment, ListView listView,
                                AtomicBoolean busyFlag, ScrollState scrollState,
                                AtomicBoolean enabledFlag, BaseAdapter adapter, i3_2 sentryFlag, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.listView = listView;
        this.busyFlag = busyFlag;
        this.scrollState = scrollState;
        this.enabledFlag = enabledFlag;
        this.adapter = adapter;
        this.sentryFlag = sentryFlag;
    }

    /**
     * Branches on mode, then on the action. Actions without a case change nothing.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                NumberPickerFragment numberFragment = (NumberPickerFragment) fragment;
                NumberColumnAdapter numberAdapter = (NumberColumnAdapter) adapter;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch on the number list shows hintView unless hidden was set by a
                        // drag. A touch on any other list resets hidden and hides hintView.
                        if (listView.getId() == R.id.number_listview) {
                            if (!numberFragment.hidden)
                                numberFragment.hintView.setVisibility(View.VISIBLE);
                        } else {
                            numberFragment.hidden = false;
                            numberFragment.hintView.setVisibility(View.INVISIBLE);
                        }
                        busyFlag.set(false);
                        // A pickState of 1 left by an earlier drag is kept while the list is still
                        // dragging or flinging, so a touch that stops a fling is not taken as a
                        // tap. It is reset to 0 once the list is idle.
                        if (numberFragment.pickState == 1) {
                            if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                                    scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                numberFragment.pickState = 1;
                            } else if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                numberFragment.pickState = 0;
                            }
                        }
                        numberFragment.numberList.setEnabled(true);
                        enabledFlag.set(true);
                        // If the adapter's visible flag was off, it is turned back on with
                        // animOffset 0 and the rows are redrawn.
                        if (!numberAdapter.visible) {
                            numberAdapter.visible = true;
                            numberAdapter.animOffset = 0;
                            numberAdapter.notifyDataSetChanged();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Any move, however small, counts as a drag and cancels tap handling for
                        // this touch. Setting hidden also stops the next ACTION_DOWN from showing
                        // hintView.
                        numberFragment.pickState = 1;
                        numberFragment.hidden = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // performClick lets accessibility services see the click, since this
                        // listener handles the touch itself.
                        view.performClick();
                        numberFragment.numberList.setEnabled(true);
                        enabledFlag.compareAndSet(true, false);
                        // A tap means no drag since ACTION_DOWN and sentryFlag.a is set.
                        if (numberFragment.pickState != 1 && sentryFlag.a) {
                            // The y is rounded up to whole pixels. Each row's hit area starts one
                            // divider height above its top, so a tap on the divider above a row
                            // picks that row.
                            double yCoord = Math.ceil(motionEvent.getY());
                            for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
                                View childView = listView.getChildAt(i);
                                if (childView != null
                                        && yCoord >= childView.getTop() - listView.getDividerHeight()
                                        && yCoord <= childView.getBottom()) {
                                    // Tapping the child at index centerPosition does nothing.
                                    if (i == numberFragment.centerPosition) {
                                        break;
                                    }
                                    // Scrolls over 1000 ms so the tapped row's top rests at
                                    // viewportHeight / 3. Example: with viewportHeight 300, a row
                                    // whose top is 220 scrolls by 120; a row above the band gives
                                    // a negative distance. The row's adapter position is marked
                                    // selected at once, before the scroll ends.
                                    listView.smoothScrollBy(childView.getTop() - numberFragment.viewportHeight / 3, 1000);
                                    numberAdapter.selectedIndex = listView.getFirstVisiblePosition() + i;
                                    numberAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        // sentryFlag.a is raised only when the list is at rest.
                        if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                            sentryFlag.a = true;
                        break;
                }
                break;
            default:
                InfiniteWheelAdapter wheelAdapter = (InfiniteWheelAdapter) adapter;
                TimePickerFragment timeFragment = (TimePickerFragment) fragment;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On the minute or hour list, spacerView is shown unless dismissed was set
                        // by a drag. A touch on any other list resets dismissed and hides
                        // spacerView.
                        if (listView.getId() == R.id.minute_listview || listView.getId() == R.id.hour_listview) {
                            if (!timeFragment.dismissed)
                                timeFragment.spacerView.setVisibility(View.VISIBLE);
                        } else {
                            timeFragment.dismissed = false;
                            timeFragment.spacerView.setVisibility(View.INVISIBLE);
                        }
                        busyFlag.set(false);
                        // Same rule as pickState in mode 0: a leftover 1 survives while the list
                        // drags or flings and drops to 0 once it is idle.
                        if (timeFragment.lastPosition == 1) {
                            if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                                    scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                timeFragment.lastPosition = 1;
                            } else if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                timeFragment.lastPosition = 0;
                            }
                        }
                        // Only the touched column stays enabled while the finger is down, so two
                        // columns cannot be dragged at once. ACTION_UP or ACTION_CANCEL enables
                        // all three again.
                        if (listView.getId() == R.id.minute_listview) {
                            timeFragment.secondListView.setEnabled(false);
                            timeFragment.hourListView.setEnabled(false);
                        } else if (listView.getId() == R.id.hour_listview) {
                            timeFragment.secondListView.setEnabled(false);
                            timeFragment.minuteListView.setEnabled(false);
                        } else if (listView.getId() == R.id.second_listview) {
                            timeFragment.minuteListView.setEnabled(false);
                            timeFragment.hourListView.setEnabled(false);
                        }
                        // For the other two columns, the gesture flag field a is cleared, and
                        // TimePickerFragment.stopAnimation is called on each adapter that has
                        // animateEnabled set.
                        if (listView.getId() == R.id.minute_listview) {
                            timeFragment.hourGesture.a = false;
                            timeFragment.secondGesture.a = false;
                            InfiniteWheelAdapter adapterA = timeFragment.hourAdapter;
                            if (adapterA.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterA);
                            }
                            InfiniteWheelAdapter adapterB = timeFragment.secondAdapter;
                            if (adapterB.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterB);
                            }
                        } else if (listView.getId() == R.id.hour_listview) {
                            timeFragment.secondGesture.a = false;
                            timeFragment.minuteGesture.a = false;
                            InfiniteWheelAdapter adapterA = timeFragment.minuteAdapter;
                            if (adapterA.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterA);
                            }
                            InfiniteWheelAdapter adapterB = timeFragment.secondAdapter;
                            if (adapterB.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterB);
                            }
                        } else if (listView.getId() == R.id.second_listview) {
                            timeFragment.minuteGesture.a = false;
                            timeFragment.hourGesture.a = false;
                            InfiniteWheelAdapter adapterA = timeFragment.minuteAdapter;
                            if (adapterA.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterA);
                            }
                            InfiniteWheelAdapter adapterB = timeFragment.hourAdapter;
                            if (adapterB.animateEnabled) {
                                TimePickerFragment.stopAnimation(adapterB);
                            }
                        }
                        // Pick the other column that is still flinging, if any
                        ListView targetList = listView;
                        // Each branch starts from null and checks the other two columns in a fixed
                        // order, so if both are flinging only the first is stopped. The order is
                        // second then hour for the minute column, minute then hour for the second
                        // column, and minute then second for the hour column. If the touched list
                        // has none of the three ids, targetList stays the touched list itself.
                        if (listView.getId() == R.id.minute_listview) {
                            ScrollState secondScrollState = timeFragment.secondScroll;
                            ScrollState hourScrollState = timeFragment.hourScroll;
                            ListView secondList = timeFragment.secondListView;
                            ListView hourList = timeFragment.hourListView;
                            targetList = null;
                            if (secondScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = secondList;
                            } else if (hourScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = hourList;
                            }
                        } else if (listView.getId() == R.id.second_listview) {
                            ScrollState minuteScrollState = timeFragment.minuteScroll;
                            ScrollState hourScrollState = timeFragment.hourScroll;
                            ListView minuteList = timeFragment.minuteListView;
                            ListView hourList = timeFragment.hourListView;
                            targetList = null;
                            if (minuteScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = minuteList;
                            } else if (hourScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = hourList;
                            }
                        } else if (listView.getId() == R.id.hour_listview) {
                            ScrollState minuteScrollState = timeFragment.minuteScroll;
                            ScrollState secondScrollState = timeFragment.secondScroll;
                            ListView minuteList = timeFragment.minuteListView;
                            ListView secondList = timeFragment.secondListView;
                            targetList = null;
                            if (minuteScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = minuteList;
                            } else if (secondScrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                                targetList = secondList;
                            }
                        }
                        if (targetList != null) {
                            // Stop the running fling through the list's internal fling runnable
                            try {
                                // mFlingRunnable and endFling are private platform members. A
                                // missing field or method, or a blocked reflective access, lands
                                // in the catch, and that column simply keeps flinging.
                                Field mFlingField = AbsListView.class.getDeclaredField("mFlingRunnable");
                                mFlingField.setAccessible(true);
                                Object mFlingObj = mFlingField.get(targetList);
                                if (mFlingObj != null) {
                                    Method endFlingMethod = Class.forName("android.widget.AbsListView$FlingRunnable").getDeclaredMethod("endFling");
                                    endFlingMethod.setAccessible(true);
                                    endFlingMethod.invoke(mFlingObj);
                                }
                            } catch (Exception ex) {
                                // silently ignore
                            }
                        }
                        // Set on every ACTION_DOWN, whether or not a fling was ended.
                        enabledFlag.set(true);
                        // If animateEnabled was off, it is turned back on with animationDelay 0
                        // and the column is redrawn.
                        if (!wheelAdapter.animateEnabled) {
                            wheelAdapter.animateEnabled = true;
                            wheelAdapter.animationDelay = 0;
                            wheelAdapter.notifyDataSetChanged();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Same drag marker as mode 0. Setting dismissed stops the next ACTION_DOWN
                        // from showing spacerView.
                        timeFragment.lastPosition = 1;
                        timeFragment.dismissed = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // ACTION_CANCEL undoes the column lock from ACTION_DOWN but does no tap
                        // handling, because the gesture was taken away from the list.
                        timeFragment.minuteListView.setEnabled(true);
                        timeFragment.secondListView.setEnabled(true);
                        timeFragment.hourListView.setEnabled(true);
                        enabledFlag.compareAndSet(true, false);
                        if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            sentryFlag.a = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        view.performClick();
                        timeFragment.minuteListView.setEnabled(true);
                        timeFragment.secondListView.setEnabled(true);
                        timeFragment.hourListView.setEnabled(true);
                        enabledFlag.compareAndSet(true, false);
                        // Same tap handling as mode 0. minutePosition is the child index to
                        // ignore, and unusedInt / 3 is where the tapped row's top comes to rest.
                        if (timeFragment.lastPosition != 1 && sentryFlag.a) {
                            double yCoord = Math.ceil(motionEvent.getY());
                            for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
                                View childView = listView.getChildAt(i);
                                if (childView != null
                                        && yCoord >= childView.getTop() - listView.getDividerHeight()
                                        && yCoord <= childView.getBottom()) {
                                    if (i == timeFragment.minutePosition) {
                                        break;
                                    }
                                    listView.smoothScrollBy(childView.getTop() - timeFragment.unusedInt / 3, 1000);
                                    // The time adapter tracks its choice in selectedPosition and
                                    // is redrawn at once, before the 1000 ms scroll ends.
                                    wheelAdapter.selectedPosition = listView.getFirstVisiblePosition() + i;
                                    wheelAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        if (scrollState.value == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            sentryFlag.a = true;
                        }
                        break;
                }
        }
        // Returning false leaves every event unconsumed, so the ListView's own touch handling
        // still scrolls and flings.
        return false;
    }
}
