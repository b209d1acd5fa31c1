/*
 * Composes the login form body: a user-name text field, a 16 dp spacer and a password text field,
 * each drawn through LoginTextField. Values, focus flags, interaction sources and change callbacks
 * all come in through the constructor and are read on every composition; the class holds no
 * mutable state of its own. Callbacks handed down are cached in the composer's remembered slots
 * and rebuilt only when their inputs change, so the fields receive stable objects across
 * recompositions. Icon slots are filled with separate composable lambdas, including
 * ConfirmButtonContent and PasswordIconContent.
 */
package deposit.login.screen;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import app.masking.PartialMaskTransformation;
import app.theme.DimenDp;
import app.ui.selection.ValueCallbackAdapter;
import common.button.LoginTextFieldKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import mob.banking.android.R;
import mobile.banking.fragment.CardSecondPinScopeUpdate;

public final class LoginFieldsContent implements Function2 {
    /**
     * Attached to the user-name field only, so requesting focus through it lands on that field.
     */
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;
    /**
     * Shared with PasswordIconContent, so the password field and its trailing icon observe the
     * same interactions.
     */
    public final MutableInteractionSource passwordInteraction;
    public final TextFieldValue passwordValue;
    public final MutableInteractionSource userNameInteraction;
    public final TextFieldValue userNameValue;
    public final Function0 onSubmit;
    public final Function1 onPasswordChange;
    public final Function1 onUserNameChange;
    /**
     * True shows the password as typed and false replaces every character with '*'; the same flag
     * goes to ConfirmButtonContent as its passwordVisible value.
     */
    public final boolean passwordFocused;
    public final State focusState;
    /**
     * Also decides the user-name masking and is one of the keys for rebuilding the user-name value
     * filter.
     */
    public final boolean userNameFocused;

    public LoginFieldsContent(FocusRequester focusRequester, SoftwareKeyboardController softwareKeyboardController, boolean z, MutableInteractionSource mutableInteractionSource, TextFieldValue textFieldValue, Function1 valueCallback, boolean z2, MutableInteractionSource mutableInteractionSource2, TextFieldValue textFieldValue2, Function1 valueCallback2, State state, Function0 actionCallback) {
        this.focusRequester = focusRequester;
        this.keyboardController = softwareKeyboardController;
        this.userNameFocused = z;
        this.userNameInteraction = mutableInteractionSource;
        this.userNameValue = textFieldValue;
        this.onUserNameChange = valueCallback;
        this.passwordFocused = z2;
        this.passwordInteraction = mutableInteractionSource2;
        this.passwordValue = textFieldValue2;
        this.onPasswordChange = valueCallback2;
        this.focusState = state;
        this.onSubmit = actionCallback;
    }

