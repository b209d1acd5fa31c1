/*
 * Builds a Compose screen where a destination deposit is entered or edited as a deposit number
 * plus an owner name, then saved through UpsertAlsaVioViewModel. The route collects the view
 * model's flows as Compose state. It seeds the view model once from an activity intent extra,
 * shows and then consumes queued error responses, and calls onSuccess once the view state reports
 * a finished insert or update. The stateless screen lays out the fields and passes edits and the
 * save click back to the view model. DepositNumberView picks the deposit-number widget by bank
 * type.
 */
package mobile.banking.presentation.notebook.destdeposit.upsert

import loan.event.ErrorTypes
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state.DestinationDepositUpsertViewState
import app.model.bank.BankType as DepositNumberType
import mobile.module.compose.theme.BankColors
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDepositNumber
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.JCResalatDepositNumber
import mobile.module.compose.widgets.JCSepahDepositNumber
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

@Composable
fun UpsertAlsaVioRoute(
    viewModel: UpsertAlsaVioViewModel = hiltViewModel(),
    onSuccess: (DestinationDepositDomainEntity) -> Unit,
) {
    // The route must be hosted in a ComposeActivity, because this cast throws ClassCastException
    // otherwise; the activity is needed to read and edit its intent below.
    val context = LocalContext.current as ComposeActivity
    // Each collectAsState makes the route recompose when that view model flow emits, so the screen
    // below always draws the latest field values, button flags and view state.
    val depositNumberTextFieldState by viewModel.depositNumberParts.collectAsState()
    val depositOwnerNameTextFieldState by viewModel.depositName.collectAsState()
    val isEnabledOkButton by viewModel.isSaveEnabled.collectAsState()
    val depositNumberType by viewModel.bankType.collectAsState()
    val viewState by viewModel.viewStateFlow.collectAsState()
    val responseState by viewModel.queueFlow.collectAsState()

    // Keyed on Unit, so this runs when the route enters composition and is not relaunched by later
    // recompositions.
    LaunchedEffect(Unit) {
        context.intent.extras?.let { extras ->
            extras.getParcelable<DestinationDepositDomainEntity>("deposit")?.let {
                viewModel.setDefaultDeposit(it)
                // The extra is removed after seeding so the same intent cannot seed the view model
                // again, for example after the activity is recreated, and overwrite the user's
                // edits. With no extras, or no "deposit" parcelable, the view model is left as it
                // is.
                context.intent.removeExtra("deposit")
            }
        }
    }

    // responseState is the head of the view model's event queue. Only responses whose messageType
    // is ErrorTypes.INSTANCE are shown as an error message, but any non-null response is removed.
    if(responseState?.response != null){
        if(responseState?.response?.messageType == ErrorTypes.INSTANCE)
            responseState?.response?.let {
                ShowErrorMessage(it.uiComponentType, responseState?.response?.message)
            }

        // SideEffect runs after this composition is applied. removeFirstEvent then drops the
        // handled event so the next queued one can appear. Without it, the same response would
        // stay at the head of the queue and be shown on every recomposition.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }

    // Keyed on viewState, so the effect restarts on each new state. onSuccess fires once per
    // UpdateSuccess or InsertSuccess, with the deposit that state carries. Every other state is
    // ignored here.
    LaunchedEffect(viewState) {
        when (viewState) {
            is DestinationDepositUpsertViewState.UpdateSuccess -> {
                // The explicit cast is needed because viewState is a delegated property, so Kotlin
                // cannot smart-cast it inside the when branch.
                onSuccess((viewState as DestinationDepositUpsertViewState.UpdateSuccess).deposit)
            }

            is DestinationDepositUpsertViewState.InsertSuccess -> {
                onSuccess((viewState as DestinationDepositUpsertViewState.InsertSuccess).deposit)
            }

            else -> {}
        }
    }

    // The button shows its loading state while either UpdateLoading or InsertLoading is current,
    // and stops as soon as the view state moves on.
    UpsertAlsaVioScreen(
        selectedType = depositNumberType,
        depositNumberState = depositNumberTextFieldState,
        onDepositNumberChanged = viewModel::setDepositNumber,
        depositOwnerNameState = depositOwnerNameTextFieldState,
        onDepositOwnerNameChanged = viewModel::setDepositOwnerName,
        isEnabledOkButton = isEnabledOkButton,
        isButtonLoading = viewState is DestinationDepositUpsertViewState.UpdateLoading || viewState is DestinationDepositUpsertViewState.InsertLoading,
        onOkButtonClicked = viewModel::fireUpsertEvent
    )
}

/**
 * Holds no state of its own: every value comes in as a parameter and every change goes out through
 * a callback, so the preview below can render it without a view model.
 */
@Composable
private fun UpsertAlsaVioScreen(
    selectedType: DepositNumberType,
    depositNumberState: List<TextFieldValue>,
    onDepositNumberChanged: (List<TextFieldValue>) -> Unit,
    depositOwnerNameState: TextFieldValue,
    onDepositOwnerNameChanged : (TextFieldValue) -> Unit,
    isEnabledOkButton: Boolean,
    isButtonLoading : Boolean = false,
    onOkButtonClicked: () -> Unit
) {
    AppLayoutWithHeader(
        title = stringResource(id = R.string.transfer_Destination),
        hasBankLogo = true
    ) {
        // The white rounded background is drawn inside the horizontal and vertical padding, and
        // contentPadding then insets the fields from that background.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MobileBankPaddings.shortPadding,
                    vertical = MobileBankPaddings.mediumPadding
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(
                MobileBankPaddings.standardPadding
            )
        ) {
            // All widgets sit in a single item, so the LazyColumn composes and scrolls them as one
            // block rather than item by item.
            item {
                TitleText(
                    text = stringResource(id = R.string.deposit_Number),
                    modifier = Modifier.fillMaxWidth(),
                    textColor = MobileBankColors.dimGray
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))

                // The shape of depositNumberState depends on selectedType; DepositNumberView
                // decides how many parts of the list are used.
                DepositNumberView(
                    type = selectedType,
                    depositNumber = depositNumberState,
                    onDepositNumberChanged = { deposit -> onDepositNumberChanged(deposit) }
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

                TitleText(
                    text = stringResource(id = R.string.deposit_name),
                    modifier = Modifier.fillMaxWidth(),
                    textColor = MobileBankColors.dimGray
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.titlePadding))

                // The owner-name field has a fixed height and a rounded border matching the
                // column's corner radius; its content padding is zeroed.
                JCMobileBankTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            width = MobileBankWidgetSizes.borderWidth,
                            color = MobileBankColors.strokeColor,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        ),
                    value = depositOwnerNameState,
                    onValueChange = { newValue -> onDepositOwnerNameChanged(newValue) },
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    textColor = MobileBankColors.valueColor,
                    contentPadding = PaddingValues()
                )

                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

                // Enabled state comes from the view model's isSaveEnabled flow, and loading comes
                // from the view state, so the two are set independently.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.cmd_save),
                    backgroundColor = BankColors.okButtonBackGroundColorNormal,
                    onClick = onOkButtonClicked,
                    isLoading = isButtonLoading,
                    isEnabled = isEnabledOkButton
                )
            }
        }
    }
}


