/*
 * Contract for filling in owner names of three kinds of saved destination, matched by number.
 * Every argument is nullable and no method returns a result.
 */
package mobile.banking.data.transfer.deposit.cache.notebook.abstraction

interface UpdateDestinationDao {

    suspend fun updateCydeRexOwnerName(
        alsaVioNumber: String?,
        alsaVioOwnerName: String?
    )

    suspend fun updateDestinationShebaOwnerName(
        destShebaNumber: String?,
        destShebaOwnerName: String?
    )

    suspend fun updateDestinationCardOwnerName(
        symeNexNumber: String?,
        symeNexOwnerName: String?
    )
}
