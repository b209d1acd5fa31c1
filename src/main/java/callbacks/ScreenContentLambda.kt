/*
 * Draws one small Compose UI piece, chosen by the integer variant: a close, add, info, search or
 * QR icon, an empty-list layout, a menu item, an outlined button, a header Box, or an empty group.
 * Most of these pieces are bound to the onAction callback. At runtime a composable lambda with no
 * parameters is a two-argument function, and this class takes that form: invoke receives the
 * Composer and the changed bit mask, casts them, and dispatches on variant. Each branch follows
 * the same steps: ask the composer whether to run, wrap the body in trace events when tracing is
 * on, remember a click handler keyed on onAction, then call a composable lambda with the same
 * composer, or else skip to the group end. The file-level suppression lets the code reach internal
 * runtime members such as shouldExecute, materialize, invalidApplier and the cached Box measure
 * policy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import mob.banking.android.R
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.module.compose.R as ComposeR
import app.actions.NavActionWrapper
import app.composables2.CallbackWrapper
import app.cardselect.DelegatingAction
import app.newfeatures.ContinueLambda
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.TextStyles
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.EmptyLayoutWithActionButton
import app.ui.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText
import account.login.forgetpassword.MenuItem
import androidx.compose.foundation.clickable
import selvenex.DraroNorCallbackWrapper
import galnonix.InfoLambda
import bradarel.ActionDispatcher

/**
 * Holds the click callback and the selector, so one instance renders exactly one piece. Variant
 * values 0 through 24 have explicit branches in invoke. Every other value, negative ones included,
 * falls to the else branch. Because the instance is a plain function object, it can be handed
 * anywhere a parameterless composable lambda is expected.
 */
