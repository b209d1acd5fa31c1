/*
 * Forwards each owner-name update unchanged to one UpdateDestinationDao and adds no logic of its
 * own. Dagger uses the injected constructor. The no-argument constructor builds an
 * UpdateDestinationDaoImpl itself from the Sheba and deposit destination stores of
 * ReportManagerProvider's shared instance. Because every method only delegates, any rule about
 * null numbers or names belongs to the DAO.
 */
package mobile.banking.domain.transfer.deposit.cache.implementation

import javax.inject.Inject
import app.report3.ReportManagerProvider
import mobile.banking.data.transfer.deposit.cache.notebook.implementation.UpdateDestinationDaoImpl
import mobile.banking.data.transfer.deposit.cache.notebook.abstraction.UpdateDestinationDao
import mobile.banking.domain.transfer.deposit.cache.abstraction.UpdateDestinationDataSource

class UpdateDestinationDataSourceImpl @Inject constructor(
    private val updateCydeRexDao: UpdateDestinationDao
) : UpdateDestinationDataSource {

    /** Over the app's notebook record stores (Sheba and deposit destinations), as the deposit transfer repositories use it. */
    constructor() : this(
        UpdateDestinationDaoImpl(
            ReportManagerProvider.getInstance().destShebaStore,
            ReportManagerProvider.getInstance().destDepositStore,
        )
    )

    /**
     * The number and owner name are passed in the same order the DAO method takes them, and nulls
     * are passed on as they are.
     */
    override suspend fun updateCydeRexOwnerName(
        alsaVioNumber: String?,
        alsaVioOwnerName: String?
    ) {
        updateCydeRexDao.updateCydeRexOwnerName(
            alsaVioNumber,
            alsaVioOwnerName
        )
    }

    override suspend fun updateDestinationShebaOwnerName(
        destShebaNumber: String?,
        destShebaOwnerName: String?
    ) {
        updateCydeRexDao.updateDestinationShebaOwnerName(
            destShebaNumber,
            destShebaOwnerName
        )
    }

    override suspend fun updateDestinationCardOwnerName(
        symeNexNumber: String?,
        symeNexOwnerName: String?
    ) {
        updateCydeRexDao.updateDestinationCardOwnerName(
            symeNexNumber,
            symeNexOwnerName
        )
    }
}
