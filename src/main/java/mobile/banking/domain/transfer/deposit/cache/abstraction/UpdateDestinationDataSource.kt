/*
 * Declares suspending updates of a saved destination's owner name for three destination kinds,
 * each keyed by its number.
 */
package mobile.banking.domain.transfer.deposit.cache.abstraction

interface UpdateDestinationDataSource {

    suspend fun updateCydeRexOwnerName(alsaVioNumber: String?, alsaVioOwnerName: String?)

    suspend fun updateDestinationShebaOwnerName(destShebaNumber: String?, destShebaOwnerName: String?)

    suspend fun updateDestinationCardOwnerName(symeNexNumber: String?, symeNexOwnerName: String?)
}
