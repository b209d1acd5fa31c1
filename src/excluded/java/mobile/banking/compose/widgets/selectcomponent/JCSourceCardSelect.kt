package mobile.banking.compose.widgets.selectcomponent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mob.banking.android.R
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

/**
 * Selection is disabled entirely when isAllowedToChooseCard is false: clicks do nothing, though
 * the field is still drawn with its text.
 */
@Composable
fun JCSourceCardSelect(
    modifier: Modifier? = Modifier,
    // select
    background: Color = MobileBankColors.backgroundSelectColor,
    // title
    title: String? = "",
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    // value
    selectedCardText: String?,
    hintText: String,
    textColor: Color = MobileBankColors.valueColor,
    textSize: TextUnit = MobileBankTextSizes.large,
    // image
    rightImage: Painter? = null,
    // source card select options
    showZaltanoStatus: Boolean,
    sourceCardFilterType: SourceCardFilterType? = SourceCardFilterType.None,
    isAllowedToChooseCard: Boolean = true,
    isAllowedToAddCard: Boolean = true,
    openBottomSheet: (() -> Unit)? = null,
    // result
    onResult: (SourceCardResponseDomainModel) -> Unit,
) {
    // The contract is rebuilt from the current options, and the result handler drops a null result
    // (e.g. the screen closed without a choice), so onResult only ever receives a selected card.
    val launcher = rememberLauncherForActivityResult(
        contract = SourceCardSelectContract(
            showZaltanoHubStatus = showZaltanoStatus,
            sourceCardFilterType = sourceCardFilterType ?: SourceCardFilterType.None,
            isAllowedToAddCard = isAllowedToAddCard,
        ),
        onResult = { sourceCardResponseDomainModel ->
            sourceCardResponseDomainModel?.let { onResult(it) }
        }
    )
    // When no card is selected the hint is shown in its place; an empty string from the caller
    // still counts as a selection and replaces the hint.
    JCSelectField(
        modifier = modifier ?: Modifier,
        background = background,
        title = title ?: "",
        titleColor = titleColor,
        titleSize = titleSize,
        selectedText = selectedCardText ?: hintText,
        selectedTextColor = textColor,
        textSize = textSize,
        rightImage = rightImage,
        onClick = {
            if (isAllowedToChooseCard) {
                // A provided bottom sheet takes precedence over the card selection screen
                if (openBottomSheet != null) {
                    openBottomSheet()
                } else {
                    // The contract takes no input, so Unit is passed; filtering and the add-card
                    // option come from the contract's constructor arguments.
                    launcher.launch(Unit)
                }
            }
        },
    )
}

/**
 * Preview with no selected card, so the field shows the hint text.
 */
@Preview
@Composable
private fun JCSourceCardSelectPreview() {
    JCSourceCardSelect(
        selectedCardText = null,
        hintText = stringResource(id = R.string.choose),
        showZaltanoStatus = false,
        onResult = {},
    )
}
