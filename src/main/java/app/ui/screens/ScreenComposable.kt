/*
 * Draws one of three screen bodies chosen by an integer kind: an empty state with an add button, a
 * spaced lazy list, or a caption above a source-card picker. The two-argument invoke is the entry
 * point, and it forwards the composer to the @Composable invoke. User actions from every branch
 * reach the single constructor callback through adapter objects that are remembered across
 * recompositions.
 */
package app.ui.screens

import actions.CallbackAction
import ralderex.ComposeLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.selection.SelectSourceCardRoute
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.EmptyLayoutWithActionButton
import callback.adapter.CallbackAdapter
import lists.CallbackListContent
import mob.banking.android.R
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory

/**
 * Both constructor values are fixed for the life of an instance, so a remember keyed on callback
 * never changes key within one instance.
 */
class ScreenComposable(private val callback: (Any?) -> Unit, private val kind: Int) : (Composer, Int) -> Unit {

    /** The composable-lambda entry point (rememberComposableLambda calls it with the composer). */
    override fun invoke(composer: Composer, changed: Int) {
        // Wrapping the composable body in a lambda and casting it to (Composer, Int) -> Unit lets
        // the composer and change flags from the caller drive the composable call directly.
        val content: @Composable () -> Unit = { invoke() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    // kind 0: empty cheque reminder list, 1: reminder type list, otherwise: card selection
    @Composable
    @JvmName("invokeContent")
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The box fills the whole screen and centres the empty-state layout both ways.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The click action is remembered, so recompositions reuse one CallbackAction
                    // rather than building a new one each time.
                    EmptyLayoutWithActionButton(
                        modifier = Modifier,
                        emptyImage = painterResource(R.drawable.deposit),
                        emptyText = stringResource(R.string.cheque_reminder_empty_message),
                        buttonText = stringResource(R.string.cheque_reminder_add),
                        leadingImage = painterResource(android.R.drawable.ic_input_add),
                        onClick = remember(callback) { CallbackAction(callback, 17) }
                    )
                }
            }

            1 -> {
                // The same spacing value pads the list edges and separates adjacent items.
                val spacing = DimenDp.spacing
                LazyColumn(
                    contentPadding = PaddingValues(spacing),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(callback) { CallbackListContent(callback, 24) }
                )
            }

            else -> {
                val spacing = DimenDp.spacing
                // The caption has padding on all sides and right-aligned text across the full
                // width.
                CaptionText(
                    modifier = Modifier.padding(spacing).fillMaxWidth(),
                    text = stringResource(R.string.choose_card_sentence),
                    textColor = Colors2.caption,
                    textAlign = TextAlign.Right
                )
                // Only horizontal padding is applied here, so the picker sits directly below the
                // caption's own padding.
                Column(
                    modifier = Modifier.padding(horizontal = spacing).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Remembering the list state keeps the card list's scroll position across
                    // recompositions.
                    val state = rememberLazyListState()
                    val onCardSelected = remember { CallbackAdapter(callback, 2) }
                    val cardFilter = remember { ComposeLambda(27) }
                    // The picker is always shown enabled, not loading, and limited to customer
                    // cards, and search-query changes are dropped.
                    SelectSourceCardRoute(
                        modifier = Modifier.fillMaxSize(),
                        enabled = true,
                        loading = false,
                        cardListState = state,
                        category = CardCategory.CustomerCards,
                        onSearchQueryChanged = { },
                        onCardSelected = onCardSelected
                    )
                }
            }
        }
    }
}
