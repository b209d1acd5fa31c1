/*
 * Shows a modal bottom sheet that lists deposit types from a view model and reports which one the
 * user taps. The sheet composable collects two flows from the model: a content state that drives
 * loading, retry and empty views inside JCBottomSheetWithRetry, and the list of DepositOption
 * rows. A retry sends FetchSelectDepositTypeStateEvent back to the model, whose new state then
 * arrives through the same collected flow. Each row is drawn by DepositTypeItem as a clickable
 * card that forwards the chosen option to the caller's callback.
 */
package mobile.banking.presentation.common.deposittype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import option.DepositOption
import mobile.banking.domain.deposit.deposittype.interactors.state.FetchSelectDepositTypeStateEvent
import app.ui.components.ContentState
import mobile.module.compose.components.JCBottomSheetWithRetry
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription

/**
 * The view model defaults to a Hilt-provided instance, while sheetState must come from the caller
 * so it can open and close the sheet.
 */
@Composable
fun JCSelectDepositTypeBottomSheet(
    model: DepositTypeViewModel = hiltViewModel(),
    title: String = stringResource(R.string.choose_deposit_type),
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    sheetState: ModalBottomSheetState,
    emptyImage: Painter = painterResource(R.drawable.ic_empty),
    onItemClicked: (DepositOption) -> Unit
) {
    // Until stateView emits, Loading is shown; collection follows the lifecycle, so it pauses
    // while the screen is below the started state.
    val result = model.stateView.collectAsStateWithLifecycle(
        initialValue = ContentState.Loading
    )

    val items = model.items.collectAsStateWithLifecycle()

    // In the Success state only a maximum height applies, so a short list lets the sheet shrink to
    // fit. Every other state also keeps a minimum height, so the loading, retry or empty view
    // always has room.
    val additionalHeight = if (result.value == ContentState.Success) {
        Modifier.heightIn(
            max = MobileBankWidgetSizes.selectorBottomSheetMaxHeight,
        )
    } else {
        Modifier.heightIn(
            min = MobileBankWidgetSizes.selectorBottomSheetMinHeight,
            max = MobileBankWidgetSizes.selectorBottomSheetMaxHeight,
        )
    }

    // The retry callback only dispatches the fetch event; the sheet changes when the model emits a
    // new state on stateView.
    JCBottomSheetWithRetry(
        modifier = additionalHeight,
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = result.value,
        emptyImage = emptyImage,
        onRetryClicked = { model.setStateEvent(FetchSelectDepositTypeStateEvent) }
    ) {
        LazyColumn(
            contentPadding = PaddingValues(horizontal = MobileBankPaddings.standardPadding, vertical = MobileBankPaddings.widgetSpace),
            reverseLayout = false,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val theItems = items.value
            // Each item is a DepositOption, and that same option is passed to onItemClicked when
            // its row is tapped.
            items(theItems) {
                DepositTypeItem(
                    model = it,
                    onItemClicked = {
                        onItemClicked(it)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DepositTypeItem(
    model:DepositOption,
    onItemClicked:() -> Unit
){
    // An option with a null type produces no card, so it takes up an empty slot in the list.
    if (model.type != null) {
        Card(
            onClick = {
                onItemClicked()
            },
            modifier = Modifier
                .padding(top = MobileBankPaddings.standardPadding)
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.bottomSheetItemHeight),
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
            backgroundColor = Color.White,
            elevation = MobileBankElevation.mediumElevation
        ) {
            // The label falls back to the "unknown" string when name is null. The icon is chosen
            // by withInterest, picking either the with-interest or the without-interest drawable.
            HorizontalImageWithDescription(
                modifier = Modifier
                    .padding(horizontal = MobileBankPaddings.standardPadding)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                text = model.name ?: stringResource(R.string.unknown),
                textColor = MobileBankColors.valueColor,
                fontSize = MobileBankTextSizes.medium,
                image = painterResource(id = if( model.withInterest ) R.drawable.with_interest_deposit else R.drawable.without_interest_deposit),
                imagePadding = MobileBankPaddings.standardPadding,
                imageWidth = MobileBankWidgetSizes.iconDecorationBoxSize,
                imageHeight = MobileBankWidgetSizes.iconDecorationBoxSize
            ){
                // The inner row's click handler calls the same callback as the card's onClick.
                onItemClicked()
            }
        }
    }
}

/**
 * The sample option sets type to 1 so it passes the null check in DepositTypeItem and the card is
 * drawn.
 */
@Preview
@Composable
private fun DepositTypeItemPreview() {
    DepositTypeItem(
        model = DepositOption(
            type = 1,
            name = stringResource(R.string.deposit_DepositType1),
            withInterest = true,
            depositType = null,
            minAmount = null,
            interestPeriod = null
        ),
        onItemClicked = {

        }
    )
}
