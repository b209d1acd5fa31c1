/*
 * Binds a card-password form whose views arrive ready-made and are handed on to CodeInputBinding:
 * a PIN field, a CVV2 field with its save checkbox and layout, a progress bar and a button. There
 * are no variables or expressions, so the only state is a dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class CardPasswordFormBinding extends CodeInputBinding {

    /**
     * Maps view ids to slots 1 to 11. The constructor receives its views as arguments rather than
     * through this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pinLabel, 1);
        sViewsWithIds.put(R.id.cardPasswordFieldLayout, 2);
        sViewsWithIds.put(R.id.vPasswordEditText, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.cardTransactionRequestPassword, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cvv2Layout, 7);
        sViewsWithIds.put(R.id.cvv2Title, 8);
        sViewsWithIds.put(R.id.cvv2EditText, 9);
        sViewsWithIds.put(R.id.cvv2SaveLayout, 10);
        sViewsWithIds.put(R.id.cvv2SaveCheckBox, 11);
    }

    public CardPasswordFormBinding(DataBindingComponent contentBinding, View view, Button passwordButton, EditText cvv2EditText, LinearLayout cvv2Layout, CheckBox saveCheckBox, LinearLayout saveLayout, ProgressBar progressBar, EditText passwordEditText) {
        // Does not call invalidateAll, so construction alone schedules no rebind.
        super(contentBinding, view, passwordButton, cvv2EditText, cvv2Layout, saveCheckBox, saveLayout, progressBar, passwordEditText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed here, so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }
}
