/*
 * Shows the source-deposit header of a deposit transaction screen in one of two forms. The full
 * form has key-value rows for the deposit's alias or number and its balance, followed by a
 * divider. The compact form has a deposit select field: each chosen deposit is passed on to
 * onSourceDepositChanged, and enableAccountPermission is put on the select's intent. A null
 * deposit falls back to the "unknown" string or, in compact mode, the source label.
 */
package app.deposit.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import mobile.banking.compose.widgets.selectcomponent.JCSourceDepositSelect as SourceDepositSelect
import app.function.ValueCallback
import mobile.banking.util.DepositUtil
import app.theme.DimenDp
import app.ui.widgets.divider
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission

/**
 * compact alone decides which form is drawn. deposit may be null, and every value read from it has
 * a string fallback.
 */
@Composable
fun DepositTransactionHeader(
    modifier: Modifier,
    compact: Boolean,
    deposit: Deposit?,
    enableAccountPermission: AccountPermission = AccountPermission.All,
    enableAccountType: String = stringResource(R.string.empty),
    onSourceDepositChanged: ValueCallback
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!compact) {
            // Rial is told by the deposit's currency (DepositUtil.isRial), as the card header twin tells it by its tag.
            val isRialCurrency = DepositUtil.isRial(deposit?.currency)
            // Shows aliasORNumber in bold, or the unknown string when there is no deposit.
            keyValue(
                modifier = Modifier
                    .padding(
                        start = DimenDp.dimen16,
                        end = DimenDp.dimen16,
                        bottom = DimenDp.dimen10
                    ),
                title = stringResource(R.string.transfer_Source),
                value = deposit?.aliasORNumber ?: stringResource(R.string.unknown),
                valueStyle = FontWeight.Bold
            )
            // For Rial deposits the start padding is Dp.Unspecified and the rial icon follows the
            // value. Other currencies get 16dp start padding and no icon.
            keyValue(
                modifier = Modifier
                    .padding(
                        start = if (isRialCurrency) Dp.Unspecified else DimenDp.dimen16,
                        end = DimenDp.dimen16,
                        bottom = DimenDp.dimen16
                    ),
                title = stringResource(R.string.deposit_Balance),
                value = deposit?.getAmount() ?: stringResource(R.string.unknown),
                valueStyle = FontWeight.Bold,
                complementIcon = if (isRialCurrency)
                    painterResource(R.drawable.rial) else null
            )
            divider()
        } else {
            // The title is left empty here. When no deposit is set, the field shows the
            // transfer-source label as its placeholder text.
            SourceDepositSelect(
                modifier = Modifier
                    .padding(horizontal = DimenDp.dimen16),
                title = "",
                selectedSourceDepositText = deposit?.aliasORNumber
                    ?: stringResource(R.string.transfer_Source),
                rightImage = painterResource(R.drawable.deposit),
                // The select screen (EntitySourceDepositSelectActivity) filters by the "depositType" extra.
                detailIntentResultCallback = remember (enableAccountPermission) {
                    { intent: android.content.Intent -> intent.putExtra("depositType", enableAccountPermission); Unit }
                },
                callbackSourceDeposit = { onSourceDepositChanged.invoke(it) }
            )
        }
    }
}
