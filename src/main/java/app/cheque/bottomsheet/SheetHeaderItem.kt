/*
 * Draws the header of the sheet's lazy list as a composable function object that
 * SheetLazyColumnContent wraps as its first item. The header is a column as tall as the peek
 * height. It holds a drag handle, then a box with a centered title and a clickable arrow image at
 * the start. The arrow's angle is read from the shared rotation state, so any write to that state
 * turns it. Its click handler is an ActionLambda built from the scope, the sheet state and the
 * rotation state, and it is remembered in the composition.
 */
package app.cheque.bottomsheet

import app.flow7.ActionLambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import mobile.module.compose.R
import app.theme.Colors2

class SheetHeaderItem(
    val peekHeight: Float,
    val scope: CoroutineScope,
    val sheetState: BottomSheetScaffoldState,
    val rotationState: MutableFloatState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // This is the same guard as the sheet content: when shouldExecute refuses, the else branch
        // skips the group.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1218932357,
                    p3,
                    -1,
                    "mobile.banking.presentation.cheque.inquiry.diba.compasable.JCDibaBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JCDibaBottomSheet.kt:80)"
                )
            }
            // The header composes in this composer (the tree's composable-body form).
            val body: @Composable () -> Unit = {
            Column(
                modifier = Modifier.height(peekHeight.dp)
            ) {
                // drag handle
                Box(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .background(Colors2.dragHandle, shape = RoundedCornerShape(3.dp))
                        .size(30.dp, 4.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The title and the arrow share this box. The title is centered inside the 30 dp
                // horizontal padding, while the arrow is aligned to the start edge of the same
                // row, so the two overlap rather than stack.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                ) {
                    Text(
                        text = "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627\u06cc \u0686\u06a9\u200c", textAlign = TextAlign.Center,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.Center),
                        color = Colors2.titleText,
                        fontSize = 14.sp,
                    )
                    // The arrow drawable is shown at 25 dp and clipped to a circle further down.
                    val painter = painterResource(id = R.drawable.arrow_down_circle)
                    val changed = p2.changedInstance(scope) or p2.changed(sheetState)
                    var onClick = p2.rememberedValue()
                    // The click handler is rebuilt only when the scope instance or the sheet state
                    // changes, or on first composition while the slot holds Composer.Empty. The
                    // rotation state is passed in but is not a key.
                    if (changed || onClick == Composer.Empty) {
                        onClick = ActionLambda(scope, sheetState, 3, rotationState)
                        p2.updateRememberedValue(onClick)
                    }
                    // Because rotate reads rotationState.floatValue during composition, writing
                    // that state recomposes the header and turns the arrow. For example, it sits
                    // at 180 when BottomSheetRotationCallback sees Collapsed and at 0 otherwise.
                    Image(
                        painter = painter,
                        contentDescription = "contentDescription",
                        modifier = Modifier
                            .size(25.dp)
                            .clip(CircleShape)
                            .align(Alignment.CenterStart)
                            .clickable(onClick = onClick as () -> Unit)
                            .rotate(rotationState.floatValue)
                    )
                }


            }
            }
            // The item's change bits describe the header's parameters; the body takes none, so it gets 0.
            (body as (Composer, Int) -> Unit).invoke(p2, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return Unit
        } else {
            // Skipping keeps the header that was composed before.
            p2.skipToGroupEnd()
            return Unit
        }
    }
}
