/*
 * Binds an authentication form with one edit text and an included progress button. Nothing is read
 * from a variable, so each pass only clears the flags and rebinds the button. The constructor maps
 * six slots, clears layout tags, links the button and calls invalidateAll. hasPendingBindings,
 * invalidateAll and setLifecycleOwner cover the button include as well as this binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

/**
 * @see EditTextFieldBinding
 */
public final class AuthenticationCalnoVexBinding extends EditTextFieldBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray idMap;

    static
    {
        // There are six slots: the scroll view root (0), a constraint layout (1) holding the
        // button include (2), and three id-only views (3 to 5), with the edit text at 4.
        includes = new ViewDataBinding.IncludedLayouts (6);
        includes.setIncludes (1, new String[] {"view_button_with_progress"}, new int[] {2},
                new int[] {R.layout.view_button_with_progress});
        idMap = new SparseIntArray ();
        idMap.put (R.id.authentication_layout_nation_card_title, 3);
        idMap.put (R.id.authentication_card_serial_ed, 4);
        idMap.put (R.id.authentication_national_hint, 5);
    }

    /**
     * Dirty bits: 0x1 button binding, 0x2 full rebind.
     */
    public long dirtyFlags = -1L;

    public AuthenticationCalnoVexBinding (@NonNull View root, @Nullable DataBindingComponent dataBindingComponent)
    {
        // mapBindings returns the six-entry array that the private constructor unpacks.
        this (dataBindingComponent, root, mapBindings (dataBindingComponent, root, 6, includes, idMap));
    }

    private AuthenticationCalnoVexBinding (DataBindingComponent dataBindingComponent, View root,
            final Object[] bindings)
    {
        // Slot 4 is the edit text found by id; the superclass receives it together with the button
        // include from slot 2.
        super (dataBindingComponent, root, (EditText) bindings [4], (ButtonWithProgressBinding) bindings [2]);
        // The button is linked before invalidateAll, which invalidates it.
        setContainedBinding (this.buttonWithProgress);
        final ScrollView scrollView = (ScrollView) bindings [0];
        scrollView.setTag (null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings [1];
        constraintLayout.setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public void executeBindings ()
    {
        synchronized (this)
        {
            // There are no binding expressions, so clearing the bits is all this binding does
            // itself in each pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn (this.buttonWithProgress);
    }

    @Override
    public boolean hasPendingBindings ()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.buttonWithProgress.hasPendingBindings ())
            return true;
        return false;
    }

    @Override
    public void invalidateAll ()
    {
        synchronized (this)
        {
            // Bit 2 marks a full rebind. It sets no views here, but keeps hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 2;
        }
        this.buttonWithProgress.invalidateAll ();
        requestRebind ();
    }

    @Override
    public boolean onFieldChange (final int localFieldId, final Object object, final int fieldId)
    {
        switch (localFieldId)
        {
            // The button include is observed in slot 0.
            case 0:
                return onChangeButtonWithProgress ((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x1 and returns true, so ViewDataBinding schedules a rebind; other ids
     * are ignored.
     */
    private boolean onChangeButtonWithProgress (final ButtonWithProgressBinding buttonWithProgress,
            final int fieldId)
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

    @Override
    public void setLifecycleOwner (final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner (lifecycleOwner);
        // The button include gets the same lifecycle owner.
        this.buttonWithProgress.setLifecycleOwner (lifecycleOwner);
    }

    @Override
    public boolean setVariable (final int variableId, @Nullable final Object variable)
    {
        return true;
    }

}
