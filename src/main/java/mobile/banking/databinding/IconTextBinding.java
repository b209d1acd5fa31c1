/*
 * Abstract binding for a label with an icon on each side. It only stores the three views given to
 * its constructor and registers no observed fields with ViewDataBinding.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView label;

    public IconTextBinding(DataBindingComponent bindingComponent, View root, ImageView startIcon, ImageView endIcon, TextView label) {
        super((Object) bindingComponent, root, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
    }

}
