/*
 * Restart lambda for QuateRiaScreen. It captures every argument of one call, and when it is
 * invoked with a Composer it calls the screen again with those same arguments. The Integer
 * argument is unboxed but its value is not used. The flags come only from the captured $$changed
 * and $$default.
 */
package quateria;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class SetPasswordContentComposable implements kotlin.jvm.functions.Function2 {

    /**
     * The five callbacks are passed back in their constructor order: submit, change, clear,
     * toggle, back.
     */
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function0 $onClear;
    public final kotlin.jvm.functions.Function1 $onPasswordSubmit;
    public final kotlin.jvm.functions.Function0 $onTogglePassword;

    /**
     * Passed as the second argument of QuateRiaScreen, just after the modifier.
     */
    public final TextFieldValue $this_SetPasswordContent;

    /**
     * Passed as the third argument of QuateRiaScreen, just after the first text value.
     */
    public final TextFieldValue $this_SetPasswordContent_u24lambda_u240;

    public final boolean $isSubmitEnabled;

    public final boolean $showError;

    public final boolean $showPasswordLeading;

    /**
     * The flags are captured at construction, so a restart reuses them rather than taking fresh
     * flags from the caller.
     */
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;

    /**
     * The order of the three boolean arguments matters: submit enabled, show error, show password
     * leading.
     */
    public SetPasswordContentComposable(Modifier modifier, TextFieldValue textFieldValue, TextFieldValue textFieldValue2,
                                        boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 action1,
                                        kotlin.jvm.functions.Function1 action12, kotlin.jvm.functions.Function0 action0, kotlin.jvm.functions.Function0 action02,
                                        kotlin.jvm.functions.Function0 action03, int i, int i2) {
        this.$modifier = modifier;
        this.$this_SetPasswordContent = textFieldValue;
        this.$this_SetPasswordContent_u24lambda_u240 = textFieldValue2;
        this.$isSubmitEnabled = z;
        this.$showError = z2;
        this.$showPasswordLeading = z3;
        this.$onPasswordSubmit = action1;
        this.$onChange = action12;
        this.$onClear = action0;
        this.$onTogglePassword = action02;
        this.$onBack = action03;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        ((Integer) i).intValue();
        // Sets bit 0 of the captured changed flags before normalizing them with
        // updateChangedFlags; for example, 6 becomes 7. The default mask is normalized without
        // change.
        QuateRiaRouteKt.QuateRiaScreen(this.$modifier, this.$this_SetPasswordContent, this.$this_SetPasswordContent_u24lambda_u240, this.$isSubmitEnabled, this.$showError, this.$showPasswordLeading, this.$onPasswordSubmit, this.$onChange, this.$onClear, this.$onTogglePassword, this.$onBack, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
