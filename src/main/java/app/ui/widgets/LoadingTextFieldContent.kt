/*
 * Lays out a text field's decoration as one row padded by contentPadding. The row has an optional
 * progress spinner at the start, then a box taking the remaining width that centres the inner
 * field and, while the text is empty, a placeholder. The caller passes the inner field as a
 * SuspendAction with its Composer, and invoke builds a composable lambda that it runs on that
 * composer. The placeholder check reads valueState, a MutableState shared with whatever edits the
 * text, so it updates as the value changes.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.function.SuspendAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import app.theme.Colors2
import app.theme.Dimens

class LoadingTextFieldContent(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val isLoading: Boolean,
    private val placeholder: String,
    private val fontSize: TextUnit,
    private val valueState: MutableState<TextFieldValue>
) : Function3<SuspendAction, Composer, Int, Unit> {
    override fun invoke(innerTextField: SuspendAction, composer: Composer, changed: Int) {
        // invoke is not composable itself: the decoration runs as a composable lambda with this
        // composer.
        val content: @Composable () -> Unit = {
        Row(
            modifier = modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spinner is composed only while isLoading is true; when it is false, the weighted
            // box gets the whole row width.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(Dimens.progressSize),
                    color = Colors2.progressColor,
                    strokeWidth = Dimens.progressStrokeWidth
                )
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The placeholder is drawn first, so the inner field composed after it lies on top
                // in the same centred box.
                if (valueState.value.text.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = LocalTextStyle.current.copy(
                            color = Colors2.hintText,
                            fontSize = fontSize
                        )
                    )
                }
                innerTextField.invoke(composer, changed and 0xe)
            }
        }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
