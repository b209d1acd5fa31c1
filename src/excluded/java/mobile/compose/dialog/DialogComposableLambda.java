/*
 * Captures every argument of a MobileDialogKt dialog call, plus three Compose change-flag words,
 * in final fields so the call can be repeated later. invoke takes a Composer as its first
 * argument, ignores the second, and forwards the stored values to MobileDialogWithText or
 * MobileDialog according to mode. Each constructor fixes mode. The message is kept as a
 * CharSequence and cast back to the type its constructor accepted. The flag words are adjusted
 * before being passed on.
 */
package mobile.compose.dialog;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Re-invokes a dialog composable with its captured arguments.
 * Mode 0 renders a dialog with a {@code String} message, any other mode one with an {@code AnnotatedString} message.
 */
public final class DialogComposableLambda implements Function2
{

    /**
     * Not a constructor parameter. The AnnotatedString constructor sets 1 and the String
     * constructor sets 0, so only those two values occur.
     */
    public final int mode;

    public final Modifier modifier;

    public final DialogProperties dialogProperties;

    public final DialogColors colors;

    public final PaddingValues contentPadding;

    public final long containerColor;

    public final Painter icon;

    public final boolean dismissible;

    public final String title;

    /**
     * Holds a String when mode is 0 and an AnnotatedString when mode is 1; invoke casts it back on
     * that basis.
     */
    public final CharSequence message;

    public final int positiveButtonText;

    public final String negativeButtonText;

    public final boolean showNeutralButton;

    public final String neutralButtonText;

    public final String neutralButtonLabel;

    public final Function0 onPositiveClick;

    public final Function0 onNegativeClick;

    public final Function0 onNeutralClick;

    public final Function0 onDismiss;

    public final Function2 content;

    /**
     * Change-flag words forwarded to the dialog call. The first two pass through
     * RecomposeScopeImplKt.updateChangedFlags in invoke, and the third is passed unchanged.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final int changedFlags2;

    /**
     * Creates a wrapper for a dialog with an `AnnotatedString` message.
     */
    public DialogComposableLambda(final Modifier modifier, final DialogProperties dialogProperties, final DialogColors colors, final PaddingValues contentPadding, final long containerColor, final Painter icon, final boolean dismissible, final String title, final AnnotatedString message, final int positiveButtonText, final String negativeButtonText, final boolean showNeutralButton, final String neutralButtonText, final String neutralButtonLabel, final Function0 onPositiveClick, final Function0 onNegativeClick, final Function0 onNeutralClick, final Function0 onDismiss, final Function2 content, final int changedFlags, final int changedFlags1, final int changedFlags2)
    {
        // Fixed at 1 so that invoke takes the default branch, whose AnnotatedString cast matches
        // this constructor's message parameter type.
        this.mode = 1;
        this.modifier = modifier;
        this.dialogProperties = dialogProperties;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.containerColor = containerColor;
        this.icon = icon;
        this.dismissible = dismissible;
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.showNeutralButton = showNeutralButton;
        this.neutralButtonText = neutralButtonText;
        this.neutralButtonLabel = neutralButtonLabel;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
        this.onNeutralClick = onNeutralClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Creates a wrapper for a dialog with a simple `String` message.
     */
    public DialogComposableLambda(final Modifier modifier, final DialogProperties dialogProperties, final DialogColors colors, final PaddingValues contentPadding, final long containerColor, final Painter icon, final boolean dismissible, final String title, final String negativeButtonText, final int positiveButtonText, final boolean showNeutralButton, final String neutralButtonText, final String neutralButtonLabel, final Function0 onPositiveClick, final String message, final Function0 onNegativeClick, final Function0 onNeutralClick, final Function0 onDismiss, final Function2 content, final int changedFlags, final int changedFlags1, final int changedFlags2)
    {
        // Fixed at 0 so that invoke takes the String branch. This constructor takes
        // negativeButtonText before positiveButtonText and message after onPositiveClick, the same
        // order in which invoke hands them to MobileDialogWithText.
        this.mode = 0;
        this.modifier = modifier;
        this.dialogProperties = dialogProperties;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.containerColor = containerColor;
        this.icon = icon;
        this.dismissible = dismissible;
        this.title = title;
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonText = positiveButtonText;
        this.showNeutralButton = showNeutralButton;
        this.neutralButtonText = neutralButtonText;
        this.neutralButtonLabel = neutralButtonLabel;
        this.onPositiveClick = onPositiveClick;
        this.message = message;
        this.onNegativeClick = onNegativeClick;
        this.onNeutralClick = onNeutralClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Reads arg as the Composer and never uses arg2. Whichever branch runs, the return value is
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(final Object arg, final Object arg2)
    {
        switch (this.mode) {
            case 0:
                final String textMessage = (String) message;
                final Composer composer = (Composer) arg;
                // ORs 1 into the first flag word before updateChangedFlags, which sets its lowest
                // bit; the second word goes through updateChangedFlags as it is. The default
                // branch repeats the same steps.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int i3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                int i5 = changedFlags2;
                // Arguments follow MobileDialogWithText's order, which differs from
                // MobileDialog's: negativeButtonText comes before positiveButtonText, and the
                // message comes after onPositiveClick.
                MobileDialogKt.MobileDialogWithText(modifier, dialogProperties, colors, contentPadding, containerColor, icon, dismissible, title, negativeButtonText, positiveButtonText, showNeutralButton, neutralButtonText, neutralButtonLabel, onPositiveClick, textMessage, onNegativeClick, onNeutralClick, onDismiss, content, composer, i, i3, i5);
                break;
            default:
                // Neither constructor sets a mode other than 0 or 1, so this branch only ever sees
                // the AnnotatedString message.
                final AnnotatedString message2 = (AnnotatedString) message;
                final Composer composer2 = (Composer) arg;
                i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                i3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
                i5 = changedFlags2;
                MobileDialogKt.MobileDialog(modifier, dialogProperties, colors, contentPadding, containerColor, icon, dismissible, title, message2, positiveButtonText, negativeButtonText, showNeutralButton, neutralButtonText, neutralButtonLabel, onPositiveClick, onNegativeClick, onNeutralClick, onDismiss, content, composer2, i, i3, i5);
                break;
        }
        return Unit.INSTANCE;
    }
}
