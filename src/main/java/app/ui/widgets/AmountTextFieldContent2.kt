/*
 * Builds the decoration for an amount text field: a rounded, bordered frame that holds a currency
 * label at the start and, across the full width, the inner text field centred with a hint shown
 * while the text is empty. The caller passes in the inner field as a SuspendAction, along with the
 * Composer. invoke wraps the layout in a composable lambda and runs it on that composer. Focus
 * comes from the shared MutableState, so the border colour follows focus changes made elsewhere.
 */
package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.function.SuspendAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mobile.module.compose.R

class AmountTextFieldContent2(
    private val focusedState: MutableState<Boolean>,
    private val isEnabled: Boolean,
    private val value: TextFieldValue,
    private val suffix: String,
    private val fontSize: TextUnit
) : Function3<SuspendAction, Composer, Int, Unit> {
    /**
     * The border is muted only when the field is unfocused and enabled; a focused or disabled
     * field uses Colors2.outline. For example, focused=false and enabled=true gives colorMuted,
     * while focused=true gives outline whatever isEnabled is.
     */
    override fun invoke(innerTextField: SuspendAction, composer: Composer, changed: Int) {
        // The decompiled body draws composables: it runs as a composable lambda on the given composer.
        val content: @Composable () -> Unit = {
        val padding8 = PaddingDp.padding8

        val borderColor = if (!focusedState.value && isEnabled)
            Color(ColorPalette.colorMuted.toULong())
        else Colors2.outline

        val modifier = Modifier
            .border(
                width = Dimens.borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(padding8)
            )
            .clip(RoundedCornerShape(padding8))

        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterStart
        ) {
            // The label sits in its own box ahead of the full-width box. Inside the outer Box the
            // two are stacked rather than placed side by side, so the amount area is drawn over
            // the label.
            Box(contentAlignment = Alignment.CenterStart) {
                Text(
                    text = stringResource(R.string.rial),
                    modifier = Modifier.padding(
                        start = DimenDp.dimen10Alt,
                        end = DimenDp.dimen10Alt
                    ),
                    color = Colors2.hintText,
                    textAlign = TextAlign.Start
                )
            }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The hint is composed before the inner field and only while the text is empty, so
                // the first typed character removes it.
                if (value.text.isEmpty()) {
                    Text(
                        text = suffix,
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
