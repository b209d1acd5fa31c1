/*
 * Assembles SourceCardNameApiServiceImpl from three collaborators for card-name inquiry: a
 * SourceCardNameWebService, a request mapper and a response mapper. Each collaborator comes
 * through its own Provider, stored at construction. The get method resolves all three and passes
 * them to newInstance, which calls the constructor. The create method builds the factory from
 * providers, and newInstance lets callers that already hold the three objects build the service
 * directly.
 */
package mobile.banking.data.card.source.add.inquiryname.api.implementation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService;
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameRequestApiMapper;
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameResponseApiMapper;

public final class SourceCardNameApiServiceImpl_Factory implements Factory<SourceCardNameApiServiceImpl> {
  /**
   * Providers are stored instead of the objects themselves, so each get call fetches its
   * dependencies when needed.
   */
  private final Provider<SourceCardNameWebService> sourceCardNameWebServiceProvider;

  private final Provider<SourceCardNameRequestApiMapper> sourceCardNameRequestApiMapperProvider;

  private final Provider<SourceCardNameResponseApiMapper> sourceCardNameResponseMapperProvider;

  public SourceCardNameApiServiceImpl_Factory(
      Provider<SourceCardNameWebService> sourceCardNameWebServiceProvider,
      Provider<SourceCardNameRequestApiMapper> sourceCardNameRequestApiMapperProvider,
      Provider<SourceCardNameResponseApiMapper> sourceCardNameResponseMapperProvider) {
    this.sourceCardNameWebServiceProvider = sourceCardNameWebServiceProvider;
    this.sourceCardNameRequestApiMapperProvider = sourceCardNameRequestApiMapperProvider;
    this.sourceCardNameResponseMapperProvider = sourceCardNameResponseMapperProvider;
  }

  @Override
  public SourceCardNameApiServiceImpl get() {
    // Arguments go in the order web service, request mapper, response mapper, matching the
    // constructor. Each call asks all three providers again and builds a new service object.
    return newInstance(sourceCardNameWebServiceProvider.get(), sourceCardNameRequestApiMapperProvider.get(), sourceCardNameResponseMapperProvider.get());
  }

  public static SourceCardNameApiServiceImpl_Factory create(
      Provider<SourceCardNameWebService> sourceCardNameWebServiceProvider,
      Provider<SourceCardNameRequestApiMapper> sourceCardNameRequestApiMapperProvider,
      Provider<SourceCardNameResponseApiMapper> sourceCardNameResponseMapperProvider) {
    return new SourceCardNameApiServiceImpl_Factory(sourceCardNameWebServiceProvider, sourceCardNameRequestApiMapperProvider, sourceCardNameResponseMapperProvider);
  }

  public static SourceCardNameApiServiceImpl newInstance(
      SourceCardNameWebService sourceCardNameWebService,
      SourceCardNameRequestApiMapper sourceCardNameRequestApiMapper,
      SourceCardNameResponseApiMapper sourceCardNameResponseMapper) {
    return new SourceCardNameApiServiceImpl(sourceCardNameWebService, sourceCardNameRequestApiMapper, sourceCardNameResponseMapper);
  }
}
