/*
 * Binds the receivers screen. The view model's identification type and id code are written into
 * the second button and the receiver field, and two watchers are attached to those views on full
 * rebinds. setViewModel marks bit 0x4, and executeBindings reads both values under the 0xc mask
 * before running the included back header and progress button. Flag updates are locked, and both
 * includes are invalidated, checked for pending work and given the lifecycle owner along with this
 * binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.LansaNexReceiversViewModel;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;

import cards.CardRefreshModule;
import crypto.aes.DecimalValueFormatter;

/**
 * Binding class for cheque receivers screen
 */
public final class ActivityLansaNexReceiversBinding extends LansaNexReceiversBinding
{
    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray idMap;

    static
    {
        // There are twelve slots: the root RelativeLayout (0), a LinearLayout (1), two bound views
        // (2 and 3), the header include (4, under the root), the progress button include (5, under
        // slot 1) and six id-only views (6 to 11).
        includes = new IncludedLayouts (12);
        includes.setIncludes (0, new String[] {"view_header_with_back"}, new int[] {4},
                new int[] {R.layout.view_header_with_back});
        includes.setIncludes (1, new String[] {"view_button_with_progress"}, new int[] {5},
                new int[] {R.layout.view_button_with_progress});
        idMap = new SparseIntArray ();
        idMap.put (R.id.layoutIdCode, 6);
        idMap.put (R.id.chequeAmountTextView, 7);
        idMap.put (R.id.view_amount, 8);
        idMap.put (R.id.chequeIssueDateTextView, 9);
        idMap.put (R.id.buttonExpireDate, 10);
        idMap.put (R.id.textIdCodeTitle, 11);
    }

    /**
     * Text change listener for {@link #secondButton}
     */
    public final CardRefreshModule receiverTextWatcher = new CardRefreshModule (this, 28);
    /**
     * Text change listener for {@link #receiverField}
     */
    public final DecimalValueFormatter amountTextWatcher = new DecimalValueFormatter (this, 28);

    /**
     * Dirty bits: 0x1 header, 0x2 button, 0x4 view model, 0x8 full rebind.
     */
    public long dirtyFlags = -1L;

    public ActivityLansaNexReceiversBinding (@NonNull View root,
            @Nullable DataBindingComponent dataBindingComponent)
    {
        this (dataBindingComponent, root, mapBindings (dataBindingComponent, root, 12, includes, idMap));
    }

    private ActivityLansaNexReceiversBinding (DataBindingComponent dataBindingComponent, View root,
            final Object[] bindings)
    {
        // The argument order must match the superclass constructor. Slots 4 and 5 are the include
        // bindings, and slots 6, 8, 10 and 11 are id-only views.
        super (dataBindingComponent, root, (Button) bindings [10], (Button) bindings [2],
                (CustomAutoCompleteTextView) bindings [3],
                (ButtonWithProgressBinding) bindings [5], (InputRowComponent) bindings [6], (TextView) bindings [11],
                (AmountLayout) bindings [8], (HeaderWithBackBinding) bindings [4]);
        // These setTag(null) calls remove the tags that mapBindings used to locate the views. Both
        // include bindings are linked before invalidateAll, which touches them.
        this.secondButton.setTag (null);
        this.receiverField.setTag (null);
        setContainedBinding (this.buttonWithProgress);
        final RelativeLayout relativeLayout = (RelativeLayout) bindings [0];
        relativeLayout.setTag (null);
        final LinearLayout linearLayout = (LinearLayout) bindings [1];
        linearLayout.setTag (null);
        setContainedBinding (this.includedLayout);
        setRootTag (root);
        // This runs last because invalidateAll invalidates both include fields, which must already
        // be assigned.
        invalidateAll ();
    }

    @Override
    public void setViewModel (@Nullable final LansaNexReceiversViewModel receiversViewModel)
    {
        // The model is stored without a null check; a null model leaves both texts null on the
        // next pass.
        this.receiversViewModel = receiversViewModel;

        synchronized (this)
        {
            // Bit 0x4 lies inside the 0xc mask, so the next pass rewrites both texts. It does not
            // reattach the watchers, which need bit 0x8.
            dirtyFlags |= 0x4L;
        }
        // Property id 6 is the same id that setVariable accepts.
        notifyPropertyChanged (6);
        super.requestRebind ();
    }

