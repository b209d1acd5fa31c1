/*
 * Captures eight values plus a boolean and a changed mask, and calls one of three targets chosen
 * by a kind that the constructor sets: 0 for ManageEvdeViaDepositScreen, 1 for MenuKt.a and 2 for
 * TorviToReportListScreen. All kinds share the same untyped slots, and two constructors store some
 * parameters in slots that differ from their parameter order. Each invoke branch reads the slots
 * back with matching casts, so a constructor and its branch must change together. Kinds 0 and 2
 * build the mask from the stored flags and return Unit; kind 1 returns its callee's result.
 */
package app.callbacks2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import compose.screens.TorviToReportListComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mobile.banking.entity.Deposit;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import simcard.report2.TorviToReportListUiModel;

public final class SheetComposable implements Function2 {
    public final Object first;
    public final Function second;
    public final Object third;
    public final Function fourth;
    public final Function fifth;
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int flags;
    /**
     * The constructors set only 0, 1 or 2; invoke sends any value other than 0 or 1 to the
     * TorviToReportListScreen branch.
     */
    public final int kind;

    /**
     * Puts parameter third in field second and parameter second in field third, and stores
     * sheetState, deposit, openDeposit and removeDeposit in seventh, eighth, fifth and sixth. Case
     * 0 reverses this, so the screen receives everything in this constructor's parameter order.
     */
    public SheetComposable(SourceCardResponseDomainModel first, Function1 second, Function0 third, Function1 fourth, ModalBottomSheetState sheetState, Deposit deposit, boolean flag, Function0 openDeposit, Function0 removeDeposit, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = third;
        this.third = second;
        this.fourth = fourth;
        this.seventh = sheetState;
        this.eighth = deposit;
        this.flag = flag;
        this.fifth = openDeposit;
        this.sixth = removeDeposit;
        this.flags = flags;
    }

    /**
     * Stores each parameter in the field of the same rank, and stores enabled in flag.
     */
    public SheetComposable(Function2 first, Function0 second, Modifier modifier, Function2 content1, Function2 content2, boolean enabled, MenuItemColors colors, PaddingValues padding, MutableInteractionSource interactionSource, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.fourth = content1;
        this.fifth = content2;
        this.flag = enabled;
        this.sixth = colors;
        this.seventh = padding;
        this.eighth = interactionSource;
        this.flags = flags;
    }

    /**
     * Rotates three callbacks: parameters second, third and fourth go to fields third, fourth and
     * second, and the rest map by rank. The default branch undoes the rotation before calling the
     * screen.
     */
    public SheetComposable(TorviToReportListUiModel first, boolean flag, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function1 eighth, int flags) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                SourceCardResponseDomainModel first = (SourceCardResponseDomainModel) this.first;
                Function1 second = (Function1) this.third;
                Function0 third = (Function0) this.second;
                Function1 fourth = (Function1) this.fourth;
                ModalBottomSheetState state = (ModalBottomSheetState) this.seventh;
                Deposit deposit = (Deposit) this.eighth;
                Function0 fifth = (Function0) this.fifth;
                Function0 sixth = (Function0) this.sixth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer is unboxed only to require a non-null Integer. The mask is the
                // stored flags with bit 0 set (10 becomes 11) and then passed through
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ManageEvdeViaDepositKt.ManageEvdeViaDepositScreen(first, second, third, fourth, state, deposit, flag, fifth, sixth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 first = (Function2) this.first;
                Function0 second = (Function0) this.second;
                Modifier third = (Modifier) this.third;
                // Whatever their names say, these locals hold the constructor's content1,
                // content2, colors, padding and interactionSource, in the order MenuKt.a receives
                // them.
                Function2 itemsCount = (Function2) this.fourth;
                Function2 itemContent = (Function2) this.fifth;
                MenuItemColors itemContentStart = (MenuItemColors) this.sixth;
                PaddingValues key = (PaddingValues) this.seventh;
                MutableInteractionSource action = (MutableInteractionSource) this.eighth;
                Composer composer = (Composer) p1;
                int updateChangedFlags = (((Integer) p2).intValue());
                // Passes the stored flags and the raw Integer on unchanged and returns the
                // callee's result instead of Unit.
                return MenuKt.a(first, second, third, itemsCount, itemContent, flag, itemContentStart, key, action, flags, composer, updateChangedFlags);
            }
            default: {
                TorviToReportListUiModel first = (TorviToReportListUiModel) this.first;
                Function1 second = (Function1) this.third;
                Function1 third = (Function1) this.fourth;
                // This local is constructor parameter fourth, read from field second. The next
                // four locals carry parameters fifth to eighth, so the screen gets them in
                // constructor order.
                Function1 itemsCount = (Function1) this.second;
                Function1 itemContent = (Function1) this.fifth;
                Function1 itemContentStart = (Function1) this.sixth;
                Function1 key = (Function1) this.seventh;
                Function1 action = (Function1) this.eighth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TorviToReportListComposablesKt.TorviToReportListScreen(first, flag, second, third, itemsCount, itemContent, itemContentStart, key, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
