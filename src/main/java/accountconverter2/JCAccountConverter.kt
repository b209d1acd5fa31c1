/*
 * Draws one bordered input row: a tinted leading icon, a number-keyboard text field and a coloured
 * trailing contact button. The caller owns the text state and receives every edit through
 * onValueChanged. The border colour follows whether any text has been entered. Tapping the button
 * invokes an ActionDispatcher built from the navigator.
 */
package accountconverter2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.loan.insurance.ActionDispatcher
import app.navigation.ScreenNavigator
import widgets.TF01
import mob.banking.android.R
import app.theme.Colors2
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.compose.modifiers.clickable

/**
 * Stateless: the field only shows the value passed in, so the caller must feed each change back
 * through value for typing to appear.
 */
@Composable
fun JCAccountConverter(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    drawableResId:Int,
    hint:String,
    navigator: ScreenNavigator
){
    // This counts characters, not digits: "" gives 0 and an inactive border, and "12" gives 2 and
    // an accent border.
    val digits = value.text.length
    // The start padding is applied after the border, so the 10dp inset stays inside the outline;
    // the end has no padding, so the trailing button meets the border edge.
    Row(
        modifier = Modifier
            .height(Dimens.height)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .border(
                width = Dimens.borderWidth,
                color = if (digits > 0 ) Colors2.accent else Colors2.inactive,
                RoundedCornerShape(PaddingDp.padding8)
            )
            .padding(start = DimenDp.dimen10)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Keyed on navigator, so the dispatcher and its wrapping lambda are rebuilt only when a
        // different navigator is passed, not on every keystroke recomposition.
        val onClick: () -> Unit = remember(navigator) {
            ActionDispatcher(navigator, 28).let { dispatcher -> { dispatcher() } }
        }

        // The Compose Color constructor takes a packed ULong value, so the palette entry is
        // converted rather than passed as is.
        val backgroundColor = Color(ColorPalette.colorSuccess.toULong())
        // Arguments are topStart, topEnd, bottomEnd and bottomStart, so only the end corners are
        // rounded; they match the outer row's 8dp corners.
        val rightRoundedCornerShape = RoundedCornerShape(
            0.dp, PaddingDp.padding8, PaddingDp.padding8, 0.dp
        )

        Row(
            modifier = Modifier ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(drawableResId),
                contentDescription = stringResource(R.string.empty),
                Modifier.size(Dimens.imageSize),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Colors2.tint)
            )
            // weight(1f) gives the field the width left over after the icon and the fixed-size
            // button.
            TF01(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = DimenDp.dimen8),
                value = value,
                mainColor = Colors2.accent,
                hint = hint,
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChanged = onValueChanged
            )

            // Clickable trailing button with the contact icon
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.size(Dimens.height).clickable(onClick)
                    .background(
                        backgroundColor,
                        rightRoundedCornerShape
                    )
                    .padding(DimenDp.dimen4)
            ) {
                // fillMaxSize fills the box inside its 4dp padding, and Fit scales the icon
                // without distorting its aspect ratio.
                Image(
                    painterResource(R.drawable.contact2),
                    contentDescription = stringResource(R.string.empty),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
