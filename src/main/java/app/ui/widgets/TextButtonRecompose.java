/*
 * Holds every argument of one JCActionBannerStyled call, including the title line limit, text
 * style and both modifiers, so the styled banner can be composed again later. invoke casts its
 * first argument to the Composer, null-checks the second, and replays the call with the stored
 * flag words adjusted.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonRecompose implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final long backgroundColor;
    public final Shape shape;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final float iconSpacing;
    public final Painter icon;
    public final Function2 trailingContent;
    public final String title;
    public final int titleMaxLines;
    public final TextStyle textStyle;
    public final String text;
    public final Function0 onClick;
    /**
     * These are the caller's two change-flag words and its defaults word, stored exactly as passed
     * in.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextButtonRecompose(Modifier modifier, Modifier contentModifier, long backgroundColor, Shape shape, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float iconSpacing, Painter icon, Function2 trailingContent, String title, int titleMaxLines, TextStyle textStyle, String text, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.iconSpacing = iconSpacing;
        this.icon = icon;
        this.trailingContent = trailingContent;
        this.title = title;
        this.titleMaxLines = titleMaxLines;
        this.textStyle = textStyle;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are passed in their constructor order. changed gets bit 1 forced on, both flag
        // words go through updateChangedFlags, and defaults is passed as captured.
        JCActionBannerKt.JCActionBannerStyled(this.modifier, this.contentModifier, this.backgroundColor, this.shape, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.iconSpacing, this.icon, this.trailingContent, this.title, this.titleMaxLines, this.textStyle, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
