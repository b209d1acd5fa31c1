package cardutils

import androidx.annotation.ColorRes
import app.error.codes.BankingChannel
import app.error.codes.CheckStatus
import drawables.iconResOf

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

    /**
     * The icon of the report row's subsystem (the channel the operation came through): the
     * channel's row icon (drawables.iconResOf), as the sub-deposit filter's channel rows show it.
     */
    fun getSubsystemIcon(subsystem: BankingChannel): Int = iconResOf(subsystem)
}

/**
 * Text and background colour resources of a status chip.
 */
data class StateColors(
    @ColorRes val textColorRes: Int,
    @ColorRes val backgroundColorRes: Int
)
