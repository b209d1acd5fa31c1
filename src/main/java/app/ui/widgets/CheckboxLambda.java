/*
 * Replays one FilterItemKt.filterItem call on the Composer given to invoke. The call draws a row
 * with background, shape, three float dimensions, an icon, two texts and a checkbox with its size,
 * colours, checked state and callbacks. Two changed-flag words are stored, but there is no
 * defaults mask, so every argument is supplied explicitly on each replay.
 */
package app.ui.widgets;

import androidx.compose.material.CheckboxColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public final class CheckboxLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final long backgroundColor;
    public final Shape shape;
    /**
     * Passed as the fourth to sixth arguments in this order; swapping any two changes which size
     * filterItem applies where.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final Painter icon;
    public final String text;
    public final String secondaryText;
    /**
     * Frozen when this instance is built, so a replay shows this value. Toggles reach the caller
     * through onCheckedChange, not through this field.
     */
    public final boolean checked;
    public final float checkboxSize;
    public final CheckboxColors colors;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int changed1;

    public CheckboxLambda(Modifier modifier, long backgroundColor, Shape shape, float firstDimension, float secondDimension, float thirdDimension, Painter icon, String text, String secondaryText, boolean checked, float checkboxSize, CheckboxColors colors, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int changed1) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.icon = icon;
        this.text = text;
        this.secondaryText = secondaryText;
        this.checked = checked;
        this.checkboxSize = checkboxSize;
        this.colors = colors;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The low bit is set only on changed, the word that carries Compose's forced-call bit;
        // changed1 goes through updateChangedFlags alone.
        FilterItemKt.filterItem(this.modifier, this.backgroundColor, this.shape, this.firstDimension, this.secondDimension, this.thirdDimension, this.icon, this.text, this.secondaryText, this.checked, this.checkboxSize, this.colors, this.onCheckedChange, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
