package mobile.banking.enums

import android.content.Context
import mobile.banking.presentation.card.common.CardUtils

/** Promissory state codes as the promissory rows show them (style and text from CardUtils). */
object PromissoryStatus {
    @JvmStatic
    fun parse(state: String?): StateHolder = CardUtils.getStatusStyle(state)

    @JvmStatic
    fun getStatusText(context: Context?, state: String?): String = CardUtils.getStatusText(context, state)
}
