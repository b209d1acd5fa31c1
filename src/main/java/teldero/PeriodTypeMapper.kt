/*
 * Maps the codes "-1" to "2" onto PeriodType, and any other string, including an empty one,
 * becomes TRANSACTION.
 */
package teldero

import mobile.core.model.transfer.deposit.enums.PeriodType

object PeriodTypeMapper {
    @JvmStatic
    fun parsePeriodType(periodType: String): PeriodType = when (periodType) {
        "-1" -> PeriodType.UNKNOWN
        "0" -> PeriodType.DAILY
        "1" -> PeriodType.WEEKLY
        "2" -> PeriodType.MONTHLY
        else -> PeriodType.TRANSACTION
    }
}
