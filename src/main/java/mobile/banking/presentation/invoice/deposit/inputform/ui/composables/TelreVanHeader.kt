/*
 * Renders the top of a deposit input form: an optional source-deposit picker, then, once a deposit
 * is known, its source and balance rows, then a fixed bottom gap. The selected deposit is held by
 * the caller and passed in; the picker hands any new choice back through onDepositSelected.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission as DepositType
import mobile.banking.util.DepositUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.JCKeyValue

@Composable
fun TelreVanHeader(deposit: Deposit?, showSourceButton: Boolean?, onDepositSelected: (Deposit?) -> Unit) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Null is treated like false, so the picker is hidden unless the flag is explicitly true.
        if (showSourceButton == true) {
            Spacer(modifier = Modifier.size(0.dp, 16.dp))
            // Shows the deposit's alias-or-number, or the "choose" text while nothing is selected;
            // the intent handed to detailIntentResultCallback gets HasTelreVan under the "deposit"
            // extra key.
            JCSourceDepositSelect(
                modifier = Modifier.padding(start = MobileBankPaddings.standardPadding, end = MobileBankPaddings.standardPadding),
                title = stringResource(R.string.deposit_Select),
                selectedSourceDepositText = deposit?.aliasORNumber ?: stringResource(R.string.choose),
                textColor = MobileBankColors.dimGray,
                detailIntentResultCallback = { it.putExtra("deposit", DepositType.HasTelreVan) },
                callbackSourceDeposit = onDepositSelected
            )
        }

        // Both rows need a deposit; a missing alias or amount falls back to the "unknown" text.
        if (deposit != null) {
            JCKeyValue(
                modifier = Modifier.padding(start = MobileBankPaddings.standardPadding, end = MobileBankPaddings.standardPadding, top = MobileBankPaddings.largePadding),
                title = stringResource(R.string.transfer_Source),
                value = deposit.aliasORNumber ?: stringResource(R.string.unknown)
            )
            // A currency icon id of 0 is treated as no icon, so no painter is loaded for it.
            JCKeyValue(
                modifier = Modifier.padding(end = MobileBankPaddings.standardPadding, top = MobileBankPaddings.standardPadding),
                title = stringResource(R.string.deposit_Balance),
                value = deposit.getAmount() ?: stringResource(R.string.unknown),
                imageDrawable = DepositUtil.getGreenCurrencyIcon(deposit.currency)
                    .takeIf { it != 0 }?.let { painterResource(id =it) }
            )
        }

        // Added in every case, so the gap below the header stays the same whichever parts are
        // shown.
        Spacer(modifier = Modifier.size(0.dp, MobileBankPaddings.widgetSpace))
    }
}

@Preview
@Composable
private fun TelreVanHeaderPreview() {
    // With no deposit, only the picker showing the "choose" text and the bottom gap appear.
    TelreVanHeader(null, true) {}
}
