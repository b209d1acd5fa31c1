/*
 * Keeps the host fragment's submit button in step with its form by recomputing whether the input
 * is complete after each text edit.
 */
package mobile.banking.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-validates the form of {@link FragmentHost} whenever one of its fields changes.
 */
public final class ChequeTextWatcher implements TextWatcher {
    /**
     * This selects a branch, but all three branches do the same work, so every value behaves
     * alike.
     */
    public final int switchCase;
    public final FragmentHost owner;

    /**
     * The edited text is never read; isInputComplete on the host decides, and its result goes
     * straight to setSubmitEnabled, so one instance can watch several fields.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.switchCase) {
            case 0: {
                this.owner.setSubmitEnabled(this.owner.isInputComplete());
                return;
            }
            case 1: {
                this.owner.setSubmitEnabled(this.owner.isInputComplete());
                return;
            }
        }
        this.owner.setSubmitEnabled(this.owner.isInputComplete());
    }

    public ChequeTextWatcher(FragmentHost fragmentHost, int n) {
        this.switchCase = n;
        this.owner = fragmentHost;
    }

    private void beforeFirstFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void onFirstFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void beforeSecondFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    /**
     * TextWatcher requires this method; nothing happens during an edit, only after it.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    private void onSecondFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void beforeThirdFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void onThirdFieldChanged(int n, int n2, int n3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
