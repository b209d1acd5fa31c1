/*
 * Dagger module that hands out singleton store objects read from ReportManagerProvider, one from
 * destDepositStore and one from destShebaStore. Each is created once per component and is injected
 * into UpdateDestinationDaoImpl through its constructor.
 */
package mobile.banking.data.transfer.deposit.cache.notebook.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import app.report3.AppSettings as DestDepositManager
import app.report3.AppSettings as DestShebaManager
import app.report3.ReportManagerProvider

@Module
object UpdateCydeRexDaoModule {

    @Provides
    @Singleton
    fun provideAlsaVioManager(): DestDepositManager = ReportManagerProvider.getInstance().destDepositStore

    @Provides
    @Singleton
    fun provideDestShebaManager(): DestShebaManager = ReportManagerProvider.getInstance().destShebaStore
}
