/*
 * Shows the source deposit of a deposit transfer inquiry in one of two forms. When the deposit is
 * not selectable, it shows read-only rows with the name and the balance, then a divider. When it
 * is selectable, it shows a picker that passes the chosen deposit to the caller. A fixed spacer
 * follows either form.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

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
import mobile.banking.util.DepositUtil
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCKeyValue

/**
 * The function holds no state, so the shown name and balance come only from deposit, and a pick
 * changes the display only if the caller passes the new deposit back in.
 */
@Composable
fun SourceDepositKeyValue(deposit: Deposit?, isDepositSelectable: Boolean, onSourceDepositChanged: (Deposit) -> Unit) {
    Column(
        modifier = Modifier.padding(
            top = MobileBankPaddings.largePadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            if (!isDepositSelectable) {
                // A null deposit shows the unknown string here instead of leaving the value blank.
                JCKeyValue(
                    modifier = Modifier.padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding
                    ),
                    title = stringResource(R.string.transfer_Source),
                    value = deposit?.aliasORNumber
                        ?: stringResource(R.string.unknown)
                )
                // This balance row also falls back to the unknown string when deposit is null.
                JCKeyValue(
                    modifier = Modifier.padding(
                        top = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding,
                        bottom = MobileBankPaddings.standardPadding
                    ),
                    title = stringResource(R.string.deposit_Balance),
                    value = deposit?.getAmount()
                        ?: stringResource(R.string.unknown),
                    imageDrawable = deposit?.currency?.let {
                        // The icon is taken from the deposit's currency through DepositUtil, and a
                        // null deposit or currency falls back to the green rial drawable.
                        painterResource(
                            id = DepositUtil.getCurrencyIconGreenDefault(
                                it
                            )
                        )
                    } ?: painterResource(id = R.drawable.green_rial),
                )
                // The divider appears only in the read-only form.
                JCDivider()
            } else {
                // With no deposit, the picker text falls back to the transfer source label, and
                // onSourceDepositChanged is passed through unchanged.
                JCSourceDepositSelect(
                    modifier = Modifier.padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding,
                        top = MobileBankPaddings.standardPadding
                    ),
                    title = "",
                    selectedSourceDepositText = deposit?.aliasORNumber
                        ?: stringResource(R.string.transfer_Source),
                    rightImage = painterResource(id = R.drawable.deposit),
                    callbackSourceDeposit = onSourceDepositChanged,
                )
            }
            Spacer(modifier = Modifier.size(height = MobileBankPaddings.widgetSpace, width = 0.dp))
        },
    )
}

@Preview
@Composable
private fun SourceDepositKeyValuePreview() {
    // The preview renders the selectable form with no deposit, so it shows the picker with the
    // fallback label.
    SourceDepositKeyValue(null, true) {}
}
