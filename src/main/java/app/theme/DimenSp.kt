package app.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text size constants in sp for the app theme, named like DimenDp's (dimenN is N sp).
 */
object DimenSp {

    val dimen11: TextUnit = 11.sp
    val dimen12: TextUnit = 12.sp
}
