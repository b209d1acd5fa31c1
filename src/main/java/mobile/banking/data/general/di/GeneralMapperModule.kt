/*
 * Dagger module that builds the general-category and branch-list response mappers. The provider
 * methods carry no scope annotation, so Dagger creates a new instance for each request.
 */
package mobile.banking.data.general.di

import dagger.Module
import dagger.Provides
import mobile.banking.data.general.api.mapper.BranchListResponseMapper
import mobile.banking.data.general.api.mapper.GeneralCategoryResponseMapper

@Module
internal object GeneralMapperModule {

    @Provides
    fun providesGeneralCategoryResponseMapper(): GeneralCategoryResponseMapper =
        GeneralCategoryResponseMapper()

    @Provides
    fun providesBranchListResponseMapper(): BranchListResponseMapper = BranchListResponseMapper()
}
