/*
 * Shows a charity selection field that, when tapped, opens the select activity through
 * SelectActivityContract and passes the chosen charity to callbackCharity as a Deposit. The field
 * keeps no state of its own: it shows only what the caller passes in selectedCharityText, so the
 * caller must update that value after the callback for the new choice to appear.
 */
package mobile.banking.compose.widgets.selectcomponent

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import app.banking.select.SelectActivityContract
import mobile.banking.entity.Deposit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

/**
 * The wrapper built for the contract casts each result to Deposit, so the contract must deliver a
 * Deposit; the wrapper is remembered per callbackCharity and is rebuilt only when a different
 * callback is passed.
 */
@Composable
fun JCCharitySelect(
    modifier: Modifier = Modifier,
    background: Color = MobileBankColors.backgroundSelectColor,
    title: String = "",
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    selectedCharityText: String = "",
    textColor: Color = MobileBankColors.valueColor,
    textSize: TextUnit = MobileBankTextSizes.large,
    rightImage: Painter = painterResource(id = mob.banking.android.R.drawable.ic_charity),
    detailIntentResultCallback: (Intent) -> Unit = { },
    callbackCharity: (Deposit) -> Unit = {}
) {
    // The selected charity is delivered through the contract itself; the launcher result is ignored
    val charitySelectLauncher = rememberLauncherForActivityResult(
        SelectActivityContract(remember(callbackCharity) { { it: Any? -> callbackCharity(it as Deposit) } }, 0)
    ) { }
    // The caller's modifier is applied to the inner JCSelectField, not to this Row.
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The trailing lambda is the field's tap action.
        JCSelectField(
            modifier = modifier,
            background = background,
            title = title,
            titleColor = titleColor,
            titleSize = titleSize,
            selectedText = selectedCharityText,
            selectedTextColor = textColor,
            textSize = textSize,
            rightImage = rightImage
        ) {
            // Input type is Unit, so nothing is passed in; the chosen deposit comes back only
            // through callbackCharity as wrapped in SelectActivityContract (mode 0).
            charitySelectLauncher.launch(Unit)
        }
    }
}
