/*
 * Compose screen for adding or editing a destination IBAN. The route collects the view model's
 * IBAN input, owner name, save-enabled flag, view state and message queue as lifecycle-aware
 * state. It seeds the view model once from an "iban" intent extra and turns the head of the
 * message queue into a dialog or toast. It calls onSuccess when the view state reports an insert
 * or update success. A stateless screen composable draws the inputs and save button from those
 * values and sends edits and clicks back to the view model.
 */
package mobile.banking.presentation.notebook.destiban.upsert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowToast
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.DestinationIbanUpsertViewState
import mobile.banking.domain.notebook.destinationiban.interactors.upsert.state.isLoading
import mobile.banking.util.ToastUtil
import mobile.module.compose.components.JCMobileBankFormInputWithTitle
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import mobile.module.compose.theme.BankColors
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.widgets.JCIbanNumber
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

@Composable
fun UpsertBelneLixRoute(
    viewModel: UpsertBelneLixViewModel = hiltViewModel(),
    onSuccess: (iban: DestinationIbanDomainEntity) -> Unit,
) {


    // The cast requires the hosting activity to be a ComposeActivity; any other host throws
    // ClassCastException during composition. The activity is also the source of the intent read
    // below.
    val context = LocalContext.current as ComposeActivity
    val ibanNumber = viewModel.ibanInputState.collectAsStateWithLifecycle()
    val ibanOwnerName = viewModel.titleInput.collectAsStateWithLifecycle()
    val isEnabledOkButton = viewModel.isSaveEnabled.collectAsStateWithLifecycle()
    val state: State<DestinationIbanUpsertViewState?> =
        viewModel.viewStateFlow.collectAsStateWithLifecycle()

    val responseStateMessageState = viewModel.queueFlow.collectAsStateWithLifecycle()

    // Take the IBAN passed in for editing once, then drop it from the intent
    LaunchedEffect(Unit) {
        context.intent.extras?.apply {
            getParcelable<DestinationIbanDomainEntity>("iban")?.let {
                viewModel.setDefaultIban(it)
                // With the extra removed, a later run of this effect with the same intent, such as
                // after the activity is recreated, finds nothing and does not call setDefaultIban
                // again over the user's edits.
                context.intent.removeExtra("iban")
            }
        }
    }

    // Only the first queued event is handled per composition. Any message type other than
    // ErrorTypes.INSTANCE, including a null value, goes to the else branch and is discarded
    // through removeFirstEvent.
    when (responseStateMessageState.value?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            when {
                // A DefaultMessage error is removed only when OK is tapped, so the dialog is drawn
                // again on every recomposition until then.
                responseStateMessageState.value?.response?.uiComponentType is DefaultMessage -> {
                    MobileDialog(
                        title = stringResource(R.string.error),
                        colorType = DialogColorType.Error,
                        message = responseStateMessageState.value?.response?.message?.toString(),
                        positiveButtonTitle = stringResource(R.string.cmd_Ok),
                        onPositiveButtonClick = {
                            viewModel.removeFirstEvent()
                        }
                    )
                }

                responseStateMessageState.value?.response?.uiComponentType is EmptyMessage -> {
                    // An EmptyMessage error is toasted and removed in the same pass, so the next
                    // queued event is examined without user action.
                    ShowToast(message = responseStateMessageState.value?.response?.message, toastType = ToastUtil.ToastType.Fail)
                    viewModel.removeFirstEvent()
                }

                else -> {}
            }
        }
        else -> {
            viewModel.removeFirstEvent()
        }
    }


    // Keyed on the state value, this effect restarts whenever a different state arrives. Success
    // states pass their carried entity to onSuccess, and all other states are ignored. An equal
    // state arriving again does not restart the effect, so onSuccess is not called twice for it.
    LaunchedEffect(key1 = state.value) {
        when (val currentState = state.value) {
            is DestinationIbanUpsertViewState.InsertSuccess -> onSuccess(currentState.iban)
            is DestinationIbanUpsertViewState.UpdateSuccess -> onSuccess(currentState.iban)
            else -> {
            }
        }
    }

    // Method references pass every change straight to the view model, and the screen keeps no
    // state of its own. The save button triggers fireStateEvent.
    UpsertDestIbanScreen(
        state = state.value,
        ibanNumber = ibanNumber.value,
        onIbanNumberChanged = viewModel::onIbanChanged,
        ibanOwnerName = ibanOwnerName.value,
        onIbanOwnerNameChanged = viewModel::setIbanOwnerName,
        isEnabledOkButton = isEnabledOkButton.value,
        onOkButtonClicked = viewModel::fireStateEvent
    )
}

