/*
 * Stores one set of TextTitleKt.TitleText arguments and replays that call each time Compose reruns
 * its recompose scope. Unlike the other replay callbacks it carries no defaults mask, so after its
 * arguments TitleText receives only the composer and one flag word.
 */
package app.ui.widgets;

// Recomposition callback for the decorated title text.
public final class DecoratedTextComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.lang.String text;
    public final long color;
    public final int fontSize;
    public final int lineHeight;
    public final androidx.compose.ui.text.style.TextDecoration decoration;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long letterSpacing;
    public final int overflow;
    /**
     * Change flags captured at the original call; invoke ORs in 1 to force the replay to run and
     * passes the result through updateChangedFlags.
     */
    public final int changed;

    public DecoratedTextComposable(androidx.compose.ui.Modifier modifier, java.lang.String text, long color, int fontSize, int lineHeight, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.text.TextStyle textStyle, long letterSpacing, int overflow, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.decoration = decoration;
        this.textStyle = textStyle;
        this.letterSpacing = letterSpacing;
        this.overflow = overflow;
        this.changed = changed;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        app.ui.widgets.TextTitleKt.TitleText(this.modifier, this.text, this.color, this.fontSize, this.lineHeight, this.decoration, this.textStyle, this.letterSpacing, this.overflow, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
