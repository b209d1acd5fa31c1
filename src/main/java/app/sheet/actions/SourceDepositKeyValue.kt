/*
 * Shows the source deposit in one of two layouts, chosen by compact. The compact layout is a
 * select field that reports a newly picked deposit through onSourceDepositChanged. The full layout
 * is read-only and shows the deposit's name and balance as key-value rows, followed by a divider.
 * Both layouts end with the same bottom spacer.
 */
package app.sheet.actions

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
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect as SourceDepositSelect
import app.theme.DimenDp
import app.ui.widgets.divider
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.util.DepositUtil

@Composable
fun SourceDepositKeyValue(
    deposit: Deposit?,
    compact: Boolean,
    onSourceDepositChanged: (Deposit) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = DimenDp.dimen20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The select shows the deposit's alias or number, or the source label as a prompt when
        // deposit is null. Its title is left empty.
        if (compact) {
            SourceDepositSelect(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen16
                ),
                title = "",
                selectedSourceDepositText = deposit?.aliasORNumber ?: stringResource(R.string.transfer_Source),
                rightImage = painterResource(R.drawable.deposit),
                callbackSourceDeposit = onSourceDepositChanged
            )
        } else {
            // Both rows show the unknown text when deposit is null.
            keyValue(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16
                ),
                stringResource(id = R.string.transfer_Source),
                value = deposit?.aliasORNumber ?: stringResource(R.string.unknown)
            )

            keyValue(
                modifier = Modifier.padding(
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen16
                ),
                stringResource(id = R.string.deposit_Balance),
                value = deposit?.getAmount() ?: stringResource(R.string.unknown),
                complementIcon = deposit?.currency?.let {
                    // The icon is picked from the deposit's currency. With no deposit or no
                    // currency, the green rial icon is used.
                    painterResource(DepositUtil.getCurrencyIconGreenDefault(it))
                }
                    ?: painterResource(R.drawable.green_rial),
            )
            divider()
        }



        // Adds bottom space in both modes.
        Spacer(modifier = Modifier.size(width = 0.dp, height = DimenDp.dimen25))

    }
}
