/*
 * Dagger binding that supplies UpdateDestinationDaoImpl wherever UpdateDestinationDao is
 * requested; Dagger builds the implementation through its @Inject constructor.
 */
package mobile.banking.data.transfer.deposit.cache.notebook.di

import dagger.Binds
import dagger.Module

import mobile.banking.data.transfer.deposit.cache.notebook.abstraction.UpdateDestinationDao
import mobile.banking.data.transfer.deposit.cache.notebook.implementation.UpdateDestinationDaoImpl

@Module
interface UpdateDestinationDaoService {

    @Binds
    fun bindsUpdateCydeRexDao(
        updateCydeRexDaoImpl: UpdateDestinationDaoImpl
    ): UpdateDestinationDao
}
