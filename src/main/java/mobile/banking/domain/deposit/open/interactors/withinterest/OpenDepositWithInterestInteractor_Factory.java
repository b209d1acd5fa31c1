/*
 * Creates OpenDepositWithInterestInteractor objects for Dagger from three providers: deposit
 * repository, empty-string validator and coroutine dispatcher. Each get() resolves all three
 * providers in constructor order and builds a new interactor. create wraps the providers, and
 * newInstance takes already resolved values.
 */
package mobile.banking.domain.deposit.open.interactors.withinterest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobile.banking.data.deposit.open.repository.abstraction.OpenDepositRepository;
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation;

public final class OpenDepositWithInterestInteractor_Factory implements Factory<OpenDepositWithInterestInteractor> {
  private final Provider<OpenDepositRepository> openDepositRepositoryProvider;

  private final Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider;

  /**
   * Supplies the dispatcher the interactor is built with; the ioDispatcher parameter name marks it
   * as the one meant for IO work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OpenDepositWithInterestInteractor_Factory(
      Provider<OpenDepositRepository> openDepositRepositoryProvider,
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.openDepositRepositoryProvider = openDepositRepositoryProvider;
    this.emptyOrNullStringValidationProvider = emptyOrNullStringValidationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The order of the provider calls matches the constructor arguments: repository, validator, then
   * dispatcher. Nothing is cached, so each call yields a new interactor.
   */
  @Override
  public OpenDepositWithInterestInteractor get() {
    return newInstance(openDepositRepositoryProvider.get(), emptyOrNullStringValidationProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static OpenDepositWithInterestInteractor_Factory create(
      Provider<OpenDepositRepository> openDepositRepositoryProvider,
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OpenDepositWithInterestInteractor_Factory(openDepositRepositoryProvider, emptyOrNullStringValidationProvider, ioDispatcherProvider);
  }

  /**
   * Direct constructor call for code that already holds all three dependencies.
   */
  public static OpenDepositWithInterestInteractor newInstance(
      OpenDepositRepository openDepositRepository,
      EmptyOrNullStringValidation emptyOrNullStringValidation,
      CoroutineDispatcher ioDispatcher) {
    return new OpenDepositWithInterestInteractor(openDepositRepository, emptyOrNullStringValidation, ioDispatcher);
  }
}
