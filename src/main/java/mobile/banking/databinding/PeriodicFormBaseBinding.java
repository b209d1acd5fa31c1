/*
 * Base binding for a periodic form layout that stores an included header binding, a frame
 * container, a submit button, a switch, a title, a source-info view and the periodic form view, as
 * given by a subclass.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.ViewPeriodicForm;

public abstract class PeriodicFormBaseBinding extends ViewDataBinding {

    /**
     * Included child binding rather than a plain view.
     */
    public final ChequeBookBaseBinding headerBinding;
    public final FrameLayout container;
    public final Button submitButton;
    public final SwitchCompat enableSwitch;
    public final TextView titleText;
    public final SourceInfoComponent sourceInfo;
    public final ViewPeriodicForm periodicForm;

    public PeriodicFormBaseBinding(
            DataBindingComponent component, View view,
            ChequeBookBaseBinding headerBinding, FrameLayout container,
            Button submitButton, SwitchCompat enableSwitch,
            TextView titleText, SourceInfoComponent sourceInfo,
            ViewPeriodicForm periodicForm) {
        // Registers one local observable field, leaving index 0 available to a subclass's
        // onFieldChange.
        super((Object) component, view, 1);
        this.headerBinding = headerBinding;
        this.container = container;
        this.submitButton = submitButton;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.sourceInfo = sourceInfo;
        this.periodicForm = periodicForm;
    }

}
