package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

/**
 * Copies every field of the code as one string, the separator placed only between adjacent fields
 * as the joinWith name and arguments suggest.
 */
public class CopyOtpToClipboard(
    private val clipboard: Clipboard,
    private val values: SnapshotStateList<TextFieldValue>
) {
    // Joins the field values with "." and puts the result on the clipboard.
    public suspend operator fun invoke() {
        CoroutineHelper.setClipboardText(clipboard, FocusUtils.joinWith(".", values))
    }
}
