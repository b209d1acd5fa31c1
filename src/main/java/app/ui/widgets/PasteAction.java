/*
 * Handles a paste into a row of number fields. invoke reads the clipboard, passes the text, the
 * currently selected field index and the shared SnapshotStateList to fillFieldsFromText, then
 * hands the same list to onResult. Mode 0 normalizes the text first, and any other mode uses it as
 * read.
 */
package app.ui.widgets;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.Clipboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.util.StringUtils;

public final class PasteAction implements Function0 {
    /**
     * This value selects the behaviour in invoke: 0 normalizes the pasted text, and any other
     * value leaves it raw.
     */
    public final int mode;
    public final Clipboard clipboard;
    public final MutableIntState selectedIndex;
    public final FocusManager focusManager;
    public final List items;
    public final CoroutineScope scope;
    public final SnapshotStateList values;
    public final boolean handledExternally;
    public final Function1 onResult;

    public PasteAction(Clipboard clipboard, MutableIntState mutableIntState, FocusManager focusManager, List list, CoroutineScope coroutineScope, SnapshotStateList snapshotStateList, boolean z, Function1 onResult, int i) {
        this.mode = i;
        this.clipboard = clipboard;
        this.selectedIndex = mutableIntState;
        this.focusManager = focusManager;
        this.items = list;
        this.scope = coroutineScope;
        this.values = snapshotStateList;
        this.handledExternally = z;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // pasted text is normalized before it fills the fields
                String text = CoroutineHelper.readText(this.clipboard);
                String normalized;
                // A missing clipboard text and a null result from normalize both become an empty
                // string, so fillFieldsFromText never receives null.
                if (text == null || (normalized = StringUtils.normalize(text)) == null) {
                    normalized = "";
                }
                // The index is read when the paste runs, so filling starts from whichever field is
                // selected at that moment.
                int intValue = this.selectedIndex.getIntValue();
                DepositNumberWidgetsKt.fillFieldsFromText(intValue, this.values, this.focusManager, normalized, this.items, this.scope, this.handledExternally);
                // onResult receives the same list object that fillFieldsFromText just updated, not
                // a copy.
                this.onResult.invoke(this.values);
                break;
            }
            default: {
                String text = CoroutineHelper.readText(this.clipboard);
                // Raw mode: only a null clipboard value is replaced by an empty string.
                String pasted = text == null ? "" : text;
                int intValue = this.selectedIndex.getIntValue();
                DepositNumberWidgetsKt.fillFieldsFromText(intValue, this.values, this.focusManager, pasted, this.items, this.scope, this.handledExternally);
                this.onResult.invoke(this.values);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
