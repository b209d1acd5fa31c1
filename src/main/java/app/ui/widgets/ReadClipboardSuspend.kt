package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

// Copies the joined entries to the clipboard, then hands a fresh four-item list to the callback.
suspend fun ReadClipboardSuspend(
    clipboard: Clipboard,
    pinList: SnapshotStateList<String>,
    onClipboardText: ValueCallback<SnapshotStateList<String>>
) {
    val joined = FocusUtils.joinWith(".", pinList)
    CoroutineHelper.setClipboardText(clipboard, joined)

    // The callback always gets a new list of four empty strings, whatever the size of the input
    // list.
    val empty: SnapshotStateList<String> = SnapshotStateList(4) { "" }

    onClipboardText.invoke(empty)
}
