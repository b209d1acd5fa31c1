/*
 * Shows a modal bottom sheet that lists every customer type returned by
 * AndroidAppConfig.customerTypeList() as a white, shadowed card. Tapping a card passes that card's
 * CustomerTypeResponseDomainEntity to the caller's onItemClicked. The caller owns
 * modalBottomSheetState, so it decides when the sheet opens and whether it hides after a pick.
 */
package mobile.banking.presentation.common.idcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.banking.util.AndroidAppConfig
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.module.compose.widgets.TitleText

/**
 * The modifier goes to the inner list, not to the sheet itself. The default title is read from
 * resources at call time, so it follows the current locale.
 */
@Composable
fun JCIdCodeTypeBottomSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    title: String = stringResource(id = R.string.cheque_Alert37),
    onItemClicked: (item: CustomerTypeResponseDomainEntity) -> Unit,
) {
    JCBaseBottomSheet(
        sheetState = modalBottomSheetState,
        title = title,
        hasCloseIcon = true
    ) {
        // Vertical content padding keeps the first and last cards away from the sheet edges, and
        // spacedBy puts a standard gap between the cards.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = MobileBankPaddings.standardPadding),
            contentPadding = PaddingValues(vertical = MobileBankPaddings.superLargePadding),
            verticalArrangement = Arrangement.spacedBy(MobileBankPaddings.standardPadding)
        ) {
            // The list is read again on each recomposition of this block and copied into a
            // snapshot state list before it is handed to items. The order of the cards follows the
            // order of that list.
            items(AndroidAppConfig.customerTypeList().toMutableStateList()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.bottomSheetItemHeight)
                        .shadow(
                            elevation = MobileBankElevation.mediumElevation,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .clickableWithoutInteraction {
                            // The click callback receives the entity for this card, so the caller
                            // gets the full object rather than an index.
                            onItemClicked(it)
                        }
                        .background(
                            color = Color.White, shape = RoundedCornerShape(
                                MobileBankRadius.defaultRadius
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // If customerTitle is null, the card shows the localized "unknown" text
                    // instead of a blank label.
                    TitleText(
                        modifier = Modifier.padding(PaddingValues(horizontal = MobileBankPaddings.shortPadding)),
                        text = it.customerTitle ?: stringResource(id = R.string.unknown)
                    )
                }
            }
        }
    }
}

/**
 * The preview is private and only shows the theme wrapper, with no sheet content drawn inside it.
 */
@Composable
@Preview(name = "JCIdCodeTypeBottomSheetPreview", showBackground = true)
private fun JCIdCodeTypeBottomSheetPreview() {
    MobileBankTheme {
    }
}
