/*
 * Shows one deposit-change report entry as a scrolling, white, rounded card of labelled rows. The
 * route takes the entry from a Hilt-supplied view model and passes it to a private screen
 * composable, which draws a row for each field that has a value. Change type, state, card,
 * deposit, request time, response time, system and branch appear in that order. The preview builds
 * a sample entry to render the screen without a view model.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.details

import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity as CardSubsidiaryDepositReportItemResponseDomainEntity
import app.error.codes.CheckStatus as ManageCardSubsidiaryDepositStatus
import app.error.codes.BankingChannel as ManageCardSubsidiaryDepositSubSystem
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.BankingUtils
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.JCStatusKeyValue

/**
 * The view model comes from Hilt by default, and a caller may pass its own instance instead. The
 * route reads its item once per composition and keeps no other state.
 */
@Composable
internal fun ReportEvdeViaDepositDetailsRoute(
    model: ReportEvdeViaDepositDetailsViewModel = hiltViewModel()
) {
    ReportEvdeViaDepositDetailsScreen(model.item)
}

/**
 * Each row is drawn only when its value is present, so a sparse entry yields a shorter card rather
 * than blank rows. An entry with no usable fields leaves the card empty under the header.
 */
@Composable
private fun ReportEvdeViaDepositDetailsScreen(
    item: CardSubsidiaryDepositReportItemResponseDomainEntity
) {
    AppLayoutWithHeader(
        title = stringResource(R.string.report_card_subsidiary_deposit_details_title),
    ) {
        // Modifier order matters here. The first padding sits outside the white background as a
        // margin. The second padding sits inside it as content spacing. Scrolling is applied last,
        // so it covers only the rows.
        Column(
            modifier = Modifier
                .padding(horizontal = MobileBankPaddings.shortPadding, vertical = MobileBankPaddings.mediumPadding)
                .background(color = Color.White, shape = RoundedCornerShape(MobileBankRadius.defaultRadius))
                .padding(horizontal = MobileBankPaddings.standardPadding, vertical = MobileBankPaddings.largePadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MobileBankPaddings.largePadding),
        ) {
            // The takeIf test turns both null and an empty string into null, and the safe let then
            // skips the row. Every optional text field below follows this pattern.
            item.changeTypeDescription.takeIf { !it.isNullOrEmpty() }?.let {
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.report_card_subsidiary_deposit_filter_change_type)
                )
            }

            item.statusDescription.takeIf { !it.isNullOrEmpty() }?.let {
                // The label comes from statusDescription, but both colours come from the status
                // value itself. A description with no matching status still picks up that status's
                // colours.
                JCStatusKeyValue(
                    title = stringResource(R.string.report_State),
                    statusText = it,
                    statusColor = colorResource(item.status.pairColors.textColor),
                    backgroundColor = colorResource(id = item.status.pairColors.backgroundColor)
                )
            }

            // The card row depends on the separated-number helper returning non-null, not on
            // item.card directly. Whatever value that helper rejects hides the row.
            CardUtils.getSeparatedCardNumber(cardNumber = item.card)?.let {
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.card_CardNumber),
                    imageDrawable = BankingUtils.getCardIconResource(item.card).takeIf { it > 0 }?.let {
                        painterResource(id = it)
                    }
                )
            }

            item.deposit.takeIf { !it.isNullOrEmpty() }?.let {
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.subsidiary_deposit_number)
                )
            }

            item.requestTime.takeIf { !it.isNullOrEmpty() }?.let {
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.requestTime)
                )
            }

            item.stateTime.takeIf { !it.isNullOrEmpty() }?.let {
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.responseTime)
                )
            }

            item.subsystemDescription.takeIf { !it.isNullOrEmpty() }?.let {
                // The icon is taken from subsystem whenever the description is present, so the two
                // fields are expected to match.
                JCKeyValue(
                    value = it,
                    title = stringResource(R.string.system),
                    imageDrawable = painterResource(id = item.subsystem.icon)
                )
            }

            // Shows the branch name with its code when available, otherwise only the code
            if (!item.branchName.isNullOrEmpty()) {
                // For example, a code of 205 and a non-empty name give the value "205" followed by
                // a space and the name, under the branch-name label.
                JCKeyValue(
                    value = "${item.branchCode} ${item.branchName}",
                    title = stringResource(R.string.investigation_branch_name)
                )
            } else if (!item.branchCode.isNullOrEmpty()) {
                // This row falls back to the branch-code label. When both fields are null or
                // empty, no branch row is drawn.
                JCKeyValue(
                    value = "${item.branchCode}",
                    title = stringResource(R.string.investigation_branch_code)
                )
            }
        }
    }
}

@Preview
@Composable
private fun ReportEvdeViaDepositDetailsScreenPreview() {
    // The sample has a null deposit and a null subsystemDescription, so the preview hides the
    // deposit and system rows. It also has a non-empty branch name, which takes the combined
    // code-and-name path.
    ReportEvdeViaDepositDetailsScreen(
        item = CardSubsidiaryDepositReportItemResponseDomainEntity(
            uniqueId = "120.100.10",
            deposit = null,
            card = "5022291056321485",
            changeType = null,
            changeTypeDescription = "افزودن",
            requestTime = "1402/10/02 - 10:10:20",
            stateTime = "1402/11/02 - 10:10:20",
            branchCode = "205",
            branchName = "آفریقا",
            subsystem = ManageCardSubsidiaryDepositSubSystem.InternetBank,
            subsystemDescription = null,
            status = ManageCardSubsidiaryDepositStatus.Done,
            statusDescription = "ثبت درخواست"
        )
    )
}
