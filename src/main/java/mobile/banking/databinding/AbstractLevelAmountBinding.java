/*
 * Base binding for a screen that combines an icon, three text inputs, an amount layout, level
 * navigation and an included button-with-progress binding. The constructor only stores the views
 * it is given, and subclasses add the rebind logic.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.LevelNavigationLayout;

public abstract class AbstractLevelAmountBinding extends ViewDataBinding {
    public final ImageView icon;
    public final EditText primaryEditText;
    public final EditText secondaryEditText;
    /**
     * This is a nested binding rather than a view, so it has its own dirty state that a subclass
     * must forward invalidation, lifecycle owner and pending-binding checks to.
     */
    public final ButtonWithProgressBinding buttonWithProgress;
    public final AmountLayout amountLayout;
    public final LevelNavigationLayout levelNavigation;
    public final EditText tertiaryEditText;

    public AbstractLevelAmountBinding(
        DataBindingComponent bindingComponent,
        View root,
        ImageView icon,
        EditText primaryEditText,
        EditText secondaryEditText,
        ButtonWithProgressBinding buttonWithProgress,
        AmountLayout amountLayout,
        LevelNavigationLayout levelNavigation,
        EditText tertiaryEditText) {

        // One observed local field is declared, so a subclass's onFieldChange can receive only
        // localFieldId 0.
        super((Object) bindingComponent, root, 1);
        this.icon = icon;
        this.primaryEditText = primaryEditText;
        this.secondaryEditText = secondaryEditText;
        this.buttonWithProgress = buttonWithProgress;
        this.amountLayout = amountLayout;
        this.levelNavigation = levelNavigation;
        this.tertiaryEditText = tertiaryEditText;
    }
}
