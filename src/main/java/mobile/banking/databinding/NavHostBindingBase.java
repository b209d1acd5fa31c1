/*
 * Abstract binding that holds a header cell binding and a fragment container view for a navigation
 * host screen, with one local field slot reserved.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBindingBase extends ViewDataBinding {

    public final AbstractImageCellBinding header;

    public final FragmentContainerView navHostContainer;

    public NavHostBindingBase(DataBindingComponent _bindingComponent, View _root, AbstractImageCellBinding header, FragmentContainerView navHostContainer){
        // One slot, for a single observed object.
        super((Object) _bindingComponent, _root, 1);
        this.header = header;
        this.navHostContainer = navHostContainer;
    }

}
