package com.google.android.material.navigation;

import android.view.ViewTreeObserver;

import app.calendar.picker.CalendarPickerFragment;
import app.calendar.picker.NumberPickerFragment;
import app.calendar.picker.TimePickerFragment;
import app.imageloader.UiTaskRunnable;

/**
 * The R8-merged global-layout listener of the picker dialogs, built with (fragment, kind). Once the
 * columns are laid out it runs the set-up that needs measured rows, a single time: kind 1 places
 * the date picker's selection overlay and binds its columns, kind 2 is the number picker's set-up
 * and kind 3 the time picker's (UiTaskRunnable cases 16 and 17, which read the fragment from d).
 */
public final class t_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object d;

    public t_2(Object fragment, int kind) {
        this.kind = kind;
        this.d = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 1:
                CalendarPickerFragment calendarPicker = (CalendarPickerFragment) d;
                calendarPicker.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                calendarPicker.initSelectionOverlay();
                CalendarPickerFragment.setupListeners(calendarPicker);
                return;
            case 2:
                ((NumberPickerFragment) d).rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new UiTaskRunnable(this, 16).run();
                return;
            default:
                ((TimePickerFragment) d).rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new UiTaskRunnable(this, 17).run();
        }
    }
}
