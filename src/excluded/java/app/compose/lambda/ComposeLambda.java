/*
 * Packs the arguments of one composable call into seven object slots, one boolean and one int, so
 * the call can be made again later with a new Composer. Each constructor either fixes caseIndex or
 * takes it, and fills the slots in its own parameter order. invoke switches on caseIndex, casts
 * each slot back to the type its target expects, and calls that target. The slot names carry no
 * meaning of their own: which slot holds which argument differs per branch. A constructor and the
 * branch it feeds must therefore agree, or a cast in invoke throws ClassCastException.
 */
package app.compose.lambda;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import e50.RenvoLixRouteKt;
import billreport2.RenvoLixUiModel;
import composables2.CardTransferExtraInputs;
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState;
import app.flow5.LorviNixListRoute;
import app.renlador.report.LorviNixListUiModel;
import app.compose.chequeowner.ChequeOwnerStatusInquiryRouteKt;
import app.ui.components.JCFilterButtonKt;
import app.deposit.open.LoadState2;
import app.lorvilix.ScopedEvents;
import app.zaltarex.ZaltaRexReportListRouteKt;
import app.zaltarex.report2.ZaltaRexReportListUiModel;
import app.loan.insurance.LifeInsuranceConfirmKt;
import app.presentation.loanpay.LoanPayInstallmentRouteKt;
import loan.payment.ui.LoanPayInstallmentUiModel;
import loanpay.ui.LoanPayInstallmentListReportUiModel;
import mobile.banking.entity.Deposit;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.core.model.general.CustomerTypeResponseDomainEntity;
import mobile.core.model.loan.LoanResponseDomainItem;
import cheque.deposit.sheet.OpenDepositRequestRouteKt;
import serialization.OpenDepositRequestUiModel;
import kotlin.Unit;
import obvitor.DrabeZaScreenKt;

