/*
 * Shows a confirmation block of title/value rows inside a rounded, tinted, bordered column. Each
 * entry's fields decide its row: the value is shown, an optional drawable id becomes an icon, and
 * the amount flag and list position set the padding. A preview renders three sample entries.
 */
package mobile.banking.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCKeyValue

/**
 * A JetPack Compose widget that displays information in a bordered container.
 * Nothing is shown for an empty list, and entries without a value are skipped.
 *
 * @param modifier An instance of the [Modifier] class.
 * @param informationList A list of [RowComponentEntity] representing the information to be displayed.
 * @param background The background color of the container.
 */
@Composable
fun JCDestInformationConfirm(
    modifier: Modifier = Modifier,
    informationList: List<RowComponentEntity>,
    background: Color = MobileBankColors.gray
) {
    if (informationList.isNotEmpty()) {
        // Clip comes before background so the fill is cut to the rounded corners. The border
        // reuses the same shape so its stroke follows that edge.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))
                .background(background)
                .border(
                    MobileBankWidgetSizes.borderWidth,
                    MobileBankColors.strokeColor,
                    RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every row gets top padding, and only the entry equal to the list's last gets bottom
            // padding. With three entries, the gap between rows is one standard padding, with the
            // same margin above the first row and below the third.
            informationList.forEach { item ->
                if (item.value != null)
                    // Amount rows drop their start padding and keep the end padding. Their content
                    // sits closer to the leading edge than other rows.
                    JCKeyValue(
                        modifier = Modifier.padding(
                            start = if (item.isAmount) MobileBankPaddings.zeroPadding else MobileBankPaddings.standardPadding,
                            end = MobileBankPaddings.standardPadding,
                            top = MobileBankPaddings.standardPadding,
                            bottom = if (item == informationList.last()) MobileBankPaddings.standardPadding else MobileBankPaddings.zeroPadding
                        ),
                        title = item.title,
                        value = item.value,
                        imageDrawable = item.imageValue?.let {
                            // painterResource is composable, so the drawable id is turned into a
                            // painter here during composition. A null id passes no image to the
                            // row.
                            painterResource(id = it)
                        },
                    )
            }
        }
    }
}


@Preview
@Composable
private fun JCDestInformationConfirmPreview() {
    // The sample shows each case: a row with the rial icon, a plain row, and an amount row. The
    // amount row has no start padding and, as the last entry, gets the bottom padding.
    JCDestInformationConfirm(
        informationList = listOf(
            RowComponentEntity(
                title = "title",
                value = "value",
                imageValue = R.drawable.rial
            ),
            RowComponentEntity(
                title = "title",
                value = "value"
            ),
            RowComponentEntity(
                title = "title",
                value = "value",
                isAmount = true
            )
        )
    )
}
