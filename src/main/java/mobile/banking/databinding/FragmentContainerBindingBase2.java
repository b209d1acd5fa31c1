/*
 * Base binding for a layout with a single fragment container. The static inflate creates the
 * binding from the video authentication holder layout.
 */
package mobile.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mob.banking.android.R;

public abstract class FragmentContainerBindingBase2 extends ViewDataBinding
{
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBindingBase2 (@NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View root, final FragmentContainerView container)
    {
        super ((Object) dataBindingComponent, root, 0);
        this.fragmentContainer = container;
    }

    public static final int fragmentId;

    static
    {
        fragmentId = 0;
    }

    @NonNull
    public static FragmentContainerBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // DataBindingUtil.inflate picks the binding class generated for this layout and the result
        // is cast to this type, so that layout must produce a subclass of this class. root may be
        // null, and attachToRoot follows the usual LayoutInflater rules.
        return DataBindingUtil.inflate(inflater, R.layout.video_authentication_holder, root, attachToRoot);
    }
}
