package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for a layout that holds only a fragment container.
 */
public abstract class FragmentContainerBindingBase2 extends ViewDataBinding
{
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBindingBase2 (@NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View root, final FragmentContainerView container)
    {
        // No observed local fields, because the container is a plain view.
        super ((Object) dataBindingComponent, root, 0);
        this.fragmentContainer = container;
    }

    public static final int fragmentId;

    static
    {
        fragmentId = 0;
    }
}