@Composable
internal fun DepositNumberView(
    type: DepositNumberType,
    depositNumber: List<TextFieldValue>,
    onDepositNumberChanged: (List<TextFieldValue>) -> Unit
){
    // Only RESALAT, SEPAH and REGULAR draw a widget; any other bank type renders nothing, leaving
    // the number section empty.
    when(type){
        DepositNumberType.RESALAT -> {
            // RESALAT and REGULAR pass the whole list of parts and return whatever list the widget
            // reports.
            JCResalatDepositNumber(
                depositNumberValueState = depositNumber,
                enabled = true,
                callbackDepositNumberChanged = { deposit -> onDepositNumberChanged(deposit) }
            )
        }
        DepositNumberType.SEPAH -> {
            // SEPAH uses a single field. Only the first list element is shown, and each edit is
            // wrapped into a one-element list. first() throws NoSuchElementException if the list
            // is empty, so the list must hold at least one value for this type.
            JCSepahDepositNumber(
                depositNumberValueState = depositNumber.first(),
                onDepositChanged = {
                    onDepositNumberChanged(listOf(it))
                }
            )
        }
        DepositNumberType.REGULAR -> {
            JCDepositNumber(
                depositNumberValueState = depositNumber,
                enabled = true,
                callbackDepositNumberChanged = { deposit -> onDepositNumberChanged(deposit) }
            )
        }

        else -> {}
    }
}



/**
 * Renders the screen as REGULAR with four empty number parts and an empty name. The callbacks are
 * no-ops, so the remembered states are never written and typing in the preview changes nothing.
 */
@Composable
fun MyComposeAppPreview() {
    val depositNameState = remember { mutableStateOf(TextFieldValue(""))}
    val depositNumState = remember { mutableStateOf(listOf(TextFieldValue(),TextFieldValue(),TextFieldValue(),TextFieldValue())) }

    MobileBankTheme {
        UpsertAlsaVioScreen(
            selectedType = DepositNumberType.REGULAR,
            depositNumberState = depositNumState.value,
            onDepositNumberChanged = {},
            depositOwnerNameState = depositNameState.value,
            onDepositOwnerNameChanged = {},
            isEnabledOkButton = true,
            onOkButtonClicked = {}
        )
    }
}
