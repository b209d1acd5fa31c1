package mobile.banking.fragment;

import androidx.activity.OnBackPressedCallback;

/**
 * While it is enabled, this callback blocks back navigation, because it takes the press and does
 * nothing.
 */
public final class NoOpBackPressedCallback extends OnBackPressedCallback {
    public NoOpBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    // Consumes the back press without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }
}
