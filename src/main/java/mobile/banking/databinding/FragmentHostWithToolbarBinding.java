/*
 * Keeps a fragment container and an included toolbar binding for a screen that hosts fragments
 * below that toolbar.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostWithToolbarBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final AbstractImageCellBinding toolbar;

    public FragmentHostWithToolbarBinding(DataBindingComponent bindingComponent, View root,
                                          AbstractImageCellBinding toolbar,
                                          FragmentContainerView fragmentContainer) {
        // One local field slot is reserved; the toolbar comes before the container in the argument
        // list.
        super((Object) bindingComponent, root, 1);

        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

}
