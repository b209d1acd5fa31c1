/*
 * The cleanup returned from a DisposableEffect, which removes a listener from its owner when the
 * effect is disposed. Variant 0 removes a new-intent Consumer from an AppCompatActivity. Variant 1
 * removes a lifecycle observer, and every other value removes a DepositLoginMainViewModel
 * observer.
 */
package app.ui.selection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel;

public final class DisposableListenerEffect implements DisposableEffectResult {
    // Selects which listener kind is removed on dispose.
    public final int variant;
    public final LifecycleOwner $owner;
    public final Object $listener;

    public DisposableListenerEffect(LifecycleOwner $owner2, Object $listener2, int variant) {
        this.variant = variant;
        this.$owner = $owner2;
        this.$listener = $listener2;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                ((AppCompatActivity) this.$owner).removeOnNewIntentListener((androidx.core.util.Consumer<android.content.Intent>) this.$listener);
                return;
            case 1:
                // The owner's lifecycle drops the observer; the cast requires the listener to be a
                // LifecycleObserver.
                this.$owner.getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.$listener);
                return;
            default:
                this.$owner.getLifecycle().removeObserver((DepositLoginMainViewModel) this.$listener);
                return;
        }
    }
}
