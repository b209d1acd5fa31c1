/*
 * Shows a deposit screen header: an optional deposit selector, then the deposit's source name and
 * balance with a currency icon, then a fixed bottom gap. The selection is owned by the caller. The
 * selector reports a choice through onDepositSelected, and the rows change only when the caller
 * passes the new deposit back in.
 */
package currency.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect as SourceDepositSelect
import android.content.Intent
import mobile.banking.enums.AccountPermission
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.util.DepositUtil

@Composable
fun TelreVanHeader(
    deposit: Deposit?,
    isSelectable: Boolean?,
    onDepositSelected: (Deposit) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an explicit true shows the selector, and a null isSelectable acts like false.
        if (isSelectable == true) {
            Spacer(modifier = Modifier.size(width = 0.dp, height = 16.dp))
            // The selector text is the deposit's aliasORNumber, or the choose string when there is
            // no deposit or that value is null. The intent callback is remembered with no keys, so
            // it is created once. It puts AccountPermission.HasTelreVan under the deposit extra of
            // each intent it gets.
            SourceDepositSelect(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16
                ),
                title = stringResource(id = R.string.deposit_Select),
                selectedSourceDepositText = deposit?.aliasORNumber
                    ?: stringResource(id = R.string.choose),
                textColor = Colors2.labelColor,
                detailIntentResultCallback = remember { { intent: Intent -> intent.putExtra("deposit", AccountPermission.HasTelreVan); Unit } },
                callbackSourceDeposit = onDepositSelected
            )
        }
        // Both key-value rows appear only when a deposit is present. With null, only the optional
        // selector and the bottom spacer remain.
        deposit?.let {
            keyValue(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen20
                ),
                title = stringResource(id = R.string.transfer_Source),
                value = deposit.aliasORNumber
                    ?: stringResource(id = R.string.unknown)
            )
            // This row's start padding is zero, while the source row above uses dimen16.
            keyValue(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = DimenDp.dimen16,
                    top = DimenDp.dimen16
                ),
                title = stringResource(id = R.string.deposit_Balance),
                value = deposit.getAmount()
                    ?: stringResource(id = R.string.unknown),
                complementIcon = DepositUtil.getGreenCurrencyIcon(
                    deposit.currency
                ).run {
                    // A resource id of zero from getGreenCurrencyIcon means the currency has no
                    // icon, so complementIcon is null. Any other id is loaded as a painter.
                    if (this == 0) null else painterResource(id = this)
                },
            )
        }
        // This spacer is always composed, adding a dimen25 gap under the header whether or not a
        // deposit is shown.
        Spacer(modifier = Modifier.size(width = 0.dp, height = DimenDp.dimen25))
    }
}
