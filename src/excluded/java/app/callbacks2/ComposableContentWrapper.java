/*
 * Stores three captured values, a boolean and a changed mask, and when invoked with a Composer and
 * a boxed Integer it calls one of eleven targets chosen by kind. The constructors differ only in
 * parameter order and declared types, and the last one always sets kind 9. Each branch casts the
 * stored Objects back to its target's parameter types, so the kind and the stored types must agree
 * or invoke throws ClassCastException. Ten branches return Unit; kind 1 returns whatever its
 * callee returns.
 */
package app.callbacks2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import account.changeusername.ui.ChangeUsernameScreenKt;
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel;
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel;
import app.bill.inquiry2.BillElectricityUiModel;
import app.changepassword.ui.AccountCredentialsChangePasswordRouteKt;
import app.compose2.LoanInstallmentItemKt;
import app.deposit.result.OpenDepositResultRouteKt;
import app.ui.result2.DibaInformationKt;
import app.ui.sheet.PelmeLiaFilterRouteKt;
import app.ui.widgets.DepositNumberWidgetsKt;
import electricity.BillElectricityInquiryRouteKt;
import galnovik.PelmeLiaFilterUiModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel;
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity;
import composables3.SourceCardItemKt;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Kinds 0 to 9 each pick a fixed target; any other value, including a negative one, falls
     * through to the DepositNumberInput branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Each target gets this at its own position: second for kinds 0, 2, 3, 4, 6 and 9; third for
     * kinds 5, 7 and the default; fourth for kinds 1 and 8.
     */
    public final boolean flag;
    public final Object third;
    /**
     * Mask captured from the original call; most branches set its low bit and pass it through
     * updateChangedFlags, but kind 1 hands it on unchanged together with the raw Integer.
     */
    public final int flags;

    /**
     * Assigns the same fields as the next constructor; only the declared type of first and the
     * position of flag in the parameter list differ.
     */
    public ComposableContentWrapper(Modifier first, Object second, boolean flag, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    public ComposableContentWrapper(Object first, Object second, Object third, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Declares second and third as kotlin Function values, matching the kinds that cast them to
     * Function0 or Function1.
     */
    public ComposableContentWrapper(Object first, boolean flag, Function second, Function third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes the Function1 before the Function0 and stores them in third and second. Case 9 reads
     * them back the same way, so BillElectricityInquiryScreen receives the Function1 before the
     * Function0.
     */
    public ComposableContentWrapper(BillElectricityUiModel first, boolean flag, Function1 third, Function0 second, int flags) {
        this.kind = 9;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each kind recomposes a different composable with the captured arguments.
        switch (kind) {
            case 0: {
                AnnotatedString first = (AnnotatedString) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is only unboxed and then dropped, so it must be a non-null
                // Integer. The mask passed on comes from the stored flags with bit 0 set: for
                // example, 6 becomes 7, which then goes through updateChangedFlags before the
                // call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ManageEvdeViaDepositKt.RemoveDepositDialog(first, flag, second, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier first = (Modifier) this.first;
                AnalogTimePickerState second = (AnalogTimePickerState) this.second;
                TimePickerColors third = (TimePickerColors) this.third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Unlike the other branches, this one passes the stored flags and the raw Integer
                // straight on and returns the callee's result instead of Unit.
                return TimePickerKt.q(first, second, third, flag, flags, composer, intValue);
            }
            case 2: {
                PelmeLiaFilterUiModel first = (PelmeLiaFilterUiModel) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PelmeLiaFilterRouteKt.PelmeLiaFilterScreen(first, flag, second, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                AccountCredentialsChangePasswordUiModel first = (AccountCredentialsChangePasswordUiModel) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AccountCredentialsChangePasswordRouteKt.AccountCredentialsChangePasswordScreen(first, flag, second, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                AccountCredentialsChangeUsernameUiModel first = (AccountCredentialsChangeUsernameUiModel) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChangeUsernameScreenKt.changeUsernameScreen(first, flag, second, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier first = (Modifier) this.first;
                OpenDepositNavigationModel second = (OpenDepositNavigationModel) this.second;
                Context third = (Context) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here the Integer is only checked through getClass, which still throws
                // NullPointerException on null; case 7 and the default do the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The boolean sits between the navigation model and the Context in this call.
                OpenDepositResultRouteKt.DepositInfo(first, second, flag, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                LoanInstallmentResponseDomainEntity first = (LoanInstallmentResponseDomainEntity) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LoanInstallmentItemKt.JCInstallmentItem(first, flag, second, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier first = (Modifier) this.first;
                SourceCardResponseDomainModel second = (SourceCardResponseDomainModel) this.second;
                Function3 third = (Function3) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SourceCardItemKt.SourceCardItem(first, second, flag, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ComponentActivity first = (ComponentActivity) this.first;
                DibaViewModel second = (DibaViewModel) this.second;
                TextFieldValue third = (TextFieldValue) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 8 passes the boolean after the TextFieldValue, just before the Composer.
                DibaInformationKt.InquiryChequeByCreditInformation(first, second, third, flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                BillElectricityUiModel first = (BillElectricityUiModel) this.first;
                Function1 third = (Function1) this.third;
                Function0 second = (Function0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BillElectricityInquiryRouteKt.BillElectricityInquiryScreen(first, flag, third, second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 9.
            default: {
                Modifier first = (Modifier) this.first;
                TextFieldValue second = (TextFieldValue) this.second;
                Function1 third = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DepositNumberWidgetsKt.DepositNumberInput(first, second, flag, third, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
