/*
 * Dagger module binding both Diba data source interfaces to their implementations, so injecting
 * either interface yields the Impl class that Dagger builds through its @Inject constructor.
 */
package mobile.banking.domain.diba.di

import dagger.Binds
import dagger.Module

import mobile.banking.domain.diba.api.abstraction.DibaApiDataSource
import mobile.banking.domain.diba.api.implementation.DibaApiDataSourceImpl
import mobile.banking.domain.diba.zone.abstraction.InquiryDibaZoneDataSource
import mobile.banking.domain.diba.zone.implementation.InquiryDibaZoneDataSourceImpl

@Module
interface DibaDataSourceModule {

    @Binds
    fun bindsDibaApiDataSource(dibaDataSourceImpl: DibaApiDataSourceImpl): DibaApiDataSource

    @Binds
    fun bindsInquiryDibaZoneDataSource(inquiryDibaZoneDataSourceImpl: InquiryDibaZoneDataSourceImpl): InquiryDibaZoneDataSource
}
