/*
 * Renders one deposit-report entry as a shadowed, rounded white card and passes the whole entry
 * back through a click callback. A banner at the top shows the change-type title and icon, the
 * subsystem subtitle and a colored status chip. Optional key-value rows for the card number and
 * the deposit follow it, each shown only when its value is present. The status value supplies the
 * chip colors, and a preview builds one sample entry.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity as CardSubsidiaryDepositReportItemResponseDomainEntity
import app.error.codes.ChangeAction as ManageCardSubsidiaryDepositChangeType
import app.error.codes.CheckStatus as ManageCardSubsidiaryDepositStatus
import app.error.codes.BankingChannel as ManageCardSubsidiaryDepositSubSystem
import mobile.banking.presentation.card.common.CardUtils
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.TextWithBackground

/**
 * onItemClicked receives the same item instance that was rendered, so the caller can act on any of
 * its fields, including ones this card does not display.
 */
@Composable
fun EvdeViaDepositReportItem(
    item: CardSubsidiaryDepositReportItemResponseDomainEntity,
    onItemClicked: (CardSubsidiaryDepositReportItemResponseDomainEntity) -> Unit
) {
    // Shadow and background come before padding in the chain, so the rounded white surface also
    // covers the vertical padding. The click handler is attached last, after the padding.
    Column(
        modifier = Modifier
            .shadow(MobileBankElevation.standardElevation, RoundedCornerShape(MobileBankRadius.defaultRadius))
            .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
            .padding(vertical = MobileBankPaddings.standardPadding)
            .clickableWithoutInteraction(
                onClick = { onItemClicked(item) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner's start and end padding are zero, so its edges line up with the Column. Its
        // own onclick does nothing, and the item callback is wired only on the enclosing Column. A
        // null changeType or icon leaves out the right image. A null changeTypeDescription falls
        // back to the unknown string resource.
        JCActionBanner(
            modifier = Modifier.fillMaxWidth(),
            startPadding = 0.dp,
            endPadding = 0.dp,
            topPadding = MobileBankPaddings.standardPadding,
            bottomPadding = MobileBankPaddings.standardPadding,
            leftAction = {
                val statusDescription = item.statusDescription
                if (statusDescription != null) {
                    // The chip appears only when statusDescription is non-null. Its colors read
                    // item.status without a null check, so status must always be set for the chip
                    // to render.
                    TextWithBackground(
                        modifier = Modifier.defaultMinSize(
                            MobileBankWidgetSizes.statusTextViewWidth,
                            MobileBankWidgetSizes.statusTextViewHeight
                        ),
                        text = statusDescription,
                        textColor = colorResource(item.status.pairColors.textColor),
                        backgroundColor = colorResource(item.status.pairColors.backgroundColor),
                        horizontalPadding = MobileBankPaddings.extraShortPadding,
                    )
                }
            },
            rightImage = item.changeType?.icon?.let { painterResource(id = it) },
            onclick = {},
            titleText = item.changeTypeDescription ?: stringResource(id = R.string.unknown),
            subtitleText = item.subsystemDescription
        )

        // Keeps a fixed gap between the banner and the detail rows.
        Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

        // getSeparatedCardNumber returns a nullable result joined with a single space. When it
        // returns null, the card row is skipped. The bottom padding stays on this row even when no
        // deposit row follows it.
        CardUtils.getSeparatedCardNumber(item.card, " ")?.let {
            JCKeyValue(
                modifier = Modifier.padding(
                    start = MobileBankPaddings.standardPadding,
                    end = MobileBankPaddings.standardPadding,
                    bottom = MobileBankPaddings.mediumPadding
                ),
                title = stringResource(R.string.card),
                value = it
            )
        }

        // The deposit row has no bottom padding of its own, because the Column's vertical padding
        // closes the card. A null deposit omits the row.
        item.deposit?.let {
            JCKeyValue(
                modifier = Modifier.padding(horizontal = MobileBankPaddings.standardPadding),
                title = stringResource(R.string.subsidiary_deposit_title),
                value = it
            )
        }
    }
}

//region previews

@Preview
@Composable
private fun EvdeViaDepositReportItemPreview() {
    // Sets only the fields the card displays and leaves the rest null. With these values, the
    // status chip, the icon, the card row and the deposit row all render.
    EvdeViaDepositReportItem(
        item = CardSubsidiaryDepositReportItemResponseDomainEntity(
            uniqueId = null,
            deposit = "128.411.00",
            card = "5022291012345678",
            requestTime = null,
            stateTime = null,
            branchCode = null,
            branchName = null,
            changeType = ManageCardSubsidiaryDepositChangeType.Add,
            changeTypeDescription = "افزودن",
            subsystem = ManageCardSubsidiaryDepositSubSystem.InternetBank,
            subsystemDescription = "اینترنت بانک",
            status = ManageCardSubsidiaryDepositStatus.Done,
            statusDescription = "ثبت شده",
        ),
        onItemClicked = {}
    )
}

//endregion
