/*
 * Supplies the body of several modal bottom sheets as one Compose function object, with a stored
 * index choosing the layout. Each branch lays out the captured item list in a LazyColumn whose row
 * content is a ListItemsContent built from the same list, selection callback, coroutine scope and
 * sheet state. That ListItemsContent is kept in the composer's remembered slot and rebuilt only
 * when one of those four inputs changes or nothing has been stored yet. The branches differ in
 * padding, arrangement, the variant number handed to ListItemsContent and, in the default branch,
 * which ListItemsContent constructor is used.
 */
package app.sheet;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.theme.DimenDp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * All state is fixed at construction, so every invoke call reads the same five fields and only the
 * composer and flags vary between calls.
 */
public final class BottomSheetContent implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 4 select the numbered cases, and any other value,
     * including the 5 set by the four-argument constructor, falls to the default branch.
     */
    public final int index;
    public final List items;
    public final Function1 onSelect;
    /**
     * Coroutine scope passed on unchanged to ListItemsContent; invoke itself never launches work
     * on it.
     */
    public final CoroutineScope model;
    public final ModalBottomSheetState sheetState;

    /**
     * General constructor where the caller chooses the branch through the final int; arguments
     * arrive as list, callback, scope, state, index, which is not the field order.
     */
    public BottomSheetContent(List list, Function1 valueCallback, CoroutineScope onRetry, ModalBottomSheetState sheetState, int i) {
        this.index = i;
        this.items = list;
        this.onSelect = valueCallback;
        this.model = onRetry;
        this.sheetState = sheetState;
    }

    /**
     * Shortcut constructor that fixes index at 5, which matches no numbered case, so invoke always
     * takes the default branch with the four-argument ListItemsContent.
     */
    public BottomSheetContent(List list, CoroutineScope onRetry, ModalBottomSheetState sheetState, Function1 valueCallback) {
        this.index = 5;
        this.items = list;
        this.model = onRetry;
        this.sheetState = sheetState;
        this.onSelect = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (i) {
            case 0: {
                // With low bits equal to 2 (binary 10) the first argument is false and the
                // composer may skip the body; any other value, such as 0 or 3, passes true and
                // asks for the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls run only while a trace is in progress, and each start is
                    // paired with the traceEventEnd below so trace sections stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(176979455, intValue, -1, "mobile.banking.presentation.cheque.common.agent.SelectChequeAgentBottomSheetContent.<anonymous> (SelectChequeAgentBottomSheet.kt:102)");
                    }
                    // Case 0 layout: items stacked from the top, centred horizontally, with a
                    // single dimen16 padding value.
                    Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    PaddingValues values = SheetDp.paddingValues(SheetDp.dimen16);
                    List items = this.items;
                    // The non-short-circuit | makes every changed check run on each pass, so the
                    // composer compares and records each input in the same order; with || an
                    // earlier true would leave later inputs unrecorded.
                    boolean changedInstance = composer.changedInstance(items);
                    Function1 valueCallback = this.onSelect;
                    boolean changed = changedInstance | composer.changed(valueCallback);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changed | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean anyChanged = scopeChanged | composer.changedInstance(sheetState);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition the slot holds Composer.Empty, so a new
                    // ListItemsContent is created and stored; on a later pass with the same list,
                    // callback, scope and state, every check is false and the stored object is
                    // reused, keeping the LazyColumn content unchanged.
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 0 is handed to ListItemsContent; in cases 0 and 1 the variant
                        // equals the case number.
                        ListItemsContent content = new ListItemsContent(items, valueCallback, onRetry, sheetState, 0);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    // The remembered object is cast to Function1 and used as the LazyColumn
                    // content, so whatever is stored in this slot must be a Function1 or the cast
                    // fails.
                    LazyDslKt.LazyColumn(null, null, values, false, vertical, horizontal, null, false, null, (Function1) rememberedValue, composer, 221184, 459);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer skips, the body is not run again and the output from the
                    // previous pass stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1300343027, intValue, -1, "mobile.banking.presentation.cheque.common.reason.SelectVelmeZoBottomSheet.<anonymous> (SelectVelmeZoBottomSheet.kt:65)");
                    }
                    // Case 1 repeats case 0's layout; only the trace label and the
                    // ListItemsContent variant 1 differ.
                    Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    PaddingValues values = SheetDp.paddingValues(SheetDp.dimen16);
                    List items = this.items;
                    boolean changedInstance = composer.changedInstance(items);
                    Function1 valueCallback = this.onSelect;
                    boolean changed = changedInstance | composer.changed(valueCallback);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changed | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean anyChanged = scopeChanged | composer.changedInstance(sheetState);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        ListItemsContent content = new ListItemsContent(items, valueCallback, onRetry, sheetState, 1);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    LazyDslKt.LazyColumn(null, null, values, false, vertical, horizontal, null, false, null, (Function1) rememberedValue, composer, 221184, 459);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skip path identical to case 0.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2058169341, intValue, -1, "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.composable.ReportEvdeViaSelectFieldBottomSheet.<anonymous> (ReportEvdeViaSelectBottomSheet.kt:66)");
                    }
                    // Cases 2 and 3 space items dimen16 apart instead of stacking them from the
                    // top, and use four padding values with dimen25 in the second position.
                    Arrangement.HorizontalOrVertical spacing = SheetDp.spacedBy(SheetDp.dimen16);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    PaddingValues values = SheetDp.paddingValues(SheetDp.dimen16, SheetDp.dimen25, SheetDp.dimen16, SheetDp.dimen16);
                    List items = this.items;
                    boolean changedInstance = composer.changedInstance(items);
                    Function1 valueCallback = this.onSelect;
                    boolean changed = changedInstance | composer.changed(valueCallback);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changed | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean anyChanged = scopeChanged | composer.changedInstance(sheetState);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Case 2 passes variant 3, not 2, so case numbers and variants stop
                        // matching from here on: case 3 uses 4 and case 4 uses 5.
                        ListItemsContent content = new ListItemsContent(items, valueCallback, onRetry, sheetState, 3);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    LazyDslKt.LazyColumn(null, null, values, false, spacing, horizontal, null, false, null, (Function1) rememberedValue, composer, 196608, 459);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(136350174, intValue, -1, "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.composable.ReportEvdeViaSelectSubSystemFieldBottomSheet.<anonymous> (ReportEvdeViaSelectStatusBottomSheet.kt:65)");
                    }
                    // Case 3 keeps case 2's spacing and padding and differs only in its trace
                    // label and variant 4.
                    Arrangement.HorizontalOrVertical spacing = SheetDp.spacedBy(SheetDp.dimen16);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    PaddingValues values = SheetDp.paddingValues(SheetDp.dimen16, SheetDp.dimen25, SheetDp.dimen16, SheetDp.dimen16);
                    List items = this.items;
                    boolean changedInstance = composer.changedInstance(items);
                    Function1 valueCallback = this.onSelect;
                    boolean changed = changedInstance | composer.changed(valueCallback);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changed | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean anyChanged = scopeChanged | composer.changedInstance(sheetState);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 4 for case 3, one above the case number.
                        ListItemsContent content = new ListItemsContent(items, valueCallback, onRetry, sheetState, 4);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    LazyDslKt.LazyColumn(null, null, values, false, spacing, horizontal, null, false, null, (Function1) rememberedValue, composer, 196608, 459);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1465232899, intValue, -1, "mobile.banking.presentation.bill.ui.special.SelectOrganizationBottomSheetContent.<anonymous> (SelectSpecialOrganizationBottomSheet.kt:102)");
                    }
                    // Case 4 returns to the case 0 layout of top arrangement and single dimen16
                    // padding, but builds ListItemsContent variant 5.
                    Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    PaddingValues values = SheetDp.paddingValues(SheetDp.dimen16);
                    List items = this.items;
                    boolean changedInstance = composer.changedInstance(items);
                    Function1 valueCallback = this.onSelect;
                    boolean changed = changedInstance | composer.changed(valueCallback);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changed | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean anyChanged = scopeChanged | composer.changedInstance(sheetState);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 5 here is unrelated to the index value 5 set by the shortcut
                        // constructor, which reaches the default branch instead.
                        ListItemsContent content = new ListItemsContent(items, valueCallback, onRetry, sheetState, 5);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    LazyDslKt.LazyColumn(null, null, values, false, vertical, horizontal, null, false, null, (Function1) rememberedValue, composer, 221184, 459);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753687336, intValue, -1, "mobile.banking.presentation.invoice.deposit.inputform.ui.composables.ChooseCurrencyType.<anonymous> (CurrencyItem.kt:48)");
                    }
                    // Default branch applies the four padding values through a Modifier rather
                    // than as padding values, and leaves arrangement and alignment unset.
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = SheetDp.padding(companion, SheetDp.dimen16, SheetDp.dimen25, SheetDp.dimen16, SheetDp.dimen16);
                    List items = this.items;
                    // Inputs are checked in the order list, scope, state, callback, matching the
                    // four-argument ListItemsContent constructor; this order must stay the same on
                    // every pass because each check compares against the value stored at the same
                    // position.
                    boolean changedInstance = composer.changedInstance(items);
                    CoroutineScope onRetry = this.model;
                    boolean scopeChanged = changedInstance | composer.changedInstance(onRetry);
                    ModalBottomSheetState sheetState = this.sheetState;
                    boolean stateChanged = scopeChanged | composer.changedInstance(sheetState);
                    Function1 valueCallback = this.onSelect;
                    boolean anyChanged = stateChanged | composer.changed(valueCallback);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Uses the ListItemsContent constructor that takes no variant number.
                        rememberedValue = new ListItemsContent(items, onRetry, sheetState, valueCallback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the modifier and the remembered content are supplied; the remaining
                    // LazyColumn parameters are left null or false.
                    LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping here also keeps the previously composed list.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
