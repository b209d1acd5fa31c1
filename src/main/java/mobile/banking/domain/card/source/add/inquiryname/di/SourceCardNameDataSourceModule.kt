/*
 * Dagger module that supplies SourceCardNameApiDataSourceImpl wherever a
 * SourceCardNameApiDataSource is injected.
 */
package mobile.banking.domain.card.source.add.inquiryname.di

import dagger.Binds
import dagger.Module

import mobile.banking.domain.card.source.add.inquiryname.api.abstraction.SourceCardNameApiDataSource
import mobile.banking.domain.card.source.add.inquiryname.api.implementation.SourceCardNameApiDataSourceImpl

@Module
interface SourceCardNameDataSourceModule {

    @Binds
    fun bindsSourceCardNameApiDataSource(sourceCardNameApiDataSourceImpl: SourceCardNameApiDataSourceImpl): SourceCardNameApiDataSource
}
