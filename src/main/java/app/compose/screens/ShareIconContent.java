/*
 * Draws a clickable share icon for one of three result screens. Each branch runs the same steps: a
 * skip check, optional tracing, a sized modifier, a remembered StateValueAction used as the click
 * handler, and an Image of the share drawable. The branches differ only in trace key and label,
 * the StateValueAction kind (2, 5 or 7) and the icon's content description.
 */
package app.compose.screens;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import mob.banking.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.compose.StateValueAction;
import app.compose.modifiers.ClickableModifier;
import kotlin.Unit;
import app.theme.Dimens;

/**
 * Share-icon content for three result screens; kind picks the trace key, the click action's kind
 * and the icon's content description.
 */
public final class ShareIconContent implements Function2 {
    /**
     * 0 and 1 select the first two branches, and any other value selects the third. The third
     * branch is the only one that sets a non-empty content description.
     */
    public final int kind;
    /**
     * Used as the remember key, so passing a different callback instance rebuilds the click
     * action.
     */
    public final Function1 callback;
    /**
     * Not a remember key: a new MutableState paired with the same callback keeps the action built
     * with the old state.
     */
    public final MutableState state;

    public ShareIconContent(Function1 valueCallback, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) flags).intValue();
                // shouldExecute gets whether the low two flag bits differ from 2, plus bit 0. When
                // it returns false, skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls are made only while a composition trace is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1881055819, intValue, -1, "mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptScreen.<anonymous> (WalletChargeReceiptRoute.kt:94)");
                    }
                    Modifier size_3ABfNKs = ScreenDp.size(Modifier.Companion, ScreenDp.iconSize);
                    Function1 valueCallback = this.callback;
                    MutableState mutableState = this.state;
                    boolean changed = composer2.changed(valueCallback);
                    Object rememberedValue = composer2.rememberedValue();
                    // The action is built on first composition, when the slot is empty, and again
                    // whenever the callback changes. Otherwise the stored one is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateValueAction(valueCallback, mutableState, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Passes an empty content description and 48 as Image's changed flags, as
                    // branch 1 also does.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.share, composer2, 0), "", ClickableModifier.clickable(size_3ABfNKs, (Function0) rememberedValue), null, null, 0.0f, null, composer2, 48, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the remembered action and the image exactly as last
                    // composed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) flags).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(568309592, intValue2, -1, "mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultScreen.<anonymous> (OpenDepositResultRoute.kt:155)");
                    }
                    Modifier size_3ABfNKs2 = ScreenDp.size(Modifier.Companion, ScreenDp.iconSize);
                    Function1 valueCallback2 = this.callback;
                    MutableState mutableState2 = this.state;
                    boolean changed2 = composer3.changed(valueCallback2);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same steps as branch 0, but the action kind is 5.
                        rememberedValue2 = new StateValueAction(valueCallback2, mutableState2, 5);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.share, composer3, 0), "", ClickableModifier.clickable(size_3ABfNKs2, (Function0) rememberedValue2), null, null, 0.0f, null, composer3, 48, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Integer) flags).intValue();
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-562556860, intValue3, -1, "mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultScreen.<anonymous> (ChequeOwnerStatusResultRoute.kt:110)");
                    }
                    Modifier size_3ABfNKs3 = ScreenDp.size(Modifier.Companion, ScreenDp.iconSize);
                    Function1 valueCallback3 = this.callback;
                    MutableState mutableState3 = this.state;
                    boolean changed3 = composer4.changed(valueCallback3);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Same steps again, with action kind 7.
                        rememberedValue3 = new StateValueAction(valueCallback3, mutableState3, 7);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    // The description comes from the report_Share string resource, and Image gets
                    // 0 rather than 48 as its changed flags.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.share, composer4, 0), StringResources_androidKt.stringResource(R.string.report_Share, composer4, 0), ClickableModifier.clickable(size_3ABfNKs3, (Function0) rememberedValue3), null, null, 0.0f, null, composer4, 0, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
