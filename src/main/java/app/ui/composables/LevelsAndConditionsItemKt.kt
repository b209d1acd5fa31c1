/*
 * Draws one row of the levels-and-conditions list. The item's title appears as caption text, with
 * its logo after it in a white rounded square. JvmName fixes the generated Java class name as
 * LevelsAndConditionsItemKt.
 */
@file:JvmName("LevelsAndConditionsItemKt")
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import mobile.module.compose.widgets.CaptionText
import mob.banking.android.R
import register.levels.LevelsAndConditionsItemModel

@Composable
fun LevelsAndConditionsItem(modifier: Modifier , levelsAndConditionsItemModel : LevelsAndConditionsItemModel) {
    // Arrangement.End packs the title and icon against the row's end, and both are centred
    // vertically.
    Row (modifier = modifier , verticalAlignment = Alignment.CenterVertically , horizontalArrangement = Arrangement.End){
        // The end padding keeps a fixed gap between the title and the icon box.
        CaptionText(modifier = Modifier.padding(end = DimenDp.dimen10) , text = levelsAndConditionsItemModel.title , textColor = Colors2.titleColor , style = TextStyles.titleStyle)
        // The box is 32 dp with 8 dp corners. Centring the 20 dp logo leaves 6 dp of white on each
        // side.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.background(color = Color.White,shape = RoundedCornerShape(8.dp)).size(32.dp)){
            // The tint repaints the logo in the button colour whatever colours the drawable has.
            // The title doubles as the accessibility description.
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = levelsAndConditionsItemModel.logoResource) ,
                contentDescription = levelsAndConditionsItemModel.title, colorFilter = ColorFilter.tint(
                    colorResource(
                        R.color.OKButtonBackGroundColorNormal
                    )
                )
            )
        }
    }
}
