/*
 * Builds a labelled checkbox row: the description text sits on the left and the checkbox on the
 * right. The composable version takes typed Compose parameters and fills in theme defaults. The
 * second overload takes raw values, a composer and a defaults bitmask. It turns those values back
 * into typed arguments and renders the same composable through that composer.
 */
@file:JvmName("JCCheckboxWithDescription")
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankColors
import app.theme.Dimens
import androidx.compose.foundation.interaction.MutableInteractionSource
import mobile.module.compose.widgets.JCMobileBankCheckBoxColors
import app.ui.widgets.TextWithBackground

/**
 * The checked state belongs to the caller. The box shows `checked` and passes every toggle to
 * onCheckedChanged, so the box only changes when the caller supplies a new `checked`. With the
 * default Arrangement.End, the text and the box are pushed together to the row's end.
 */
@Composable
fun CheckboxWithDescription(
    modifier: Modifier,
    checked: Boolean,
    checkboxSize: Dp = Dimens.checkboxSize,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    descriptionText: String,
    textColor: Color = MobileBankColors.dimGray,
    colors: CheckboxColors = JCMobileBankCheckBoxColors(
        checkedBoxColor = Color.Transparent,
        uncheckedBoxColor = Color.Transparent
    ),
    onCheckedChanged: (Boolean) -> Unit
) {
    // Centering on the vertical axis lines the text up with the box when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tag "description_text", like "checkbox" below, lets UI tests find each part on its
        // own. A transparent background lets whatever is behind the row show through.
        TextWithBackground(
            modifier = Modifier.testTag("description_text"),
            text = descriptionText,
            textColor = textColor,
            style = MaterialTheme.typography.body1,
            backgroundColor = Color.Transparent
        )
        // `size` fixes both the width and the height to checkboxSize. `remember` keeps the same
        // interaction source across recompositions, so press state is not lost.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            modifier = Modifier
                .size(checkboxSize)
                .testTag("checkbox"),
            interactionSource = remember { MutableInteractionSource() },
            colors = colors
        )
    }
}

/**
 * CheckboxWithDescription in the compiled shape CheckboxRowContent (its restart lambda) calls: the
 * box size in dp, the text colour packed, the caller's composer, its changed flags and defaults mask
 * (bit 2 box size, 3 arrangement, 5 text colour, 6 colours keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CheckboxWithDescription(
    modifier: Modifier, checked: Boolean, checkboxSize: Float, horizontalArrangement: Arrangement.Horizontal?,
    descriptionText: String, textColor: Long, colors: CheckboxColors?, onCheckedChanged: (Boolean) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Tests one bit of the mask. For example, defaults = 36 (binary 100100) sets bits 2 and 5, so
    // the box size and the text colour fall back to their defaults.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Turns the raw arguments back into typed ones: a float such as 24f becomes 24.dp, and the
    // Long is read as a packed Color. A null arrangement or null colours also fall back to the
    // defaults, even when their mask bit is clear. The lambda is then called with the given
    // composer and a changed value of 1.
    val body: @Composable () -> Unit = {
        CheckboxWithDescription(
            modifier = modifier,
            checked = checked,
            checkboxSize = if (isDefault(2)) Dimens.checkboxSize else checkboxSize.dp,
            horizontalArrangement = if (isDefault(3) || horizontalArrangement == null) Arrangement.End
            else horizontalArrangement,
            descriptionText = descriptionText,
            textColor = if (isDefault(5)) MobileBankColors.dimGray else Color(textColor.toULong()),
            colors = if (isDefault(6) || colors == null) JCMobileBankCheckBoxColors(
                checkedBoxColor = Color.Transparent,
                uncheckedBoxColor = Color.Transparent
            ) else colors,
            onCheckedChanged = onCheckedChanged,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
