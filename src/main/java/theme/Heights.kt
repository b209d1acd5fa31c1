package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Heights in dp.
 * Written from its caller (app.ui.screens.ScreenContentLambda, the loan installment sheet): one
 * value per name it reads. No value stands in the tree for the large peek height; it takes the
 * peek height the kit's other peeking sheet (JCDibaBottomSheet) uses.
 */
object Heights {
    val peekHeightLarge: Dp = 90.dp
}
