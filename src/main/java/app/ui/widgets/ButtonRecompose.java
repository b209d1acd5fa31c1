/*
 * Holds every argument of one OkButtonWithIcon call, including the caller's flag words, so the
 * call can be repeated later. invoke treats its first argument as the Composer, null-checks the
 * second, and replays the call with adjusted flags.
 */
package app.ui.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRecompose implements Function2 {
    public final Modifier modifier;
    public final String styledText;
    public final Painter icon;
    public final TextStyle textStyle;
    public final boolean loading;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final boolean enabled;
    public final Function0 onClick;
    public final Shape shape;
    public final MutableInteractionSource interactionSource;
    public final ButtonElevation elevation;
    public final long iconTint;
    public final boolean iconAtStart;
    public final boolean fillWidth;
    public final boolean showIcon;
    /**
     * changed and changed1 are the two flag words from the caller. Only changed has bit 1 forced
     * on before both go through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    /**
     * This value goes to OkButtonWithIcon unchanged, with no bit adjustment.
     */
    public final int defaults;

    public ButtonRecompose(Modifier modifier, String styledText, Painter icon, TextStyle textStyle, boolean loading, long containerColor, long contentColor, long disabledContainerColor, boolean enabled, Function0 onClick, Shape shape, MutableInteractionSource interactionSource, ButtonElevation elevation, long iconTint, boolean iconAtStart, boolean fillWidth, boolean showIcon, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.styledText = styledText;
        this.icon = icon;
        this.textStyle = textStyle;
        this.loading = loading;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.iconTint = iconTint;
        this.iconAtStart = iconAtStart;
        this.fillWidth = fillWidth;
        this.showIcon = showIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored values are passed in the same order they were captured. changed becomes
        // changed | 1, while changed1 is passed without that bit.
        ButtonKt2.OkButtonWithIcon(this.modifier, this.styledText, this.icon, this.textStyle, this.loading, this.containerColor, this.contentColor, this.disabledContainerColor, this.enabled, this.onClick, this.shape, this.interactionSource, this.elevation, this.iconTint, this.iconAtStart, this.fillWidth, this.showIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
