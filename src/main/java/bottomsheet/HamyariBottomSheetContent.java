/*
 * Draws the content of three selection bottom sheets. Each time it runs it reads the current item
 * list from a State, builds or reuses a remembered ItemClickHandler from the selection callback,
 * coroutine scope and sheet state, and passes both to the sheet body. Selector 0 draws the Hamyari
 * deposits body; 1 and every other value draw the category body and differ only in their trace
 * key.
 */
package bottomsheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.statemapping.ItemClickHandler;
import app.ui.category.CategoryBottomSheetContentKt;

import kotlinx.coroutines.CoroutineScope;

public final class HamyariBottomSheetContent implements Function2 {
    /**
     * Set from the last constructor argument; only 0 and 1 have their own branch, and every other
     * value takes the default.
     */
    public final int selector;
    public final Function1 onSelected;
    /**
     * Despite its name, this holds the CoroutineScope passed in; it is only a change key and an
     * ItemClickHandler argument.
     */
    public final CoroutineScope viewModel;
    public final ModalBottomSheetState sheetState;
    /**
     * Its value is read as a SnapshotStateList inside the composable, so putting a new list in the
     * State triggers recomposition here.
     */
    public final State selectedItems;

    public HamyariBottomSheetContent(Function1 valueCallback, CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, State state, int i) {
        this.selector = i;
        this.onSelected = valueCallback;
        this.viewModel = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.selectedItems = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Unit unitValue = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Compose's changed bitmask for this call; its low bits decide below whether the body may
        // be skipped.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2, meaning
                // nothing changed. For example, 2 lets the composer skip to the group end, while 0
                // or 3 run the body; intValue & 1 is passed as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-250250050, intValue, -1, "mobile.banking.presentation.loan.ui.hamyarideposit.JCSelectHamyariDepositsBottomSheet.<anonymous> (JCSelectHamyariDepositsBottomSheet.kt:68)");
                    }
                    SnapshotStateList snapshotStateList = (SnapshotStateList) this.selectedItems.getValue();
                    Function1 valueCallback = this.onSelected;
                    // Non-short-circuit | makes all three comparisons run on every pass, so each
                    // key keeps its slot. With ||, a true first check would skip the others and
                    // shift the composer's slot positions.
                    boolean changed = composer.changed(valueCallback) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.sheetState);
                    CoroutineScope coroutineScope = this.viewModel;
                    ModalBottomSheetState modalBottomSheetState = this.sheetState;
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt when any key changed, or on first composition while
                    // the slot still holds the empty marker. Otherwise the stored instance is
                    // reused, so the sheet body gets the same callback object across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // ItemClickHandler picks its behaviour from the tapped item's type (a deposit
                        // here, a category item in the two sheets below), so they share one form.
                        rememberedValue = new ItemClickHandler(valueCallback, coroutineScope, modalBottomSheetState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Passing flags 0 gives the body no change information, so it runs its own
                    // checks on the list and callback.
                    HamyariDepositsBottomSheetKt.HamyariBottomSheetContent(snapshotStateList, (Function1) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1350905604, intValue, -1, "mobile.banking.presentation.common.category.marriage.JCSelectMarriageBottomSheet.<anonymous> (JCSelectMarriageBottomSheet.kt:56)");
                    }
                    SnapshotStateList snapshotStateList2 = (SnapshotStateList) this.selectedItems.getValue();
                    Function1 valueCallback2 = this.onSelected;
                    boolean changed2 = composer.changed(valueCallback2) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.sheetState);
                    CoroutineScope coroutineScope2 = this.viewModel;
                    ModalBottomSheetState modalBottomSheetState2 = this.sheetState;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ItemClickHandler(valueCallback2, coroutineScope2, modalBottomSheetState2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Case 1 repeats the same remember-and-build steps, but the remembered handler
                    // goes to the category body.
                    CategoryBottomSheetContentKt.CategoryBottomSheetContent(snapshotStateList2, (Function1) rememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Any other selector also draws the category body; only the trace key and
                        // label differ from case 1, so the two branches render the same way.
                        ComposerKt.traceEventStart(1736626674, intValue, -1, "mobile.banking.presentation.common.category.religion.JCSelectReligionBottomSheet.<anonymous> (JCSelectReligionBottomSheet.kt:57)");
                    }
                    SnapshotStateList snapshotStateList3 = (SnapshotStateList) this.selectedItems.getValue();
                    Function1 valueCallback3 = this.onSelected;
                    boolean changed3 = composer.changed(valueCallback3) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.sheetState);
                    CoroutineScope coroutineScope3 = this.viewModel;
                    ModalBottomSheetState modalBottomSheetState3 = this.sheetState;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ItemClickHandler(valueCallback3, coroutineScope3, modalBottomSheetState3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    CategoryBottomSheetContentKt.CategoryBottomSheetContent(snapshotStateList3, (Function1) rememberedValue3, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
