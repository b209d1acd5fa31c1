/*
 * Stores every argument of one DecoratedTextField call so that Compose can re-run that call with
 * the same inputs. invoke receives a composer and a flag value and passes the stored arguments
 * back to BelnotixIdTextField.DecoratedTextField.
 */
package cheque.belnotix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DecoratedTextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long containerColor;
    public final long contentColor;
    public final TextFieldValue value;
    public final int maxLength;
    public final String placeholder;
    public final Function1 onValueChange;
    /**
     * Change flags from the original call. They are reused on each re-run instead of the flags
     * that invoke receives.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of each re-run.
     */
    public final int defaults;

    public DecoratedTextFieldComposable(Modifier modifier, String label, long containerColor, long contentColor, TextFieldValue value, int maxLength, String placeholder, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.value = value;
        this.maxLength = maxLength;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming flag argument is only unboxed and then ignored. The stored flags, with the
        // lowest bit set and adjusted by updateChangedFlags, tell Compose that this re-run is
        // forced.
        BelnotixIdTextField.DecoratedTextField(this.modifier, this.label, this.containerColor, this.contentColor, this.value, this.maxLength, this.placeholder, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
