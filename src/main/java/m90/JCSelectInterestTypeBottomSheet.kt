/*
 * Shows a modal bottom sheet that lists deposit options as tappable cards and reports the tapped
 * option to the caller. JCSelectInterestTypeBottomSheet passes the sheet state, title, title
 * colour and a close icon to JCBaseBottomSheet, and its content emits one InterestTypeItem per
 * list entry, in list order. Every card forwards its own option to the same onItemClicked
 * callback. These composables keep no selection state.
 */
package m90

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import mobile.module.compose.widgets.JCBaseBottomSheet
import option.DepositOption
import mob.banking.android.R
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

/**
 * The opt-in is needed because the clickable Card overload is marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InterestTypeItem(
    depositOption: DepositOption,
    onItemClicked: (DepositOption) -> Unit
) {
    Card(
        onClick = { onItemClicked(depositOption) },
        modifier = Modifier
            .padding(top = DimenDp.dimen16)
            .fillMaxWidth()
            .defaultMinSize(minHeight = Dimens.interestItemMinHeight),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing6
    ) {
        // A null name is shown as an empty string, so the card still keeps its minimum height.
        Text(
            text = depositOption.name.orEmpty()
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectInterestTypeBottomSheet(
    sheetState: ModalBottomSheetState,
    list: ArrayList<DepositOption>?,
    title: String = stringResource(id = R.string.choose_interest_type_period),
    titleColor: Color = Colors2.sheetTitle,
    onItemClicked: (DepositOption) -> Unit
) {

    // A null list, like an empty one, gives a sheet with only its title and close icon.
    JCBaseBottomSheet(
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        hasCloseIcon = true,
        content = {
            list?.forEach { item ->
                InterestTypeItem(
                    depositOption = item,
                    onItemClicked = onItemClicked
                )
            }
        }
    )

}
