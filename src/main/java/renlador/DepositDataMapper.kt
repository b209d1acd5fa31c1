/*
 * Calls the supplied source for a deposit API response and turns it into a domain response,
 * splitting the formatted timestamp into date and time. cacheId stays null because no report has
 * been saved yet.
 */
package renlador

import app.cheque.deposit.RenlaDorResponseDomainEntity as RenlaDorResponseEntity
import app.cheque.deposit2.RenlaDorResponseApiEntity
import app.network.errormapping.PersianDateUtils

internal class DepositDataMapper(
    private val repository: RenlaDorRepository,
    private val source: suspend () -> RenlaDorResponseApiEntity
) {

    suspend operator fun invoke(): RenlaDorResponseEntity {
        val response = source()

        // The formatted timestamp holds the date and the time separated by a space.
        val (date, time) = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") }
            ?.split(" ")
            ?.let { it.getOrNull(0) to it.getOrNull(1) } ?: (null to null)

        return RenlaDorResponseEntity(
            date = date,
            time = time,
            clientRequestId = response.clientRequestId,
            cacheId = null
        )
    }

}
