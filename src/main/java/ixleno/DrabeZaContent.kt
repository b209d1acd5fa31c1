/*
 * Renders one deposit report item in Compose as either a full detail card or a compact status
 * badge, chosen by the integer passed in with the deposit. Both paths read the same deposit entity
 * and color its status text through CardUtils.getStateColors(status). Callers invoke an instance
 * as if it were a composable function, so the choice is fixed when the instance is built.
 */
package ixleno

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cardutils.CardUtils
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import app.ui.widgets.TextWithBackground
import app.ui.widgets.JCKeyValue as keyValue
import app.ui.widgets.JCStatusKeyValue

class DrabeZaContent(
    private val deposit: EvdeViaDepositReportItemResponseDomainEntity,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Only 0 selects the detail card; any other value, negative ones included, falls through
        // to the badge.
        when (kind) {
            0 -> Content0()
            else -> Content1()
        }
    }

    @Composable
    private fun Content0() {
        val changeType = deposit.changeTypeDescription
        val branchName = deposit.branchName
        val cardNumber = deposit.card
        val state = deposit.status
        val branchCode = deposit.branchCode
        // Padding before background acts as an outer margin around the white rounded card, while
        // the padding after it spaces the rows inside the card; scrolling is applied last, to the
        // content.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen20),
            modifier = Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                )
                .padding(PaddingValues(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen20))
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The change type row appears only when the description is neither null nor empty.
            if (!changeType.isNullOrEmpty()) {
                keyValue(
                    title = stringResource(id = R.string.report_card_subsidiary_deposit_filter_change_type),
                    value = changeType
                )
            }

            // ifEmpty turns an empty description into null so the row is skipped; the row's colors
            // come from the status code, not from this text.
            deposit.statusDescription?.ifEmpty { null }?.let {
                JCStatusKeyValue(
                    title = stringResource(id = R.string.report_State),
                    statusBackgroundColor = colorResource(CardUtils.getStateColors(state).backgroundColorRes),
                    statusText = it,
                    statusColor = colorResource(CardUtils.getStateColors(state).textColorRes)
                )
            }

            // Joins the card number's parts with dashes when it is not already dashed
            val formattedCardNumber = if (!cardNumber.isNullOrEmpty() && !cardNumber.contains('-')) {
                // Written fully qualified because the imported CardUtils is a different class with
                // the same simple name.
                mobile.banking.presentation.card.common.CardUtils.getSeparatedCardNumber(cardNumber, "-")
            } else {
                // A dashed number passes through unchanged, and so does an empty one, which still
                // reaches the row below; only null skips it.
                cardNumber
            }

            formattedCardNumber?.let {
                // The icon is looked up from the raw, unformatted card number, and a resource id
                // of 0 or less leaves the row without an icon.
                keyValue(
                    title = stringResource(id = R.string.card_CardNumber),
                    value = it,
                    complementIcon = BankingUtils.getCardIconResource(deposit.card)
                        .takeIf { it > 0 }
                        ?.let { painterResource(id = it) }
                )
            }

            // The check isNotEmpty() == true drops both null and empty values, so the row shows
            // only with real text; the next rows follow the same rule.
            deposit.deposit.takeIf { it?.isNotEmpty() == true }?.let {
                keyValue(title = stringResource(id = R.string.subsidiary_deposit_number), value = it)
            }

            deposit.requestTime.takeIf { it?.isNotEmpty() == true }?.let {
                keyValue(title = stringResource(id = R.string.requestTime), value = it)
            }

            deposit.stateTime.takeIf { it?.isNotEmpty() == true }?.let {
                keyValue(title = stringResource(id = R.string.responseTime), value = it)
            }

            // The row text is the subsystem description, while its icon comes from the separate
            // subsystem field.
            deposit.subsystemDescription.takeIf { it?.isNotEmpty() == true }?.let {
                keyValue(
                    title = stringResource(id = R.string.system),
                    value = it,
                    complementIcon = painterResource(id = CardUtils.getSubsystemIcon(deposit.subsystem))
                )
            }

            // With a branch name, the code and name share one row separated by a space; for
            // example, code 12 and name Main give "12 Main".
            if (branchName?.isNotEmpty() == true) {
                keyValue(
                    title = stringResource(id = R.string.investigation_branch_name),
                    value = "$branchCode $branchName"
                )
            } else {
                // Without a name, the code is shown alone under a code title, or nothing at all if
                // it is also missing.
                if (!branchCode.isNullOrEmpty()) {
                    keyValue(title = stringResource(id = R.string.investigation_branch_code), value = branchCode)
                }
            }
        }
    }

    @Composable
    private fun Content1() {
        val descriptionText = deposit.statusDescription
        val state = deposit.status

        // Only null is checked here, so an empty description still draws an empty badge.
        if (descriptionText != null) {
            // defaultMinSize keeps the badge at least the shared status width and height even for
            // short text.
            TextWithBackground(
                modifier = Modifier.defaultMinSize(Dimens.statusMinWidth, Dimens.statusMinHeight),
                text = descriptionText,
                textColor = colorResource(
                    CardUtils.getStateColors(
                        state
                    ).textColorRes
                ),
                backgroundColor = colorResource(CardUtils.getStateColors(state).backgroundColorRes),
                cornerRadius = DimenDp.statusCornerRadius
            )
        }
    }
}
