/*
 * Shows the wallet's account number and balance as two key-value rows, followed by a fixed
 * vertical gap; without a response only the gap is drawn.
 */
package app.wallet.ui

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
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import mobile.banking.util.AmountFormatter

@Composable
fun WalletInfoHeader(walletInfoResponse:WalletInfoResponseDomainEntity?) {
    // Rows stack from the top and align to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null response skips both rows, but the Spacer below still keeps the header's bottom
        // gap.
        walletInfoResponse?.let { nonNullInfo->
            keyValue(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    top = DimenDp.dimen20,
                    end = DimenDp.dimen16
                ),
                title = stringResource(id = R.string.wallet),
                value = nonNullInfo.accountNumber?: stringResource(id = R.string.unknown)
            )
            // The balance row has no start padding, unlike the account row; a null formatter
            // result falls back to the unknown label, with the rial icon beside the value.
            keyValue(
                modifier = Modifier.padding(
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen16
                ),
                title = stringResource(id = R.string.deposit_Balance),
                value = AmountFormatter.format(nonNullInfo.actualBalance.toString())?: stringResource(R.string.unknown),
                complementIcon = painterResource(id = R.drawable.green_rial)
            )
        }
        // A zero-width spacer only adds vertical space below the rows.
        Spacer(
            modifier = Modifier.size(
                width = 0.dp,
                height = DimenDp.dimen25
            )
        )
    }
}
