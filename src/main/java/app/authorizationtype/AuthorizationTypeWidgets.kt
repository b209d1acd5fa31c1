package app.authorizationtype

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Colors2
import app.theme.DimenDp

/*
 * The authorization type screen's pieces (AuthorizationTypeScreen), written from its use: a screen
 * layout with a toolbar title over its content, the toolbar's title text, the hint above the
 * options, and the option chips.
 */

/** A screen with its toolbar (the [toolbarTitle] in a primary bar) over the [content]. */
@Composable
fun ScreenLayout(
    modifier: Modifier = Modifier,
    toolbarTitle: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier.fillMaxWidth().height(DimenDp.dimen48).background(Colors2.primary),
            contentAlignment = Alignment.Center,
        ) {
            toolbarTitle()
        }
        Column(modifier = Modifier.fillMaxWidth().weight(1f), content = content)
    }
}

/** A toolbar's title: bold white text. */
@Composable
fun ToolbarText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
}

/** A sub-header text, in the content colour. */
@Composable
fun MkSubHeaderText(text: AnnotatedString, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start) {
    Text(text = text, modifier = modifier.fillMaxWidth(), color = Colors2.contentColor, textAlign = textAlign, fontSize = 14.sp)
}

/**
 * An option chip: its icon and text in a rounded outlined row; a tap runs [onClick] while
 * [clickable]; a chip not [enabled] is drawn faded.
 */
@Composable
fun ActionChipButton(
    text: String,
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clickable: Boolean = true,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .border(1.dp, if (enabled) Colors2.primary else Colors2.disabledBorderColor, RoundedCornerShape(DimenDp.dimen8))
            .clickable(enabled = clickable, onClick = onClick)
            .padding(DimenDp.dimen12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(DimenDp.dimen48))
        Spacer(Modifier.width(DimenDp.dimen12))
        Text(text = text, color = if (enabled) Colors2.contentColor else Colors2.disabledTextColor)
    }
}

