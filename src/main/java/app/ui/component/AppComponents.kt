package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import mobile.module.compose.components.JCCheckboxWithDescription
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButtonWithLoading

/** Empty space of [value] in both directions (ConfirmSignLoanRequestScreen between its card and its button). */
@Composable
fun AppSpacer(value: Dp) {
    Spacer(Modifier.size(value))
}

/**
 * A row of an icon beside a title over a body (ConfirmSignLoanRequestScreen's contract card).
 */
@Composable
fun DescriptionItem(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    iconDrawable: Painter,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = iconDrawable,
            contentDescription = null,
            modifier = Modifier
                .padding(end = MobileBankPaddings.mediumPadding)
                .size(MobileBankWidgetSizes.iconSize),
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            title()
            body()
        }
    }
}

/**
 * A card with a check box beside [text] over a submit button (ConfirmSignLoanRequestScreen: accept
 * the contract, then sign). The check box reports through [onConfirmChanged], the button through
 * [onClickButton]; the button takes [buttonEnabled] and shows progress while [isLoading].
 */
@Composable
fun CheckableSubmitButtonCard(
    text: String,
    onConfirmChanged: (Boolean) -> Unit,
    onClickButton: () -> Unit,
    isChecked: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonEnabled: Boolean,
) {
    Card(modifier = modifier) {
        Column(
            modifier = Modifier.padding(MobileBankPaddings.standardPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            JCCheckboxWithDescription(
                modifier = Modifier.fillMaxWidth(),
                checked = isChecked,
                descriptionText = text,
                onCheckedChanged = onConfirmChanged,
            )
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth().padding(top = MobileBankPaddings.standardPadding),
                buttonText = buttonText,
                backgroundColor = MobileBankColors.acceptColor,
                onClick = onClickButton,
                isLoading = isLoading,
                isEnabled = buttonEnabled,
            )
        }
    }
}
