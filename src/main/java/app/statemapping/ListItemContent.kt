/*
 * Builds the per-index row composable for a lazy list from an integer variant code. The returned
 * lambda runs once per visible index: it casts the element at that index to the type that variant
 * expects, then draws the matching row widget. Every branch sends clicks back through the single
 * onAction callback. Some branches pass on the value the widget itself emits, and others pass the
 * cast element. Because each cast is unchecked, the caller must keep variant and list in
 * agreement, or composing the row throws ClassCastException.
 */
package app.statemapping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp

import app.satchel.displayName
import app.satchel.model.ChequeSettlementInfo
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.satchel.model.SatchelStatusItemResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import app.composables.TorviToAmountItem
import app.composables2.JCSimpleBottomSheetItem
import app.billtype.BillType
import app.presentation.statemapping.JCChooseBranchItem as jcChooseBranchItem
import mobile.module.compose.widgets.JCActionBanner
import app.ui.widgets.JCRecentTransactionItem
import mobile.module.compose.widgets.TitleText
import app.model.simcard.ZaltaRexItem
import mobile.banking.presentation.account.register.composable.JCChooseCategoryItem as chooseCategoryItem
import satchel.domain.SatchelOperationType
import satchel.list.composable.OperationItem
import ui.reportlist.drabeza.EvdeViaDepositReportItem
import loan.model.HamyariDepositItemResponseDomainEntity
import bill.payment.BillPaymentReportDomainEntity
import m90.InterestTypeItem as interestTypeItem
import option.DepositOption
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.module.compose.util.clickableWithoutInteraction as clickableItem
import mobile.banking.util.StringUtils

/**
 * Item content for lazy lists: [variant] selects which row is drawn for the
 * element of [list] at the given index, and [onAction] receives the selection.
 */
