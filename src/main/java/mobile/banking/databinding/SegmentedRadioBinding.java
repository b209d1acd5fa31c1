/*
 * Abstract binding that combines a title area (icon, title and subtitle texts) with a segmented
 * radio group, a bounded container and two nested section bindings, a SimpleInputBinding and a
 * PasswordFormBinding, all fixed at construction.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class SegmentedRadioBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SimpleInputBinding firstSection;
    public final PasswordFormBinding secondSection;
    public final BoundedLinearLayout container;
    public final SegmentedRadioGroup segmentedGroup;

    public SegmentedRadioBinding(DataBindingComponent component, View view, ImageView icon, TextView titleText, TextView subtitleText, SimpleInputBinding firstSection, PasswordFormBinding secondSection, BoundedLinearLayout container, SegmentedRadioGroup segmentedGroup) {
        // Reserves two observed local-field slots for ViewDataBinding change tracking.
        super((Object) component, view, 2);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.container = container;
        this.segmentedGroup = segmentedGroup;
    }
}
