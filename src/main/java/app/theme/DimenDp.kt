package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimension constants in dp for the app theme.
 */
object DimenDp {

    /**
     * Some names hold equal values, for example dimen10, dimen10Small and dimen10Alt are all 10
     * dp. Changing one does not change the others.
     */
    val dimen16: Dp = 16.dp
    val dimen10: Dp = 10.dp
    val dimen8: Dp = 8.dp
    val dimen4: Dp = 4.dp
    val dimen2: Dp = 2.dp
    val dimen20: Dp = 20.dp
    val dimen24: Dp = 24.dp
    val dimen10Small: Dp = 10.dp
    val dimen32: Dp = 32.dp
    val dimen36: Dp = 36.dp
    val dimen10Alt: Dp = 10.dp
    val dimen25: Dp = 25.dp
    val dimen30: Dp = 30.dp
    val dimen16Secondary: Dp = 16.dp
    val dimen8Alt: Dp = 8.dp
    val dimen6: Dp = 6.dp
    val dimen12: Dp = 12.dp
    val dimen4Alt: Dp = 4.dp
    /**
     * Both zero entries give 0 dp.
     */
    val dimen0: Dp = 0.dp
    val dimen60: Dp = 60.dp
    val dimen0Alt: Dp = 0.dp
    val dimen50: Dp = 50.dp
    val dimen30Alt: Dp = 30.dp
    val dimen55: Dp = 55.dp
    val dimen120: Dp = 120.dp
    val dimen60Alt: Dp = 60.dp
    val dimen28: Dp = 28.dp
    val dimen20Alt: Dp = 20.dp
    val dimen48: Dp = 48.dp
    val dimen72: Dp = 72.dp
    val dimen40: Dp = 40.dp

}
