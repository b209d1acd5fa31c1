/*
 * TextWatcher that, after each text change, calls onChange on an inverse binding listener so data
 * binding can push the edited text back to its bound value. It does nothing before or during a
 * change. The kind picks a switch branch, but every branch acts the same.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class InverseTextWatcher implements TextWatcher {

    public final int kind;
    public final InverseBindingListener listener;

    public InverseTextWatcher(InverseBindingListener inverseBindingListener, int i) {
        this.kind = i;
        this.listener = inverseBindingListener;
    }

    /**
     * Runs once per edit, after the Editable has been updated, so the listener reads the final
     * text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                this.listener.onChange();
                return;
            default:
                this.listener.onChange();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
