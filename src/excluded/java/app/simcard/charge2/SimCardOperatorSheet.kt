@file:JvmName("SimCardOperatorSheet")
package app.simcard.charge2

import androidx.compose.foundation.layout.fillMaxWidth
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
import app.ui.interaction.ClickInteractionSource
import mobile.module.compose.widgets.JCBaseBottomSheet
import mob.banking.android.R
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SimCardItem(
    simCardItem: SimCardOperator,
    onSelected: (SimCardOperator) -> Unit
) {
    // The whole card is clickable and the same onSelected is also handed to the inner content, so
    // one tap may report the operator twice if that content handles clicks too.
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
 * With the defaults the title comes from the string resource, no card is shown and chargeType is
 * null.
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
    // The scope follows this composable's lifetime, so a pending hide is cancelled when the sheet
    // leaves composition.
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
