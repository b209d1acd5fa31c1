/*
 * Abstract binding for a toolbar layout. It holds a title text, an icon, a fragment container and
 * a header view as final fields set at construction.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final FragmentContainerView fragmentContainer;
    public final View headerLayout;

    public LayoutToolbarBinding(DataBindingComponent bindingComp, View root, TextView titleText, ImageView iconView, FragmentContainerView fragmentContainer, View headerLayout) {
        // Passes 0 as the observed local field count, so this base tracks no observables.
        super((Object) bindingComp, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
    }
}
