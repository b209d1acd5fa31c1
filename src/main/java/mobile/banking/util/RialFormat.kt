package mobile.banking.util

import mob.banking.android.R
import mobile.banking.application.MobileApplication

/**
 * An amount in rials as the screens print it: grouped digits followed by the rial unit. A null or
 * meaningless amount prints as 0.
 */
fun String?.toRialFormat(): String =
    (AmountFormatter.format(this) ?: "0") + " " + MobileApplication.instance.getString(R.string.rial)
