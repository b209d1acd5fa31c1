/*
 * Builds FingerPrintLoginViewModel for injection: get pulls an Application and a
 * FingerprintActivationInteractor from their providers and passes them to newInstance, returning a
 * new view model on each call. create wraps providers in a factory, while newInstance builds from
 * ready values.
 */
package mobile.banking.presentation.login.fingerprint;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.login.interactors.FingerprintActivationInteractor;

public final class FingerPrintLoginViewModel_Factory implements Factory<FingerPrintLoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FingerprintActivationInteractor> fingerprintActivationInteractorProvider;

  /**
   * Only stores the providers; neither is queried until get runs.
   */
  public FingerPrintLoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FingerprintActivationInteractor> fingerprintActivationInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.fingerprintActivationInteractorProvider = fingerprintActivationInteractorProvider;
  }

  @Override
  public FingerPrintLoginViewModel get() {
    // Both providers are queried on every call, so sharing of the interactor depends on its
    // provider's scope.
    return newInstance(applicationProvider.get(), fingerprintActivationInteractorProvider.get());
  }

  public static FingerPrintLoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FingerprintActivationInteractor> fingerprintActivationInteractorProvider) {
    return new FingerPrintLoginViewModel_Factory(applicationProvider, fingerprintActivationInteractorProvider);
  }

  public static FingerPrintLoginViewModel newInstance(Application application,
      FingerprintActivationInteractor fingerprintActivationInteractor) {
    return new FingerPrintLoginViewModel(application, fingerprintActivationInteractor);
  }
}
