/*
 * Binds a deposit selection form whose only bound part is an included button-with-progress footer;
 * every binding lifecycle call is forwarded to that footer. The public constructor finds the views
 * with mapBindings and hands the array to the private one, which registers the footer, tags the
 * root and invalidates, so the first rebind runs the footer's bindings. A footer change arrives as
 * local field 0 and sets dirty bit 0x1.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class DepositSelectBinding extends PasswordInputBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    public static final android.util.SparseIntArray sViewsWithIds; 
    static
    {
        // Five slots: the view in slot 0 includes the footer at slot 1, and slots 2 to 4 hold the
        // three ids below; mapBindings must be given the same count of 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_button_with_progress"},
            new int[] {1}, 
            new int[] { mob.banking.android.R.layout.view_button_with_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.depositTitleTextview, 2);
        sViewsWithIds.put(mob.banking.android.R.id.selectDeposit, 3);
        sViewsWithIds.put(mob.banking.android.R.id.chakadRefrenceNumberEditText, 4);
    }
    /**
     * The -1 start value is replaced when the constructor ends with invalidateAll, which leaves
     * 0x2.
     */
    public long dirtyFlags = -1; 
    public DepositSelectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and returns an array indexed by the slot numbers
        // above, with the included footer's binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepositSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.EditText) bindings[4], (android.widget.Button) bindings[3], (mobile.banking.databinding.ButtonWithProgressBinding) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering the footer ties it to this binding, so its changes reach onFieldChange as
        // local field 0 and its rebinds run with this one.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Invalidating last ensures every field and tag above is in place before the first rebind
        // is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((mobile.banking.databinding.ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(mobile.banking.databinding.ButtonWithProgressBinding FooterBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
