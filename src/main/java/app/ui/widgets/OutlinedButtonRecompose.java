/*
 * Holds every argument of one OutlinedOkButtonWithCenterLoading call, from shape, text and colors
 * to loading state and onClick, so the button can be composed again later. invoke casts its first
 * argument to the Composer, null-checks the second, and replays the call with adjusted flags.
 */
package app.ui.widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonRecompose implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final String text;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final long loadingColor;
    public final ButtonElevation elevation;
    public final boolean loading;
    public final TextStyle textStyle;
    public final Function0 onClick;
    /**
     * These are the two flag words from the caller. There is no defaults word, unlike the other
     * button holders here.
     */
    public final int changed;
    public final int changed1;

    public OutlinedButtonRecompose(Modifier modifier, Shape shape, String text, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, PaddingValues paddingValues, long loadingColor, ButtonElevation buttonElevation, boolean loading, TextStyle textStyle, Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.shape = shape;
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.contentPadding = paddingValues;
        this.loadingColor = loadingColor;
        this.elevation = buttonElevation;
        this.loading = loading;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured values are passed in their constructor order. Only changed gets bit 1
        // forced on before both words go through updateChangedFlags.
        ButtonKt2.OutlinedOkButtonWithCenterLoading(this.modifier, this.shape, this.text, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.border, this.interactionSource, this.contentPadding, this.loadingColor, this.elevation, this.loading, this.textStyle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