    @Override // callback.SuspendAction
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // Bits 0 and 1 of flags carry the caller's change state. For flags 2, (2 & 3) == 2 makes
        // the first argument false and bit 0 is 0, so the composer may skip the body and keep its
        // previous output through skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2107161609, flags, -1, "mobile.banking.presentation.account.login.ui.main.MainDepositLoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainDepositLoginRoute.kt:400)");
            }
            Modifier userNameModifier = TestTagKt.testTag(Modifier.Companion, "user_name_text_field");
            SoftwareKeyboardController keyboardController = this.keyboardController;
            boolean keyboardChanged = composer.changed(keyboardController);
            // Remembered slots are read by position, so the rememberedValue/updateRememberedValue
            // pairs in this method must keep the same order on every composition, or each would
            // receive another's cached object.
            Object focusCallback = composer.rememberedValue();
            // Rebuilt when the keyboard controller differs from the one seen in the last
            // composition, or on first composition, when the slot still holds the Empty marker.
            if (keyboardChanged || focusCallback == Composer.Companion.getEmpty()) {
                focusCallback = new CardSecondPinScopeUpdate(keyboardController, 1);
                composer.updateRememberedValue(focusCallback);
            }
            Modifier userNameModifier2 = FocusChangedModifierKt.onFocusChanged(FocusRequesterModifierKt.focusRequester(userNameModifier, this.focusRequester), (Function1) focusCallback);
            String stringResource = StringResources_androidKt.stringResource(R.string.login_UserId, composer, 0);
            int nextAction = 6; // ImeAction.Next
            // The user name is partially masked while userNameFocused is true and shown unaltered
            // otherwise.
            VisualTransformation userNameTransformation = this.userNameFocused ? new PartialMaskTransformation() : VisualTransformation.Companion.getNone();
            TextFieldValue textFieldValue = this.userNameValue;
            Function1 onUserNameChange = this.onUserNameChange;
            ComposableLambda userNameActionLambda = ComposableLambdaKt.rememberComposableLambda(-532631087, true, new UserNameActionContent(textFieldValue, onUserNameChange), composer, 54);
            ComposableLambda userNameIconLambda = ComposableLambdaKt.rememberComposableLambda(1279530130, true, new UserNameIconContent(this.focusState), composer, 54);
            boolean userNameFocused = this.userNameFocused;
            boolean focusedChanged = composer.changed(userNameFocused);
            TextFieldValue textFieldValue2 = this.userNameValue;
            Function1 onUserNameChange2 = this.onUserNameChange;
            // Uses | rather than || so composer.changed runs for all three values every time; each
            // call also records its value for the next comparison, and skipping one would shift
            // the later ones.
            boolean filterChanged = focusedChanged | composer.changed(textFieldValue2) | composer.changed(onUserNameChange2);
            Object valueFilter = composer.rememberedValue();
            if (filterChanged || valueFilter == Composer.Companion.getEmpty()) {
                // The filter captures the focus flag, the current value and the callback, so a
                // stale copy would act on old input; this is why any one of them differing forces
                // a rebuild.
                valueFilter = new UserNameValueFilter(userNameFocused, textFieldValue2, onUserNameChange2);
                composer.updateRememberedValue(valueFilter);
            }
            LoginTextFieldKt.LoginTextField(userNameModifier2, this.userNameInteraction, textFieldValue, stringResource, nextAction, false, false, 0, null, userNameTransformation, userNameActionLambda, userNameIconLambda, (Function1) valueFilter, composer, 24624, 54, 480);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, DimenDp.dimen16), composer, 0);
            Modifier passwordModifier = TestTagKt.testTag(Modifier.Companion, "password_text_field");
            String stringResource2 = StringResources_androidKt.stringResource(R.string.pass_Password, composer, 0);
            int doneAction = 7; // ImeAction.Done
            // Example: with passwordFocused false, a typed "abc" shows as "***"; with true it
            // shows "abc".
            VisualTransformation passwordTransformation = this.passwordFocused ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('*');
            // Receives the password value, the visibility flag and the submit callback, and draws
            // the password field's leading icon.
            ComposableLambda passwordActionLambda = ComposableLambdaKt.rememberComposableLambda(1926858760, true, new ConfirmButtonContent(this.passwordValue, this.passwordFocused, this.onSubmit), composer, 54);
            ComposableLambda passwordIconLambda = ComposableLambdaKt.rememberComposableLambda(-342933879, true, new PasswordIconContent(this.passwordInteraction), composer, 54);
            TextFieldValue textFieldValue3 = this.passwordValue;
            Function1 onPasswordChange = this.onPasswordChange;
            // Only the callback is a key, because the adapter captures nothing else from this
            // scope.
            boolean passwordCallbackChanged = composer.changed(onPasswordChange);
            Object passwordCallback = composer.rememberedValue();
            if (passwordCallbackChanged || passwordCallback == Composer.Companion.getEmpty()) {
                passwordCallback = new ValueCallbackAdapter(onPasswordChange, 4);
                composer.updateRememberedValue(passwordCallback);
            }
            // Same call shape as the user-name field, but with the Done IME action and the
            // password field's own tag, label and transformation.
            LoginTextFieldKt.LoginTextField(passwordModifier, this.passwordInteraction, textFieldValue3, stringResource2, doneAction, false, false, 0, null, passwordTransformation, passwordActionLambda, passwordIconLambda, (Function1) passwordCallback, composer, 24630, 54, 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
