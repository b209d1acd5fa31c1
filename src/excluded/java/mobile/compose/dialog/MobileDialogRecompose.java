package mobile.compose.dialog;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MobileDialog and MobileDialogWithText: calls the same function again with the
 * arguments it was given, each constructor keeping its function's argument order.
 */
public final class MobileDialogRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean withText;
    private final Modifier modifier;
    private final DialogProperties dialogProperties;
    private final DialogColors dialogColors;
    private final PaddingValues contentPadding;
    private final long backgroundColor;
    private final Painter painter;
    private final boolean rounded;
    private final String title;
    private final AnnotatedString message;
    private final String textMessage;
    private final int maxLines;
    private final String neutralButtonText;
    private final boolean divider;
    private final String positiveButtonText;
    private final String negativeButtonText;
    private final Function0<Unit> onPositiveClick;
    private final Function0<Unit> onNegativeClick;
    private final Function0<Unit> onNeutralClick;
    private final Function0<Unit> onDismiss;
    private final Function2 content;
    private final int changed;
    private final int changed1;
    private final int defaultMask;

    /** MobileDialog's order. */
    public MobileDialogRecompose(Modifier modifier, DialogProperties dialogProperties, DialogColors dialogColors, PaddingValues contentPadding, long backgroundColor, Painter painter, boolean rounded, String title, AnnotatedString message, int maxLines, String neutralButtonText, boolean divider, String positiveButtonText, String negativeButtonText, Function0<Unit> onPositiveClick, Function0<Unit> onNegativeClick, Function0<Unit> onNeutralClick, Function0<Unit> onDismiss, Function2 content, int changed, int changed1, int defaultMask) {
        this.withText = false;
        this.modifier = modifier;
        this.dialogProperties = dialogProperties;
        this.dialogColors = dialogColors;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.painter = painter;
        this.rounded = rounded;
        this.title = title;
        this.message = message;
        this.textMessage = null;
        this.maxLines = maxLines;
        this.neutralButtonText = neutralButtonText;
        this.divider = divider;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
        this.onNeutralClick = onNeutralClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    /** MobileDialogWithText's order. */
    public MobileDialogRecompose(Modifier modifier, DialogProperties dialogProperties, DialogColors dialogColors, PaddingValues contentPadding, long backgroundColor, Painter painter, boolean rounded, String title, String message, int maxLines, boolean divider, String positiveButtonText, String negativeButtonText, Function0<Unit> onPositiveClick, String neutralButtonText, Function0<Unit> onNegativeClick, Function0<Unit> onNeutralClick, Function0<Unit> onDismiss, Function2 content, int changed, int changed1, int defaultMask) {
        this.withText = true;
        this.modifier = modifier;
        this.dialogProperties = dialogProperties;
        this.dialogColors = dialogColors;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.painter = painter;
        this.rounded = rounded;
        this.title = title;
        this.message = null;
        this.textMessage = message;
        this.maxLines = maxLines;
        this.neutralButtonText = neutralButtonText;
        this.divider = divider;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
        this.onNeutralClick = onNeutralClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int restartChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int restartChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        if (withText) {
            MobileDialogKt.MobileDialogWithText(modifier, dialogProperties, dialogColors, contentPadding, backgroundColor, painter, rounded, title, textMessage, maxLines, divider, positiveButtonText, negativeButtonText, onPositiveClick, neutralButtonText, onNegativeClick, onNeutralClick, onDismiss, content, composer, restartChanged, restartChanged1, defaultMask);
        } else {
            MobileDialogKt.MobileDialog(modifier, dialogProperties, dialogColors, contentPadding, backgroundColor, painter, rounded, title, message, maxLines, neutralButtonText, divider, positiveButtonText, negativeButtonText, onPositiveClick, onNegativeClick, onNeutralClick, onDismiss, content, composer, restartChanged, restartChanged1, defaultMask);
        }
        return Unit.INSTANCE;
    }
}
