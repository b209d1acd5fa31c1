/*
 * Captures the arguments of PhoneNumberPicker.PhoneNumberComponent, thirteen values plus three
 * flag words, and replays that call when a Composer invokes it. The int the Composer hands in is
 * ignored. Fields and constructor parameters are listed in different orders, so invoke is what
 * fixes the order the target sees.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldComponent implements Function2 {
    public final Modifier $modifier;
    public final long $background;
    public final long $color;
    public final TextFieldValue $textFieldValue;
    public final int $maxLength;
    public final int $maxLines;
    public final KeyboardActions $keyboardActions;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final Painter $painter;
    public final float $textSize;
    public final long $textSize$inlined;
    public final Function1 $transformTextField;
    public final Function0 $transformedText;
    public final String $value;

    /**
     * Field names do not follow what they hold: the Function0 goes to $transformedText, the
     * Function1 to $transformTextField, the float to $textSize and the long after the first int to
     * $textSize$inlined.
     */
    public TextFieldComponent(Modifier modifier, String str, long j, TextFieldValue textFieldValue, int i, long j2, float f, int i2, KeyboardActions keyboardActions, Painter painter, long j3, Function0 actionCallback, Function1 valueCallback, int i3, int i4, int i5) {
        this.$modifier = modifier;
        this.$value = str;
        this.$color = j;
        this.$textFieldValue = textFieldValue;
        this.$maxLength = i;
        this.$textSize$inlined = j2;
        this.$textSize = f;
        this.$maxLines = i2;
        this.$keyboardActions = keyboardActions;
        this.$painter = painter;
        this.$background = j3;
        this.$transformedText = actionCallback;
        this.$transformTextField = valueCallback;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$changed2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The first flag word has 1 ORed in before updateChangedFlags; the second is normalized
        // without it and the third is passed raw.
        PhoneNumberPicker.PhoneNumberComponent(this.$modifier, this.$value, this.$color, this.$textFieldValue, this.$maxLength, this.$textSize$inlined, this.$textSize, this.$maxLines, this.$keyboardActions, this.$painter, this.$background, this.$transformedText, this.$transformTextField, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$changed2);
    }
}
