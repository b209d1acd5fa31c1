/*
 * Shows a source-card select field and puts two activity-result launchers behind its click, both
 * reporting to onResult. The card-list launcher hands back a SourceCardResponseDomainModel, or
 * null, directly. The quick-action launcher returns an untyped result, which is mapped onto that
 * model before it reaches onResult. The field shows selectedText, or hintText when selectedText is
 * null.
 */
package app.banking.select

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.Colors
import app.theme.TextStyles
import app.ui.widgets.SelectField
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.entity.EncryptedRecord2
import wallet.state.WalletState

@Composable
fun JCSourceCardSelect(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.background,
    title: String,
    borderColor: Color = Colors.border,
    labelColor: Color = TextStyles.textColor,
    selectedText: String?,
    hintText: String,
    hintColor: Color = Colors.hint,
    valueColor: Color = TextStyles.textColor,
    painter: Painter,
    showZaltanoStatus: Boolean,
    filterType: CardCategory,
    clickEnabled: Boolean = true,
    showAddIcon: Boolean = true,
    onResult: (SourceCardResponseDomainModel?) -> Unit,
) {
    // The three flags travel into the picker intent as extras; onResult gets null when the user
    // cancels or no "card" extra comes back.
    val cardLauncher = rememberLauncherForActivityResult(
        SourceCardSelectContract(
            showZaltanoStatus = showZaltanoStatus,
            sourceCardFilterType = filterType,
            showAddIcon = showAddIcon
        ),
        onResult = onResult
    )

    val quickActionLauncher = rememberLauncherForActivityResult(
        QuickActionContract(2),
        onResult = { result ->
            // Mode 2 hands back the picked notebook card (EncryptedRecord2): its stored response,
            // or a model of its number, as the card list screen maps it.
            onResult(result as? SourceCardResponseDomainModel ?: (result as? EncryptedRecord2)?.let {
                // If itemsById is null or has no entry for the number, the result is a model
                // holding only the card number; any result of another type reaches onResult as
                // null.
                WalletState.itemsById?.get(it.accountNumber) ?: SourceCardResponseDomainModel(cardNumber = it.accountNumber)
            })
        }
    )

    // The click launches nothing itself: LauncherClickAction gets clickEnabled and both launchers,
    // with the quick-action one first and the card list as fallbackLancher.
    SelectField(
        modifier = modifier,
        backgroundColor = backgroundColor,
        title = title,
        value = selectedText ?: hintText,
        valueColor = valueColor ,
        icon = painter,
        onClick = {
            LauncherClickAction(
                enabled = clickEnabled,
                launcher = quickActionLauncher,
                fallbackLancher = cardLauncher

            )
        },
    )


}
