package app.compose.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.function.SuspendAction
import app.callbacks.SwitchLambda
import callbacks.ScreenContentLambda
import app.compose.ComposeScreenLambda
import app.ui.layout.appLayoutWithHeader
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.DepositUtil
import mobile.banking.viewmodel.MessageDialog
import app.navigation.AddLoanAction
import app.theme.DimenDp
import mobile.banking.util.StringUtils
import app.ui.widgets.JCKeyValue as keyValue

/**
 * Route composable for the wallet charge confirm/inquiry screen.
 *
 * Observes [WalletChargeConfirmViewModel] state flows and delegates rendering to
 * [WalletChargeConfirmScreen].
 */
@Composable
fun WalletChargeConfirmRoute(
    model: WalletChargeConfirmViewModel = hiltViewModel(),
    onCorrectButtonClicked: () -> Unit,
    onAddLoan: AddLoanAction?,
    onDataReceived: SuspendAction
) {
    val context = LocalContext.current
    // Both flows are collected with collectAsState, so they keep collecting while the route is
    // composed, unlike loadingState, which follows the lifecycle.
    val cardBank = model.queueFlow
        .collectAsState()
    val cardTransaction = model.viewStateFlow
        .collectAsState()
    val analyticEvent by model.eventFlow.collectAsStateWithLifecycle()
    // Keyed on the loading state, so ReportCallback runs once per distinct state value rather than
    // on every recomposition.
    LaunchedEffect(analyticEvent) {
        BusyAlertEffect(context, mutableStateOf(analyticEvent), null).invoke(this, null)
    }
    val walletChargeinquiryState = model.inquiryState
    WalletChargeConfirmScreen(
        walletChargeinquiryState,
        model::onOkButtonClicked,
        onCorrectButtonClicked = onCorrectButtonClicked,
        { SwitchLambda(12, context, onAddLoan).invoke() }
    )
    // Keyed on the result value, so the task reruns only when a new result object arrives;
    // emitting an equal value again does not retrigger it.
    LaunchedEffect(cardTransaction.value) {
        ReceiptResultCollector(model, { response: Any?, state: Any? -> onDataReceived.invoke(response, state) }, cardTransaction, cardBank, null).invoke(this, null)
    }
    // Checked on every recomposition, so the message is shown again each time this route
    // recomposes while the message state still holds an ErrorTypes response.
    if (cardBank.value?.response?.messageType == ErrorTypes.INSTANCE) MessageDialog(
        cardBank.value, onDismiss = model::onOkBankServiceFailedButtonClicked
    )
}

/**
 * Stateless screen composable for wallet charge confirm UI.
 *
 * Renders wallet charge information in a standard app layout with header.
 *
 * @param state [WalletChargeInquiryViewState] containing wallet charge data to display.
 * @param onOkButtonClicked Callback passed to the screen content.
 * @param onCorrectButtonClicked Callback passed to the screen content.
 * @param onSelect Callback used for actions wired through the header content.
 */
@Composable
fun WalletChargeConfirmScreen(
    state: WalletChargeInquiryViewState?,
    onOkButtonClicked: () -> Unit,
    onCorrectButtonClicked: () -> Unit,
    onSelect: (() -> Unit)?,
) {
    // The body gets the inquiry state and both button callbacks, while the header's close button
    // gets only onSelect.
    appLayoutWithHeader(
        title = stringResource(id = R.string.wallet_charge_title),
        headerAction = onSelect?.let { { ScreenContentLambda(it, 24).invoke(currentComposer, 0) } },
        content = {
            ComposeScreenLambda(
                state,
                onOkButtonClicked,
                30,
                onCorrectButtonClicked
            ).Content()
        },
    )
}

/**
 * Body of the wallet charge confirm screen.
 *
 * Displays the wallet account number, target deposit, amount, and optional
 * description using [RowWithImage] and [SimpleRow] helper composables.
 * All rows are conditionally rendered — they are only shown when their
 * corresponding value is non-null and passes [StringUtils.isValid].
 *
 * @param state [WalletChargeInquiryViewState] holding the data to render.
 */
@Composable
fun WalletChargePreview(
    state: WalletChargeInquiryViewState?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state leaves an empty column, with no rows and no placeholder.
        state?.let { state->
            val deposit = state.deposit
            val walletItem = state.walletItem
            val amount = state.amount
            val description = state.description
            // Each row needs two checks to appear: StringUtils.isValid on the raw value here, then
            // a non-empty string inside the row composable.
            walletItem?.accountNumber?.takeIf { StringUtils.isValid(it) }?.let {
                SimpleRow(stringResource(id = R.string.wallet_menu), it)
            }
            deposit?.number?.takeIf { StringUtils.isValid(it) }?.let {
                SimpleRow(stringResource(id = R.string.wallet_charge_deposit_confirm), it)
            }
            (amount?.takeIf { StringUtils.isValid(it) })?.let {
                RowWithImage(
                    stringResource(id = R.string.wallet_charge_amount),
                    (it.let { AmountFormatter.format(it) }) ?: "",
                    DepositUtil.getCurrencyIconGreenDefault(
                        deposit?.currency
                    )
                )
            }
            description?.takeIf { StringUtils.isValid(it) }?.let {
                // The description is shown as entered, without amount formatting.
                SimpleRow(stringResource(id = R.string.description), it)
            }
        }
    }
}

/**
 * A key-value row that displays an icon image together with the [key]/[value] pair.
 *
 * Only renders when [value] is non-empty. Used for the amount row which carries
 * a currency icon.
 *
 * @param key The label text.
 * @param value The value text; row is hidden if empty.
 * @param id The drawable resource id for the icon.
 */
@Composable
fun RowWithImage(
    key: String,
    value: String,
    @DrawableRes id: Int?
) {
    // The non-empty check comes before painterResource, so an empty value never resolves the
    // drawable.
    if (value.isNotEmpty()) {
        keyValue(
            modifier = Modifier
                .padding(
                    end = DimenDp.defaultPadding,
                    bottom = DimenDp.defaultPadding
                ),
            title = key,
            value = value,
            complementIcon = painterResource(id = id!!),
        )
    }
}

/**
 * Simple horizontally-padded key-value row with no icon.
 *
 * Only renders when [value] is non-empty.
 *
 * @param key The label text.
 * @param value The value text; row is hidden if empty.
 */
@Composable
fun SimpleRow(
    key: String,
    value: String,
) {
    if (value.isNotEmpty()) {
        // Start and end both use the default padding, whereas RowWithImage pads only the end and
        // bottom.
        val paddingHorizontal = DimenDp.defaultPadding
        val paddingBottom = DimenDp.defaultPadding
        keyValue(
            modifier = Modifier
                .padding(
                    start = paddingHorizontal,
                    end = paddingHorizontal,
                    bottom = paddingBottom
                ),
            title = key,
            value = value
        )
    }
}
