/*
 * Supplies the bottom sheet's column content as a composable function object. When the composer
 * decides the group must run, it builds or reuses a SheetLazyColumnContent remembered in the
 * composition and composes a LazyColumn from it; otherwise it skips the whole group. Trace events
 * bracket the work only while a trace is in progress.
 */
package app.cheque.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    val peekHeight: Float,
    val sheetState: BottomSheetScaffoldState,
    val rotationState: MutableFloatState,
    val sheetContent: @Composable () -> Unit,
    val coroutineScope: CoroutineScope
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The body runs only when shouldExecute agrees, given the masked p3 bits; otherwise the
        // else branch skips to the group end and keeps the earlier output.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1107747568,
                    p3,
                    -1,
                    "mobile.banking.presentation.cheque.inquiry.diba.compasable.JCDibaBottomSheet.<anonymous> (JCDibaBottomSheet.kt:75)"
                )
            }

            // the rotation state is not a key of the remembered content
            val changed = p2.changed(peekHeight) or p2.changedInstance(coroutineScope) or
                    p2.changed(sheetState) or p2.changed(sheetContent)
            var columnContent = p2.rememberedValue()
            // A new SheetLazyColumnContent is built when any key changed, or on first composition
            // while the slot still holds Composer.Empty; otherwise the stored instance is reused,
            // so LazyColumn keeps receiving the same content object.
            if (changed || columnContent == Composer.Empty) {
                columnContent = SheetLazyColumnContent(peekHeight, sheetState, rotationState, sheetContent, coroutineScope)
                p2.updateRememberedValue(columnContent)
            }
            // The list composes in this composer (the tree's composable-body form).
            val body: @Composable () -> Unit = {
            LazyColumn(
                content = columnContent as LazyListScope.() -> Unit
            )
            }
            (body as (Composer, Int) -> Unit).invoke(p2, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
                return Unit
            } else return Unit
        } else {
            // Skipping reuses what this group emitted before, so the sheet column is not
            // recomposed.
            p2.skipToGroupEnd()
            return Unit
        }
    }


}
