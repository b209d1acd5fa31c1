/*
 * Binds a password and confirm-password form with a verify button. The layout has no variables, so
 * its only state is one dirty bit 0x1, which invalidateAll sets and executeBindings clears without
 * touching any view. The static table maps four view ids to slots 1 to 4.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasswordVerifyBinding extends PasswordEyeBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.customerId, 1);
        sViewsWithIds.put(mob.banking.android.R.id.layoutPassword, 2);
        sViewsWithIds.put(mob.banking.android.R.id.confirmPasswordLayout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.usernameVerifyButton, 4);
    }

    public PasswordVerifyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, mobile.banking.view.PasswordEyeLayout eye, android.widget.EditText passwordET, mobile.banking.view.PasswordEyeLayout eyeConfirmPassword, android.widget.Button verifyButton) {
        super(bindingComponent, root, eye
                , passwordET
                , eyeConfirmPassword
                , verifyButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, onFieldChange always returns false and never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, as no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
