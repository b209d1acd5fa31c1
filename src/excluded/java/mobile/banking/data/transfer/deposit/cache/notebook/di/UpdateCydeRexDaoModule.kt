package mobile.banking.data.transfer.deposit.cache.notebook.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mobile.banking.entity.manager.DestDepositManager
import mobile.banking.entity.manager.DestShebaManager
import mobile.banking.entity.manager.EntityManager

/**
 * Hands out the managers held by the EntityManager instance, so injected and direct callers share
 * them.
 */
@Module
object UpdateCydeRexDaoModule {

    @Provides
    @Singleton
    fun provideAlsaVioManager(): DestDepositManager = EntityManager.getInstance().alsaVioManager

    @Provides
    @Singleton
    fun provideDestShebaManager(): DestShebaManager = EntityManager.getInstance().destShebaManager
}
