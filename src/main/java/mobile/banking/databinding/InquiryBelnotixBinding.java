/*
 * Holds the views of the inquiry form, which a subclass locates and passes in. The constructor
 * only stores them.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Base binding for the Belnotix inquiry form: a segment selector, three input rows, a title and an
 * included progress button.
 */
public abstract class InquiryBelnotixBinding extends ViewDataBinding
{
    @NonNull
    public final SegmentedRadioGroup segmentedGroup;
    /**
     * The progress button comes as its own include binding, so its views are reached through that
     * object.
     */
    @NonNull
    public final ButtonWithProgressBinding buttonBinding;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final InputRowComponent firstInputRow;
    @NonNull
    public final InputRowComponent secondInputRow;
    @NonNull
    public final InputRowComponent thirdInputRow;
    @NonNull
    public final TextView titleView;

    public InquiryBelnotixBinding (@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root,
            final SegmentedRadioGroup segmentedGroup, final ButtonWithProgressBinding buttonBinding,
            final RelativeLayout container, final InputRowComponent firstInputRow,
            final InputRowComponent secondInputRow, final InputRowComponent thirdInputRow, final TextView title)
    {
        // One local field slot is reserved for a subclass to register an observed object.
        super ((Object) dataBindingComponent, root, 1);
        this.segmentedGroup = segmentedGroup;
        this.buttonBinding = buttonBinding;
        this.containerLayout = container;
        this.firstInputRow = firstInputRow;
        this.secondInputRow = secondInputRow;
        this.thirdInputRow = thirdInputRow;
        this.titleView = title;
    }
}