fun listItemContent(
    variant: Int,
    onAction: (Any?) -> Unit,
    list: List<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (variant) {
        // Variant 0 wraps onAction in a new lambda, so it reports whatever value the satchel item
        // emits on click rather than the element itself.
        0 -> {
            val chequeType = list[index] as SatchelDefinitionItemResponseDomainEntity
            JCChooseSatchelItem(
                Modifier,
                chequeType,
                { onAction(it) }
            )
        }

        1 -> {
            val quataLio = list[index] as SatchelStatusItemResponseDomainEntity
            // onAction is handed over directly here, so the status item alone decides what value
            // is reported.
            chooseSatchelStatusItem(
                Modifier,
                quataLio,
                onAction
            )
        }

        2 -> {
            // The element is cast as a nullable String but then forced with !!, so a null entry
            // throws NullPointerException when the row is composed.
            val amountItem = list[index] as String?
            TorviToAmountItem(
                amountItem!!,
                { onAction(it) }
            )
        }

        // Like variant 0, this forwards the value emitted by the report item, not necessarily the
        // deposit element.
        3 -> {
            val depositItem = list[index] as EvdeViaDepositReportItemResponseDomainEntity
            EvdeViaDepositReportItem(
                depositItem,
                { onAction(it) }
            )
        }

        4 -> {
            // Only the title is displayed, and the click ignores any widget argument and reports
            // the whole PelmeLiaType element.
            val e = list[index] as PelmeLiaType
            JCSimpleBottomSheetItem(
                Modifier,
                e.title,
                { onAction(e) }
            )
        }

        5 -> {
            // The banner fills the width with a minimum height and a top gap. A null depositNumber
            // falls back to the localized unknown string, while a null kanon leaves the subtitle
            // null.
            val depositAccount = list[index] as HamyariDepositItemResponseDomainEntity
            JCActionBanner(
                modifier = Modifier
                    .padding(top = DimenDp.dimen16)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = Dimens.bannerMinHeight),
                rightImage = painterResource(id = R.drawable.current_bank_icon),
                titleText = depositAccount.depositNumber ?: stringResource(R.string.unknown),
                subtitleText = depositAccount.kanon?.name,
                onclick = {
                    onAction(depositAccount)
                }
            )
        }

        6 -> {
            val branch = list[index] as EsbBranchDomainEntity
            // The spacer is emitted inside the same lazy item, ahead of the branch row, so every
            // branch row in the list gets a dimen10 gap above it.
            Spacer(modifier = Modifier.height(DimenDp.dimen10))
            jcChooseBranchItem(
                Modifier,
                branch,
                onAction
            )
        }

        7 -> {
            val e = list[index] as GeneralCategoryItemResponseDomainEntity
            // As with variants 1 and 6, the category item receives onAction unchanged and chooses
            // what to report.
            chooseCategoryItem(
                Modifier,
                e,
                onAction
            )
        }

        8 -> {
            val e = list[index] as BillPaymentReportDomainEntity
            // The bill id drives the company name, the fallback text and the icon. The second line
            // shows mobileNumber only when StringUtils.hasText accepts it, then the bill id, and
            // then the unknown string. For example, a blank mobile number with a non-null bill id
            // shows the bill id.
            val text = e.billId
            JCRecentTransactionItem(
                Modifier,
                DialogUtil.getBillCompanyName(LocalContext.current, text),
                e.mobileNumber.takeIf { StringUtils.hasText(it) } ?: text ?: stringResource(R.string.unknown),
                when (app.billtype.BillTypeLookup.findByCode(DialogUtil.getBillType(text))) {
                    // DialogUtil.getBillType derives a code from the bill id, and
                    // BillTypeLookup.findByCode turns that code into a BillType. The seven listed
                    // types get their own top icon, and any other result gets the generic bill
                    // icon.
                    BillType.ELECTRIC -> R.drawable.top_electric_bill
                    BillType.WATER -> R.drawable.top_water_bill
                    BillType.GAS -> R.drawable.top_gas_bill
                    BillType.TELEPHONE -> R.drawable.top_tel_bill
                    BillType.MUNICIPALITY -> R.drawable.top_muni_bill
                    BillType.MOBILE -> R.drawable.top_mci_bill
                    BillType.SPECIAL -> R.drawable.ic_bill_special
                    else -> R.drawable.bill_other
                },
                onClick = { onAction(e) }
            )
        }

        9 -> {
            val e = list[index] as CustomerTypeResponseDomainEntity
            // The card is built inline with a fixed height, a white background and a shadow that
            // share the same rounded corner radius. The whole card is the click target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.cardHeight)
                    .shadow(
                        elevation = SpacingDp.spacing6,
                        shape = RoundedCornerShape(
                            PaddingDp.padding8
                        )
                    )
                    .clickableItem {
                        // The click reports the customer type element itself, not a value derived
                        // from the card.
                        onAction(e)
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(PaddingDp.padding8)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The title is padded horizontally inside the centered card, and a null
                // customerTitle shows the localized unknown string.
                TitleText(
                    modifier = Modifier
                        .padding(PaddingValues(horizontal = DimenDp.dimen8)),
                    text = e.customerTitle ?: stringResource(R.string.unknown)
                )
            }
        }

        10 -> {
            val packageItem = list[index] as ZaltaRexResponseDomainItem
            // The click ignores any widget argument and always reports this package element.
            ZaltaRexItem(
                Modifier,
                packageItem,
                { onAction(packageItem) }
            )
        }

        11 -> {
            val chequeInfo = list[index] as ChequeSettlementInfo
            // This uses the same card layout as variant 9, but here the card reports the
            // ChequeSettlementInfo element.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.cardHeight)
                    .shadow(
                        elevation = SpacingDp.spacing6,
                        shape = RoundedCornerShape(
                            PaddingDp.padding8
                        )
                    )
                    .clickableItem {
                        onAction(chequeInfo)
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(PaddingDp.padding8)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // countryName supplies the label, and a null value falls back to the localized
                // unknown string.
                TitleText(
                    modifier = Modifier
                        .padding(PaddingValues(horizontal = DimenDp.dimen8)),
                    text = chequeInfo.countryName ?: stringResource(R.string.unknown)
                )
            }
        }

        12 -> {
            val operationType = list[index] as SatchelOperationType
            // The label comes from the displayName extension on SatchelOperationType, and the
            // click reports the operation type element.
            OperationItem(
                text = operationType.displayName(),
                callback = { onAction(operationType) }
            )
        }

        else -> {
            // This is the catch-all branch. Any variant outside 0 to 12, negatives included, is
            // treated as a DepositOption list, so an unrecognized code paired with any other
            // element type throws on this cast.
            val depositOption = list[index] as DepositOption
            interestTypeItem(depositOption, onAction)
        }
    }
}
