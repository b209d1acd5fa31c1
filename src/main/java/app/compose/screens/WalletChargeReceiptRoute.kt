/*
 * Shows a wallet charge receipt and lets the user close it or share it as an image.
 * WalletChargeReceiptRoute reads the charge response and inquiry state from the view model, builds
 * the close and share callbacks, and passes everything to WalletChargeReceiptScreen. The screen
 * puts the receipt inside a header layout that has close and share buttons. ShareHiddenView
 * renders the receipt and reports a bitmap, which is kept in remembered state. A share click
 * passes the string that the bitmap's shareImage() returns to the share callback, and
 * ChargeReceiptContent lists only the receipt fields that have values.
 */
package app.compose.screens

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.AddLoanAction
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.JCKeyValue as keyValue
import app.ui.widgets.MultilineKeyValue
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel
import mobile.banking.util.AmountFormatter

/**
 * The view model comes from Hilt when no other is passed in. navigateUp is an AddLoanAction, and
 * it is called as a function when the close button is pressed.
 */
@Composable
fun WalletChargeReceiptRoute(
    viewModel: WalletChargeReceiptViewModel = hiltViewModel(),
    navigateUp: AddLoanAction,
) {
    val coroutineScope = rememberCoroutineScope()
    val walletChargeResponseDomainEntity = viewModel.chargeResponseModel
    val inquiryViewState = viewModel.chargeViewState

    // Keying remember on navigateUp keeps the same lambda instance across recompositions. The
    // header button therefore gets a new onClick only when navigateUp itself changes.
    val onCloseButtonClicked: () -> Unit = remember(navigateUp) {
        {
            navigateUp()
        }
    }

    // Keyed on the composition's coroutine scope, so the lambda is rebuilt only if that scope
    // changes.
    val onShareButtonClicked: (String) -> Unit = remember(coroutineScope) {
        {
            coroutineScope.launch {
            }
        }
    }

    WalletChargeReceiptScreen(
        walletChargeResponseDomainEntity,
        inquiryViewState,
        onCloseButtonClicked,
        onShareButtonClicked
    )
}

@Composable
fun WalletChargeReceiptScreen(
    walletChargeResponseDomainEntity: WalletChargeResponseDomainEntity?,
    inquiryViewState: WalletChargeInquiryViewState?,
    onCloseButtonClicked: () -> Unit,
    onShareButtonClicked: (String) -> Unit
) {
    // Holds the latest receipt bitmap from ShareHiddenView. It starts as null and survives
    // recomposition, but it is lost when this screen leaves the composition.
    val bitmap = remember {
        mutableStateOf<Bitmap?>(null)
    }
    appLayoutWithHeader(
        stringResource(id = R.string.wallet_charge_receipt),
        {
            IconButton(onClick = onCloseButtonClicked) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        {
            // If no bitmap has been captured yet, bitmap.value is null and the click does nothing.
            // The share callback is called only once a rendered image exists.
            IconButton(onClick = {
                bitmap.value?.let {
                    onShareButtonClicked(it.shareImage())
                }
            }) {
                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
            }
        }
    ) {
        // The receipt is rendered off screen and kept as a bitmap for sharing
        ShareHiddenView(onShareHiddenView = { bitmap.value = it }) {
            ChargeReceiptContent(
                walletChargeResponseDomainEntity = walletChargeResponseDomainEntity,
                inquiryViewState = inquiryViewState
            )
        }
    }
}


/**
 * Rows appear in a fixed order: wallet, deposit, amount, fee, reference number, trace code,
 * description. Each row is emitted only when its source value, and the objects that lead to it,
 * are non-null. If both arguments are null, the white rounded column is drawn empty.
 */
@Composable
fun ChargeReceiptContent(
    walletChargeResponseDomainEntity: WalletChargeResponseDomainEntity?,
    inquiryViewState: WalletChargeInquiryViewState?
) {
    Column(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen16)
            .background(Color.White, shape = RoundedCornerShape(PaddingDp.padding8)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same vertical padding is used for every row, so the rows are spaced evenly.
        val topPadding = 10.dp
        val bottomPadding = 10.dp

        inquiryViewState?.walletItem?.accountNumber?.let {
            keyValue(
                title = stringResource(id = R.string.wallet_menu),
                value = it,
                paddingTop = topPadding,
                paddingBottom = bottomPadding,
                paddingStart = 16.dp,
                paddingEnd = 16.dp
            )
        }
        inquiryViewState?.deposit?.number?.let {
            keyValue(
                title = stringResource(id = R.string.wallet_charge_deposit_confirm),
                value = it,
                paddingTop = topPadding,
                paddingBottom = bottomPadding,
                paddingStart = 16.dp,
                paddingEnd = 16.dp
            )
        }

        // The amount goes through toString() before formatting. If AmountFormatter.format returns
        // null, the amount row is left out rather than shown blank. This row and the fee row use a
        // start padding of 0 and add the rial drawable as a complement icon, unlike the plain text
        // rows.
        walletChargeResponseDomainEntity?.amount?.let { amount ->
            AmountFormatter.format(amount.toString())?.let { formattedAmount ->
                keyValue(
                    title = stringResource(id = R.string.wallet_charge_amount),
                    value = formattedAmount,
                    complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
                    paddingTop = topPadding,
                    paddingBottom = bottomPadding,
                    paddingStart = 0.dp,
                    paddingEnd = 16.dp
                )
            }
        }

        // The fee row follows the same rules as the amount row. A null wageAmount or a null
        // formatted result hides the row.
        walletChargeResponseDomainEntity?.wageAmount?.let { wageAmount ->
            AmountFormatter.format(wageAmount.toString())?.let { formattedWageAmount ->
                keyValue(
                    title = stringResource(id = R.string.wallet_charge_fee),
                    value = formattedWageAmount,
                    complementIcon = painterResource(id = mobile.module.compose.R.drawable.rial),
                    paddingTop = topPadding,
                    paddingBottom = bottomPadding,
                    paddingStart = 0.dp,
                    paddingEnd = 16.dp
                )
            }
        }

        walletChargeResponseDomainEntity?.referenceNo?.let {
            keyValue(
                title = stringResource(id = R.string.wallet_charge_reference_number),
                value = it,
                paddingTop = topPadding,
                paddingBottom = bottomPadding,
                paddingStart = 16.dp,
                paddingEnd = 16.dp
            )
        }

        walletChargeResponseDomainEntity?.traceCode?.let {
            keyValue(
                title = stringResource(id = R.string.wallet_charge_issue_number),
                value = it,
                paddingTop = topPadding,
                paddingBottom = bottomPadding,
                paddingStart = 16.dp,
                paddingEnd = 16.dp
            )
        }

        // The row is shown whenever description is non-null. An empty string still produces a row
        // with a title and an empty value, and this last row has no divider.
        if (inquiryViewState?.description != null) {
            MultilineKeyValue(
                title = stringResource(id = R.string.wallet_charge_explanation),
                value = inquiryViewState.description ?: "",
                showDivider = false,
                paddingBottom = bottomPadding,
                paddingStart = 16.dp
            )
        }
    }
}
