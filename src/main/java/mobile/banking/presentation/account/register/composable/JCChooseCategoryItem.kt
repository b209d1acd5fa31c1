/*
 * Draws one tappable category as a white, rounded, shadowed card of fixed height with the category
 * name centred, and hands the tapped item back to the caller.
 */
package mobile.banking.presentation.account.register.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

@Composable
fun JCChooseCategoryItem(
    modifier: Modifier,
    categoryItem: GeneralCategoryItemResponseDomainEntity,
    onClick: (GeneralCategoryItemResponseDomainEntity) -> Unit
) {
    // The top padding comes before the size and shadow modifiers, so it is spacing above the card
    // rather than part of it: the card stays exactly Dimens.itemHeight tall and the whole item
    // takes that height plus dimen16. A null name is shown as an empty label.
    Row(
        modifier = modifier
            .padding(top = DimenDp.dimen16)
            .fillMaxWidth()
            .height(Dimens.itemHeight)
            .shadow(SpacingDp.spacing6, spotColor = Colors2.shadowColor)
            .clip(RoundedCornerShape(PaddingDp.padding8))
            .background(Color.White)
            .clickable {
                // The whole entity is passed back, not just its name, so the caller decides what
                // selecting it means.
                onClick(categoryItem)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        content = {
            Text(
                text = categoryItem.name.orEmpty(),
                style = AppTypography.typography.h6
            )
        }
    )
}
