/*
 * Hands a customer id input, a password layout and a verify button to its base class and tracks a
 * single dirty flag. No variable or field feeds any view, so a rebind only clears that flag.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import mobile.banking.view.PasswordEyeLayout;

public final class UsernameVerifyBinding extends mobile.banking.databinding.PasswordFormBinding {

    public UsernameVerifyBinding(DataBindingComponent bindingComponent, View root, EditText customerId,
            PasswordEyeLayout passwordLayout, Button verifyButton) {
        // The views arrive already found; the constructor neither maps bindings nor schedules a
        // first rebind.
        super(bindingComponent, root, customerId, passwordLayout, verifyButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as handled, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false right
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four layout ids, for the customer id, the two password layouts and the verify
        // button, to slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.customerId, 1);
        sViewsWithIds.put(mob.banking.android.R.id.layoutPassword, 2);
        sViewsWithIds.put(mob.banking.android.R.id.confirmPasswordLayout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.usernameVerifyButton, 4);
    }

}
