/*
 * No-argument form actions for the change-username screen, chosen by kind. Kind 0 sends a
 * ValidateInput event built from the current field texts. Any other kind sends a copy of the model
 * with the password masking toggled. So the callback receives a different type depending on kind.
 */
package account.changeusername.ui;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import account.credential.ValidateInput;
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel;

import kotlin.Unit;

public final class FieldActions implements kotlin.jvm.functions.Function0 {

    /**
     * 0 means validate; every other value means toggle masking.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final AccountCredentialsChangeUsernameUiModel state;

    public FieldActions(kotlin.jvm.functions.Function1 callback, AccountCredentialsChangeUsernameUiModel model, int i) {
        kind = i;
        this.callback = callback;
        state = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Argument order differs from the model's copy order: new username, then password,
                // then confirmation.
                ValidateInput event = new ValidateInput(
                        state.getNewUsername().getText(),
                        state.getPassword().getText(),
                        state.getConfirmUsername().getText()
                );
                callback.invoke(event);
                break;
            }

            default: {
                // Toggles between showing and masking the password
                VisualTransformation newVisualTransformation = state.getPasswordVisualTransformation().equals(VisualTransformation.Companion.getNone())
                        ? new PasswordVisualTransformation()
                        : VisualTransformation.Companion.getNone();

                // All three field values are passed through unchanged, so only the transformation
                // differs from the captured state.
                AccountCredentialsChangeUsernameUiModel newState = state.copy(state.getNewUsername(), state.getConfirmUsername(), state.getPassword(), newVisualTransformation);
                callback.invoke(newState);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
