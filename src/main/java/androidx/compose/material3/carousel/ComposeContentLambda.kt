/*
 * Dispatches on an integer kind to one of several pieces of behavior behind a single
 * three-argument function type, using three captured values whose meaning depends on the kind.
 * Kind 0 builds a clip path for a carousel item and kind 4 handles a picked date. Every other kind
 * runs a composable. For those, the call arguments are the lambda's own argument, the Composer and
 * the changed flags, and invokeComposable forwards them. Each private member reads first, second
 * and third with its own casts, so the kind chosen at construction must match the captured values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.material3.carousel

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.bridge.PelmeLiaDetailsSuccess
import chequereminderlist.PelmeLiaItem
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import app.picker.ui.PersianDatePicker
import theme.Corners
import theme.Spacing
import app.loan.installment2.LoanInstallmentListUiModel
import app.loan2.LoanInstallmentSheetContent
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankListHelper
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.module.compose.R as ComposeR
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import app.statemapping.JCChooseSatchelItem
import mobile.banking.util.StringUtils
import app.ui.widgets.JCKeyValue as keyValue
import widgets.multilineKeyValue

/**
 * A kind paired with captured values of other types fails with a ClassCastException only when
 * invoke runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?, Any?, Any?) -> Any? {

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind not matched by 0 through 6, including negative values, falls to the text field
        // decoration branch.
        when (kind) {
            // Clips the item's mask rectangle to the full drawing area. For example, a mask of
            // (10, 0, 90, 100) on an 80 by 100 size gives (10, 0, 80, 100), a 70 by 100 outline.
            // The outline is built at the origin from that size, with p3 as layout direction and
            // third as density.
            0 -> return (first as CarouselItemScopeImpl).carouselItemDrawInfo.maskRect.intersect((p2 as Size).toRect()).let { rect ->
                (p1 as Path).addOutline((second as Shape).createOutline(rect.size, p3 as LayoutDirection, third as Density))
                // The outline was made at the origin, so the path is shifted afterwards to the
                // rect's corner; in the example above it moves by (10, 0).
                p1.translate(Offset(rect.left, rect.top))
            }
            // In composable kinds p1 is the scope or item passed to the content, p2 the Composer
            // and p3 the changed flags as an Int.
            1 -> invokeComposable({ PelmeLiaDetailsItem(it as LazyItemScope) }, p1, p2, p3)
            2 -> invokeComposable({ SatchelDefinitionItem(it as LazyItemScope) }, p1, p2, p3)
            3 -> invokeComposable({ PelmeLiaListItem(it as PelmeLiaResponseDomainItem) }, p1, p2, p3)
            // Here p1, p2 and p3 are year, month and day, in that order.
            4 -> onDateSelected(p1 as Int, p2 as Int, p3 as Int)
            5 -> invokeComposable({ PagingErrorItem(it as LazyItemScope) }, p1, p2, p3)
            6 -> invokeComposable({ InstallmentsSheetContent(it as ColumnScope) }, p1, p2, p3)
            else -> invokeComposable({ TextFieldDecoration(it as @Composable () -> Unit) }, p1, p2, p3)
        }
        // Every kind except 0 yields Unit.
        return Unit
    }

    // Runs a composable lambda through its compiled form, which takes the composer and the changed flags.
    private fun invokeComposable(
        content: @Composable (Any?) -> Unit,
        arg: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(arg, composer as Composer, changed as Int)
    }

    /**
     * Writes the picked date into the model's belnotixId field, not a date field, and hands a copy to
     * the callback; the model captured in third is never mutated.
     */
    private fun onDateSelected(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // The picker's calendar is set before dateWithSlash is read; reading it first would return
        // the previously held date.
        val picker = first as PersianDatePicker
        val onModelChanged = second as (PelmeLiaUpsertUiModel) -> Unit
        val model = third as PelmeLiaUpsertUiModel
        picker.calendar.setDate(year, month, day)
        // What is written is the slash-formatted date in collectionDate, and every other field
        // comes unchanged from the captured model.
        onModelChanged(model.copy(collectionDate = picker.calendar.dateWithSlash))
        return
    }

    /**
     * Expects first as a details success state, second as a nullable bank and third as a Context
     * for the bank icon lookup. The scope parameter is not used.
     */
    @Composable
    private fun PelmeLiaDetailsItem(
        scope: LazyItemScope,
    ) {
        val bank = second as BankModelResponseDomainItem?
        val activity = third as Context
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(Corners.card))
                .padding(PaddingValues(top = Spacing.padding, end = Spacing.padding, bottom = Spacing.padding)),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val details = (first as PelmeLiaDetailsSuccess).pelmeLiaDetailsResponseDomainEntity
            // With no details or no reminder, only the empty white card with its padding is drawn.
            val PelmeLia = if (details != null) {
                details.reminder
            } else null
            if (PelmeLia != null) {
                val reminderTypes = PelmeLia.pelmeLiaType
                // A null type or a blank title skips the type row.
                reminderTypes?.getTitle().takeIf(StringUtils::hasText)?.let {
                    keyValue(modifier = Modifier.padding(start = Spacing.padding),
                        title = stringResource(R.string.cheque_reminder_type)
                        , value = it,
                        valueStyle = FontWeight.Bold)
                }
                // Blank or missing bank names skip the bank row entirely, icon included.
                val banks = if ((bank != null) && (bank.name != null)) bank.name else null
                if ((banks != null) && (StringUtils.hasText(banks))) {
                    // Keyed on the bank code, so the lookup reruns only when the code changes. A
                    // non-numeric code fails toIntOrNull and leaves the row without an icon.
                    val bankIcon = remember(bank?.code) {
                        bank?.code?.toIntOrNull()?.let { code ->
                            BankListHelper.findBankByCode(code, activity)?.amount
                        }
                    }
                    keyValue(modifier = Modifier.padding(start = Spacing.padding),
                        title = stringResource(R.string.bankName)
                        , value = banks,
                        valueStyle = FontWeight.Bold,
                        complementIcon = bankIcon?.let { painterResource(id = it) })
                }
                // Unlike the other rows, the amount row has no start padding and always carries
                // the rial icon.
                AmountFormatter.format(PelmeLia.amount)
                    .takeIf(StringUtils::hasText)
                    ?.let {
                        keyValue(
                            modifier = Modifier.padding(),
                            title = stringResource(R.string.cheque_Amount),
                            value = it,
                            valueStyle = FontWeight.Bold,
                            complementIcon = painterResource(id = ComposeR.drawable.rial),
                        )
                    }
                // The rows below each appear only when their field has text, in this fixed order.
                PelmeLia.belnotixId.takeIf(StringUtils::hasText)?.let {
                    keyValue(modifier = Modifier.padding(start = Spacing.padding),
                        title = stringResource(R.string.belnotixChequeId)
                        , value = it
                        , valueStyle = FontWeight.Bold)
                }
                PelmeLia.collectionDate.takeIf(StringUtils::hasText)?.let {
                    keyValue(modifier = Modifier.padding(start = Spacing.padding),
                        title = stringResource(R.string.cheque_Date)
                        , value = it,
                        valueStyle = FontWeight.Bold)
                }
                PelmeLia.opponentName.takeIf(StringUtils::hasText)?.let {
                    keyValue(modifier = Modifier.padding(start = Spacing.padding),
                        title = stringResource(R.string.cheque_Type_Pay_Name),
                        value = it,
                        valueStyle = FontWeight.Bold
                    )
                }
                PelmeLia.description.takeIf(StringUtils::hasText)?.let {
                    // The description uses a multiline row so long text wraps rather than being
                    // cut to one line.
                    multilineKeyValue(modifier = Modifier.padding(start = Spacing.padding),
                        keyLabel = stringResource(R.string.description)
                        , endLabel = it,
                        fontWeight = FontWeight.Bold,
                        singleLine = false)
                }
            }
        }
        return
    }

    @Composable
    private fun SatchelDefinitionItem(
        scope: LazyItemScope,
    ) {
        // Expects first as the item, second as the click callback and third as the shared list of
        // chosen items.
        val item = first as SatchelDefinitionItemResponseDomainEntity
        val onItemClicked = second as (SatchelDefinitionItemResponseDomainEntity) -> Unit
        val items = third as SnapshotStateList<SatchelDefinitionItemResponseDomainEntity>
        // Remembered against both the callback and the list, so a new handler is built only when
        // either changes. Each click appends to the list before notifying; add does not check for
        // an existing entry, so repeated clicks append the same item again.
        val onSelected = remember(onItemClicked, items) {
            { selected: SatchelDefinitionItemResponseDomainEntity ->
                items.add(selected)
                onItemClicked(selected)
            }
        }
        JCChooseSatchelItem(modifier = Modifier,
            item = item,
            onClick = onSelected)
        return
    }

    @Composable
    private fun PelmeLiaListItem(
        item: PelmeLiaResponseDomainItem,
    ) {
        // The captured values map in order to the sign, edit and delete callbacks, and null fills
        // the first positional argument.
        PelmeLiaItem(
            null,
            pelmeLiaResponseDomainItem = item,
            onSignButtonClicked = first as (PelmeLiaResponseDomainItem) -> Unit,
            onEditButtonClicked = second as (PelmeLiaResponseDomainItem) -> Unit,
            onDeleteButtonClicked = third as (PelmeLiaResponseDomainItem) -> Unit,
        )
        return
    }

    @Composable
    private fun PagingErrorItem(
        scope: LazyItemScope,
    ) {
        // Expects first as the paging items, second as the error content and third as the retry
        // action.
        val items = first as LazyPagingItems<*>
        val errorContent = second as @Composable (String?, () -> Unit) -> Unit
        val onRetry = third as () -> Unit
        // The append state is cast to an error, so this branch may only be composed while append
        // loading has failed; any other state throws. The message passed on may be null.
        errorContent(items.loadState.append.let { it as LoadState.Error }.error.message,
            onRetry)
        return
    }

    @Composable
    private fun InstallmentsSheetContent(
        scope: ColumnScope,
    ) {
        val state = first as LoanInstallmentListUiModel
        val installments = second as SnapshotStateList<*>
        val onInstallmentSelected = third as (Any?) -> Unit
        // Draws nothing for the paid filter or an empty list.
        if ((state.fetchType != LoanFilter.Paid) && (!installments.isEmpty())) {
            // Remembered against the callback so the sheet receives the same handler across
            // recompositions.
            val onSelected = remember(onInstallmentSelected) {
                { installment: Any? -> onInstallmentSelected(installment) }
            }
            // The cast does not check the elements; a wrong element type fails only when the sheet
            // reads it.
            LoanInstallmentSheetContent(data = installments as List<LoanInstallmentResponseDomainEntity>, payClicked = onSelected)
        }
        return
    }

    @Composable
    private fun TextFieldDecoration(
        innerTextField: @Composable () -> Unit,
    ) {
        // Expects first as the outer modifier, second as the inner padding and third as the
        // current field value.
        val modifier = first as Modifier
        val pad = second as PaddingValues
        val value = third as TextFieldValue
        Row(modifier = modifier.padding(pad), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the box all remaining row width, and the field sits centered inside
            // it.
            Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.Center) {
                if (value.text.length == 0) {
                    // No placeholder is drawn for an empty field.
                }
                // The inner text field is composed on every pass, whether or not the value is
                // empty, so editing and the cursor stay in place.
                innerTextField()
            }
        }
        return
    }

}
