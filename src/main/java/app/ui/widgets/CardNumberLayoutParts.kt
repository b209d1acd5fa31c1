package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.BuildConfig
import mobile.banking.viewmodel.CoroutineHelper

// Written from JCCardNumberLayout (this package's four-field card number row), in the manner of
// mobile.module.compose.widgets' JCCardNumberLayout, which does the same work on TextFieldValues.

/** True in a release build (the error flag for a pasted newline shows only in other builds). */
val isUIReleaseForThisApp: Boolean
    get() = !BuildConfig.DEBUG

/** Four digits a field. */
private const val cardNumberSegmentLength = 4

/** One field of the card number row: digits only, one line; [onValueChanged] also says whether the edit is a paste. */
@Composable
fun SingleCardNumberTextField(
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    text: String,
    onValueChanged: (String, Boolean) -> Unit,
    enabled: Boolean,
) {
    OutlinedTextField(
        value = text,
        onValueChange = { value -> onValueChanged(value, CoroutineHelper.isPaste(text, value)) },
        enabled = enabled,
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        interactionSource = interactionSource,
    )
}

/** Where focus goes to reach field [position]: right along the row; past the last field, right to the scan icon when there is one, else down. */
object FocusRequest {
    fun getScrollToFocus(position: Int, isOcrUsedForThisAsset: Boolean): FocusDirection =
        if (position < numOfPosition || isOcrUsedForThisAsset) FocusDirection.Right else FocusDirection.Down
}

/**
 * Applies an edit of field [initialPosition] and reports the whole number (the fields joined) to
 * [callbackCardNumberChanged]. A paste fills the fields from this one on, four digits each, and gives null (the
 * fields are already set); a typed edit gives the field's new digits (at most four). A full field moves the current
 * position to the next field; a field emptied after a full one moves focus back.
 */
fun SnapshotStateList<String>.onStringValuesChanged(
    initialPosition: Int,
    currentPosition: MutableIntState,
    callbackCardNumberChanged: (String) -> Unit,
    valueWouldBeChange: String,
    focusManager: FocusManager,
    hasOcr: Boolean,
    isPasteAction: Boolean,
): String? {
    val digits = valueWouldBeChange.filter { it.isDigit() }
    if (isPasteAction) {
        val parts = digits.chunked(cardNumberSegmentLength).take(size - initialPosition)
        parts.forEachIndexed { index, part -> this[initialPosition + index] = part }
        callbackCardNumberChanged(joinToString(""))
        if (parts.isNotEmpty()) {
            val last = initialPosition + parts.size - 1
            if (last == size - 1 && parts.last().length == cardNumberSegmentLength) {
                focusManager.moveFocus(FocusRequest.getScrollToFocus(size, hasOcr))
            } else {
                currentPosition.intValue = if (parts.last().length == cardNumberSegmentLength) last + 1 else last
            }
        }
        return null
    }
    val value = digits.take(cardNumberSegmentLength)
    val changed = toMutableList().also { it[initialPosition] = value }
    callbackCardNumberChanged(changed.joinToString(""))
    if (value.length == cardNumberSegmentLength && value != this[initialPosition]) {
        if (initialPosition < size - 1) {
            currentPosition.intValue = initialPosition + 1
        } else {
            focusManager.moveFocus(FocusRequest.getScrollToFocus(size, hasOcr))
        }
    } else if (value.isEmpty() && initialPosition > 0 && this[initialPosition - 1].length == cardNumberSegmentLength) {
        focusManager.moveFocus(FocusDirection.Left)
        currentPosition.intValue = initialPosition - 1
    }
    return value
}

/** The toolbar's paste: the clipboard's digits fill the four fields, four each, and the number is reported. */
class ClipboardPasteAction(
    val clipboardManager: Clipboard,
    val callbackCardNumberChanged: (String) -> Unit,
    val cardNumberValuesStateList: SnapshotStateList<String>,
    val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            val digits = CoroutineHelper.readText(clipboardManager)?.filter { it.isDigit() } ?: return@launch
            val parts = digits.chunked(cardNumberSegmentLength)
            for (i in cardNumberValuesStateList.indices) {
                cardNumberValuesStateList[i] = parts.getOrElse(i) { "" }
            }
            callbackCardNumberChanged(cardNumberValuesStateList.joinToString(""))
        }
    }
}

/** The toolbar's copy: the four fields go to the clipboard (clipboardTextCopyTask, joined with dots). */
class ClipboardConfirmAction(
    val clipboardManager: Clipboard,
    val cardNumberValuesStateList: SnapshotStateList<String>,
    val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            clipboardTextCopyTask(clipboardManager, cardNumberValuesStateList)
        }
    }
}
