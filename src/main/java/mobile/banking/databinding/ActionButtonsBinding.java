/*
 * Holds direct references to a row of two plain buttons, their LinearLayout container and a nested
 * progress-button binding, so callers reach these views without lookups. Every field is set once
 * in the constructor and never reassigned.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final ButtonWithProgressBinding buttonWithProgress;
    public final LinearLayout container;
    public final Button firstButton;
    public final Button secondButton;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root,
                                ButtonWithProgressBinding buttonWithProgress,
                                LinearLayout container,
                                Button firstButton,
                                Button secondButton) {
        // The 1 tells ViewDataBinding to reserve one local field slot for observed changes.
        super((Object) bindingComponent, root, 1);

        this.buttonWithProgress = buttonWithProgress;
        this.container = container;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
