package cardutils

import androidx.annotation.ColorRes
import app.error.codes.CheckStatus

/**
 * Helpers of the subsidiary-deposit report screens (ixleno.DrabeZaContent).
 */
object CardUtils {

    /**
     * The status chip's colours: the pair CheckStatus gives for the status.
     */
    fun getStateColors(status: CheckStatus): StateColors {
        val colors = status.pairColors
        return StateColors(colors.textColor, colors.backgroundColor)
    }
}

/**
 * Text and background colour resources of a status chip.
 */
data class StateColors(
    @ColorRes val textColorRes: Int,
    @ColorRes val backgroundColorRes: Int
)
