/*
 * Five composable slot lambdas for the password screens, chosen by kind. Kinds 0 and 1 serve the
 * set-password screen, and 2, 3 and the default serve the forced change-password screen. Each one
 * draws LoginTextFieldIcons.passwordLeadingIcon from the captured value and enabled flag, with a
 * click callback that wraps onAction. The wrapper is kept in the composer's slot table, so it
 * stays the same across recompositions and is rebuilt only when onAction changes. The branches
 * differ only in their trace key and label and in the wrapper type and selector they pass.
 */
package quateria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.input.TextFieldValue;

import app.composables2.CallbackWrapper;

import bradarel.ActionDispatcher;

import login.LoginTextFieldIcons;

import kotlin.Unit;

public final class PasswordScreenLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 to 3 pick their own branch, and any other value takes the default branch.
     */
    public final int kind;
    public final TextFieldValue value;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The constructor parameter names are the same for every kind, but all kinds just store them
     * and pass them on to the icon call.
     */
    public PasswordScreenLambda(TextFieldValue value, boolean isSubmitEnabled, kotlin.jvm.functions.Function0 onTogglePasswordPassword, int i) {
        this.kind = i;
        this.value = value;
        this.enabled = isSubmitEnabled;
        this.onAction = onTogglePasswordPassword;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) input;
                int $changed = (Integer) changed;
                // Runs the body unless the low two bits of $changed equal 2 and the composer
                // allows skipping. For example, $changed 6 gives 6 & 3 = 2, so it may skip, while
                // $changed 1 gives 1, so it runs. Bit 0 is passed as the second argument.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing calls are made only when a trace is active, and each
                        // traceEventStart is paired with the traceEventEnd below.
                        ComposerKt.traceEventStart(-677289610, $changed, -1,
                                "mobile.banking.presentation.account.register.ui.setpassword.QuateRiaScreen.<anonymous>.<anonymous>.<anonymous> (QuateRiaRoute.kt:183)");
                    }

                    kotlin.jvm.functions.Function0 onAction = this.onAction;
                    // Compares onAction with the value recorded for this slot on the previous
                    // composition.
                    boolean z = $composer.changed(onAction);
                    Object iRememberedValue = $composer.rememberedValue();
                    // Empty means nothing is stored yet, for example on the first composition, so
                    // a wrapper is created even though nothing changed.
                    if (z || iRememberedValue == Composer.Companion.getEmpty()) {
                        iRememberedValue = (kotlin.jvm.functions.Function0) new ActionDispatcher(onAction, 22);

                        // Stores the new wrapper so later recompositions reuse it instead of
                        // allocating a new one.
                        $composer.updateRememberedValue(iRememberedValue);
                    }

                    // The trailing 0 passes no changed flags for the icon's own arguments.
                    LoginTextFieldIcons.passwordLeadingIcon(value, enabled, (kotlin.jvm.functions.Function0) iRememberedValue, $composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the output of the previous composition for this group unchanged.
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same steps as kind 0, but with its own trace key and ActionDispatcher selector 21.
            case 1: {
                Composer $composer = (Composer) input;
                int $changed = (Integer) changed;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-282758305, $changed, -1,
                                "mobile.banking.presentation.account.register.ui.setpassword.QuateRiaScreen.<anonymous>.<anonymous>.<anonymous> (QuateRiaRoute.kt:216)");
                    }

                    kotlin.jvm.functions.Function0 onAction = this.onAction;
                    boolean z = $composer.changed(onAction);
                    Object iRememberedValue = $composer.rememberedValue();
                    if (z || iRememberedValue == Composer.Companion.getEmpty()) {
                        iRememberedValue = (kotlin.jvm.functions.Function0) new ActionDispatcher(onAction, 21);

                        $composer.updateRememberedValue(iRememberedValue);
                    }

                    LoginTextFieldIcons.passwordLeadingIcon(value, enabled, (kotlin.jvm.functions.Function0) iRememberedValue, $composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // From here on, the branches wrap onAction in CallbackWrapper instead of
            // ActionDispatcher.
            case 2: {
                Composer $composer = (Composer) input;
                int $changed = (Integer) changed;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-622567877, $changed, -1,
                                "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:275)");
                    }

                    kotlin.jvm.functions.Function0 onAction = this.onAction;
                    boolean z = $composer.changed(onAction);
                    Object iRememberedValue = $composer.rememberedValue();
                    if (z || iRememberedValue == Composer.Companion.getEmpty()) {
                        // Selector 4; kinds 3 and the default use 3 and 5, so a change to one
                        // branch leaves the other branches as they are.
                        iRememberedValue = (kotlin.jvm.functions.Function0) new CallbackWrapper(onAction, 4);

                        $composer.updateRememberedValue(iRememberedValue);
                    }

                    LoginTextFieldIcons.passwordLeadingIcon(value, enabled, (kotlin.jvm.functions.Function0) iRememberedValue, $composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same remember-and-draw steps as kind 2, but with CallbackWrapper selector 3 and its
            // own trace key.
            case 3: {
                Composer $composer = (Composer) input;
                int $changed = (Integer) changed;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(487318211, $changed, -1,
                                "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:209)");
                    }

                    kotlin.jvm.functions.Function0 onAction = this.onAction;
                    boolean z = $composer.changed(onAction);
                    Object iRememberedValue = $composer.rememberedValue();
                    if (z || iRememberedValue == Composer.Companion.getEmpty()) {
                        iRememberedValue = (kotlin.jvm.functions.Function0) new CallbackWrapper(onAction, 3);

                        $composer.updateRememberedValue(iRememberedValue);
                    }

                    LoginTextFieldIcons.passwordLeadingIcon(value, enabled, (kotlin.jvm.functions.Function0) iRememberedValue, $composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Reached for kind 4 and any other value not handled above.
            default: {
                Composer $composer = (Composer) input;
                int $changed = (Integer) changed;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-981982214, $changed, -1,
                                "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:242)");
                    }

                    kotlin.jvm.functions.Function0 onAction = this.onAction;
                    boolean z = $composer.changed(onAction);
                    Object iRememberedValue = $composer.rememberedValue();
                    if (z || iRememberedValue == Composer.Companion.getEmpty()) {
                        iRememberedValue = (kotlin.jvm.functions.Function0) new CallbackWrapper(onAction, 5);

                        $composer.updateRememberedValue(iRememberedValue);
                    }

                    LoginTextFieldIcons.passwordLeadingIcon(value, enabled, (kotlin.jvm.functions.Function0) iRememberedValue, $composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