/** Restart lambda shared by several composables; caseIndex selects the one it calls. */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a Modifier, a UI model, a callback, a String, a TextFieldValue or a
     * LoanResponseDomainItem, depending on which branch caseIndex selects.
     */
    public final Object first;
    /**
     * Changed bits captured when the lambda was built. Most branches pass them on with the lowest
     * bit set, through updateChangedFlags. Cases 1 and 2 hand them over as stored, together with
     * the incoming changed value.
     */
    public final int flags;
    /**
     * The one boolean argument, which every branch passes. It goes in the position its target
     * expects: first for the default branch, and second, third or fourth elsewhere.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * Like every other object slot, its type is decided only by the branch that reads it. For
     * example, it is a Modifier in case 1, a RangeSliderState in case 2 and a Function1 in cases
     * 0, 3, 4, 5, 6, 7, 10, 11 and 12.
     */
    public final Object second;
    public final Object sixth;
    /**
     * Selects the target in invoke. 0 through 11 map to explicit branches, and any other value
     * falls to the AddEvdeViaDepositScreen branch.
     */
    public final int caseIndex;
    public final Object third;
    public final Object fifth;
    /**
     * Typed as kotlin.Function in the generic constructors. Each branch casts it to what its
     * target takes: Function1 in cases 0, 3, 4, 7 and 12; Function2 in case 1; Function3 in cases
     * 2 and 10; Function0 in cases 5, 8, 9 and 11.
     */
    public final Object seventh;

    /**
     * Builds case 6. The UI model goes into fourth and the load state into fifth, while the four
     * callbacks fill second, sixth, third and seventh, the slots that case 6 reads them from.
     */
    public ComposeLambda(Modifier first, OpenDepositRequestUiModel fourth, LoadState2 fifth, boolean flag, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 seventh, int flags) {
        this.caseIndex = 6;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Builds case 9. The view state sits in fourth, the two TextFieldValues in fifth and sixth,
     * the Function0 in seventh and the two Function1 callbacks in second and third, mirroring the
     * casts in that branch.
     */
    public ComposeLambda(Modifier first, CardTransferExtraViewState fourth, boolean flag, TextFieldValue fifth, TextFieldValue sixth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, int flags) {
        this.caseIndex = 9;
        this.first = first;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Generic form ordered first, fifth, sixth, flag, second, third, fourth, seventh. This is the
     * argument order of cases 10 and 11, so their arguments can be passed in call order along with
     * the caseIndex.
     */
    public ComposeLambda(Object first, Object fifth, Object sixth, boolean flag, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 fourth, kotlin.Function seventh, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Generic form ordered first, second, flag, then third through seventh. This matches the
     * argument order of cases 1 and 2, whose callees also receive flags and changed directly.
     */
    public ComposeLambda(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth, Object sixth, kotlin.Function seventh, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Generic form ordered first, flag, then second through seventh. This matches the argument
     * order of cases 0, 3, 4, 7 and 8; sixth and seventh accept any kotlin.Function, since those
     * branches cast them to Function1 or Function0.
     */
    public ComposeLambda(Object first, boolean flag, Object second, Object third, Object fourth, Object fifth, kotlin.Function sixth, kotlin.Function seventh, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Builds case 5. The two Strings go into first and third, the AnnotatedString into fourth, the
     * Function1 into second and the three Function0 callbacks into fifth, sixth and seventh.
     */
    public ComposeLambda(String first, String third, AnnotatedString fourth, boolean flag, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 seventh, int flags) {
        this.caseIndex = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex to 12, which is handled by the default branch. flag comes first, matching
     * AddEvdeViaDepositScreen.
     */
    public ComposeLambda(boolean flag, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 fourth, ModalBottomSheetState fifth, SourceCardResponseDomainModel sixth, Deposit seventh, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, int flags) {
        this.caseIndex = 12;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Receives the Composer and the changed value from its caller. Only cases 1 and 2 read
     * changed, and only they return their callee's result. Every other branch ignores changed,
     * rebuilds its bits from the stored flags and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags runs. For example,
                // stored flags of 6 (binary 110) become 7 (binary 111).
                LoanPayInstallmentReportListScreenKt.LoanPayInstallmentReportListScreen((LoanPayInstallmentListReportUiModel) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // Passes the raw flags and the boxed changed value to the callee and returns
                // whatever it returns. No bits are adjusted here.
                return IconButtonKt.q((kotlin.jvm.functions.Function0) this.first, (Modifier) this.second, this.flag, (Shape) this.third, (IconButtonColors) this.fourth, (BorderStroke) this.fifth, (MutableInteractionSource) this.sixth, (kotlin.jvm.functions.Function2) this.seventh, this.flags, (Composer) composer, (Integer) changed);
            case 2:
                return SliderKt.d((Modifier) this.first, (RangeSliderState) this.second, this.flag, (MutableInteractionSource) this.third, (MutableInteractionSource) this.fourth, (kotlin.jvm.functions.Function3) this.fifth, (kotlin.jvm.functions.Function3) this.sixth, (kotlin.jvm.functions.Function3) this.seventh, this.flags, (Composer) composer, (Integer) changed);
            case 3:
                ZaltaRexReportListRouteKt.ZaltaRexReportListScreen((ZaltaRexReportListUiModel) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                RenvoLixRouteKt.RenvoLixScreen((RenvoLixUiModel) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                LifeInsuranceConfirmKt.LifeInsuranceConfirmScreen((String) this.first, (String) this.third, (AnnotatedString) this.fourth, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function0) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                OpenDepositRequestRouteKt.OpenDepositRequestScreen((Modifier) this.first, (OpenDepositRequestUiModel) this.fourth, (LoadState2) this.fifth, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                LorviNixListRoute.LorviNixListScreen((LorviNixListUiModel) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                // JCFilterButton takes one more int after the changed bits, and 0 is always passed
                // for it from here.
                JCFilterButtonKt.JCFilterButton((Modifier) this.first, this.flag, (String) this.second, (String) this.third, (Painter) this.fourth, (Painter) this.fifth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function0) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            case 9:
                CardTransferExtraInputs.CardTransferExtraInput((Modifier) this.first, (CardTransferExtraViewState) this.fourth, this.flag, (TextFieldValue) this.fifth, (TextFieldValue) this.sixth, (kotlin.jvm.functions.Function0) this.seventh, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                LoanPayInstallmentRouteKt.LoanPayInstallmentScreen((LoanResponseDomainItem) this.first, (LoanPayInstallmentUiModel) this.fifth, (ScopedEvents) this.sixth, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function3) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ChequeOwnerStatusInquiryRouteKt.ChequeOwnerStatusInquiryScreen((TextFieldValue) this.first, (CustomerTypeResponseDomainEntity) this.fifth, (TextFieldValue) this.sixth, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.seventh, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Reached both for caseIndex 12 and for any value outside 0 to 11. Its slot layout
                // is the one written by the boolean-first constructor.
                DrabeZaScreenKt.AddEvdeViaDepositScreen(this.flag, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.fourth, (ModalBottomSheetState) this.fifth, (SourceCardResponseDomainModel) this.sixth, (Deposit) this.seventh, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
