/*
 * Forwards a ChequeBeneficiaryForm, a RenlaDorSubmitUiState, a change callback, an enabled flag
 * and seven no-argument functions to RenlaDorSubmitScreen, each in the position the constructor
 * received it. invoke ignores its Integer argument. It derives two flag words from the stored
 * ones, setting bit 0 only on the first, and passes both after the composer. The class has no
 * logic beyond this forwarding, so any change to the screen's parameter list must be mirrored in
 * both the constructor and invoke.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cheque.form.ChequeBeneficiaryForm;
import app.dialogs.RenlaDorSubmitUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable body for RenlaDorSubmitScreen: holds every argument of one composition so the
 * runtime can call it again to recompose that screen alone.
 */
public final class DialogContentLambda implements Function2 {
    public final ChequeBeneficiaryForm viewModel;
    public final RenlaDorSubmitUiState config;
    /**
     * Single-argument callback passed through untouched; what it receives is decided by
     * RenlaDorSubmitScreen.
     */
    public final Function1 onChange;
    public final boolean enabled;
    /**
     * titleText, messageText and confirmText are Function0 values, not strings, so the screen
     * decides when to call them.
     */
    public final Function0 titleText;
    public final Function0 messageText;
    public final Function0 confirmText;
    /**
     * The four callbacks from onConfirm to onExtra share the raw Function0 type, so their order is
     * not checked by the compiler.
     */
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function0 onExtra;
    public final int changedFlags;
    /**
     * Second flag word; invoke normalises it without forcing.
     */
    public final int forcedFlags;

    public DialogContentLambda(ChequeBeneficiaryForm viewModel, RenlaDorSubmitUiState config,
                               Function1 onChange, boolean enabled, Function0 titleText,
                               Function0 messageText, Function0 confirmText,
                               Function0 onConfirm, Function0 onDismiss,
                               Function0 onCancel, Function0 onExtra,
                               int changedFlags, int forcedFlags) {
        this.viewModel = viewModel;
        this.config = config;
        this.onChange = onChange;
        this.enabled = enabled;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onExtra = onExtra;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 forces the screen to run its body; for example a stored 0 becomes 1 before
        // normalisation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags);
        // The eleven captured values come first, then the composer, then the two derived flag
        // words.
        RenlaDorSubmitRouteKt.RenlaDorSubmitScreen(
                this.viewModel,
                this.config,
                this.onChange,
                this.enabled,
                this.titleText,
                this.messageText,
                this.confirmText,
                this.onConfirm,
                this.onDismiss,
                this.onCancel,
                this.onExtra,
                composer,
                updateChangedFlags,
                updateChangedFlags2
        );
        return Unit.INSTANCE;
    }
}
