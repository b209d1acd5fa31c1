/*
 * Renders one of eleven confirm-screen preview composables for a stored TaldeTroViewState when
 * invoked with a Composer and an Integer. actionId selects the preview: ids 0 to 9 each map to
 * their own preview, and every other id renders ScheduledToDepositPreview. Every branch sets the
 * lowest bit of the same stored changed flags and passes them through
 * RecomposeScopeImplKt.updateChangedFlags before calling the preview.
 */
package selvenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DraroNorComposable implements Function2 {
    public final int actionId;
    /**
     * Saved flags from construction, reused on each invoke rather than taken from the Integer
     * argument.
     */
    public final int changedFlags;
    public final TaldeTroViewState viewState;

    /**
     * The second argument becomes changedFlags and the third becomes actionId, so new
     * DraroNorComposable(state, 6, 2) renders DepositToPolPreview with flags 6.
     */
    public DraroNorComposable(TaldeTroViewState taldeTroViewState, int i, int i8) {
        this.actionId = i8;
        this.viewState = taldeTroViewState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each branch casts obj to Composer and unboxes obj2 as an Integer; a wrong type there
        // throws ClassCastException, and a null obj2 throws NullPointerException.
        switch (this.actionId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The OR sets only the lowest bit, so saved flags of 6 become 7 and 7 stays 7; the
                // result then goes through updateChangedFlags.
                TaldeTroConfirmScreenKt.DepositToDepositPreview(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.SatchelDepositToSatnaPreview(this.viewState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.DepositToPolPreview(this.viewState, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.SatchelDepositToPayaPreview(this.viewState, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.SatchelDepositToDepositPreview(this.viewState, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.DepositToSatnaPreview(this.viewState, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.ScheduledToPayaPreview(this.viewState, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.DepositToDigitalPreview(this.viewState, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch calls the TaldeTroConfirmScreenKt in package selvenex, not the
                // imported class used by the other branches.
                selvenex.TaldeTroConfirmScreenKt.SatchelDepositToPolPreview(this.viewState, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.DepositToPayaPreview(this.viewState, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any id other than 0 to 9, including negative ones, renders this preview.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                TaldeTroConfirmScreenKt.ScheduledToDepositPreview(this.viewState, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
