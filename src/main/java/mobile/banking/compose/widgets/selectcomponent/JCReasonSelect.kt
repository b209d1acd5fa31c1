/*
 * Renders a select field for a reason and, when it is tapped, opens a dialog from BabatUtil whose
 * picks come back through a callback. JCReasonSelect passes its styling straight to JCSelectField
 * and hands the click to showReason, which wraps the callback in a listener. The shown text comes
 * only from reasonText, so the caller must store the picked model and recompose with new text for
 * the choice to appear.
 */
package mobile.banking.compose.widgets.selectcomponent

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.banking.model.BaseMenuModel
import mobile.banking.util.BabatUtil
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

@Composable
fun JCReasonSelect(
    modifier: Modifier = Modifier,
    background: Color = MobileBankColors.backgroundSelectColor,
    title: String = "",
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    reasonText: String = "",
    textColor: Color = MobileBankColors.valueColor,
    textSize: TextUnit = MobileBankTextSizes.large,
    rightImage: Painter? = null,
    reasonCallback: (BaseMenuModel) -> Unit = {},
) {
    // Read during composition because the click lambda is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        JCSelectField(
            modifier = modifier,
            background = background,
            title = title,
            titleColor = titleColor,
            titleSize = titleSize,
            selectedText = reasonText,
            selectedTextColor = textColor,
            textSize = textSize,
            rightImage = rightImage,
        ) {
            showReason(context, reasonCallback)
        }
    }
}

fun showReason(
    context: Context,
    callback: (BaseMenuModel) -> Unit,
) {
    BabatUtil.showBabatDialog(
        context, "",
        object : BabatUtil.OnbabatListener {
            // Both listener methods forward in the same way, so the callback cannot tell which of
            // the two updates fired; a null model is dropped without calling back.
            override fun updateBabatView(model: BaseMenuModel?) {
                model?.let {
                    callback(it)
                }
            }

            override fun updateDescriptionView(model: BaseMenuModel?) {
                model?.let {
                    callback(it)
                }
            }
        }
    )
}

@Composable
@Preview
private fun JCReasonSelectPreview() {
    // Shows the field with all defaults, so both the title and the reason text are empty.
    JCReasonSelect()
}
