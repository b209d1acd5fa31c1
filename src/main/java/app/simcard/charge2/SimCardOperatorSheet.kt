/*
 * Renders a bottom sheet from which the user picks a mobile operator for a charge, and reports the
 * pick. SimCardOperatorSelectBottomSheet places SimCardOperatorSheet inside JCBaseBottomSheet. It
 * hands the sheet a SimCardSelectionHandler built from the caller's callback, a remembered
 * coroutine scope and the same sheet state, so one tap both reaches the caller and hides the
 * sheet. SimCardOperatorSheet filters the operator enum by available charge codes and draws each
 * remaining operator either inside SimCardItem's elevated card or as a bare
 * OperatorInformationCard row.
 */
@file:JvmName("SimCardOperatorSheet")
package app.simcard.charge2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import presentation.simcard.getOperatorIcon
import presentation.simcard.getOperatorName
import mobile.banking.util.BankingUtils
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import androidx.compose.foundation.interaction.MutableInteractionSource as ClickInteractionSource
import mobile.module.compose.widgets.JCBaseBottomSheet
import mob.banking.android.R
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * Card form of one operator entry: a full-width, fixed-height white card with rounded corners and
 * elevation, whose own onClick and inner row both pass the operator to onSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimCardItem(
    simCardItem: SimCardOperator,
    onSelected: (SimCardOperator) -> Unit
) {
    Card(
        onClick = { onSelected(simCardItem) },
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.itemHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6,
        interactionSource = ClickInteractionSource(),
        content = {
            OperatorInformationCard(simCardItem, onSelected)
        },
    )
}

/**
 * Entry point for the operator picker: the default title is read from resources during
 * composition, isCardVisible false gives plain rows, and a null chargeType lists operators
 * offering either top-up or PIN charges.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimCardOperatorSelectBottomSheet(
    sheetState: ModalBottomSheetState,
    title: String = stringResource(id = R.string.charge_Operator_choose),
    isCardVisible: Boolean = false,
    chargeType: ChargeType? = null,
    onItemSelected: (SimCardOperator) -> Unit,
) {
    // Scope bound to this composable's place in the composition; the handler needs it because
    // hiding the sheet is a suspend call that cannot run inside the click lambda.
    val scope = rememberCoroutineScope()
    JCBaseBottomSheet(
        modifier = Modifier,
        sheetState = sheetState,
        title = title,
        titleColor = TextStyles.titleColor,
        titleFontWeight = FontWeight.Bold,
        hasCloseIcon = true,
        content = {
            SimCardOperatorSheet(
                onSimCardSelected = SimCardSelectionHandler(
                    onSelected = onItemSelected,
                    scope = scope,
                    sheetState = sheetState
                ),
                isCardVisible = isCardVisible,
                chargeType = chargeType,
            )
        }
    )
}

/**
 * The sheet's operator list: each known operator that has charge amounts for [chargeType] (with no
 * type, for top-up or card charges, the rule of the charge report list), as a card when
 * [isCardVisible], else as a plain row; a tap reports the operator to [onSimCardSelected].
 */
@Composable
fun SimCardOperatorSheet(
    onSimCardSelected: (SimCardOperator) -> Unit,
    isCardVisible: Boolean,
    chargeType: ChargeType?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PaddingDp.horizontalPadding, vertical = PaddingDp.listVertical),
        verticalArrangement = Arrangement.spacedBy(PaddingDp.itemSpacing),
    ) {
        // UNKNOWN is always dropped. With a type, an operator stays only when its codes for that
        // type are neither null nor empty; for example, chargeType Pin keeps an operator with a
        // non-empty Pin list even if its TopUp codes are null.
        SimCardOperator.values().filter { operator ->
            operator != SimCardOperator.UNKNOWN && if (chargeType != null) {
                !BankingUtils.getChargeCodes(operator, chargeType).isNullOrEmpty()
            } else {
                // The operator is dropped only when both its TopUp and its Pin codes are null or
                // empty, so one non-empty list is enough to keep it.
                !(BankingUtils.getChargeCodes(operator, ChargeType.TopUp).isNullOrEmpty() &&
                    BankingUtils.getChargeCodes(operator, ChargeType.Pin).isNullOrEmpty())
            }
        }.forEach { operator ->
            if (isCardVisible) {
                SimCardItem(operator, onSimCardSelected)
            } else {
                OperatorInformationCard(operator, onSimCardSelected)
            }
        }
    }
}

/** One operator: its logo and its name (the enum's title when no name is given); a tap reports it. */
@Composable
fun OperatorInformationCard(
    operator: SimCardOperator,
    onSelected: (SimCardOperator) -> Unit,
) {
    // fillMaxSize lets the row take the card's fixed height, so vertical centering works there;
    // clickable comes before padding, so the padded margin is tappable too.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onSelected(operator) }
            .padding(horizontal = PaddingDp.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(PaddingDp.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is shown as text beside the logo, so the image has no content description.
        Image(
            painter = painterResource(getOperatorIcon(operator)),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
        )
        Text(
            text = getOperatorName(operator) ?: operator.title,
            style = TextStyles.body,
            color = Colors2.textColor,
        )
    }
}
