/*
 * Mirrors countdown progress into two Compose states: each tick stores the remaining time text and
 * clears isSubmitting, and finishing sets isSubmitting back to true and empties the text.
 */
package bill.otp.ui;

import androidx.compose.runtime.MutableState;

import app.di3.CountdownListener;

public final class InputStateListener implements CountdownListener {
    public final MutableState query;
    public final MutableState isSubmitting;

    public InputStateListener(MutableState query, MutableState isSubmitting) {
        this.query = query;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final void onTick(String remainingTime) {
        this.query.setValue(remainingTime);
        this.isSubmitting.setValue(Boolean.FALSE);
    }

    @Override
    public final void onFinish() {
        this.isSubmitting.setValue(Boolean.TRUE);
        this.query.setValue("");
    }
}
