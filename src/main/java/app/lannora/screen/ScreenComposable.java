/*
 * Keeps all arguments of one of two screen calls so that a Composer can replay the call later. The
 * constructor used sets mode: the ContentState constructor sets 0 and replays LannoRaListScreen,
 * and the CardTransferViewState constructor sets 1 and replays CardTransferInquiryScreen. Both
 * constructors fill the same loosely typed fields with different kinds of value. invoke therefore
 * casts the fields back according to mode and forwards them with updated changed masks.
 */
package app.lannora.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState;

import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryRouteKt;

import app.ui.components.ContentState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState;

public final class ScreenComposable implements Function2 {
    /**
     * Set to 0 or 1 by the constructor used; in invoke, any value other than 0 goes to the card
     * transfer branch.
     */
    public final int mode;
    /**
     * Holds a ContentState in mode 0 and a CardTransferViewState in mode 1.
     */
    public final Object primaryState;
    public final List cancel;
    public final TextFieldValue accept;
    /**
     * Holds a List in mode 0 and a TextFieldValue in mode 1.
     */
    public final Object secondaryInput;
    /**
     * Holds a Function1 callback in mode 0 and a TextFieldValue in mode 1.
     */
    public final Object tertiaryInput;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final boolean isLoading;
    public final Function1 confirm;
    public final Function1 onError;
    /**
     * Holds a Function1 in mode 0 and a CardTransferExtraViewState in mode 1.
     */
    public final Object selectedSim;
    public final Function0 onCancel;
    public final Function0 onTrailing;
    /**
     * Holds a Function1 in mode 0 and a Function0 in mode 1.
     */
    public final Function onAction;
    public final Function1 onSwap;
    /**
     * Holds a String in mode 0 and a Function0 in mode 1.
     */
    public final Object reason;
    public final Function1 refresh;
    public final Function1 onClear;
    /**
     * Holds a Function2 in mode 0 and a Function0 in mode 1, and copyWithdrawInfo below follows
     * the same split.
     */
    public final Function onDismiss;
    public final Function copyWithdrawInfo;
    /**
     * Masks from the original call; only this first one has bit 0 set before it is normalised on
     * each replay.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Parameters follow CardTransferInquiryScreen's argument order, so each value lands in the
     * field that the default branch of invoke reads for that position.
     */
    public ScreenComposable(CardTransferViewState state, List cancel, TextFieldValue accept, TextFieldValue secondaryInput, TextFieldValue tertiaryInput, boolean isEnabled, boolean isReadOnly, boolean isLoading, Function1 confirm, Function1 onError, CardTransferExtraViewState extra, Function0 onCancel, Function0 onTrailing, Function0 onAction, Function1 onSwap, Function0 reason, Function1 refresh, Function1 onClear, Function0 onDismiss, Function0 copyWithdrawInfo, int changedFlags, int changedFlags1) {
        this.mode = 1;
        this.primaryState = state;
        this.cancel = cancel;
        this.accept = accept;
        this.secondaryInput = secondaryInput;
        this.tertiaryInput = tertiaryInput;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.isLoading = isLoading;
        this.confirm = confirm;
        this.onError = onError;
        this.selectedSim = extra;
        this.onCancel = onCancel;
        this.onTrailing = onTrailing;
        this.onAction = onAction;
        this.onSwap = onSwap;
        this.reason = reason;
        this.refresh = refresh;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.copyWithdrawInfo = copyWithdrawInfo;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Parameters follow LannoRaListScreen's argument order; tertiaryCallback and simCallback are
     * stored in tertiaryInput and selectedSim, which mode 0 reads back as Function1 values.
     */
    public ScreenComposable(ContentState contentState, List cancel, TextFieldValue accept, Function1 confirm, boolean isEnabled, boolean isReadOnly, Function0 onCancel, Function1 onError, Function1 onSwap, String reason, List secondaryInput, Function0 onTrailing, boolean isLoading, Function2 onDismiss, Function2 copyWithdrawInfo, Function1 refresh, Function1 onClear, Function1 tertiaryCallback, Function1 simCallback, Function1 onAction, int changedFlags, int changedFlags1) {
        this.mode = 0;
        this.primaryState = contentState;
        this.cancel = cancel;
        this.accept = accept;
        this.confirm = confirm;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.onCancel = onCancel;
        this.onError = onError;
        this.onSwap = onSwap;
        this.reason = reason;
        this.secondaryInput = secondaryInput;
        this.onTrailing = onTrailing;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.copyWithdrawInfo = copyWithdrawInfo;
        this.refresh = refresh;
        this.onClear = onClear;
        this.tertiaryInput = tertiaryCallback;
        this.selectedSim = simCallback;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only modes 0 and 1 are ever set by the constructors, so the default branch serves mode
        // 1.
        switch (this.mode) {
            case 0: {
                // Each cast reverses the widening done by the mode 0 constructor, so a field of
                // another type here would throw ClassCastException.
                ContentState contentState = (ContentState) this.primaryState;
                String reason = (String) this.reason;
                List list = (List) this.secondaryInput;
                Function2 onDismiss = (Function2) this.onDismiss;
                Function2 copyWithdrawInfo = (Function2) this.copyWithdrawInfo;
                Function1 tertiaryCallback = (Function1) this.tertiaryInput;
                Function1 simCallback = (Function1) this.selectedSim;
                Function1 onAction = (Function1) this.onAction;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Only the first mask gets bit 0 forced, so a stored 8 becomes 9, while the second
                // mask is normalised without that bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LannoRaListRouteKt.LannoRaListScreen(contentState, this.cancel, this.accept, this.confirm, this.isEnabled, this.isReadOnly, this.onCancel, this.onError, this.onSwap, reason, list, this.onTrailing, this.isLoading, onDismiss, copyWithdrawInfo, this.refresh, this.onClear, tertiaryCallback, simCallback, onAction, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
            default: {
                // These casts mirror the mode 1 constructor's parameter types, and each field is
                // read back as the type it was stored with.
                CardTransferViewState state = (CardTransferViewState) this.primaryState;
                TextFieldValue secondaryInput = (TextFieldValue) this.secondaryInput;
                TextFieldValue tertiaryInput = (TextFieldValue) this.tertiaryInput;
                CardTransferExtraViewState extra = (CardTransferExtraViewState) this.selectedSim;
                Function0 onAction = (Function0) this.onAction;
                Function0 reason = (Function0) this.reason;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 copyWithdrawInfo = (Function0) this.copyWithdrawInfo;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Same rule as mode 0: bit 0 is forced on the first mask only, and the second mask
                // is normalised as stored.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardTransferInquiryRouteKt.CardTransferInquiryScreen(state, this.cancel, this.accept, secondaryInput, tertiaryInput, this.isEnabled, this.isReadOnly, this.isLoading, this.confirm, this.onError, extra, this.onCancel, this.onTrailing, onAction, this.onSwap, reason, this.refresh, this.onClear, onDismiss, copyWithdrawInfo, composer, updateChangedFlags3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
