package wallet.ui.detail

import mobile.banking.util.AmountFormatter

/** The text of a detail row: the value, or a dash when there is none. */
internal fun String?.orDash(): String = if (isNullOrBlank()) "-" else this

/** An amount of a detail row, grouped as the wallet list shows amounts, or a dash when there is none. */
internal fun Long?.moneyString(): String = AmountFormatter.format(this?.toString()) ?: "-"
