package mobile.banking.presentation.cheque.inquiry.diba.compasable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import mobile.module.compose.R

/**
 * The sheet's header, laid out as the compiled sheet draws it (app.cheque.bottomsheet.SheetHeaderItem):
 * a drag handle above [textView], with the arrow at the start of the row that toggles the sheet
 * through [onClick].
 */
@Composable
fun BottomSheetHeader(
    textView: @Composable () -> Unit,
    onClick: () -> Unit
) {
    Column {
        // drag handle
        Box(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .background(Colors2.dragHandle, shape = RoundedCornerShape(3.dp))
                .size(30.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
        ) {
            Box(modifier = Modifier.align(Alignment.Center)) { textView() }
            Image(
                painter = painterResource(id = R.drawable.arrow_down_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(25.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onClick)
            )
        }
    }
}
