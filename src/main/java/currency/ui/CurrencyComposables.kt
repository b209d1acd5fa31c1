/*
 * Shows a bottom sheet listing currency types and reports the one the user taps.
 * ChooseCurrencyType renders one CurrencyItem per list entry inside the sheet. A tap sends that
 * item's label back through onClick, which first passes it to onItemSelected and then hides the
 * sheet from the caller's coroutine scope.
 */
@file:JvmName("CurrencyComposables")
package currency.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.PaddingDp
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCBaseBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChooseCurrencyType(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    currencyTypeList: List<String?>?,
    onItemSelected: (String) -> Unit
) {
    JCBaseBottomSheet(
        sheetState = modalBottomSheetState,
        title = stringResource(R.string.invoice_choose_currency)
    ) {
        // A null list shows an empty sheet. Null entries become empty labels, which CurrencyItem
        // then skips, so they produce no row.
        currencyTypeList?.forEach { currencyType ->
            CurrencyItem(
                currencyTypeLabel = currencyType ?: "",
                onClick = { selected ->
                    onItemSelected(selected)

                    coroutineScope.launch {
                        // hide() suspends while the sheet animates, so it runs in a launched
                        // coroutine; the selection callback has already run by then.
                        modalBottomSheetState.hide()
                    }
                }
            )
        }
    }
}

/**
 * Draws one tappable currency row: a centered label in a white rounded box of fixed 60 dp height,
 * followed by spacing.
 */
@Composable
fun CurrencyItem(
    modifier: Modifier = Modifier,
    currencyTypeLabel: String,
    onClick: (String) -> Unit
) {
    // Empty labels render nothing
    if (currencyTypeLabel.isNotEmpty()) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The whole box is the click target and reports the label it shows, so the caller gets
            // back the same string it supplied.
            Box(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(PaddingDp.padding8)
                    )
                    .fillMaxWidth()
                    .height(60.dp)
                    .clickableWithoutInteraction { onClick(currencyTypeLabel) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = currencyTypeLabel,
                    textAlign = TextAlign.Center
                )
            }

            // The 15 dp gap sits inside each item, so the last row also has space below it.
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}
