package inquirers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings

/**
 * A pick-one sheet over material's ModalBottomSheetLayout (the cheque reminder filter's inquirer
 * sheet): a tapped item goes to [onItemSelected]. The items the filter offers stand nowhere, so the
 * list is empty by default.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetLayout(
    sheetState: ModalBottomSheetState,
    onItemSelected: (String?) -> Unit,
    items: List<String> = emptyList(),
) {
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = MobileBankColors.bottomSheetBackgroundColor,
        sheetContent = {
            LazyColumn {
                items(items) { item ->
                    Text(
                        text = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemSelected(item) }
                            .padding(MobileBankPaddings.standardPadding)
                    )
                }
            }
            // Keeps the sheet measurable while the list is empty.
            Box(Modifier.padding(MobileBankPaddings.shortPadding))
        }
    ) {}
}
