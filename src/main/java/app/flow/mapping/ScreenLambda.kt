/*
 * Draws a screen body from three untyped captured values and a caseIndex that picks which layout
 * they feed. Case 0 casts them to a report-details UI model, a retry callback and a MutableState,
 * and shows a scrolling ContentStateView. Any other index casts them to paging items and two
 * callbacks, and shows a vertical paging list. The captured values must match the classes the
 * chosen case expects, or invoke fails at the cast.
 */
package app.flow.mapping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import app.callbacks2.LiveDataObserver2
import app.composables2.verticalPagingList
import selvenex.DraroNorCallbackWrapper
import ralderex.ComposeLambda
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import app.theme.DimenDp
import app.ui.components.ContentState
import app.ui.components.ContentStateView

import mobile.module.compose.R

// Screen body shared by several screens; caseIndex selects which content is drawn.
class ScreenLambda(
    private val captured1: Any?,
    private val captured2: Function<*>,
    private val captured3: Any?,
    private val caseIndex: Int,
) {
    /**
     * Being an operator invoke, a caller draws the body with ScreenLambda(...)() inside
     * composition, and caseIndex stays fixed for the life of the instance.
     */
    @Composable
    operator fun invoke() {
        when (this.caseIndex) {
            0 -> {
                run {
                    val uiModel = this.captured1 as LoanPayInstallmentReportDetailsUiModel
                    val callback = this.captured2 as () -> Unit
                    // The MutableState is handed to LiveDataObserver2 unchanged, so any other
                    // holder of the same state object reads and writes the same value as the
                    // success content.
                    val listState = this.captured3 as MutableState<Any?>
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The weight makes the box take the column's remaining height rather than
                        // only its content's height.
                        val boxModifier = Modifier.fillMaxWidth().weight(1f)
                        // Success content is pinned to the top, and every other content state is
                        // centered in the box.
                        val align = if (uiModel.contentState == ContentState.Success) {
                            Alignment.TopCenter
                        } else {
                            Alignment.Center
                        }
                        Box(
                            modifier = boxModifier,
                            contentAlignment = align,
                        ) {
                            val imagePainter = painterResource(R.drawable.empty_paper)
                            // Keyed on callback, the wrapper is rebuilt only when a different
                            // callback instance arrives, and it is otherwise kept across
                            // recompositions.
                            val errorCallback = remember(callback) { DraroNorCallbackWrapper(callback, 5) }
                            // Not remembered, so a new observer object is built on every
                            // recomposition with the current uiModel.
                            val effects = LiveDataObserver2(1, uiModel, listState)
                            // retryAction needs a no-argument function, so the wrapper is cast to
                            // one before it is passed.
                            ContentStateView(
                                contentState = uiModel.contentState,
                                emptyImage = imagePainter,
                                retryAction = errorCallback as () -> Unit,
                                successView = { effects.Content() },
                            )
                        }
                    }
                    return Unit
                }
            }
            else -> {
                run {
                    val pagingItems = this.captured1 as LazyPagingItems<Any>
                    val indexCallback = this.captured2 as (Any?) -> Unit
                    val selectionCallback = this.captured3 as (Any?) -> Unit
                    // The two callbacks are merged into the single onDataCallback that
                    // verticalPagingList takes.
                    val dataCallback = androidx.navigation.serialization.b_2(5, indexCallback, selectionCallback)
                    // The bottom padding is zero, so the list reaches the lower edge while the
                    // other three sides keep dimen16.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = DimenDp.dimen16,
                                top = DimenDp.dimen16,
                                end = DimenDp.dimen16,
                                bottom = 0.dp,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Remembered with no keys, this ComposeLambda is created once for this
                        // call site and reused on every recomposition.
                        val effectLambda = remember { ComposeLambda(6) }
                        verticalPagingList(
                            pagingItems = pagingItems,
                            onDataCallback = dataCallback,
                            additionalEffects = effectLambda,
                        )
                    }
                    return Unit
                }
            }
        }
    }
}
