package app.customertype

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.DimenDp
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (app.sheet.ComposableContentLambda kind 11, which hands it the composer):
 * one customer type of a type sheet: its title over its description on the given background; a tap
 * runs [onClick]. [customerType] is the type the row stands for.
 */
fun CustomerTypeItem(
    modifier: Modifier,
    title: String,
    backgroundColor: Color,
    description: String,
    @Suppress("UNUSED_PARAMETER") customerType: CustomerTypeResponseDomainEntity,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable(onClick = onClick)
                .padding(DimenDp.dimen8),
            horizontalAlignment = Alignment.End,
        ) {
            TitleText(text = title)
            CaptionText(text = description)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