class ScreenContentLambda(
    val onAction: () -> Unit,
    val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the variant-1 instance, whose branch only opens and closes an empty replace group.
     * That branch never calls onAction.
     */
    constructor(model: SourceCardResponseDomainModel, flag: Boolean?, onAction: () -> Unit) : this(onAction, 1)
    /**
     * Only onAction and variant reach the fields. Variant keeps the value the caller gives.
     */
    constructor(flag: Boolean, onAction: () -> Unit, variant: Int) : this(onAction, variant)

    /**
     * Body of variant 23. It shows the module's empty layout with a picture, a title, and an add
     * button sized by Dimens and DimenDp. The button's click calls onAction directly, with no
     * remembered wrapper. The layout therefore receives the same function object on each run while
     * the caller keeps passing the same onAction.
     */
    private fun renderEmptyState(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low two bits of changed describe this lambda's own invalidation. With changed = 2
        // (or 6), `changed and 3` is 2, so the first argument is false and the composer may skip.
        // With 0, 1 or 3 in those bits it is true and the body must run. Bit 0 is passed
        // separately as the flag the composer checks alongside.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Tracing starts only while a trace is recording. The fixed key, the changed mask, -1
            // in place of a second mask, and the label identify this group in the trace output.
            if (isTraceInProgress()) {
                traceEventStart(
                    524084314,
                    changed,
                    -1,
                    "mobile.banking.presentation.notebook.alsavio.list.AlsaVioListScreen.<anonymous>.<anonymous>.<anonymous> (AlsaVioListRoute.kt:274)"
                )
            }
            // invoke is not composable itself: the layout runs as a composable lambda with this
            // composer; the decompiled placeholders of defaulted parameters are left to the defaults.
            val content: @Composable () -> Unit = {
            EmptyLayoutWithActionButton(
                Modifier.padding(horizontal = DimenDp.emptyStatePadding),
                emptyImage = painterResource(R.drawable.deposit_menu_disabled),
                emptyImageHeight = Dimens.emptyStateIconSize,
                emptyText = stringResource(R.string.notebook_deposit_list_empty_title),
                buttonText = stringResource(R.string.notebook_deposit_list_add_title),
                buttonIcon = painterResource(android.R.drawable.ic_input_add),
                // The module's layout takes the button colour; the list's own empty content
                // (AlsaVioListEmptyContent) gives darkBlue.
                buttonBackgroundColor = MobileBankColors.darkBlue,
                onClick = onAction,
            )
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
            // Closes the trace section opened above. Both calls sit behind the same check, so a
            // started section is ended before the function returns normally.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip path: the composer keeps the output of the previous run and moves past this
            // group. The painters, strings and layout are not read again, and onAction is not
            // bound again.
            composer.skipToGroupEnd()
        }
        // The implemented function type needs an Any? result, so Unit is returned on both paths.
        return Unit
    }

    /**
     * Body of variant 24. It draws the config_close drawable with start padding and a click
     * handler remembered against onAction. The frame is the same as the other branches: decide,
     * trace, remember, emit, or skip.
     */
    private fun renderCloseButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    905048160,
                    changed,
                    -1,
                    "mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreen.<anonymous> (TaldeTroConfirmScreen.kt:303)"
                )
            }
            // Padding comes before size, so the padding sits outside the Dimens.iconSize box. The
            // total width is the padding plus iconSize. The clickable appended later covers only
            // the inner icon box, not the padding strip.
            val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
            val composer2 = composer
            // changed compares onAction with the value stored in this slot on the last run and
            // stores the new one. This call and rememberedValue must happen in the same order on
            // every run, because the composer reads its slots by position.
            val flag = composer2.changed(onAction)
            var sendTicketCode = composer2.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so the wrapper is
            // built. Later the wrapper is rebuilt only when onAction is a different object. The
            // click handler therefore stays the same instance across recompositions that keep the
            // same callback.
            if (flag || sendTicketCode === Composer.Companion.Empty) {
                sendTicketCode = DraroNorCallbackWrapper(onAction, 0)
                composer2.updateRememberedValue(sendTicketCode)
            }
            // The remembered value is stored as Any? and cast back to () -> Unit here. A value of
            // another type at this slot would fail the cast with ClassCastException.
            val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
            // invoke is not composable itself: the icon runs as a composable lambda with this composer.
            val icon: @Composable () -> Unit = {
            Image(
                painterResource(R.drawable.config_close),
                null as String?,
                base,
            )
            }
            (icon as (Composer, Int) -> Unit).invoke(composer, 0)
            // Ends the trace section opened for the close icon, on the executing path only.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted image and its clickable in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Called by the composer with p1 as the Composer and p2 as the Int changed mask. Any other
     * argument types fail the casts at once. Variants 23 and 24 delegate to the private helpers,
     * and the rest render inline.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Close-icon branches are 2, 3, 4, 8, 12, 18, 20 and else. Info-icon branches are 10, 11,
        // 13 and 22. Tinted action icons are 0, 7 and 9. Empty replace groups are 1, 5, 6, 19 and
        // 21.
        when (variant) {
            // Variant 0 draws the config_add drawable as a clickable, tinted icon without padding.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as every branch: a value of 2 in the low two bits of changed lets
                // the composer reuse the last output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -227683435,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositScreen.<anonymous> (ManageEvdeViaDepositRoute.kt:228)"
                        )
                    }
                    // With no padding, the clickable area is exactly the Dimens.iconSize box.
                    val modifier = Modifier.size(Dimens.iconSize)
                    val composer2 = composer
                    // The wrapper is keyed on onAction alone. A new callback object from the
                    // caller replaces it, and an unchanged one keeps the stored instance.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        sendTicketCode = NavActionWrapper(onAction, 7)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The click handler is attached after the size modifier, so taps count only
                    // inside the icon bounds.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed2 = R.drawable.config_add
                    Image(
                        painterResource(changed2),
                        "",
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Paired with the start call under the same tracing check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the tinted icon from the previous run.
                    composer.skipToGroupEnd()
                }
                // The result is always Unit, as the function type demands.
                return Unit
            }

            // Variant 1 emits nothing visible and never touches onAction.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Even with nothing to draw, the skip check still runs, so a skipped call jumps
                // past the empty group.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -16038093,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.source.select.composables.SelectSourceCardItem.<anonymous>.<anonymous> (SelectSourceCardItem.kt:45)"
                        )
                    }
                    // Opens a replace group with a fixed key and closes it straight away. The
                    // branch emits no UI, but the group still takes its place in the slot table,
                    // so the structure has the same shape from run to run.
                    composer.startReplaceGroup(-1051482385)
                    // The end call must match the start call above, or the composer's group stack
                    // would be left unbalanced.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping an empty group leaves nothing to restore.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 2 draws the config_close drawable, padded at the start by DimenDp.dimen10,
            // with no content description.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -999367928,
                            changed,
                            -1,
                            "mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmScreen.<anonymous> (WalletChargeConfirmRoute.kt:149)"
                        )
                    }
                    // Padding outside, size inside: taps on the padding strip do not reach the
                    // click handler attached below.
                    val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                    val composer2 = composer
                    // As with the other close icons, the handler is rebuilt only when onAction
                    // changes identity between runs.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    // The wrapper gets onAction and 14. Only the remembered instance is used as
                    // the click handler.
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        sendTicketCode = NavActionWrapper(onAction, 14)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The null content description passed below leaves the image without
                    // accessible text.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed3 = R.drawable.config_close
                    Image(
                        painterResource(changed3),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends the trace section for variant 2.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping reuses the previous image and its click handler.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 3 draws the same padded config_close icon as variant 2. The only difference
            // is the wrapper type and the number it receives.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1711804234,
                            changed,
                            -1,
                            "mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptScreen.<anonymous> (WalletChargeReceiptRoute.kt:81)"
                        )
                    }
                    // The Dimens.iconSize box sits after a DimenDp.dimen10 start inset.
                    val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                    val composer2 = composer
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    // The wrapper is built from onAction and 16 on first composition, or whenever
                    // the callback object changes.
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        sendTicketCode = NavActionWrapper(onAction, 16)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The remembered wrapper becomes the clickable's handler.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed4 = R.drawable.config_close
                    Image(
                        painterResource(changed4),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Paired with the trace start of variant 3.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path keeps the previous output.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 4 draws another padded config_close icon, using a NavActionWrapper built
            // with 18.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1424808201,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.destiban.select.BelneLixSelectScreen.<anonymous> (BelneLixSelectRoute.kt:281)"
                        )
                    }
                    // The start padding is DimenDp.dimen10, and the icon box is Dimens.iconSize.
                    val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                    val composer2 = composer
                    // The slot order is changed first, then rememberedValue, then
                    // updateRememberedValue. Reordering these calls would make them read each
                    // other's slots.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // A replacement wrapper is stored in place of the old one, so later runs
                        // read it back from the same slot.
                        sendTicketCode = NavActionWrapper(onAction, 18)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // Clickable wraps only the sized icon box.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed5 = R.drawable.config_close
                    Image(
                        painterResource(changed5),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends the variant-4 trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the close icon unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 5 is another empty replace group, with its own fixed key.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1902771400,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.destiban.select.BelneLixSelectScreen.<anonymous> (BelneLixSelectRoute.kt:268)"
                        )
                    }
                    // No content is emitted between the start and end calls. The group only
                    // reserves its position in the slot table.
                    composer.startReplaceGroup(-495372342)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        // Ends tracing for the empty group.
                        traceEventEnd()
                    }
                } else {
                    // Skipped calls jump past the empty group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 6 is an empty replace group with a different fixed key.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1109245059,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.destiban.upsert.UpsertDestIbanScreen.<anonymous> (UpsertBelneLixRoute.kt:158)"
                        )
                    }
                    // The start and end calls are adjacent, so the branch renders nothing and
                    // calls no callback.
                    composer.startReplaceGroup(34082463)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing is emitted, so skipping changes nothing on screen.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 7 draws the search drawable, tinted with the banner colour, at the larger
            // icon size.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1654505987,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.manage.ManageNotebookTypeListScreen.<anonymous> (ManageNotebookTypeListRoute.kt:99)"
                        )
                    }
                    // Dimens.iconSizeLarge with no padding, so the whole box is tappable.
                    val modifier = Modifier.size(Dimens.iconSizeLarge)
                    val composer2 = composer
                    // The handler follows the usual remember pattern keyed on onAction.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The wrapper receives onAction and 23.
                        sendTicketCode = NavActionWrapper(onAction, 23)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The handler is attached after size, so the tap area equals the drawn icon.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed6 = R.drawable.search
                    val fillMaxSize = stringResource(R.string.search_hint)
                    Image(
                        painterResource(changed6),
                        fillMaxSize,
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Paired with the trace start of variant 7.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping reuses the tinted search icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 8 draws config_close with a wider start padding, DimenDp.dimen16, and an
            // ActionDispatcher handler.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2094874251,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.lannora.select.LannoRaSelectScreen.<anonymous> (LannoRaSelectRoute.kt:279)"
                        )
                    }
                    // With dimen16 padding outside a Dimens.iconSize box, the total width is their
                    // sum. Only the inner box is clickable.
                    val modifier = Modifier.padding(start = DimenDp.dimen16).size(Dimens.iconSize)
                    val composer2 = composer
                    // Any new onAction object makes the wrapper be rebuilt on this run.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The wrapper is built from onAction and 28 and stored for later runs.
                        sendTicketCode = ActionDispatcher(onAction, 28)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The remembered handler is cast to () -> Unit and bound to the icon.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed7 = R.drawable.config_close
                    Image(
                        painterResource(changed7),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 8.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path keeps the earlier image.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 9 draws the scan_qr_code drawable, tinted, at the large size, all inside a
            // replace group.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            799201556,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.lannora.select.LannoRaSelectScreen.<anonymous> (LannoRaSelectRoute.kt:293)"
                        )
                    }
                    // The replace group wraps every slot this branch uses, including the
                    // remembered wrapper. Its key keeps these slots apart from any sibling content
                    // at the same position.
                    composer.startReplaceGroup(2009910012)
                    // No padding, so the tap area is the full iconSizeLarge box.
                    val modifier = Modifier.size(Dimens.iconSizeLarge)
                    val composer2 = composer
                    // This slot lives inside the replace group opened above, so its position is
                    // counted from that group's start.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The wrapper receives onAction and 29.
                        sendTicketCode = ActionDispatcher(onAction, 29)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The click handler covers only the icon bounds.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed8 = R.drawable.scan_qr_code
                    val fillMaxSize = stringResource(R.string.qrCode)
                    Image(
                        painterResource(changed8),
                        fillMaxSize,
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Closes the replace group before the trace ends. The end call is reached only
                    // on the executing path, which is also the only path that started the group.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the group and its remembered wrapper stay as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 10 draws the info drawable, tinted, at the info icon size, with an empty
            // content description.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            886995455,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestScreen.<anonymous> (IssueCardActivationRequestRoute.kt:203)"
                        )
                    }
                    // Dimens.infoIconSize with no padding, so the box and the tap area match.
                    val modifier = Modifier.size(Dimens.infoIconSize)
                    val composer2 = composer
                    // The handler is rebuilt only when onAction changes identity.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The InfoLambda is built from onAction and 11.
                        sendTicketCode = InfoLambda(onAction, 11)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // Taps on the info icon reach the remembered handler.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed9 = R.drawable.info
                    Image(
                        painterResource(changed9),
                        "",
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 10.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the tinted info icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 11 draws the same tinted info icon as variant 10. Here it has a content
            // description read from capture_video_hint.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1914854105,
                            changed,
                            -1,
                            "mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationScreen.<anonymous> (EvraBexVideoAuthenticationRoute.kt:99)"
                        )
                    }
                    // Box and tap area are both Dimens.infoIconSize.
                    val modifier = Modifier.size(Dimens.infoIconSize)
                    val composer2 = composer
                    // Keyed on onAction like the other remembered handlers.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The InfoLambda receives onAction and 21.
                        sendTicketCode = InfoLambda(onAction, 21)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The handler attaches after size, so only the icon area reacts.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed10 = R.drawable.info
                    val fillMaxSize = stringResource(R.string.capture_video_hint)
                    Image(
                        painterResource(changed10),
                        fillMaxSize,
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Paired with the trace start of variant 11.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path leaves the hint text and icon as previously composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 12 draws config_close with start padding DimenDp.dimen10 and a
            // CallbackWrapper handler.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1967297833,
                            changed,
                            -1,
                            "mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultScreen.<anonymous> (OpenDepositResultRoute.kt:143)"
                        )
                    }
                    // Padding then size, so the tappable part is the inner icon box.
                    val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                    val composer2 = composer
                    // The callback's identity decides whether the stored wrapper is reused.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The CallbackWrapper gets onAction and 14.
                        sendTicketCode = CallbackWrapper(onAction, 14)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The remembered wrapper is cast back and bound as the click handler.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed11 = R.drawable.config_close
                    Image(
                        painterResource(changed11),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 12.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping reuses the earlier close icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 13 draws the tinted info icon with a CallbackWrapper handler and no
            // description text.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2090446540,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.issue.delivery.ui.IssueCardPrintRequestScreen.<anonymous> (IssueCardDeliveryRequestRoute.kt:186)"
                        )
                    }
                    // Dimens.infoIconSize with no padding.
                    val modifier = Modifier.size(Dimens.infoIconSize)
                    val composer2 = composer
                    // The usual remember pattern, keyed on onAction.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The CallbackWrapper receives onAction and 27.
                        sendTicketCode = CallbackWrapper(onAction, 27)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The tap area matches the icon size.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed12 = R.drawable.info
                    Image(
                        painterResource(changed12),
                        "",
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 13.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path keeps the info icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 14 lays out a Box below the status bar by hand. It holds a centred white
            // title and a close_circle icon pinned to the start edge.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1318274651,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.scan.ui.ScanCardScreen.<anonymous> (ScanCardRoute.kt:151)"
                        )
                    }
                    // The bare Modifier companion starts both the Box's modifier chain and the
                    // icon's align chain.
                    val companion = Modifier
                    // The insets are read in a composable lambda run with this composer.
                    val statusBarPadding: @Composable () -> PaddingValues = { WindowInsets.statusBars.asPaddingValues() }
                    // The chain applies full width, then the status-bar insets as padding, then
                    // DimenDp.dimen16 on every side inside that. The content therefore starts
                    // below the status bar and keeps a margin from the edges.
                    val modifier = companion.fillMaxWidth()
                        .padding((statusBarPadding as (Composer, Int) -> PaddingValues).invoke(composer, 0))
                        .padding(DimenDp.dimen16)
                    // Box with centered content below the status bar
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash and the composition locals are read here and handed to the node
                    // below through the updater.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Resolves composed modifier elements against this composer into a plain chain
                    // that the node can hold.
                    val modifier1 = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node can only be built under the UI applier. Any other applier makes
                    // invalidApplier fail at this point.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the node's group. On first composition the composer is inserting, so a
                    // new node is created. On later runs the existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a property only when inserting or when the value differs
                    // from the last one stored. An unchanged cached policy therefore causes no
                    // write.
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash has its own remembered slot. It is applied on insert, or when
                    // the stored hash differs from the current one, for example after the Box
                    // moves to another position in the tree.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier is set after the policy, locals and key hash have
                    // been handled.
                    updater.set(modifier1, ComposeUiNode.SetModifier)
                    // BoxScopeInstance supplies align for the children emitted inside this node.
                    val scope: BoxScope = BoxScopeInstance
                    // The title gives no alignment, so the Box's Center policy places it in the
                    // middle.
                    val title: @Composable () -> Unit = {
                    TitleText(
                        text = stringResource(R.string.scan_card_title),
                        textColor = Color.White,
                        style = TextStyles.titleStyle,
                    )
                    }
                    (title as (Composer, Int) -> Unit).invoke(composer, 0)
                    // align(CenterStart) from the Box scope pins the icon to the start edge,
                    // centred vertically, while the title stays centred.
                    val modifier2 = with(scope) { companion.align(Alignment.CenterStart) }
                    val composer2 = composer
                    // The close handler is remembered against onAction inside the node's group.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        sendTicketCode = CallbackWrapper(onAction, 28)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // clickable follows align, so taps register on the icon's own bounds only.
                    val modifier3 = modifier2.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    Image(
                        painterResource(ComposeR.drawable.close_circle),
                        stringResource(R.string.scan_card_title),
                        modifier3,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Closes the node opened by startReusableNode. The title and icon emitted in
                    // between become the Box's children. This call must come before the trace
                    // ends.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the whole Box and its children as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 15 renders a MenuItem with the face_verification drawable and the
            // forget_password_option_neo_title text.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1096275057,
                            changed,
                            -1,
                            "mobile.banking.presentation.account.login.ui.main.composable.ForgetPasswordOptionContent.<anonymous>.<anonymous> (ForgetPasswordBottomSheet.kt:73)"
                        )
                    }
                    // fillMaxSize lets the item take all the space its parent offers.
                    val modifier = Modifier.fillMaxSize()
                    // invoke is not composable itself: the item runs as a composable lambda with this composer.
                    val item: @Composable () -> Unit = {
                    val changed = R.drawable.face_verification
                    val fillMaxSize =
                        stringResource(R.string.forget_password_option_neo_title)
                    MenuItem(modifier, fillMaxSize, changed, onAction)
                    }
                    (item as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path reuses the earlier menu item.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 16 is the same as variant 15 but uses the ic_card_simple drawable and the
            // card option title.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1681837446,
                            changed,
                            -1,
                            "mobile.banking.presentation.account.login.ui.main.composable.ForgetPasswordOptionContent.<anonymous>.<anonymous> (ForgetPasswordBottomSheet.kt:86)"
                        )
                    }
                    // The item fills its parent, like variant 15.
                    val modifier = Modifier.fillMaxSize()
                    // onAction goes straight to MenuItem with no remembered wrapper. A new
                    // callback object reaches it on the next executed run.
                    val item: @Composable () -> Unit = {
                    val changed = R.drawable.ic_card_simple
                    val fillMaxSize =
                        stringResource(R.string.forget_password_option_card_title)
                    MenuItem(modifier, fillMaxSize, changed, onAction)
                    }
                    (item as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the card menu item.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 17 builds an outlined button with a transparent background, a brand-coloured
            // border and text, and a fixed height.
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1203729448,
                            changed,
                            -1,
                            "mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryScreen.<anonymous> (CardTransferInquiryRoute.kt:265)"
                        )
                    }
                    // The height is fixed at Dimens.buttonHeight. The width is left to the
                    // button's content.
                    val modifier = Modifier.height(Dimens.buttonHeight)
                    // The border uses Dimens.borderWidth. The palette value is converted with
                    // toULong and used as the Color's raw packed bits, not run through an ARGB
                    // conversion.
                    val stroke = BorderStroke(Dimens.borderWidth, Color(ColorPalette.colorBrandBlue.toULong()))
                    val textColor = TextStyles.buttonTextColor
                    val normal = FontWeight.Normal
                    // The label is read by calling a composable lambda with this composer. This
                    // happens before the click slot below, so the string read comes first in slot
                    // order.
                    val label: @Composable () -> String = { stringResource(R.string.qrCode) }
                    val s = (label as (Composer, Int) -> String).invoke(composer, 0)
                    val brandColor = ColorPalette.colorBrandBlue
                    // Horizontal padding of DimenDp.dimen8 goes inside the button around its text.
                    val values = PaddingValues(horizontal = DimenDp.dimen8)
                    val transparent = Color.Transparent
                    // The click wrapper is keyed on onAction, as in the icon branches.
                    val item = composer.changed(onAction)
                    var rememberedValue = composer.rememberedValue()
                    if (item || rememberedValue === Composer.Companion.Empty) {
                        // The DelegatingAction is built from onAction and 6 and stored for reuse.
                        rememberedValue = DelegatingAction(onAction, 6)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // invoke is not composable itself: the button runs as a composable lambda with
                    // this composer; shape, pressed colour, interaction source and text style keep
                    // their defaults, as the decompiled default mask says.
                    val button: @Composable () -> Unit = {
                    OutlinedOkButton(
                        modifier,
                        text = s,
                        fontWeight = normal,
                        fontSize = textColor,
                        backgroundColor = transparent,
                        contentColor = Color(brandColor.toULong()),
                        borderStroke = stroke,
                        padding = values,
                        onClick = rememberedValue as () -> Unit,
                    )
                    }
                    (button as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 17.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously built button, label included.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 18 draws config_close padded by DimenDp.dimen10, with a DelegatingAction
            // handler.
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1842535671,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectScreen.<anonymous> (DestinationCardSelectRoute.kt:295)"
                        )
                    }
                    // The padding sits outside the icon box, so only the icon box is tappable.
                    val modifier = Modifier.padding(start = DimenDp.dimen10).size(Dimens.iconSize)
                    val composer2 = composer
                    // The wrapper is rebuilt only when onAction changes between runs.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The DelegatingAction receives onAction and 28.
                        sendTicketCode = DelegatingAction(onAction, 28)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The remembered handler is bound after size, on the icon bounds.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed16 = R.drawable.config_close
                    Image(
                        painterResource(changed16),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Paired with the trace start of variant 18.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path leaves the close icon untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 19 is an empty replace group under its own fixed key.
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1677336074,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectScreen.<anonymous> (DestinationCardSelectRoute.kt:282)"
                        )
                    }
                    // The start and end calls are adjacent, so nothing is drawn and onAction is
                    // unused here.
                    composer.startReplaceGroup(1857738392)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping an empty group restores nothing.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 20 draws config_close with DimenDp.dimen16 start padding and a
            // ContinueLambda handler.
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1600424086,
                            changed,
                            -1,
                            "mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesScreen.<anonymous> (NewFeaturesRoute.kt:78)"
                        )
                    }
                    // With the wider padding outside the Dimens.iconSize box, taps on that padding
                    // are not handled.
                    val modifier = Modifier.padding(start = DimenDp.dimen16).size(Dimens.iconSize)
                    val composer2 = composer
                    // Keyed on onAction, so an unchanged callback keeps the stored wrapper.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The ContinueLambda is built from onAction and 1.
                        sendTicketCode = ContinueLambda(onAction, 1)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The click handler covers the icon box only.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed17 = R.drawable.config_close
                    Image(
                        painterResource(changed17),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 20.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previous close icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 21 is another empty replace group with a distinct fixed key.
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            78309141,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardScreen.<anonymous> (UpsertDestinationCardRoute.kt:162)"
                        )
                    }
                    // Nothing is emitted between start and end. The branch only keeps its group
                    // position.
                    composer.startReplaceGroup(733720493)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip path has nothing to preserve.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 22 draws the tinted info icon with a ContinueLambda handler and no
            // description text.
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1513008559,
                            changed,
                            -1,
                            "mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestScreen.<anonymous> (IssueNewCardRequestRoute.kt:180)"
                        )
                    }
                    // Dimens.infoIconSize with no padding, so the box and the tap area match.
                    val modifier = Modifier.size(Dimens.infoIconSize)
                    val composer2 = composer
                    // The usual changed check against the stored onAction.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The ContinueLambda receives onAction and 15.
                        sendTicketCode = ContinueLambda(onAction, 15)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // Taps on the icon call the remembered wrapper.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed14 = R.drawable.info
                    Image(
                        painterResource(changed14),
                        "",
                        base,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                R.color.main_Banner_Color_Normal
                            )
                        ) as ColorFilter?,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for variant 22.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the tinted info icon.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Hands the composer and the mask unchanged to the empty-state helper, which runs its
            // own skip check.
            23 -> {
                return renderEmptyState(p1, p2)
            }

            // The close-button helper repeats the full decide, trace and remember frame for this
            // variant.
            24 -> {
                return renderCloseButton(p1, p2)
            }

            else -> {
                // Reached for any variant outside 0 to 24. It draws config_close with
                // DimenDp.dimen16 padding and a DraroNorCallbackWrapper handler.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            71855502,
                            changed,
                            -1,
                            "mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectScreen.<anonymous> (AlsaVioSelectRoute.kt:283)"
                        )
                    }
                    // Start padding outside the Dimens.iconSize box. The clickable attached later
                    // covers only the inner box.
                    val modifier = Modifier.padding(start = DimenDp.dimen16).size(Dimens.iconSize)
                    val composer2 = composer
                    // The wrapper is rebuilt when onAction is a different object from the one
                    // stored last time.
                    val flag = composer2.changed(onAction)
                    var sendTicketCode = composer2.rememberedValue()
                    if (flag || sendTicketCode === Composer.Companion.Empty) {
                        // The wrapper is built from onAction and 15 and written back to the same
                        // slot.
                        sendTicketCode = DraroNorCallbackWrapper(onAction, 15)
                        composer2.updateRememberedValue(sendTicketCode)
                    }
                    // The stored handler is cast back and attached to the icon.
                    val base = modifier.clickable(onClick = sendTicketCode as () -> Unit)
                    // invoke is not composable itself: the icon runs as a composable lambda with this composer.
                    val icon: @Composable () -> Unit = {
                    val changed18 = R.drawable.config_close
                    Image(
                        painterResource(changed18),
                        null as String?,
                        base,
                    )
                    }
                    (icon as (Composer, Int) -> Unit).invoke(composer, 0)
                    // Ends tracing for the fallback branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the fallback close icon as previously composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
