/*
 * Builds a dialog from a set of display inputs (painter, title, message, button texts, click
 * callbacks, a divider flag and a content lambda) on top of the platform Dialog composable.
 * MobileDialogWithText takes the message as a plain String, fixes the modifier, padding,
 * background color and max lines itself, wraps the message in an AnnotatedString and calls
 * MobileDialog with every argument explicit. MobileDialog fills in defaults, builds the dismiss
 * request and passes everything to Dialog, with a MobileDialogContent instance as the body. Both
 * use the Compose calling convention: changed and changed1 carry a 3-bit stability slot per
 * parameter, defaultMask has one bit per parameter that takes its default, and each function
 * registers a DialogComposableLambda so the runtime can re-run it with the same inputs.
 */
package mobile.compose.dialog;

import app.cardselect.DelegatingAction;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import callbacks.NoOpCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.theme.DimenDp;

/* compiled from: MobileDialog.kt */
public abstract class MobileDialogKt {
    /**
     * Parameters 0 to 9 (modifier through maxLines) have stability slots in changed, and the rest
     * (neutralButtonText through content) in changed1, each slot three bits wide starting at bit
     * 1. defaultMask bit i set means parameter i takes its default; message (bit 8) has no default
     * and is always compared.
     */
    public static final void MobileDialog(
            Modifier modifier,
            DialogProperties dialogProperties,
            DialogColors dialogColors,
            PaddingValues contentPadding,
            long backgroundColor,
            Painter painter,
            boolean rounded,
            String title,
            AnnotatedString message,
            int maxLines,
            String neutralButtonText,
            boolean divider,
            String positiveButtonText,
            String negativeButtonText,
            Function0<Unit> onPositiveClick,
            Function0<Unit> onNegativeClick,
            Function0<Unit> onNeutralClick,
            Function0<Unit> onDismiss,
            kotlin.jvm.functions.Function2 content,
            Composer composer,
            int changed,
            int changed1,
            int defaultMask) {
        // Opens the restart group that is closed at endRestartGroup further down; every path,
        // executed or skipped, has to reach that call or the composer's group stack goes out of
        // step.
        Composer restartComposer = composer.startRestartGroup(1184981933);
        // Each block below sets one parameter's slot in dirty. A defaulted parameter is marked
        // static (all slot bits set, 6 for slot 0), a slot the caller already filled is kept, and
        // otherwise the composer compares with the last value: for the modifier that gives 4 when
        // it changed and 2 when it is the same.
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int propertiesDefault = defaultMask & 2;
        DialogProperties resolvedProperties;
        if (propertiesDefault != 0) {
            dirty |= 48;
            resolvedProperties = dialogProperties;
        } else if ((changed & 48) == 0) {
            resolvedProperties = dialogProperties;
            dirty |= restartComposer.changed(dialogProperties) ? 32 : 16;
        } else {
            resolvedProperties = dialogProperties;
        }
        int colorsDefault = defaultMask & 4;
        DialogColors resolvedColors;
        if (colorsDefault != 0) {
            dirty |= 384;
            resolvedColors = dialogColors;
        } else if ((changed & 384) == 0) {
            resolvedColors = dialogColors;
            dirty |= restartComposer.changed(dialogColors) ? 256 : 128;
        } else {
            resolvedColors = dialogColors;
        }
        int paddingDefault = defaultMask & 8;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 3072;
            resolvedPadding = contentPadding;
        } else if ((changed & 3072) == 0) {
            resolvedPadding = contentPadding;
            dirty |= restartComposer.changed(contentPadding) ? 2048 : 1024;
        } else {
            resolvedPadding = contentPadding;
        }
        int backgroundDefault = defaultMask & 16;
        if (backgroundDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // backgroundColor is a primitive long, so it has no resolved copy and is overwritten
            // in place when defaulted.
            dirty |= restartComposer.changed(backgroundColor) ? 16384 : 8192;
        }
        int painterDefault = defaultMask & 32;
        Painter resolvedPainter;
        if (painterDefault != 0) {
            dirty |= 196608;
            resolvedPainter = painter;
        } else {
            resolvedPainter = painter;
            if ((changed & 196608) == 0) {
                // Painters and the function parameters below are compared with changedInstance,
                // which checks identity, while strings, flags and the other objects use changed,
                // which checks equality.
                dirty |= restartComposer.changedInstance(painter) ? 131072 : 65536;
            }
        }
        int roundedDefault = defaultMask & 64;
        if (roundedDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(rounded) ? 1048576 : 524288;
        }
        int titleDefault = defaultMask & 128;
        if (titleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed((Object) title) ? 8388608 : 4194304;
        }
        // With no default bit to check, message is only compared when the caller left its slot
        // unknown.
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed((Object) message) ? 67108864 : 33554432;
        }
        int maxLinesDefault = defaultMask & 512;
        if (maxLinesDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 536870912 : 268435456;
        }
        // dirty1 starts again at slot 0 for the eleventh parameter, so neutralButtonText uses bits
        // 1 to 3 of changed1 and content uses slot 8 (bits 25 to 27).
        int neutralTextDefault = defaultMask & 1024;
        int dirty1;
        if (neutralTextDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed((Object) neutralButtonText) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dividerDefault = defaultMask & 2048;
        if (dividerDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changed(divider) ? 32 : 16;
        }
        int positiveTextDefault = defaultMask & 4096;
        if (positiveTextDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changed((Object) positiveButtonText) ? 256 : 128;
        }
        int negativeTextDefault = defaultMask & 8192;
        if (negativeTextDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= restartComposer.changed((Object) negativeButtonText) ? 2048 : 1024;
        }
        int positiveClickDefault = defaultMask & 16384;
        if (positiveClickDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= restartComposer.changedInstance(onPositiveClick) ? 16384 : 8192;
        }
        int negativeClickDefault = defaultMask & 32768;
        if (negativeClickDefault != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= restartComposer.changedInstance(onNegativeClick) ? 131072 : 65536;
        }
        int neutralClickDefault = defaultMask & 65536;
        if (neutralClickDefault != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= restartComposer.changedInstance(onNeutralClick) ? 1048576 : 524288;
        }
        int dismissDefault = defaultMask & 131072;
        if (dismissDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= restartComposer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        int contentDefault = defaultMask & 262144;
        if (contentDefault != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        Function0<Unit> resolvedPositiveClick;
        String resolvedTitle;
        kotlin.jvm.functions.Function2 resolvedContent;
        String resolvedNegativeText;
        Function0<Unit> resolvedDismiss;
        String resolvedPositiveText;
        String resolvedNeutralText;
        Function0<Unit> resolvedNeutralClick;
        Function0<Unit> resolvedNegativeClick;
        // Runs the body unless every parameter is known to be unchanged
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            // Defaults are applied only when the body runs; on a skip the inputs are kept as given
            // and the default bits are resolved again on the next run.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (propertiesDefault != 0) {
                // Default dialog properties are built with all three constructor flags set to
                // false.
                resolvedProperties = new DialogProperties(false, false, false);
            }
            if (colorsDefault != 0) {
                resolvedColors = DefaultDialogColors.DEFAULT;
            }
            if (paddingDefault != 0) {
                resolvedPadding = app.sheet.SheetDp.paddingValues(DimenDp.dialogPadding);
            }
            if (backgroundDefault != 0) {
                // The default background is a fixed color from a packed ARGB long.
                backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            }
            if (painterDefault != 0) {
                resolvedPainter = null;
            }
            if (roundedDefault != 0) {
                rounded = true;
            }
            resolvedTitle = titleDefault != 0 ? null : title;
            if (maxLinesDefault != 0) {
                // Integer.MAX_VALUE as the default line count means the message lines are in
                // practice not capped.
                maxLines = Integer.MAX_VALUE;
            }
            resolvedNeutralText = neutralTextDefault != 0 ? null : neutralButtonText;
            if (dividerDefault != 0) {
                divider = false;
            }
            resolvedPositiveText = positiveTextDefault != 0 ? null : positiveButtonText;
            resolvedNegativeText = negativeTextDefault != 0 ? null : negativeButtonText;
            if (positiveClickDefault != 0) {
                // The composer hands out remembered slots by position, so these default-callback
                // blocks, and the dismiss request after them, must keep their order. Each block
                // creates its NoOpCallback once and returns the same instance on later runs.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedPositiveClick = (Function0<Unit>) remembered;
            } else {
                resolvedPositiveClick = onPositiveClick;
            }
            if (negativeClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedNegativeClick = (Function0<Unit>) remembered;
            } else {
                resolvedNegativeClick = onNegativeClick;
            }
            if (neutralClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedNeutralClick = (Function0<Unit>) remembered;
            } else {
                resolvedNeutralClick = onNeutralClick;
            }
            if (dismissDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedDismiss = (Function0<Unit>) remembered;
            } else {
                resolvedDismiss = onDismiss;
            }
            // A custom content lambda replaces DialogComposables.defaultContent; when the content
            // bit is set, the argument is ignored.
            resolvedContent = contentDefault != 0 ? DialogComposables.defaultContent : content;
            // Tracing runs only while a trace is active; the start and end calls must stay paired
            // around the Dialog call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1184981933, dirty, dirty1, "mobile.module.compose.components.dialog.MobileDialog (MobileDialog.kt:129)");
            }
            // Masks out slot 4 of dirty1 (bits 13 to 15, 0xE000) and tests for the "different"
            // value 16384. A defaulted callback is static (24576), so it never rebuilds the
            // dismiss request by itself.
            boolean changedPositiveClick = (57344 & dirty1) == 16384;
            Object dismissRequest = restartComposer.rememberedValue();
            // The wrapper is rebuilt only on the first run or when a new positive callback
            // arrives; otherwise the remembered one is reused, so Dialog keeps receiving the same
            // dismiss instance.
            if (changedPositiveClick || dismissRequest == Composer.Companion.getEmpty()) {
                // The dismiss request is forwarded to the positive click callback
                dismissRequest = new DelegatingAction(resolvedPositiveClick, 1);
                restartComposer.updateRememberedValue(dismissRequest);
            }
            // Dialog's flags are built from the caller's slots: dirty & 112 copies the properties
            // slot (slot 1) as is, and 384 marks slot 2, the content lambda, as static. The
            // dismiss request's slot stays 0 (unknown). The body captures every resolved value, so
            // a change to any of them reaches the dialog content.
            AndroidDialog_androidKt.Dialog((Function0<Unit>) dismissRequest, resolvedProperties, ComposableLambdaKt.rememberComposableLambda(158455478, true, new MobileDialogContent(resolvedModifier, resolvedPadding, backgroundColor, resolvedPainter, rounded, resolvedColors, resolvedTitle, message, resolvedContent, maxLines, resolvedNegativeText, divider, resolvedDismiss, resolvedPositiveText, resolvedNeutralText, resolvedNeutralClick, resolvedNegativeClick, 0), restartComposer, 54), restartComposer, (dirty & 112) | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path leaves the group's stored content in place, and the resolved variables
            // just echo the inputs so the restart lambda below receives them.
            restartComposer.skipToGroupEnd();
            resolvedTitle = title;
            resolvedPositiveText = positiveButtonText;
            resolvedPositiveClick = onPositiveClick;
            resolvedNegativeClick = onNegativeClick;
            resolvedNeutralClick = onNeutralClick;
            resolvedDismiss = onDismiss;
            resolvedContent = content;
            resolvedNeutralText = neutralButtonText;
            resolvedNegativeText = negativeButtonText;
        }
        // endRestartGroup returns null when the group needs no restart scope; only then is no
        // restart lambda registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls MobileDialog again with the resolved values and the
            // original changed, changed1 and defaultMask, so defaulted parameters are replaced by
            // their defaults again on every restart.
            endRestartGroup.updateScope(new DialogComposableLambda(resolvedModifier, resolvedProperties, resolvedColors, resolvedPadding, backgroundColor, resolvedPainter, rounded, resolvedTitle, message, maxLines, resolvedNeutralText, divider, resolvedPositiveText, resolvedNegativeText, resolvedPositiveClick, resolvedNegativeClick, resolvedNeutralClick, resolvedDismiss, resolvedContent, changed, changed1, defaultMask));
        }
    }

    /**
     * Parameter order differs from MobileDialog: here divider, positiveButtonText,
     * negativeButtonText and onPositiveClick come before neutralButtonText. So slot 0 of changed1
     * is divider, and neutralButtonText is slot 4.
     */
    public static final void MobileDialogWithText(
            Modifier modifier,
            DialogProperties dialogProperties,
            DialogColors dialogColors,
            PaddingValues contentPadding,
            long backgroundColor,
            Painter painter,
            boolean rounded,
            String title,
            String message,
            int maxLines,
            boolean divider,
            String positiveButtonText,
            String negativeButtonText,
            Function0<Unit> onPositiveClick,
            String neutralButtonText,
            Function0<Unit> onNegativeClick,
            Function0<Unit> onNeutralClick,
            Function0<Unit> onDismiss,
            kotlin.jvm.functions.Function2 content,
            Composer composer,
            int changed,
            int changed1,
            int defaultMask) {
        // Uses its own group key, distinct from MobileDialog's, so both functions can nest without
        // key clashes.
        Composer restartComposer = composer.startRestartGroup(-874437933);
        // The modifier is never read here, so its change bits are fixed
        int dirty = changed | 6;
        int propertiesDefault = defaultMask & 2;
        DialogProperties resolvedProperties;
        if (propertiesDefault != 0) {
            // Equivalent to adding 48 to dirty, because dirty already equals changed | 6 here.
            dirty = changed | 54;
            resolvedProperties = dialogProperties;
        } else if ((changed & 48) == 0) {
            resolvedProperties = dialogProperties;
            dirty |= restartComposer.changed(dialogProperties) ? 32 : 16;
        } else {
            resolvedProperties = dialogProperties;
        }
        int colorsDefault = defaultMask & 4;
        DialogColors resolvedColors;
        if (colorsDefault != 0) {
            dirty |= 384;
            resolvedColors = dialogColors;
        } else if ((changed & 384) == 0) {
            resolvedColors = dialogColors;
            dirty |= restartComposer.changed(dialogColors) ? 256 : 128;
        } else {
            resolvedColors = dialogColors;
        }
        // Padding and background color are never read here either
        dirty |= 27648;
        int painterDefault = defaultMask & 32;
        if (painterDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // The painter slot is filled but the painter is only read when the body runs; a
            // defaulted painter becomes null there.
            dirty |= restartComposer.changedInstance(painter) ? 131072 : 65536;
        }
        int roundedDefault = defaultMask & 64;
        if (roundedDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(rounded) ? 1048576 : 524288;
        }
        int titleDefault = defaultMask & 128;
        if (titleDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed((Object) title) ? 8388608 : 4194304;
        }
        // Unlike MobileDialog, the message here has a default bit (256) and becomes null when it
        // is set.
        int messageDefault = defaultMask & 256;
        if (messageDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed((Object) message) ? 67108864 : 33554432;
        }
        // Max lines is never read here either
        dirty |= 805306368;
        // From here, dirty1 slots follow this function's parameter order, which is remapped to
        // MobileDialog's order before the inner call.
        int dividerDefault = defaultMask & 1024;
        int dirty1;
        if (dividerDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(divider) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int positiveTextDefault = defaultMask & 2048;
        if (positiveTextDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changed((Object) positiveButtonText) ? 32 : 16;
        }
        int negativeTextDefault = defaultMask & 4096;
        if (negativeTextDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changed((Object) negativeButtonText) ? 256 : 128;
        }
        int positiveClickDefault = defaultMask & 8192;
        if (positiveClickDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= restartComposer.changedInstance(onPositiveClick) ? 2048 : 1024;
        }
        int neutralTextDefault = defaultMask & 16384;
        if (neutralTextDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= restartComposer.changed((Object) neutralButtonText) ? 16384 : 8192;
        }
        int negativeClickDefault = defaultMask & 32768;
        if (negativeClickDefault != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= restartComposer.changedInstance(onNegativeClick) ? 131072 : 65536;
        }
        int neutralClickDefault = defaultMask & 65536;
        if (neutralClickDefault != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= restartComposer.changedInstance(onNeutralClick) ? 1048576 : 524288;
        }
        int dismissDefault = defaultMask & 131072;
        if (dismissDefault != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= restartComposer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        int contentDefault = defaultMask & 262144;
        if (contentDefault != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        PaddingValues resolvedPadding;
        Painter resolvedPainter;
        String resolvedTitle;
        String resolvedPositiveText;
        String resolvedNegativeText;
        Function0<Unit> resolvedNegativeClick;
        Function0<Unit> resolvedNeutralClick;
        kotlin.jvm.functions.Function2 resolvedContent;
        String resolvedMessage;
        String resolvedNeutralText;
        Function0<Unit> resolvedPositiveClick;
        Function0<Unit> resolvedDismiss;
        // Same skip test as in MobileDialog: 0x12492493 picks bit 0 and the lowest bit of every
        // slot, and the body is skipped only when every slot has that bit set (same or static) and
        // bit 0 is clear. Slots 3, 4 and 9, padding, background and max lines, are forced to
        // static above, so they never cause a run.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (propertiesDefault != 0) {
                resolvedProperties = new DialogProperties(false, false, false);
            }
            if (colorsDefault != 0) {
                resolvedColors = DefaultDialogColors.DEFAULT;
            }
            // Padding, background color and the modifier used below are set with no default-bit
            // check, so caller values for these are not passed on.
            resolvedPadding = app.sheet.SheetDp.paddingValues(DimenDp.dialogPadding);
            backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            resolvedPainter = painterDefault != 0 ? null : painter;
            if (roundedDefault != 0) {
                rounded = true;
            }
            resolvedTitle = titleDefault != 0 ? null : title;
            resolvedMessage = messageDefault != 0 ? null : message;
            if (dividerDefault != 0) {
                divider = false;
            }
            resolvedPositiveText = positiveTextDefault != 0 ? null : positiveButtonText;
            resolvedNegativeText = negativeTextDefault != 0 ? null : negativeButtonText;
            // Remembered default callbacks are read in the same order as in MobileDialog:
            // positive, negative, neutral, dismiss.
            if (positiveClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedPositiveClick = (Function0<Unit>) remembered;
            } else {
                resolvedPositiveClick = onPositiveClick;
            }
            resolvedNeutralText = neutralTextDefault != 0 ? null : neutralButtonText;
            if (negativeClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedNegativeClick = (Function0<Unit>) remembered;
            } else {
                resolvedNegativeClick = onNegativeClick;
            }
            if (neutralClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedNeutralClick = (Function0<Unit>) remembered;
            } else {
                resolvedNeutralClick = onNeutralClick;
            }
            if (dismissDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCallback(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedDismiss = (Function0<Unit>) remembered;
            } else {
                resolvedDismiss = onDismiss;
            }
            // The text variant uses DialogComposables.defaultTextContent as its default body, not
            // defaultContent.
            resolvedContent = contentDefault != 0 ? DialogComposables.defaultTextContent : content;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-874437933, dirty, dirty1, "mobile.module.compose.components.dialog.MobileDialog (MobileDialog.kt:78)");
            }
            // A null message stays null; otherwise the plain string is wrapped in an
            // AnnotatedString with its other constructor arguments at their defaults.
            AnnotatedString annotatedMessage = resolvedMessage != null ? new AnnotatedString(resolvedMessage, null, 2, null) : null;
            // Shifting left by 3 moves each dirty1 slot up by one slot, which lines up the first
            // four parameters of this function with slots 1 to 4 of MobileDialog.
            int shiftedDirty1 = dirty1 << 3;
            // changed is dirty & 0x71fffffe: bit 0 is dropped and slot 8 (bits 25 to 27) is
            // cleared, because the message is a fresh AnnotatedString whose stability is unknown.
            // For changed1, slot 4 (neutral text) moves down to slot 0 through >> 12 & 0xe, and
            // slots 0 to 3 move up one slot. For example, a divider marked different (4 in bits 1
            // to 3) arrives as 32 in MobileDialog's slot 1. Slots 5 to 8 are copied unchanged, and
            // defaultMask is 0 because every argument is given.
            MobileDialog(companion, resolvedProperties, resolvedColors, resolvedPadding, backgroundColor, resolvedPainter, rounded, resolvedTitle, annotatedMessage, Integer.MAX_VALUE, resolvedNeutralText, divider, resolvedPositiveText, resolvedNegativeText, resolvedPositiveClick, resolvedNegativeClick, resolvedNeutralClick, resolvedDismiss, resolvedContent, restartComposer, dirty & 0x71fffffe, dirty1 >> 12 & 0xe | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00 | shiftedDirty1 & 0xe000 | 0x70000 & dirty1 | 0x380000 & dirty1 | 0x1c00000 & dirty1 | dirty1 & 0xe000000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda receives the fixed modifier and maxLines used in the call, not
            // the caller's.
            resolvedModifier = companion;
            maxLines = Integer.MAX_VALUE;
        } else {
            // When skipped, the restart lambda receives the caller's original values, including
            // modifier and padding.
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = contentPadding;
            resolvedMessage = message;
            resolvedNegativeText = negativeButtonText;
            resolvedPositiveClick = onPositiveClick;
            resolvedNeutralText = neutralButtonText;
            resolvedNegativeClick = onNegativeClick;
            resolvedNeutralClick = onNeutralClick;
            resolvedDismiss = onDismiss;
            resolvedContent = content;
            resolvedPainter = painter;
            resolvedTitle = title;
            resolvedPositiveText = positiveButtonText;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // This restart lambda is built from this function's argument order and its original
            // changed, changed1 and defaultMask, so a restart goes through MobileDialogWithText
            // and the message is wrapped again.
            endRestartGroup.updateScope(new DialogComposableLambda(resolvedModifier, resolvedProperties, resolvedColors, resolvedPadding, backgroundColor, resolvedPainter, rounded, resolvedTitle, resolvedMessage, maxLines, divider, resolvedPositiveText, resolvedNegativeText, resolvedPositiveClick, resolvedNeutralText, resolvedNegativeClick, resolvedNeutralClick, resolvedDismiss, resolvedContent, changed, changed1, defaultMask));
        }
    }
}
