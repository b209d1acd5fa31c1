/*
 * Draws one loan installment as a clickable card. The background follows the item's isSelected
 * flag. The inner layout is passed to InstallmentItemContent along with the selectable flag, the
 * selection callback and the current context.
 */
@file:JvmName("LoanInstallmentItemKt")
package app.compose2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.Colors2
import app.theme.PaddingDp
import app.theme.SpacingDp
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCInstallmentItem(
    item: LoanInstallmentResponseDomainEntity,
    selectable: Boolean,
    onSelectedChanged: (LoanInstallmentResponseDomainEntity) -> Unit,
    onClick: (LoanInstallmentResponseDomainEntity) -> Unit,
) {

    val context = LocalContext.current
    Card(
        onClick = remember(item, onClick) {
            { onClick(item) }
        },
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = if (item.isSelected) Colors2.selectedCardBackground else Color.White,
        elevation = SpacingDp.spacing4,
    ) {
        // The context is read here, inside the composition, and handed down as a plain parameter.
        InstallmentItemContent(item,
            selectable,
            onSelectedChanged,
            context)
    }
}
