/*
 * Restart callback for otpComponent. It captures all twelve arguments and both changed-flag words
 * from one call. When the runtime invokes it with a composer, it replays that call with the same
 * values, so the composable can rerun without its caller recomposing.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class VisualTextFieldContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final RemainedTimeState colors;
    public final kotlin.jvm.functions.Function1 trailingIcon;
    public final kotlin.jvm.functions.Function1 supportingText;
    public final Modifier modifier;
    public final String text;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final long backgroundColor;
    public final long cursorColor;
    public final long textColor;
    /**
     * First changed word, covering the leading parameters. Bit 0 of this word is the force flag.
     */
    public final int changedFlags;
    /**
     * Second changed word, for the parameters that do not fit in the first.
     */
    public final int changedFlags1;
    public VisualTextFieldContent(Modifier modifier, String text, String label, long textColor, long backgroundColor, long cursorColor, TextFieldValue value, VisualTransformation visualTransformation, kotlin.jvm.functions.Function2 leadingIcon, RemainedTimeState colors, kotlin.jvm.functions.Function1 trailingIcon, kotlin.jvm.functions.Function1 supportingText, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer restartComposer = (Composer) composer;
        ((Integer) changedFlags).intValue();
        Modifier modifier = this.modifier;
        String text = this.text;
        String label = this.label;
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        long cursorColor = this.cursorColor;
        TextFieldValue textFieldValue = this.value;
        VisualTransformation visualTransformation = this.visualTransformation;
        kotlin.jvm.functions.Function2 leadingIcon = this.leadingIcon;
        RemainedTimeState remainedTimeState = this.colors;
        kotlin.jvm.functions.Function1 trailingIcon = this.trailingIcon;
        kotlin.jvm.functions.Function1 supportingText = this.supportingText;
        // Only the first word gets bit 0 set to force the rerun, since the force flag lives in
        // that word alone.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is normalized with no force bit added.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        OtpComponentsKt.otpComponent(modifier, text, label, textColor, backgroundColor, cursorColor, textFieldValue, visualTransformation, leadingIcon, remainedTimeState, trailingIcon, supportingText, (Composer) restartComposer, updatedFlags, updatedFlags1);
        return kotlin.Unit.INSTANCE;
    }
}
