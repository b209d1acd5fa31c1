/*
 * Lists transfer period kinds, each carrying an integer code, and maps each constant to a
 * localized label from string resources. @Keep prevents code shrinking from removing or renaming
 * the constants.
 */
package mobile.core.model.transfer.deposit.enums

import android.content.Context
import androidx.annotation.Keep
import mobile.core.model.R

@Keep
enum class PeriodType(val periodType: Int) {
    UNKNOWN(-1),
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    TRANSACTION(3);

    companion object

    /**
     * The when covers all five constants with no else branch, so adding a constant will not
     * compile until it is given a label here.
     */
    fun getPersianName(context: Context): String {

        return when (this) {
            DAILY -> {
                context.getString(R.string.periodic_type_day)
            }

            WEEKLY -> {
                context.getString(R.string.periodic_type_week)
            }

            MONTHLY -> {
                context.getString(R.string.periodic_type_month)
            }

            TRANSACTION -> {
                context.getString(R.string.unknown)
            }

            UNKNOWN -> {
                context.getString(R.string.unknown)
            }
        }
    }
}
