/*
 * Draws a single-line, pill-shaped search input whose text is held entirely by the caller: the
 * field shows the value passed in, and each edit goes out through onValueChange, so the caller
 * must store the new value and pass it back or typing has no visible effect. A grey placeholder
 * shows while the text is empty, and a tinted search icon sits at the trailing end. Layout is
 * forced right-to-left, which puts typed text and the placeholder on the right and the icon on the
 * left.
 */
package mobile.banking.presentation.account.register.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import app.theme.AppTypography
import app.theme.Colors
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.SpacingDp

/**
 * keyboardType and transformation are forwarded unchanged to the text field; textColor only
 * affects typed text, while the placeholder always uses its own fixed grey.
 */
@Composable
fun JCSearchTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    keyboardType: KeyboardType = KeyboardType.Text,
    textColor: Color = Colors2.searchTextColor,
    brush: Brush = SolidColor(Colors2.searchBrushColor),
    transformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (TextFieldValue) -> Unit
) {
    // The horizontal padding comes after the shadow and background, so the white pill covers the
    // full height and width while the padding only insets the content inside it. In the decoration
    // box, the placeholder is drawn before innerTextField in the same weighted Row, so the cursor
    // appears beside the placeholder, and that Row takes all the width the icon leaves.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
        content = {
            BasicTextField(
                modifier = modifier
                    .shadow(
                        elevation = SpacingDp.spacing6,
                        spotColor = Colors2.shadowColor,
                        shape = CircleShape
                    )
                    .background(Color.White, CircleShape)
                    .height(Dimens.searchTextFieldHeight)
                    .padding(horizontal = DimenDp.dimen16),
                textStyle = AppTypography.typography.h6.copy(color = textColor),
                value = value,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                visualTransformation = transformation,
                onValueChange = onValueChange,
                singleLine = true,
                cursorBrush = brush,
                decorationBox = { innerTextField ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.weight(1F),
                                content = {
                                    if (value.text.isEmpty())
                                        Text(
                                            text = "جستجو",
                                            style = AppTypography.typography.h6,
                                            color = Colors.gray153
                                        )
                                    innerTextField()
                                }
                            )
                            Image(
                                imageVector = Icons.Filled.Search,
                                contentDescription = "Search",
                                colorFilter = ColorFilter.tint(Colors2.alternativeMainLabelColor)
                            )
                        }
                    )
                }
            )
        }
    )
}
