/*
 * Collects a destination name and, when showReason is set, a transfer reason inside the caller's
 * sheet, with a second sheet for picking a reason from the list. The text and reason holders are
 * created here and passed as state objects to ReasonAndDestinationNameContent, which can read and
 * write them, and isEnableOkButton is derived from them. Choosing a reason in the picker writes
 * selectedReason and the reason-description holder, then hides the picker.
 */
package app.sheet.actions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.transfer.events.TransferInquiryEvent
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCTaldeTroReasonAndDestinationNameBottomSheet(
    modifier: Modifier = Modifier,
    stateEvent: TransferInquiryEvent,
    sheetState: ModalBottomSheetState,
    showReason: Boolean,
    reasons: List<TaldeTroReasonDomainEntity>?,
    onOkButtonClicked: (
        isSaveDepositChecked: Boolean,
        reason: TaldeTroReasonDomainEntity?,
        destinationName: TextFieldValue
    ) -> Unit
) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // One scope serves both the content and the picker callback, which needs it to call the
    // suspending hide.
    val coroutineScope = rememberCoroutineScope()

    // State for the picker sheet alone: it starts hidden, allows every state change, and skips the
    // half-expanded stop so it opens fully.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Keyed on reasons and showReason, so a change to either recreates it as an empty string.
    val title = rememberSaveable(
        reasons,
        showReason
    ) {
        mutableStateOf("")
    }

    // Keyed on the outer sheet's current value, so the field starts empty again whenever that
    // sheet settles into a different state; the next holders reset the same way.
    val destinationName = remember(sheetState.currentValue) {
        mutableStateOf(TextFieldValue())
    }

    val descriptionDescription = remember(sheetState.currentValue) {
        mutableStateOf(TextFieldValue())
    }

    // Preselects only when the list has exactly one entry: one reason gives that reason, while
    // null, empty or three reasons give null, and the user must pick.
    val selectedReason = remember(sheetState.currentValue) {
        mutableStateOf(
            if (reasons.isNullOrEmpty().not() && reasons!!.size == 1)
                reasons[0]
            else
                null
        )
    }

    // Pre-filled with the only reason's description, cut to 30 characters, cursor at the end
    val date = remember(sheetState.currentValue) {
        mutableStateOf(
            if (reasons.isNullOrEmpty().not() && reasons!!.size == 1) {
                val text = reasons[0].description?.take(30) ?: ""
                TextFieldValue(
                    text = text,
                    selection = TextRange(text.length)
                )
            } else
                TextFieldValue()
        )
    }

    // Showing reasons with a non-empty list requires a selected reason, while showing reasons with
    // a null or empty list requires both typed texts instead; the destination name is always
    // required. With showReason false, only the destination name counts.
    val isEnableOkButton = remember(
        selectedReason.value,
        date.value,
        destinationName.value,
        descriptionDescription.value,
        showReason,
        reasons
    ) {
        derivedStateOf {
            (if (showReason && reasons.isNullOrEmpty().not()) selectedReason.value != null else true) &&
            (if (showReason && reasons.isNullOrEmpty()) date.value.text.isNotEmpty() else true) &&
            (if (showReason && reasons.isNullOrEmpty()) descriptionDescription.value.text.isNotEmpty() else true) &&
            destinationName.value.text.isNotEmpty()
        }
    }

    JCBaseBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        title = title.value,
        content = {
            ReasonAndDestinationNameContent(
                showReason = showReason,
                destinationName = destinationName,
                focusManager = focusManager,
                description = descriptionDescription,
                reasons = reasons,
                selectedReason = selectedReason,
                coroutineScope = coroutineScope,
                reasonSheetState = modalBottomSheetState,
                stateEvent = stateEvent,
                reasonDescription = date,
                isEnableOkButton = isEnableOkButton,
                sheetState = sheetState,
                onOkButtonClicked = onOkButtonClicked
            )
        }
    )

    // The picker is composed only for a non-null list.
    reasons?.let { reasonsList ->
        JCTaldeTroSelectReasonBottomSheet(
            items = reasonsList,
            sheetState = modalBottomSheetState,
        ) {
            selectedReason.value = it
            // Replaces whatever was typed: a 45-character description fills the field with its
            // first 30 characters and puts the cursor at 30, while a null description clears it.
            val text = it.description?.take(30) ?: ""
            date.value = TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
            // hide suspends, so it runs in the remembered scope rather than directly in the
            // callback.
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        }
    }
}