    @Override
    public void executeBindings ()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local typed as the parent view model, so the whole pass
        // uses one instance.
        final BelnotixChequeParentViewModel receiversViewModel = this.receiversViewModel;
        String secondButtonText = null;
        String receivers = null;
        // The mask 0xc means a view model change (0x4) or a full rebind (0x8). A change only in an
        // include (0x1 or 0x2) leaves the texts alone.
        if ((dirtyFlags & 0xcL) != 0)
            if (receiversViewModel != null)
            {
                // read receiversViewModel.getSecondButtonText ()
                secondButtonText = receiversViewModel.getIdentificationType ();
                // read receiversViewModel.receiverText
                receivers = receiversViewModel.idCode;
            }
        if ((dirtyFlags & 0xcL) != 0)
        {
            // Both texts are written even when null, so a missing view model passes null to
            // TextViewBindingAdapter.setText for both views.
            TextViewBindingAdapter.setText (this.secondButton, secondButtonText);
            TextViewBindingAdapter.setText (this.receiverField, receivers);
        }
        // The watchers are attached only on a full rebind, which comes from invalidateAll. They
        // are passed as the InverseBindingListener argument, so they run on each text change of
        // their view.
        if ((dirtyFlags & 0x8L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher (this.secondButton, null, null, null, this.receiverTextWatcher);
            TextViewBindingAdapter.setTextWatcher (this.receiverField, null, null, null, this.amountTextWatcher);
        }
        // The includes are bound after this binding's own views, on every pass.
        ViewDataBinding.executeBindingsOn (this.includedLayout);
        ViewDataBinding.executeBindingsOn (this.buttonWithProgress);
    }

    @Override
    public boolean onFieldChange (final int localFieldId, final Object object, final int fieldId)
    {
        switch (localFieldId)
        {
            // Slot 0 is the header include and slot 1 the progress button include; any other id is
            // unhandled.
            case 0:
                return onChangeHeaderBinding ((HeaderWithBackBinding) object, fieldId);
            case 1:
                return onChangeButtonWithProgress ((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding (final HeaderWithBackBinding headerBinding, final int fieldId)
    {
        // field id 0 means the whole included binding changed
        if (fieldId == 0)
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
        else
            return false;
        return true;
    }

    /**
     * This follows the header handler's rule (only field id 0 counts) but records the change in
     * bit 0x2.
     */
    private boolean onChangeButtonWithProgress (final ButtonWithProgressBinding buttonWithProgress,
            final int fieldId)
    {
        if (fieldId == 0)
            synchronized (this)
            {
                this.dirtyFlags |= 0x2L;
            }
        else
            return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings ()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in either include counts as pending for this binding.
        if (this.includedLayout.hasPendingBindings ())
            return true;
        if (this.buttonWithProgress.hasPendingBindings ())
            return true;
        return false;
    }

    @Override
    public void invalidateAll ()
    {
        synchronized (this)
        {
            // The value 0x8 is assigned rather than OR-ed in, because a full rebind already
            // rewrites the texts and reattaches the watchers.
            this.dirtyFlags = 0x8;
        }
        this.includedLayout.invalidateAll ();
        this.buttonWithProgress.invalidateAll ();
        requestRebind ();
    }

    @Override
    public void setLifecycleOwner (final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner (lifecycleOwner);
        this.includedLayout.setLifecycleOwner (lifecycleOwner);
        this.buttonWithProgress.setLifecycleOwner (lifecycleOwner);
    }

    @Override
    public boolean setVariable (final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            // 6 is the view model variable id
            case 6:
                // Delegating means direct setViewModel calls and this variable path share the same
                // flagging; a value of another type throws ClassCastException.
                this.setViewModel ((LansaNexReceiversViewModel) variable);
                break;
            default:
                // Unknown ids return false.
                variableSet = false;
        }
        return variableSet;
    }

}
