package cardresult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (IssueNewCardResultScreen): the description block under the card
 * information and the screen's button row, with only the members the screen calls.
 */

/** How a section button is drawn: filled (the main action) or outlined. */
enum class ButtonStyle { Primary, Secondary }

/** One button of [appButtonsSection]: its tag, its text, its action and its style. */
data class ButtonModel(
    val id: String,
    val label: String,
    val clickListener: () -> Unit,
    val style: ButtonStyle,
)

fun buttonModel(
    id: String,
    label: String,
    clickListener: () -> Unit,
    style: ButtonStyle = ButtonStyle.Primary,
): ButtonModel = ButtonModel(id, label, clickListener, style)

/** An optional bold title over the description text. */
@Composable
fun DescriptionSection(
    modifier2: Modifier,
    title: String?,
    desc: AnnotatedString,
) {
    Column(modifier = modifier2) {
        if (title != null) {
            Text(text = title, fontWeight = FontWeight.Bold)
        }
        Text(text = desc)
    }
}

/** The given buttons one under the other, each tagged with its id, in the section tagged [id]. */
@Composable
fun appButtonsSection(
    modifier: Modifier,
    id: String,
    buttons: List<ButtonModel>,
) {
    Column(modifier = modifier.testTag(id).padding(16.dp)) {
        buttons.forEach { button ->
            val buttonModifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(button.id)
            if (button.style == ButtonStyle.Secondary) {
                OutlinedButton(onClick = button.clickListener, modifier = buttonModifier) { Text(button.label) }
            } else {
                Button(onClick = button.clickListener, modifier = buttonModifier) { Text(button.label) }
            }
        }
    }
}
