/*
 * Binds an upsert form for destination cards to its ViewModel and draws it. The route collects the
 * ViewModel's flows into Compose state, shows queued error messages, reacts to a saved event with
 * a toast and the onSuccess callback, and sets up a permission request launcher. It then passes
 * plain values and stable callbacks to a stateless screen, which lays out the header and form
 * content.
 */
package app.card.compose2

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.layout.appLayoutWithHeader
import app.navigation.ScreenNavigator
import app.ui.form.PermissionLauncher
import app.flow7.PermissionResultHandler
import callbacks.ScreenContentLambda
import app.simcard.ui.ChargeScreenLambda
import app.card.events.CardResultEvent.InsertLoading as CardProcessingEvent
import app.card.events.CardResultEvent
import app.card.events.CardSavedEvent
import app.card.events.CardResultEvent.UpdateLoading as CardTransferDependencies
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel
import mobile.banking.compose.widgets.ShowErrorMessage

@Composable
fun UpsertDestinationCardRoute(
    model: UpsertDestinationCardViewModel = hiltViewModel(),
    navController: ScreenNavigator?,
    onSuccess: () -> Unit
) {
    // Each collected flow recomposes the route whenever it emits, so the screen below always
    // reflects the ViewModel's current values.
    val enableButton by model.submitEnabled.collectAsState()
    val cardNumber by model.cardNumberFields.collectAsState()
    val cardName by model.cardName.collectAsState()
    val bankInfo by model.bankInfo.collectAsState()
    val isEditable by model.isEditable.collectAsState()
    val state by model.viewStateFlow.collectAsState()
    val responseEntity by model.queueFlow.collectAsState()

    val context: Context = LocalContext.current
    // The permission result goes to PermissionResultHandler, and remember rebuilds that handler
    // only when navController or context changes.
    val captureListener = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(navController, context) {
            PermissionResultHandler(navController, context, 0) as (Boolean) -> Unit
        }
    )

    // Only the head of the event queue is handled here: an INSTANCE error is shown as a message.
    // Every response, shown or not, is removed in a SideEffect, which runs after composition
    // commits, so the next queued event can surface on a later composition.
    responseEntity?.response?.let {
        if (it.messageType == ErrorTypes.INSTANCE) {
            ShowErrorMessage(uiComponentType = it.uiComponentType, message = it.message)
        }
        SideEffect { model.removeFirstEvent() }
    }

    // A held card with a positive id means editing. For example, id 7 gives true, while id 0 or no
    // card at all gives false (insert).
    val isEditMode = model.destinationCard?.let { it.id > 0 } ?: false

    // Keyed on state, the effect restarts on every state change but acts only on CardSavedEvent:
    // it shows the saved message and then calls onSuccess.
    LaunchedEffect(state) {
        (state as? CardSavedEvent)?.let { saved ->
            Toast.makeText(context, saved.message, Toast.LENGTH_SHORT).show()
            onSuccess()
        }
    }

    UpsertDestinationCardScreen(
        state = state,
        isProcessing = state is CardTransferDependencies || state is CardProcessingEvent,
        isEditMode = isEditMode,
        bankInfo = bankInfo,
        cardNumber = cardNumber,
        onCardNumberChange = remember(model) { { parts -> model.setCardNumberFields(parts, true) } },
        cardName = cardName,
        onCardNameChange = remember(model) { model::setCardName },
        isEditable = isEditable,
        enableButton = enableButton,
        onReadFromCard = remember(captureListener) { PermissionLauncher(captureListener, 0) as () -> Unit },
        onOkButtonPress = remember(model) { model::fireUpsertEvent }
    )
}

@Composable
fun UpsertDestinationCardScreen(
    state: CardResultEvent?,
    isProcessing: Boolean,
    isEditMode: Boolean,
    bankInfo: BankInfo?,
    cardNumber: List<TextFieldValue>,
    onCardNumberChange: (List<TextFieldValue>) -> Unit,
    cardName: TextFieldValue?,
    onCardNameChange: (TextFieldValue) -> Unit,
    isEditable: Boolean,
    enableButton: Boolean,
    onReadFromCard: () -> Unit,
    onOkButtonPress: () -> Unit
) {
    val focusRequester = FocusRequester()
    // The scroll position survives recomposition because it is remembered.
    val scrollState = rememberScrollState()
    appLayoutWithHeader(
        title = stringResource(R.string.notebook_dest_card_title),
        headerAction = { ScreenContentLambda(isEditMode, onReadFromCard, 21)(currentComposer, 0) },
        content = {
            ChargeScreenLambda(
                state = scrollState,
                model = bankInfo ?: BankInfo(null, null),
                charges = cardNumber,
                onChargeSelected = onCardNumberChange as (Any?) -> Unit,
                isEnabled = isEditable,
                requester = focusRequester,
                value = cardName,
                cardResult = state,
                onValueChange = onCardNameChange as (Any?) -> Unit,
                onSaveClick = onOkButtonPress,
                isLoading = isProcessing,
                showChargeTypes = enableButton
            )(currentComposer, 0)
        }
    )
}
