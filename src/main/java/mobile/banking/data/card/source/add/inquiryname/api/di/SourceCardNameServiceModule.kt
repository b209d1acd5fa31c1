/*
 * Dagger module binding the SourceCardNameApiService interface to SourceCardNameApiServiceImpl, so
 * anything injecting the interface receives the implementation built through its @Inject
 * constructor.
 */
package mobile.banking.data.card.source.add.inquiryname.api.di

import dagger.Binds
import dagger.Module

import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameApiService
import mobile.banking.data.card.source.add.inquiryname.api.implementation.SourceCardNameApiServiceImpl

@Module
interface SourceCardNameServiceModule {

    @Binds
    fun bindsSourceCardNameApiService(sourceCardNameApiServiceImpl: SourceCardNameApiServiceImpl): SourceCardNameApiService

}
