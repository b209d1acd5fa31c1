/*
 * Wraps a generic select field so that a tap either opens a caller-supplied bottom sheet or
 * launches a card selection screen through SourceCardSelectContract, and hands any card chosen
 * back to the caller. The composable first builds the launcher from its options, then renders
 * JCSelectField, whose click handler routes to one of the two paths. A second entry point takes
 * packed colours and sizes with a defaults bit mask, resolves each parameter to the given value or
 * the composable's default, and runs the composable in the caller's composer.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import mob.banking.android.R
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

/**
 * Nullable modifier, title and filter type are all mapped to fallbacks before use, so passing null
 * behaves like passing the default.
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
    // The launcher is remembered across recompositions; a null result, as when the screen is
    // closed without a choice, is dropped, so onResult only ever sees a real card.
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
    // When selectedCardText is null the hint is shown instead, so a field with no selection still
    // reads as a prompt.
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
                    // A click does nothing at all while isAllowedToChooseCard is false, whichever
                    // path is set.
                    openBottomSheet()
                } else {
                    // The contract's input is Unit; every option travels in the contract built
                    // above rather than in the launch call.
                    launcher.launch(Unit)
                }
            }
        },
    )
}

/**
 * Renders the empty state, with only the required parameters given and the hint shown.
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

/**
 * JCSourceCardSelect in its compiled shape (IssueCardPrintRequestItemContent calls it from Java,
 * which cannot call the composable by its JVM name, mangled for its colour and text size
 * parameters): packed colours and sizes, the caller's composer, its changed flags and defaults
 * mask; a set bit of the mask (1 background ... 14 openBottomSheet) keeps JCSourceCardSelect's
 * default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun JCSourceCardSelect_OSSyjl8(
    modifier: Modifier?, background: Long, title: String?, titleColor: Long, titleSize: Long,
    selectedCardText: String?, hintText: String, textColor: Long, textSize: Long, rightImage: Painter?,
    showZaltanoStatus: Boolean, sourceCardFilterType: SourceCardFilterType?, isAllowedToChooseCard: Boolean,
    isAllowedToAddCard: Boolean, openBottomSheet: (() -> Unit)?, onResult: (SourceCardResponseDomainModel) -> Unit,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Bit n of defaults stands for parameter n; for example defaults = 0b10 sets only bit 1, so
    // only background falls back. Bits 5, 6, 10 and 15 are never read, since those parameters have
    // no default.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Unpacks a size into its float value and unit.
    fun toTextUnit(packed: Long): TextUnit {
        // The low 32 bits are the raw bits of the float value.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Bits 32 to 39 pick the unit; any tag other than 1 or 2 yields Unspecified rather than
        // failing.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
    // Each defaulted argument is swapped for the same default JCSourceCardSelect declares, and
    // colours are rebuilt by reading the Long's bits as the colour's unsigned value.
    val body: @Composable () -> Unit = {
        JCSourceCardSelect(
            modifier = if (isDefault(0)) Modifier else modifier,
            background = if (isDefault(1)) MobileBankColors.backgroundSelectColor else Color(background.toULong()),
            title = if (isDefault(2)) "" else title,
            titleColor = if (isDefault(3)) MobileBankColors.dimGray else Color(titleColor.toULong()),
            titleSize = if (isDefault(4)) MobileBankTextSizes.large else toTextUnit(titleSize),
            selectedCardText = selectedCardText,
            hintText = hintText,
            textColor = if (isDefault(7)) MobileBankColors.valueColor else Color(textColor.toULong()),
            textSize = if (isDefault(8)) MobileBankTextSizes.large else toTextUnit(textSize),
            rightImage = if (isDefault(9)) null else rightImage,
            showZaltanoStatus = showZaltanoStatus,
            sourceCardFilterType = if (isDefault(11)) SourceCardFilterType.None else sourceCardFilterType,
            isAllowedToChooseCard = if (isDefault(12)) true else isAllowedToChooseCard,
            isAllowedToAddCard = if (isDefault(13)) true else isAllowedToAddCard,
            openBottomSheet = if (isDefault(14)) null else openBottomSheet,
            onResult = onResult,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
