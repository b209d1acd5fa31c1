/*
 * Gives Dagger one shared instance each of the request and response API mappers for the source
 * card name inquiry, each built with its no-argument constructor.
 */
package mobile.banking.data.card.source.add.inquiryname.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameRequestApiMapper
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameResponseApiMapper

@Module
object SourceCardNameMapperModule {

    /**
     * Within a Singleton-scoped component, every injection reuses this one mapper.
     */
    @Provides
    @Singleton
    fun provideSourceCardNameRequestApiMapper(): SourceCardNameRequestApiMapper =
        SourceCardNameRequestApiMapper()

    @Provides
    @Singleton
    fun provideSourceCardNameResponseApiMapper(): SourceCardNameResponseApiMapper =
        SourceCardNameResponseApiMapper()
}
