/*
 * Captures every argument of one UpdateCardFormScreen call, plus its two changed bitmasks, so the
 * form can be composed again later by calling invoke with a Composer. The values are fixed at
 * construction. invoke replays them in the same order, adjusting only the bitmasks, and returns
 * Unit.
 */
package cardedit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;

import account.status.ActivationMode;

import mobile.banking.presentation.card.source.add.ui.model.BankInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements Function2 {

    public final String title;
    public final BankInfo subAccount;
    public final boolean isLoading;
    public final List duplicateAccounts;
    public final Function1 onAccountSelected;
    public final TextFieldValue cardNumber;
    public final TextFieldValue accountNumber;
    public final TextFieldValue firstName;
    public final Function1 onCardNumberChange;
    public final Function1 onAccountNumberChange;
    public final Function1 onFirstNameChange;
    public final boolean isReadOnly;
    public final boolean isSubmitting;
    public final Function1 onSubmit;
    public final ActivationMode statusColors;
    public final boolean icon;
    public final Function0 onRetry;
    /**
     * Changed bitmasks from the original call; invoke runs both through updateChangedFlags before
     * passing them back.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * The argument order matches UpdateCardFormScreen's parameters; timeSlots is stored as
     * duplicateAccounts and passed on in that slot.
     */
    public ContentInvoker(
            String title,
            BankInfo subAccount,
            boolean isLoading,
            List timeSlots,
            Function1 onAccountSelected,
            TextFieldValue cardNumber,
            TextFieldValue accountNumber,
            TextFieldValue firstName,
            Function1 onCardNumberChange,
            Function1 onAccountNumberChange,
            Function1 onFirstNameChange,
            boolean isReadOnly,
            boolean isSubmitting,
            Function1 onSubmit,
            ActivationMode statusColors,
            boolean icon,
            Function0 onRetry,
            int $changed,
            int $changed1) {
        this.title = title;
        this.subAccount = subAccount;
        this.isLoading = isLoading;
        this.duplicateAccounts = timeSlots;
        this.onAccountSelected = onAccountSelected;
        this.cardNumber = cardNumber;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.onCardNumberChange = onCardNumberChange;
        this.onAccountNumberChange = onAccountNumberChange;
        this.onFirstNameChange = onFirstNameChange;
        this.isReadOnly = isReadOnly;
        this.isSubmitting = isSubmitting;
        this.onSubmit = onSubmit;
        this.statusColors = statusColors;
        this.icon = icon;
        this.onRetry = onRetry;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    // Re-runs the composable with the captured arguments when recomposition is requested.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer. It is unboxed but its value is unused, so a null
        // or a value of another type throws before the screen is called.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the first mask before updating; the second mask is updated as given.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int forceChange = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int i = changed;
        // Arguments go in the order the constructor received them, with the composer and both
        // updated masks last.
        EditCardFormRouteKt.UpdateCardFormScreen(
                this.title,
                this.subAccount,
                this.isLoading,
                this.duplicateAccounts,
                this.onAccountSelected,
                this.cardNumber,
                this.accountNumber,
                this.firstName,
                this.onCardNumberChange,
                this.onAccountNumberChange,
                this.onFirstNameChange,
                this.isReadOnly,
                this.isSubmitting,
                this.onSubmit,
                this.statusColors,
                this.icon,
                this.onRetry,
                composer,
                i,
                forceChange
        );
        // Unit is returned whatever the screen did, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
