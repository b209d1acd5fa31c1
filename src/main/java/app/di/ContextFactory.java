/*
 * Holds an Android Context and uses it to create ScanButtonListener objects; both constructors
 * only set that context, and the activity form stores the activity itself.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import dateutil.CalendarDate;

import app.dialog2.ModalBottomSheetContentKt;
import app.loader.ScanButtonListener;

import g1.x_2;

public final class ContextFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    public ContextFactory(FragmentActivity fragmentActivity, Bitmap bitmap, CalendarDate calendarDate) {
        this.context = fragmentActivity;
    }

    // The image-loader role (app.loader.ClickHandler2, R8-merged into this module) has no caller.
    public ScanButtonListener createLoader(x_2 input) {
        // Every call returns a new listener built from the stored context; the input argument is
        // not read.
        return new ScanButtonListener(this.context, 1);
    }
}
