/*
 * Dagger module that builds the four card-issue mappers. The new-card and activation mappers
 * decrypt response fields, so they receive KeyStoreHelper from the graph under the alias
 * IssueCardCacheService. The delivery and card-list mappers are built with no dependencies. None
 * of the @Provides methods has a scope annotation, so Dagger creates a fresh mapper for each
 * injection.
 */
package mobile.banking.data.card.issue.di

import dagger.Module
import dagger.Provides

import security.keystore.KeyStoreHelper as IssueCardCacheService
import mobile.banking.data.card.issue.mapper.IssueCardActivationResponseMapper
import mobile.banking.data.card.issue.mapper.IssueCardDeliveryRequestMapper
import mobile.banking.data.card.issue.mapper.IssueCardPhysicallyCardListResponseMapper
import mobile.banking.data.card.issue.mapper.IssueNewCardResponseMapper

@Module
object IssueCardMapperModule {

    @Provides
    fun providesIssueNewCardResponseMapper(issueCardCacheService: IssueCardCacheService): IssueNewCardResponseMapper {
        return IssueNewCardResponseMapper(issueCardCacheService)
    }
    @Provides
    fun providesIssueCardPrintRequestMapper(): IssueCardDeliveryRequestMapper {
        return IssueCardDeliveryRequestMapper()
    }

    @Provides
    fun providesPhysicallyIssuedCardResponseMapper(): IssueCardPhysicallyCardListResponseMapper {
        return IssueCardPhysicallyCardListResponseMapper()
    }

    @Provides
    fun providesIssueCardActivationResponseMapper(issueCardCacheService: IssueCardCacheService): IssueCardActivationResponseMapper {
        return IssueCardActivationResponseMapper(issueCardCacheService)
    }
}
