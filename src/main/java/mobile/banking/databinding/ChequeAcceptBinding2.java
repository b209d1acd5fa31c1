/*
 * Binds a relative-layout screen that has no variables of its own and only coordinates three
 * included bindings: a title-value footer and two cheque-accept views. A change reported by any
 * include sets one bit in dirtyFlags, and invalidateAll sets a fourth bit and cascades to every
 * include. executeBindings clears the flags and then runs each include's pending bindings.
 * hasPendingBindings answers true if this binding or any include still has work, so the framework
 * rebinds the whole tree together.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ChequeAcceptBinding2 extends RelativeLayoutBinding
{
    /**
     * Root slot 0 includes view_cheque_accept into slot 4, and slot 1 includes
     * view_transaction_title into slot 2 and view_cheque_accept into slot 3; 5 is the slot count,
     * one more than the highest index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 0x1 marks the footer, 0x2 the left include, 0x4 the right include and 0x8 a full
     * invalidation; every method here changes it under this object's lock.
     */
    public long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[]{"view_cheque_accept"}, new int[]{4}, new int[]{R.layout.view_cheque_accept});
        ChequeAcceptBinding2.sIncludes.setIncludes(1, new String[]{"view_transaction_title", "view_cheque_accept"}, new int[]{2, 3}, new int[]{R.layout.view_transaction_title, R.layout.view_cheque_accept});
    }

    public ChequeAcceptBinding2(final DataBindingComponent bindingComponent, final View view, final ChequeAcceptViewBinding chequeAcceptViewBinding, final ConstraintLayout constraintLayout, final ChequeAcceptViewBinding chequeAcceptViewBinding2, final RelativeLayout relativeLayout, final TitleValueBinding titleValueBinding) {
        super(bindingComponent, view, chequeAcceptViewBinding, constraintLayout, chequeAcceptViewBinding2, relativeLayout, titleValueBinding);
    }

    /**
     * The flags are cleared before the includes run, so a change reported during those passes
     * leaves a new bit set instead of being wiped.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.rightBinding);
        executeBindingsOn(this.leftBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rightBinding.hasPendingBindings()) {
            return true;
        }
        if (this.leftBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 8 is the bit just above the three include bits; requestRebind comes last, so every include
     * is already marked dirty when the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.footerBinding.invalidateAll();
        this.rightBinding.invalidateAll();
        this.leftBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the footer, 1 the left include and 2 the right include; any other id
     * returns false, which tells ViewDataBinding that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeRightBinding((ChequeAcceptViewBinding)o, n2);
            }
            case 1: {
                return this.onChangeLeftBinding((ChequeAcceptViewBinding)o, n2);
            }
            case 0: {
                return this.onChangeFooterBinding((TitleValueBinding)o, n2);
            }
        }
    }

    // field id 0 stands for any change of the included binding
    private boolean onChangeRightBinding(final ChequeAcceptViewBinding chequeAcceptViewBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftBinding(final ChequeAcceptViewBinding chequeAcceptViewBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(final TitleValueBinding titleValueBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.rightBinding.setLifecycleOwner(lifecycleOwner);
        this.leftBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts every id and value with true, but stores nothing and sets no flag.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
