/*
 * Draws one row of a destinations list inside Compose. The instance is invoked with a modifier,
 * the row's item, the composer and change flags, and Content builds a banner with an icon, a
 * title, the bank name, the number and trailing actions. The constructor used decides the row type
 * through kind: the one taking context second gives 1 (card row), and the one taking enabled
 * second gives 0 (IBAN row). The click handler is cached in the composer and rebuilt only when
 * enabled, the click or copy callbacks, or the item change. A row equal to the list's last item
 * gets rounded bottom corners and no divider.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCActionBanner
import app.compose.lambda.ScreenContentLambda
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.BankListHelper
import app.destination.model.DestinationCardUiModel as CardListItem
import app.destination.model.BelneLixUiModel as IbanListItem
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp

/**
 * Renders one row of the saved destinations list: an IBAN row when [kind] is 0,
 * otherwise a card row. Every row except the last one is followed by a divider,
 * and the last row gets rounded bottom corners.
 */
class DestinationListItemLambda : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Row type fixed by the constructor: 0 renders IBAN items and any other value renders card
     * items. The item passed to invoke must be of the matching model type, or the casts in Content
     * throw.
     */
    @JvmField val kind: Int
    /**
     * Used only to find the last entry, so it must not be empty here, because last() throws on an
     * empty list.
     */
    @JvmField val mainItemsList: List<*>
    @JvmField val context: Context
    @JvmField val enabled: Boolean
    /**
     * The callbacks are stored with erased types and cast to one-argument functions when the row
     * is drawn.
     */
    @JvmField val onClickCallback: Function1<*, *>
    @JvmField val onCopyNumber: Function1<*, *>
    @JvmField val onFavoriteClick: Function1<*, *>
    @JvmField val onRemoveSmsClick: Function1<*, *>
    @JvmField val onShowNumbersClick: Function1<*, *>

    /**
     * Card-row constructor. It differs from the IBAN one only in where context and enabled sit in
     * the parameter list, which is how the two overloads are told apart.
     */
    constructor(
        mainItemsList: List<*>,
        context: Context,
        enabled: Boolean,
        onClickCallback: Function1<*, *>,
        onCopyNumber: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        onRemoveSmsClick: Function1<*, *>,
        onShowNumbersClick: Function1<*, *>
    ) {
        kind = 1
        this.mainItemsList = mainItemsList
        this.context = context
        this.enabled = enabled
        this.onClickCallback = onClickCallback
        this.onCopyNumber = onCopyNumber
        this.onFavoriteClick = onFavoriteClick
        this.onRemoveSmsClick = onRemoveSmsClick
        this.onShowNumbersClick = onShowNumbersClick
    }

    /**
     * IBAN-row constructor: enabled comes second and context fifth.
     */
    constructor(
        mainItemsList: List<*>,
        enabled: Boolean,
        onClickCallback: Function1<*, *>,
        onCopyNumber: Function1<*, *>,
        context: Context,
        onFavoriteClick: Function1<*, *>,
        onRemoveSmsClick: Function1<*, *>,
        onShowNumbersClick: Function1<*, *>
    ) {
        kind = 0
        this.mainItemsList = mainItemsList
        this.enabled = enabled
        this.onClickCallback = onClickCallback
        this.onCopyNumber = onCopyNumber
        this.context = context
        this.onFavoriteClick = onFavoriteClick
        this.onRemoveSmsClick = onRemoveSmsClick
        this.onShowNumbersClick = onShowNumbersClick
    }

    /**
     * third must be the Composer and fourth the Int change flags, or the casts throw. The content
     * lambda is called directly with that composer, so it joins the caller's composition instead
     * of opening its own.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // The row body is composable; it runs inside the caller's composer.
        val body: @Composable () -> Unit = { Content(first, second, third, fourth) }
        (body as (Composer, Int) -> Unit).invoke(third as Composer, fourth as Int)
        return Unit
    }

    @Composable
    private fun Content(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // Both branches follow the same steps and differ in the model type, texts, corner radius,
        // badge and the selector numbers given to the helper lambdas.
        when (kind) {
            0 -> {
                var modifier = first as Modifier
                val item = second as IbanListItem
                val composer = third as Composer
                val changed = fourth as Int
                val entity = item.iban
                // Trace start and end are both guarded by isTraceInProgress, so a section is
                // opened and closed only while tracing.
                if (isTraceInProgress()) {
                    traceEventStart(
                        236591698, changed, -1,
                        "mobile.banking.presentation.notebook.destiban.list.BelneLixContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelneLixContent.kt:133)"
                    )
                }
                val items = this.mainItemsList
                // Matching uses equals, so an item equal to the last one, such as a duplicate,
                // also gets the rounded corners.
                if (item == items.last()) {
                    modifier = modifier.clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                }
                // A bank icon of 0 means none, so the generic IBAN icon is used
                val bankIcon = entity.bankModel.id.takeIf { it != 0 }
                val icon = painterResource(bankIcon ?: R.drawable.ic_iban)
                val iconModifier = Modifier.padding(start = PaddingDp.start).size(Dimens.iconSize)
                val badge = painterResource(R.drawable.sheba)
                val title = entity.ibanName ?: ""
                val bankCode = entity.bankModel.name?.takeIf { AppUtils.hasText(it) }
                // A display name X becomes "(X)". With no usable bank name, extraTitle is null and
                // no extra title is shown.
                val bankName = if (bankCode != null) {
                    String.format("(%s)", BankListHelper.getBankDisplayName(context, bankCode))
                } else {
                    null
                }
                val elevation = Dp(0f)
                val shape = RectangleShape
                // A stored number "123" is shown as "IR123", and a null number gives an empty
                // subtitle.
                val iban = entity.ibanNumber?.let { "IR" + it } ?: ""
                // Trailing actions receive the item and every callback except onCopyNumber. The
                // selector here is 1, while the card branch passes 10.
                val trailing: @Composable () -> Unit = {
                    ScreenContentLambda(enabled, onFavoriteClick as (Any?) -> Unit, item, onRemoveSmsClick as (Any?) -> Unit, onShowNumbersClick as (Any?) -> Unit, onClickCallback as (Any?) -> Unit, 1).invoke(currentComposer, 0)
                }
                // The non-short-circuit or makes all four change checks run on every composition.
                // Each check reads and updates its own slot, and skipping some would shift the
                // slots the following checks read.
                val invalid = composer.changed(enabled) or composer.changed(onClickCallback) or
                        composer.changedInstance(item) or composer.changed(onCopyNumber)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing has been stored yet, as on the first composition.
                if (invalid || onClick === Composer.Empty) {
                    val created = ActionLambda(onClickCallback as (Any?) -> Any?, onCopyNumber as (Any?) -> Any?, enabled, 0, item)
                    composer.updateRememberedValue(created)
                    onClick = created
                }
                // The banner's click runs the cached handler, so an unchanged row keeps the same
                // handler instance across recompositions.
                JCActionBanner(
                    modifier = modifier, shape = shape, elevation = elevation, rightImageModifier = iconModifier, rightImage = icon,
                    optionalImage = badge, leftAction = trailing, titleText = title, extraTitle = bankName, subtitleText = iban, onclick = { (onClick as Function0<*>)() }
                )
                // Each branch opens a replace group with its own key, so the composer can tell the
                // divider and no-divider cases apart. The single endReplaceGroup closes whichever
                // group was opened.
                if (items.lastOrNull() != item) {
                    composer.startReplaceGroup(-268502051)
                    JCDivider()
                } else {
                    composer.startReplaceGroup(255970544)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                var modifier = first as Modifier
                val item = second as CardListItem
                val composer = third as Composer
                val changed = fourth as Int
                val entity = item.card
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1862419654, changed, -1,
                        "mobile.banking.presentation.notebook.symenex.common.SymeNexListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SymeNexListContent.kt:136)"
                    )
                }
                val items = this.mainItemsList
                if (item == items.last()) {
                    modifier = modifier.clip(
                        RoundedCornerShape(bottomEnd = DimenDp.cornerRadius, bottomStart = DimenDp.cornerRadius)
                    )
                }
                // The bank id goes straight to painterResource, so it must be a valid drawable id.
                // This branch has no fallback icon, unlike the IBAN branch.
                val icon = painterResource(entity.bankBinModel.bankId)
                val iconModifier = Modifier.padding(start = PaddingDp.start).size(Dimens.iconSize)
                val title = entity.cardName ?: ""
                // Unlike the IBAN branch, the bank name is always formatted, here from the BIN, so
                // extraTitle is never null.
                val bankName = String.format("(%s)", BankListHelper.getBankDisplayName(context, entity.bankBinModel.bin))
                val elevation = Dp(0f)
                val shape = RectangleShape
                // The card number is split into groups of four and joined with spaces; a null
                // number becomes an empty string.
                val cardNumber = entity.cardNumber?.let { it.chunked(4).joinToString(" ") } ?: ""
                // With the grouping above, "1234567890" appears as "1234 5678 90", and the last
                // group keeps whatever digits remain.
                val trailing: @Composable () -> Unit = {
                    ScreenContentLambda(enabled, onFavoriteClick as (Any?) -> Unit, item, onRemoveSmsClick as (Any?) -> Unit, onShowNumbersClick as (Any?) -> Unit, onClickCallback as (Any?) -> Unit, 10).invoke(currentComposer, 0)
                }
                val invalid = composer.changed(enabled) or composer.changed(onClickCallback) or
                        composer.changedInstance(item) or composer.changed(onCopyNumber)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // Same caching as the IBAN branch, but the selector passed to ActionLambda is
                    // 5 instead of 0.
                    val created = ActionLambda(onClickCallback as (Any?) -> Any?, onCopyNumber as (Any?) -> Any?, enabled, 5, item)
                    composer.updateRememberedValue(created)
                    onClick = created
                }
                JCActionBanner(
                    modifier = modifier, shape = shape, elevation = elevation, rightImageModifier = iconModifier, rightImage = icon,
                    optionalImage = null, leftAction = trailing, titleText = title, extraTitle = bankName, subtitleText = cardNumber, onclick = { (onClick as Function0<*>)() }
                )
                // The divider rule mirrors the corner rule: only rows not equal to the last item
                // get a divider.
                if (items.lastOrNull() != item) {
                    composer.startReplaceGroup(1216208293)
                    JCDivider()
                } else {
                    composer.startReplaceGroup(-962427832)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
