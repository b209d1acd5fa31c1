/*
 * Restart callback for CheckboxWithDescription. It stores the arguments of one call along with
 * both flag words. When invoked with a composer, it calls the composable again with those values.
 */
package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CheckboxRowContent implements kotlin.jvm.functions.Function2 {
    public final Arrangement.Horizontal horizontalArrangement;
    public final String label;
    public final kotlin.jvm.functions.Function1 content;
    public final CheckboxColors colors;
    public final Modifier modifier;
    public final boolean enabled;
    public final float spacing;
    public final long textColor;
    /**
     * Changed bits of the original call, replayed on restart.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed on exactly as stored.
     */
    public final int changedFlags1;

    public CheckboxRowContent(Modifier modifier, boolean enabled, float spacing, Arrangement.Horizontal horizontalArrangement, String label, long textColor, CheckboxColors colors, kotlin.jvm.functions.Function1 content, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.label = label;
        this.textColor = textColor;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer restartComposer = (Composer) composer;
        ((Integer) changedFlags).intValue();
        Modifier modifier = this.modifier;
        // Bit 0 forces the rerun body to execute instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike the first word, changedFlags1 is passed without going through updateChangedFlags.
        JCCheckboxWithDescription.CheckboxWithDescription(modifier, this.enabled, this.spacing, this.horizontalArrangement, this.label, this.textColor, this.colors, this.content, restartComposer, updatedFlags, this.changedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
