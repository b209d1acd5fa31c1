/*
 * Base binding that holds a divider, five image views and three text views for a subclass to fill;
 * it only stores the references and observes no fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * @noinspection ALL
 */
public abstract class ImageGridBinding extends ViewDataBinding {
    public final TextView detailText;
    public final View divider;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final TextView subtitleText;
    public final TextView titleText;


    /**
     * Arguments come in the order divider, icons one to five, then title, subtitle and detail, and
     * callers must keep that order for each view to land in its matching field.
     */
    public ImageGridBinding(DataBindingComponent bindingComponent, View root, View divider,
                            ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5
            , TextView titleText, TextView subtitleText, TextView detailText) {
        super((Object) bindingComponent, root, 0);
        this.divider = divider;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
