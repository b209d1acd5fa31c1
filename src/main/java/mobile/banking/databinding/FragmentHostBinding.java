/*
 * Holds the views of a screen that hosts fragments as final fields: a title, left and right
 * images, and the FragmentContainerView that receives the fragments. No observed fields are
 * registered.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final FragmentContainerView fragmentContainer;


    public FragmentHostBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, ImageView leftImage, ImageView rightImage, FragmentContainerView fragmentContainer) {

        // Zero observed fields; the container's fragments are not tracked by this binding.
        super((Object) _bindingComponent, _root, 0);

        this.titleText = titleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.fragmentContainer = fragmentContainer;
    }
}
