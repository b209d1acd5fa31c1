package app.ui.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.ui.widgets.JCKeyValue
import app.ui.widgets.SelectField

/*
 * Written from their caller (ScreenContentLambda, a decompiled restart body that is a plain
 * (Composer, Int) invoke): the library and app composables it calls, in a form that takes the
 * composer in hand. Each draws the composable through the same (Composer, Int) entry point a
 * composable lambda is compiled to, with changed 0 (not known), so it is always drawn.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> Composer.drawWith(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)

/** Foundation's remembered scroll state, on the given composer. */
internal fun rememberScrollState(composer: Composer): ScrollState = composer.drawWith { rememberScrollState() }

/** A drawable resource's painter, on the given composer. */
internal fun painterResource(id: Int, composer: Composer): Painter = composer.drawWith { painterResource(id) }

/** Material's divider line, on the given composer. */
internal fun Divider(composer: Composer) = composer.drawWith { Divider() }

/** Foundation's spacer, on the given composer. */
internal fun Spacer(modifier: Modifier, composer: Composer) = composer.drawWith { Spacer(modifier) }

/** The key-value row (app.ui.widgets.JCKeyValue) with the arguments the loan rows give, on the given composer. */
internal fun JCKeyValue(
    modifier: Modifier,
    title: String,
    value: String,
    valueStyle: FontWeight,
    complementIcon: Painter? = null,
    composer: Composer,
) = composer.drawWith { JCKeyValue(modifier = modifier, title = title, value = value, valueStyle = valueStyle, complementIcon = complementIcon) }

/** The select field (app.ui.widgets.SelectField) with the arguments the deposit and type fields give, on the given composer. */
internal fun SelectField(
    modifier: Modifier,
    backgroundColor: Color = Color.White,
    title: String,
    titleSpacing: Dp,
    value: String,
    valueColor: Color,
    fontWeight: FontWeight? = FontWeight.Medium,
    icon: Painter?,
    onClick: () -> Unit,
    composer: Composer,
) = composer.drawWith {
    SelectField(modifier = modifier, backgroundColor = backgroundColor, title = title, titleSpacing = titleSpacing,
        value = value, valueColor = valueColor, fontWeight = fontWeight, icon = icon, onClick = onClick)
}
