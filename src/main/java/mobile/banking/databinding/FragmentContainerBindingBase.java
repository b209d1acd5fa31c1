/*
 * Abstract base that holds a title text view, a fragment container and the root constraint layout
 * for subclasses, with nothing observable.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    public FragmentContainerBindingBase(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull TextView titleText,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout rootLayout
    ) {
        // The Object cast picks the ViewDataBinding constructor taking Object, and 0 declares no
        // observable local fields.
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
    }
}
