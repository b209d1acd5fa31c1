/*
 * Base binding for a header with back navigation, holding a title, an icon image, a close image, a
 * frame and an error text view as given by the subclass constructor. Other bindings here include
 * it and forward invalidation, the lifecycle owner and execution to it.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderWithBackBinding extends ViewDataBinding {

    public final ImageView closeImage;

    public final ImageView iconImage;
    public final TextView titleText;
    public final FrameLayout frame;
    public final TextView errorView;


    public HeaderWithBackBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, ImageView iconImage, ImageView closeImage, FrameLayout frame, TextView errorView) {
        // Zero observed local fields; the header itself watches nothing.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.frame = frame;
        this.errorView = errorView;
    }

}
