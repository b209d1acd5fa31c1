/*
 * Abstract holder for a layout with a content LinearLayout and an included
 * NotificationPodItemBinding.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final NotificationPodItemBinding childBinding; 
    public ContainerBaseBinding(DataBindingComponent dataBindingComponent, View root, LinearLayout content, NotificationPodItemBinding child) {
        // Reserves one local observed-field slot for subclasses.
        super((Object) dataBindingComponent, root, 1);
        this.contentLayout = content;
        this.childBinding = child;
    }

}
