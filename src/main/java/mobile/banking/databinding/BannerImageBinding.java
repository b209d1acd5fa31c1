/*
 * Base binding for a banner layout that holds a title text view and a banner image view; concrete
 * subclasses supply the dirty-flag and rebind logic.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BannerImageBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView bannerImage;

    public BannerImageBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, ImageView bannerImage) {
        // Zero observed local fields, so no nested observable object reports changes to this
        // binding.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.bannerImage = bannerImage;
    }
}
