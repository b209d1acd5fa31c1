/*
 * Binds a token entry screen that has no bound variables, handing its content layout, edit text
 * and footer button to the parent class. Its lifecycle methods only keep one dirty bit, set by
 * invalidateAll and cleared by executeBindings, which binds no view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class TokenVerifyBinding extends SimpleInputBinding {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static
    {
        // Three view ids of the token layout, numbered 1 to 3.
        VIEW_ID_INDEX.put(mob.banking.android.R.id.tokenEditText, 1);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.tokenCopy, 2);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.tokenVerifyButton, 3);
    }
    public long dirtyFlags ;
    public TokenVerifyBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.LinearLayout content, android.widget.EditText value, android.widget.Button footerButton) {
        super(bindingComponent, root, content, value, footerButton);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }
    @Override
    public void executeBindings() {
        // Between invalidateAll and this call hasPendingBindings reports true; once the bit is
        // cleared here it reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
