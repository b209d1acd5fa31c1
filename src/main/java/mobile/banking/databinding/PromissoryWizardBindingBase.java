/*
 * Base binding for a promissory wizard step. It stores two include bindings (header fields and
 * progress button), a radio form include, level navigation, a radio button, an edit text, a
 * content layout and a segmented group. It also keeps an isPayer flag with a getter and setter.
 * The constructor only stores what the subclass passes.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class PromissoryWizardBindingBase extends ViewDataBinding
{
    @NonNull
    public final TwoEditTextBinding headerBinding;
    @NonNull
    public final ButtonWithProgressBinding buttonBinding;
    @NonNull
    public final LevelNavigationLayout levelNavigation;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RadioFormBinding rowBinding;
    @NonNull
    public final SegmentedRadioGroup segmentedGroup;
    // Whether the user is the payer (segment "self") or names a payee; null until one is picked.
    protected Boolean mIsPayer;

    public PromissoryWizardBindingBase (@NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View root, final TwoEditTextBinding header, final ButtonWithProgressBinding buttonBinding,
            final LevelNavigationLayout levelNavigation, final RadioButton radioButton,
            final EditText inputEdit, final LinearLayout content, final RadioFormBinding rowBinding,
            final SegmentedRadioGroup segmentedGroup)
    {
        // Three local field slots are reserved for the subclass to register observed objects.
        super ((Object) dataBindingComponent, root, 3);
        this.headerBinding = header;
        this.buttonBinding = buttonBinding;
        this.levelNavigation = levelNavigation;
        this.radioButton = radioButton;
        this.inputEdit = inputEdit;
        this.contentLayout = content;
        this.rowBinding = rowBinding;
        this.segmentedGroup = segmentedGroup;
    }

    public Boolean getIsPayer()
    {
        return mIsPayer;
    }

    /**
     * This only stores the value. No flag is set and no rebind is requested, so bound views do not
     * refresh from this call alone.
     */
    public void setIsPayer(Boolean isPayer)
    {
        this.mIsPayer = isPayer;
    }
}
