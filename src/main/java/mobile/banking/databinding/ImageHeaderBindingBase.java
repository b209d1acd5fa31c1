/*
 * Abstract base that stores the header views given to its constructor and declares no observable
 * fields. These are a title, three icons, a back button, an action view, a fragment container and
 * the root layout. getToolbarAction is a second way to reach actionView.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class ImageHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    /**
     * Typed as plain View, so a subclass may pass any kind of view here.
     */
    @NonNull
    public final View actionView;
    public ImageHeaderBindingBase(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull TextView titleView,
            @NonNull ImageView iconStart,
            @NonNull ImageView iconEnd,
            @NonNull ImageView iconCenter,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton,
            @NonNull View actionView
    ) {
        // The cast to Object selects the ViewDataBinding constructor taking Object; 0 means no
        // local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconCenter = iconCenter;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.actionView = actionView;
    }

    /** The header's action view, as the wizard screens name it. */
    @NonNull
    public View getToolbarAction() {
        // Returns the same reference as the public actionView field.
        return actionView;
    }
}
