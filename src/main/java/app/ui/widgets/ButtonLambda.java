/*
 * Stores the full argument list of one ButtonKt2.TextButton call and replays it on the Composer
 * passed to invoke, ignoring invoke's second argument. The stored arguments are shape, text,
 * weight, enabled and disabled colours, border, interaction source, text style, padding and click
 * handler. Two changed-flag words and a defaults mask are kept alongside them. On replay the first
 * word gets its low bit set, the second is only run through updateChangedFlags, and the defaults
 * mask goes in unchanged.
 */
package app.ui.widgets;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {

    public final  Modifier modifier;
    public final  Shape shape;
    public final  String text;
    public final  FontWeight fontWeight;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final  BorderStroke border;
    public final  MutableInteractionSource interactionSource;
    public final  TextStyle textStyle;
    public final PaddingValues contentPadding;
    /**
     * Only forwarded to TextButton; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * TextButton has more parameters than one changed word can describe, so their flags are split:
     * changed covers the first block and changed1 the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bit mask of parameters for which TextButton should fall back to its own default. Passing it
     * unchanged keeps a replay consistent with the first call.
     */
    public final int defaults;

    public ButtonLambda(Modifier modifier, Shape shape, String text, FontWeight fontWeight, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, BorderStroke border, MutableInteractionSource interactionSource, TextStyle textStyle, PaddingValues contentPadding, kotlin.jvm.functions.Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.text = text;
        this.fontWeight = fontWeight;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.border = border;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Only the first changed word gets bit 0 set, since Compose keeps its forced-call bit
        // there; changed1 holds per-parameter bits only, so it is just run through
        // updateChangedFlags.
        ButtonKt2.TextButton(this.modifier, this.shape, this.text, this.fontWeight, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.border, this.interactionSource, this.textStyle, this.contentPadding, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
