/*
 * Fills the sheet's LazyColumn with two items in a fixed order. First comes the header built by
 * SheetHeaderItem from the peek height, scope, sheet state and rotation state. Then comes the
 * caller's sheet content wrapped in PagingItemContent. Each item body is a
 * composableLambdaInstance with its own fixed key, so the two stay distinct.
 */
package app.cheque.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.composables2.PagingItemContent
import kotlinx.coroutines.CoroutineScope

class SheetLazyColumnContent(
    val peekHeight: Float,
    val sheetState: BottomSheetScaffoldState,
    val rotationState: MutableFloatState,
    val content: @Composable () -> Unit,
    val scope: CoroutineScope,
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        p1.item(
            content = composableLambdaInstance(
                1218932357,
                true,
                SheetHeaderItem(peekHeight, scope, sheetState, rotationState)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // The content item is added second, so it always sits below the header.
        p1.item(
            content = composableLambdaInstance(
                -1629879556,
                true, PagingItemContent(content, 2 as Int)
            ) as @Composable LazyItemScope.() -> Unit
        )
        return Unit
    }
}
