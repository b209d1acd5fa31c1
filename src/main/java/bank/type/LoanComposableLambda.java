/*
 * Packages the arguments of one of two composable screens so it can be called later as a
 * two-argument function that takes a Composer and an Integer. The constructor that is used sets
 * variant. Variant 0 keeps a BankType and a TextFieldValue and calls UpsertDestLoanScreen, while
 * the other keeps a Modifier and a BankType and calls CydeRexWithSave. firstArg and secondArg hold
 * different types in each variant, so invoke casts them back according to variant.
 */
package bank.type;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.model.bank.BankType;
import app.deposit.ui3.CydeRexWithSaveKt;

import kotlin.Unit;

public final class LoanComposableLambda implements kotlin.jvm.functions.Function2
{
    public final int variant;
    /**
     * Holds the BankType in variant 0 and the Modifier in variant 1, while secondArg holds the
     * TextFieldValue or the BankType.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final SnapshotStateList items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean flag;
    /**
     * Change bits stored from the caller and passed on with bit 0 set on each invoke.
     */
    public final int changedFlags;

    /**
     * Takes flag after onChange and before onDismiss and onAction, matching the argument order of
     * UpsertDestLoanScreen; the other constructor takes flag last, as CydeRexWithSave does.
     */
    public LoanComposableLambda(final BankType bankType, final SnapshotStateList items, final kotlin.jvm.functions.Function1 onSelect, final TextFieldValue value, final boolean enabled, final boolean readOnly, final kotlin.jvm.functions.Function1 onChange, final boolean flag, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onAction, final int changedFlags) {
        super();
        // Selects the UpsertDestLoanScreen branch in invoke.
        this.variant = 0;
        this.firstArg = bankType;
        this.items = items;
        this.onSelect = onSelect;
        this.secondArg = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public LoanComposableLambda(final Modifier modifier, final BankType typeInput, final SnapshotStateList items, final kotlin.jvm.functions.Function1 onSelect, final boolean enabled, final boolean readOnly, final kotlin.jvm.functions.Function1 onChange, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onAction, final boolean flag, final int changedFlags) {
        // variant 1 stores a Modifier and a BankType; any value other than 0 is
        // handled as this variant.
        super();
        this.variant = 1;
        this.firstArg = modifier;
        this.secondArg = typeInput;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final Modifier modifier = (Modifier)this.firstArg;
                final BankType typeInput = (BankType)this.secondArg;
                ((Integer)o2).getClass();
                // Bit 0 is ORed into changedFlags before updateChangedFlags, so stored flags of 6
                // are passed in as 7, and the first argument is used as the Composer.
                CydeRexWithSaveKt.CydeRexWithSave(modifier, typeInput, this.items, this.onSelect, this.enabled, this.readOnly, this.onChange, this.onDismiss, this.onAction, this.flag, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                break;
            }
            case 0: {
                final BankType bankType = (BankType)this.firstArg;
                final TextFieldValue value = (TextFieldValue)this.secondArg;
                ((Integer)o2).intValue();
                UpsertLoanUiKt.UpsertDestLoanScreen(bankType, this.items, this.onSelect, value, this.enabled, this.readOnly, this.onChange, this.flag, this.onDismiss, this.onAction, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                break;
            }
        }
        // Returns Unit whichever variant ran.
        return Unit.INSTANCE;
    }
}
