/*
 * Draws the identification-code-type picker as a JCSelectField. The shown text and its colour come
 * from the optional customer type, and the click goes straight to the caller's onClick. A preview
 * draws the empty state.
 */
package mobile.banking.presentation.common.idcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mob.banking.android.R
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

@Composable
fun JCIdCodeTypeSelect(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.identificationCodeType),
    titleSize: TextUnit = MobileBankTextSizes.medium,
    placeHolder: String = stringResource(id = R.string.choose),
    customerType: CustomerTypeResponseDomainEntity?,
    onClick: () -> Unit
) {
    // A null customer type, a null title and an empty title all count as unselected and get the
    // placeholder colour. Any non-empty title gets dimGray.
    val textColor =
        if (customerType?.customerTitle.isNullOrEmpty()) MobileBankColors.placeHolderTextColor else MobileBankColors.dimGray
    // An empty title is replaced by the placeholder, so the field shows the placeholder text in
    // placeholder colour.
    val customerTitle = customerType?.customerTitle?.takeUnless { it.isEmpty() } ?: placeHolder
    // Modifier, title and title size pass through unchanged. Only the selected text and its colour
    // depend on customerType.
    JCSelectField(
        modifier = modifier,
        title = title,
        titleSize = titleSize,
        selectedText = customerTitle,
        selectedTextColor = textColor,
        onClick = onClick
    )
}

@Preview(showBackground = true)
@Composable
private fun JCIdCodeTypeSelectPreview() {
    // With customerType null, the preview shows the default placeholder in placeholder colour
    // under the default title.
    JCIdCodeTypeSelect(
        customerType = null,
        onClick = {}
    )
}
