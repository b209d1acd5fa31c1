package mobile.banking.presentation.card.source.add.ui.model

import androidx.annotation.DrawableRes

/**
 * The bank a card number belongs to, as the card forms show it: its name and the drawable of its
 * logo; both stay null until the number is recognised.
 */
data class BankInfo(
    val bankName: String?,
    @DrawableRes val bankIcon: Int?,
)
