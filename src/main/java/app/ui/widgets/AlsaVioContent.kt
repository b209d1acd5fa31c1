/*
 * Renders either the edit/delete rows of a dropdown menu or the body of a destination deposit form
 * from one holder class. Each constructor fixes `kind` and fills the same untyped slots, `first`
 * to `fifth`, plus `onClick` and the two flags. Calling `invoke` inside a composition branches on
 * `kind`, casts the slots back to the types that constructor stored, and emits the matching
 * composables. The holder must be built first and then invoked; it keeps no state of its own
 * beyond these fixed values.
 */
package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.model.bank.BankType
import deposit.DepositNumberInput
import mob.banking.android.R
import mobile.module.compose.R.drawable
import mobile.module.compose.R.string
import app.theme.Colors2
import theme.Corners
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles
import mobile.module.compose.widgets.TitleText as LabelText
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCMobileBankTextField

/**
 * Shared content holder: kind 0 draws the edit/delete items of a dropdown menu,
 * kind 1 draws the body of the destination deposit form.
 */
class AlsaVioContent {

    /**
     * Only the constructors set this: 1 for the form and 0 for the menu. The `when` in `invoke`
     * sends every non-zero value to the form branch.
     */
    val kind: Int
    /**
     * The slots are typed `Any` because their meaning depends on `kind`. For kind 0, `first` is
     * the edit modifier, `second` the delete modifier and `fourth` the delete callback. For kind 1
     * they hold the bank type, the deposit number list, its change callback and the bank name
     * value.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    /**
     * Typed as `Function<*>` so it can hold either a `() -> Unit` (kind 0) or a `(TextFieldValue)
     * -> Unit` (kind 1).
     */
    val fifth: Function<*>
    /**
     * For kind 0 this is the edit row action; for kind 1 it is the save button click.
     */
    val onClick: () -> Unit
    /**
     * For kind 0 this decides whether the edit row is drawn; for kind 1 it is passed as the save
     * button's `enabled`.
     */
    val primaryFlag: Boolean
    /**
     * For kind 0 this decides whether the delete row is drawn; for kind 1 it is passed as the save
     * button's `loading`.
     */
    val secondaryFlag: Boolean

    constructor(
        bankType: BankType,
        depositNumbers: SnapshotStateList<String>,
        onDepositNumberChanged: (String) -> Unit,
        bankNameValue: TextFieldValue,
        onBankNameChanged: (TextFieldValue) -> Unit,
        onSave: () -> Unit,
        isEditDeposit: Boolean,
        isKartBank: Boolean
    ) {
        this.kind = 1
        this.first = bankType
        this.second = depositNumbers
        this.third = onDepositNumberChanged
        this.fourth = bankNameValue
        this.fifth = onBankNameChanged
        this.onClick = onSave
        this.primaryFlag = isEditDeposit
        this.secondaryFlag = isKartBank
    }

    /**
     * The assignments do not follow argument order: `fourth` gets the delete callback while
     * `third` gets the `composeOnly` modifier.
     */
    constructor(
        enabled: Boolean,
        modifierDeposited: Modifier,
        onShowDepositNumberDialog: () -> Unit,
        showDepositNumberDelete: Boolean,
        modifierDelete: Modifier,
        onShowDeleteDepositNumberDialog: () -> Unit,
        composeOnly: Modifier,
        onShowOnlyDepositNumberDialog: () -> Unit
    ) {
        this.kind = 0
        this.primaryFlag = enabled
        this.first = modifierDeposited
        this.onClick = onShowDepositNumberDialog
        this.secondaryFlag = showDepositNumberDelete
        this.second = modifierDelete
        this.fourth = onShowDeleteDepositNumberDialog
        this.third = composeOnly
        this.fifth = onShowOnlyDepositNumberDialog
    }

    /**
     * Each cast holds only because `kind` and the slots were set together by the same constructor.
     * The casts check only the raw type, so generic type arguments are never verified.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val editModifier = first as Modifier
                val deleteModifier = second as Modifier
                val onDelete = fourth as () -> Unit
                val showEdit = primaryFlag
                // Only the edit row adds top and bottom padding to its modifier; the delete row
                // uses its modifier unchanged.
                if (showEdit) {
                    val color = Colors2.accent
                    HorizontalImageWithDescription(
                        modifier = editModifier.padding(top = DimenDp.itemTopPadding, bottom = DimenDp.itemBottomPadding),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        text = stringResource(string.edit),
                        color = color,
                        style = TextStyles.body,
                        fontWeight = FontWeight.Medium,
                        image = painterResource(drawable.ic_edit),
                        imageWidth = DimenDp.iconSize, imageHeight = DimenDp.iconSize,
                        iconStartPadding = Dimens.rowSpacing,
                        colorFilter = ColorFilter.tint(color),
                        action = onClick
                    )
                }
                // The divider appears only when both rows are shown. For example, with `showEdit`
                // false and `secondaryFlag` true, the delete row is drawn alone with no divider
                // above it.
                if (secondaryFlag) {
                    if (showEdit) {
                        JCDivider()
                    }
                    // The icon is tinted with the same colour as the label through
                    // `ColorFilter.tint`, just as in the edit row.
                    val color = Colors2.danger
                    HorizontalImageWithDescription(
                        modifier = deleteModifier,
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        text = stringResource(string.delete),
                        color = color,
                        style = TextStyles.body,
                        fontWeight = FontWeight.Medium,
                        image = painterResource(drawable.ic_recycle_bin),
                        imageWidth = DimenDp.iconSize, imageHeight = DimenDp.iconSize,
                        iconStartPadding = Dimens.rowSpacing,
                        colorFilter = ColorFilter.tint(color),
                        action = onDelete
                    )
                }
            }
            else -> {
                // Form branch: label, deposit number input, label, name field and save button,
                // stacked with fixed spacers.
                val bankType = first as BankType
                val depositNumbers = second as SnapshotStateList<String>
                val onDepositNumberChanged = third as (String) -> Unit
                val bankNameValue = fourth as TextFieldValue
                val onBankNameChanged = fifth as (TextFieldValue) -> Unit
                val labelColor = Colors2.label
                LabelText(Modifier.fillMaxWidth(), stringResource(R.string.deposit_Number), labelColor)
                Spacer(Modifier.height(DimenDp.labelSpacing))
                // The callback is wrapped in a new lambda on each recomposition rather than passed
                // directly.
                DepositNumberInput(bankType, depositNumbers, { onDepositNumberChanged(it) })
                Spacer(Modifier.height(DimenDp.sectionSpacing))
                LabelText(Modifier.fillMaxWidth(), stringResource(R.string.deposit_name), labelColor)
                Spacer(Modifier.height(DimenDp.labelSpacing))
                // The outline comes from the rounded border modifier, and content padding is zero
                // on both axes. The placeholder is left empty.
                JCMobileBankTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.fieldHeight)
                        .border(Dimens.borderWidth, Colors2.border, RoundedCornerShape(Corners.fieldRadius)),
                    value = bankNameValue,
                    textColor = Colors2.text,
                    placeholderText = "",
                    fontWeight = FontWeight.Medium,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    onValueChange = { onBankNameChanged(it) }
                )
                Spacer(Modifier.height(DimenDp.sectionSpacing))
                // Save is wired to `onClick`. Its enabled and loading states come straight from
                // the two flags set by the kind 1 constructor.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.cmd_save),
                    onClick = onClick,
                    enabled = primaryFlag,
                    loading = secondaryFlag
                )
            }
        }
    }
}
