/*
 * Wraps content in a Material bottom-sheet scaffold that starts collapsed and shows a fixed header
 * above caller-supplied sheet content. The header's click handler toggles the sheet between
 * collapsed and expanded and flips an arrow angle. A state-change callback on the sheet also sets
 * that angle, so the angle follows the sheet's state as well as header clicks.
 */
package mobile.banking.presentation.cheque.inquiry.diba.compasable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * sheetPeekHeight is how much of the sheet stays visible while collapsed; it defaults to 90dp.
 */
@Composable
fun JCDibaBottomSheet(
    sheetPeekHeight: Dp = 90.dp,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {

    // Header arrow rotation: 180 while collapsed, 0 otherwise
    var angle by remember { mutableFloatStateOf(180f) }
    val coroutineScope = rememberCoroutineScope()
    // confirmStateChange receives each proposed sheet value and always returns true, so it never
    // blocks a change; it only maps Collapsed to 180 and any other value to 0.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = {
                angle = if (it == BottomSheetValue.Collapsed) {
                    180f
                } else {
                    0f
                }
                true
            }
        )
    )

    // The scaffold gets a transparent background, and the sheet has 25dp rounded top corners.
    BottomSheetScaffold(
        sheetContent = {
            LazyColumn {
                item {
                    BottomSheetHeader(textView = {
                        MaterialTheme.typography.h5
                    }) {
                        // expand() and collapse() are suspend functions, so they run in a scope
                        // tied to this composition.
                        coroutineScope.launch {
                            // This flips the angle before the animation starts: (180 + 180) % 360
                            // = 0 and (0 + 180) % 360 = 180.
                            angle = (angle + 180) % 360
                            // The choice between expand and collapse uses the sheet's state at the
                            // moment of the click.
                            if (scaffoldState.bottomSheetState.isCollapsed) {
                                scaffoldState.bottomSheetState.expand()
                            } else {
                                scaffoldState.bottomSheetState.collapse()
                            }
                        }
                    }
                }

                // The caller's content sits in the same LazyColumn as the header, so both scroll
                // together.
                item { sheetContent() }
            }
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
        sheetPeekHeight = sheetPeekHeight,
        backgroundColor = Color.Transparent
    ) { content() }

}

@Preview
@Composable
private fun JCDibaBottomSheetPreview() {

    // The preview caps its inner list at 400dp because it is a vertical LazyColumn nested inside
    // the sheet's LazyColumn, which needs a bounded height.
    JCDibaBottomSheet(
        sheetContent = {
            LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                repeat(20) {
                    item {
                        Text(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            text = "hello",
                            style = MaterialTheme.typography.h5
                        )
                    }
                }
            }
        },
        content = {
            Text(text = "sub content")
        }
    )

}
