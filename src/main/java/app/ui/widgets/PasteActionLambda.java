/*
 * Each invoke reads the clipboard text and hands it, with the current index and a preset list, to
 * LoanNumberWidgetsKt.applyPastedText, which works on the shared items list. The focus manager,
 * moveFocus flag and coroutine scope pass through for applyPastedText to use. After that,
 * onItemsChange receives the same list instance.
 */
package app.ui.widgets;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.Clipboard;
import mobile.banking.viewmodel.CoroutineHelper;

import java.util.List;

/**
 * Paste action that spreads clipboard text across the items list. Variant 0 uses
 * NumberPresets.secondPreset; any other value uses firstPreset.
 */
public final class PasteActionLambda implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final Clipboard clipboard;
    /**
     * Read when the action runs rather than when it is built, so a paste targets whichever
     * position is current at that moment.
     */
    public final MutableIntState index;
    public final FocusManager focusManager;
    public final boolean moveFocus;
    public final SnapshotStateList items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onItemsChange;

    public PasteActionLambda(Clipboard clipboard, MutableIntState index, FocusManager focusManager, boolean moveFocus, SnapshotStateList items, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onItemsChange, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
        this.index = index;
        this.focusManager = focusManager;
        this.moveFocus = moveFocus;
        this.items = items;
        this.scope = scope;
        this.onItemsChange = onItemsChange;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String text = CoroutineHelper.readClipboardText(this.clipboard);
                int i = this.index.getIntValue();
                List presets = NumberPresets.secondPreset;
                LoanNumberWidgetsKt.applyPastedText(i, this.items, this.focusManager, text, presets, this.scope, this.moveFocus);
                // Runs after applyPastedText returns on every invoke, whatever was pasted, and is
                // given the list itself rather than a copy.
                this.onItemsChange.invoke(this.items);
                break;
            default:
                // This branch reads the preset before the index, the reverse of case 0; neither
                // read changes state, so the order has no effect.
                String text2 = CoroutineHelper.readClipboardText(this.clipboard);
                List presets2 = NumberPresets.firstPreset;
                int i2 = this.index.getIntValue();
                LoanNumberWidgetsKt.applyPastedText(i2, this.items, this.focusManager, text2, presets2, this.scope, this.moveFocus);
                this.onItemsChange.invoke(this.items);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
