/*
 * Creates OpenDepositWithoutInterestInteractor objects for Dagger from three providers: deposit
 * repository, empty-string validator and coroutine dispatcher. Each get() resolves every provider
 * once and builds a new interactor from the results. create wraps the providers, while newInstance
 * accepts resolved dependencies and calls the constructor immediately.
 */
package mobile.banking.domain.deposit.open.interactors.without_interest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobile.banking.data.deposit.open.repository.abstraction.OpenDepositRepository;
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation;

public final class OpenDepositWithoutInterestInteractor_Factory implements Factory<OpenDepositWithoutInterestInteractor> {
  private final Provider<OpenDepositRepository> openDepositRepositoryProvider;

  private final Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider;

  /**
   * Holds the dispatcher source; the interactor receives whatever dispatcher it yields at the time
   * get() is called.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OpenDepositWithoutInterestInteractor_Factory(
      Provider<OpenDepositRepository> openDepositRepositoryProvider,
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.openDepositRepositoryProvider = openDepositRepositoryProvider;
    this.emptyOrNullStringValidationProvider = emptyOrNullStringValidationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The providers are resolved in constructor order, repository, validator and then dispatcher,
   * and a new interactor is returned on each call.
   */
  @Override
  public OpenDepositWithoutInterestInteractor get() {
    return newInstance(openDepositRepositoryProvider.get(), emptyOrNullStringValidationProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the providers without reading them, so their resolution is deferred to the first get().
   */
  public static OpenDepositWithoutInterestInteractor_Factory create(
      Provider<OpenDepositRepository> openDepositRepositoryProvider,
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OpenDepositWithoutInterestInteractor_Factory(openDepositRepositoryProvider, emptyOrNullStringValidationProvider, ioDispatcherProvider);
  }

  /**
   * Needs all three dependencies ready; skips the providers and builds the interactor directly.
   */
  public static OpenDepositWithoutInterestInteractor newInstance(
      OpenDepositRepository openDepositRepository,
      EmptyOrNullStringValidation emptyOrNullStringValidation,
      CoroutineDispatcher ioDispatcher) {
    return new OpenDepositWithoutInterestInteractor(openDepositRepository, emptyOrNullStringValidation, ioDispatcher);
  }
}
