/*
 * Captures the full argument list of MobileBankFormInputWithTitle.FormInputWithTitle, twenty-three
 * values plus four flag words, and replays that call when a Composer invokes it. Each argument is
 * stored in the position the target call reads it. Adding or reordering a parameter therefore
 * means changing the constructor, the fields and invoke together. The int handed to invoke by the
 * Composer is not used.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldWithLabel implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final Function2 $onClick;
    public final Function2 $voiceAnimation;
    public final long $borderColor;
    public final long $circleColor;
    public final TextFieldValue $textFieldValue;
    public final long $textSize$inlined;
    public final String $title;
    /**
     * $space is held as a Dp object while $elevation is a raw float, so the two reach the target
     * in different forms.
     */
    public final Dp $space;
    public final float $elevation;
    public final int $color;
    public final long $background;
    public final long $hintColor;
    public final Alignment $alignment;
    public final Alignment.Vertical $voice;
    public final VisualTransformation $visualTransformation;
    public final int $maxLength;
    public final int $maxLines;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final PaddingValues $contentPadding;
    public final Function1 $onRemoveClicked;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;

    /**
     * Both Function2 arguments go to $onClick and $voiceAnimation, the Function1 goes to
     * $onRemoveClicked, and the four trailing ints go to $$changed through $$changed3 in order.
     */
    public TextFieldWithLabel(Modifier modifier, String str, Function2 suspendAction, Function2 suspendAction2, long j, long j2, TextFieldValue textFieldValue, long j3, String str2, Dp dp, float f, int i, long j4, long j5, Alignment alignment, Alignment.Vertical vertical, VisualTransformation visualTransformation, int i2, int i3, boolean z, boolean z2, PaddingValues paddingValues, Function1 valueCallback, int i4, int i5, int i6, int i7) {
        this.$modifier = modifier;
        this.$text = str;
        this.$onClick = suspendAction;
        this.$voiceAnimation = suspendAction2;
        this.$borderColor = j;
        this.$circleColor = j2;
        this.$textFieldValue = textFieldValue;
        this.$textSize$inlined = j3;
        this.$title = str2;
        this.$space = dp;
        this.$elevation = f;
        this.$color = i;
        this.$background = j4;
        this.$hintColor = j5;
        this.$alignment = alignment;
        this.$voice = vertical;
        this.$visualTransformation = visualTransformation;
        this.$maxLength = i2;
        this.$maxLines = i3;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$contentPadding = paddingValues;
        this.$onRemoveClicked = valueCallback;
        this.$$changed = i4;
        this.$$changed1 = i5;
        this.$$changed2 = i6;
        this.$$changed3 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the first flag word has 1 ORed in before updateChangedFlags; the second and third
        // go through updateChangedFlags as they are, and $$changed3 is passed raw.
        MobileBankFormInputWithTitle.FormInputWithTitle(this.$modifier, this.$text, this.$onClick, this.$voiceAnimation, this.$borderColor, this.$circleColor, this.$textFieldValue, this.$textSize$inlined, this.$title, this.$space, this.$elevation, this.$color, this.$background, this.$hintColor, this.$alignment, this.$voice, this.$visualTransformation, this.$maxLength, this.$maxLines, this.$enabled, this.$readOnly, this.$contentPadding, this.$onRemoveClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$changed3);
    }
}
