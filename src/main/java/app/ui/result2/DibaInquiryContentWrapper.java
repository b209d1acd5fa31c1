/*
 * Restarts one of three Diba result composables with the view state it captured. A kind of 0 calls
 * DibaResultRoute, 1 calls InquiryChequeByCreditResult and any other value calls
 * InquiryChequeByCreditResultScreen; each branch sets bit 0 on the stored flags and passes them
 * through updateChangedFlags.
 */
package app.ui.result2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DibaInquiryContentWrapper implements Function2 {
    // Selects which result composable is restarted.
    public final int kind;
    public final DibaInquiryViewState state;
    public final int flags;

    /**
     * The second argument is the flags and the third the kind, the reverse of the field order, so
     * swapping them at a call site would restart the wrong composable.
     */
    public DibaInquiryContentWrapper(DibaInquiryViewState dibaInquiryViewState, int i, int i2) {
        this.kind = i2;
        this.state = dibaInquiryViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DibaResultKt.DibaResultRoute(this.state, composer, $changed);
                break;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DibaResultKt.InquiryChequeByCreditResult(this.state, composer, $changed);
                break;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DibaResultKt.InquiryChequeByCreditResultScreen(this.state, composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
