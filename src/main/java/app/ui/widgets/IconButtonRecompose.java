/*
 * Holds every argument of one JCActionBanner call, so the banner can be composed again with the
 * same values. invoke casts its first argument to the Composer and ignores the second apart from a
 * null check. It then replays the call with the stored flag words.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonRecompose implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final Shape shape;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final float iconSpacing;
    public final Modifier iconModifier;
    public final Painter icon;
    public final Painter endIcon;
    public final Function2 trailingContent;
    public final String title;
    public final String subtitle;
    public final String text;
    public final Function0 onClick;
    /**
     * These are the caller's two change-flag words and its defaults word, kept exactly as passed
     * to the constructor.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public IconButtonRecompose(Modifier modifier, long backgroundColor, Shape shape, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float iconSpacing, Modifier iconModifier, Painter icon, Painter endIcon, Function2 trailingContent, String title, String subtitle, String text, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.iconSpacing = iconSpacing;
        this.iconModifier = iconModifier;
        this.icon = icon;
        this.endIcon = endIcon;
        this.trailingContent = trailingContent;
        this.title = title;
        this.subtitle = subtitle;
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
        // Arguments keep the order they were captured in. changed has bit 1 forced on, both flag
        // words pass through updateChangedFlags, and defaults is passed unchanged.
        JCActionBannerKt.JCActionBanner(this.modifier, this.backgroundColor, this.shape, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.iconSpacing, this.iconModifier, this.icon, this.endIcon, this.trailingContent, this.title, this.subtitle, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
