/*
 * Change callbacks for the three text fields of the change-username form, chosen by kind. Each
 * compares the result of d_2.f on the new value with a limit. Only when the result is within the
 * limit does it send the captured model, copied with that one field replaced, to the callback.
 * Input over the limit is dropped, so the field keeps its previous value.
 */
package account.changeusername.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.util.ConfigCache;

import kotlin.Unit;

/**
 * Text change callbacks of the change-username form that only pass on input
 * up to a maximum length.
 */
public final class InputLengthFilter implements kotlin.jvm.functions.Function1 {

    /**
     * 0 is the password field, 1 the new username field, and any other value the confirmation
     * field.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final AccountCredentialsChangeUsernameUiModel state;

    public InputLengthFilter(kotlin.jvm.functions.Function1 callback, AccountCredentialsChangeUsernameUiModel model, int i) {
        kind = i;
        this.callback = callback;
        state = model;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                TextFieldValue it = (TextFieldValue) input;

                // The password uses a fixed limit of 255 and ignores the server config. A result
                // of 255 passes and 256 is dropped.
                if (androidx.fragment.app.d_2.f(it, "it") <= 255) {
                    // The password is the third argument of copy.
                    AccountCredentialsChangeUsernameUiModel newState = state.copy(state.getNewUsername(), state.getConfirmUsername(), it, state.getPasswordVisualTransformation());
                    callback.invoke(newState);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                TextFieldValue it = (TextFieldValue) input;

                int length = androidx.fragment.app.d_2.f(it, "it");
                // Falls back to 16 characters when no username limit is configured
                PostLoginConfigResponse response = ConfigCache.INSTANCE.getPostLoginConfig();
                Integer usernameMaxLen;
                int maxLength;
                // A missing config and a config with no username limit both fall back to 16. For
                // example, if the config gives 20, a result of 20 is accepted and 21 is ignored.
                if (response != null && (usernameMaxLen = response.getUsernameMaxLen()) != null) {
                    maxLength = usernameMaxLen;
                } else {
                    maxLength = 16;
                }
                if (length <= maxLength) {
                    // The new username is the first argument of copy, and the other fields come
                    // from the captured state.
                    AccountCredentialsChangeUsernameUiModel newState = state.copy(it, state.getConfirmUsername(), state.getPassword(), state.getPasswordVisualTransformation());
                    callback.invoke(newState);
                }

                return Unit.INSTANCE;
            }

            default: {
                TextFieldValue it = (TextFieldValue) input;

                int length = androidx.fragment.app.d_2.f(it, "it");
                // Falls back to 16 characters when no username limit is configured
                PostLoginConfigResponse response = ConfigCache.INSTANCE.getPostLoginConfig();
                Integer usernameMaxLen;
                int maxLength;
                // The limit is read again on every change, so a config loaded later takes effect
                // without rebuilding this callback.
                if (response != null && (usernameMaxLen = response.getUsernameMaxLen()) != null) {
                    maxLength = usernameMaxLen;
                } else {
                    maxLength = 16;
                }
                if (length <= maxLength) {
                    // The confirmation field is the second argument of copy.
                    AccountCredentialsChangeUsernameUiModel newState = state.copy(state.getNewUsername(), it, state.getPassword(), state.getPasswordVisualTransformation());
                    callback.invoke(newState);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