/**
 * Draws the form under a header: a white, rounded LazyColumn whose single item holds the IBAN
 * field, the owner-name field and the save button. Every value comes in as a parameter.
 */
@Composable
private fun UpsertDestIbanScreen(
    state: DestinationIbanUpsertViewState?,
    ibanNumber: TextFieldValue,
    onIbanNumberChanged: (TextFieldValue) -> Unit,
    ibanOwnerName: TextFieldValue,
    onIbanOwnerNameChanged: (TextFieldValue) -> Unit,
    isEnabledOkButton: Boolean,
    onOkButtonClicked: () -> Unit,
) {
    // Used by the IBAN field's keyboard action to move focus on to the owner-name input.
    val focusManager = LocalFocusManager.current
    AppLayoutWithHeader(
        title = stringResource(R.string.destSheba3)
    ) {
        LazyColumn(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MobileBankPaddings.shortPadding, vertical = MobileBankPaddings.mediumPadding
                )
                .background(
                    color = Color.White, shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =
            Alignment.CenterHorizontally,
            contentPadding = PaddingValues(MobileBankPaddings.standardPadding)
        ) {

            item {
                TitleText(
                    text = stringResource(id = R.string.ibanNumber),
                    modifier = Modifier.fillMaxWidth(),
                    textColor = MobileBankColors.dimGray
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))
                // ImeAction.Next, together with an onAny handler, moves focus forward from
                // whatever action key the keyboard sends. The value 24 is passed through to
                // JCIbanNumber unchanged.
                JCIbanNumber(
                    ibanNumber = ibanNumber,
                    onIbanChanged = { iban -> onIbanNumberChanged(iban) },
                    ibanLengthConfig = 24,
                    imeAction = ImeAction.Next,
                    keyboardActions = KeyboardActions(onAny = {
                        focusManager.moveFocus(FocusDirection.Next)
                    })
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                // This field declares Done but supplies no keyboardActions of its own, so Done
                // triggers nothing specific to this screen.
                JCMobileBankFormInputWithTitle(
                    title = stringResource(R.string.transfer_ShebaName),
                    value = ibanOwnerName,
                    imeAction = ImeAction.Done,
                    onValueChanged = { onIbanOwnerNameChanged(it) },
                    contentPadding = PaddingValues(horizontal = MobileBankPaddings.shortPadding)
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                // The spinner shows only when a state exists and isLoading() is true, so a null
                // state before any request counts as not loading. The enabled flag comes straight
                // from isSaveEnabled.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.save_destination_sheba),
                    backgroundColor = BankColors.okButtonBackGroundColorNormal,
                    onClick = onOkButtonClicked,
                    isLoading = state != null && state.isLoading(),
                    isEnabled = isEnabledOkButton
                )
            }


        }
    }
}

@Preview
@Composable
private fun MyComposeAppPreview() {
    // The owner name is held in remembered state, but the change callback below is empty, so it
    // stays an empty field.
    val ibanName = remember { mutableStateOf(TextFieldValue("")) }

    MobileBankTheme {

        // UpdateLoading is passed so the preview shows the save button in its loading form.
        UpsertDestIbanScreen(
            state = DestinationIbanUpsertViewState.UpdateLoading,
            ibanNumber = TextFieldValue(),
            onIbanNumberChanged = {

            },
            ibanOwnerName = ibanName.value,
            onIbanOwnerNameChanged = {

            },
            onOkButtonClicked = {

            },
            isEnabledOkButton = true
        )
    }
}
