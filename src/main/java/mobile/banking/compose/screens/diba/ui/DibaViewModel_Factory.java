/*
 * Builds DibaViewModel from an InquiryDibaWithBelnotixIdInteractor and the Application, each
 * fetched from its own Provider. The create method wires the providers once. Then get resolves
 * both and hands them to newInstance, the only place the constructor is called.
 */
package mobile.banking.compose.screens.diba.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.diba.interactor.InquiryDibaWithBelnotixIdInteractor;

public final class DibaViewModel_Factory implements Factory<DibaViewModel> {
  private final Provider<InquiryDibaWithBelnotixIdInteractor> inquiryDibaInteractorProvider;

  private final Provider<Application> applicationProvider;

  public DibaViewModel_Factory(
      Provider<InquiryDibaWithBelnotixIdInteractor> inquiryDibaInteractorProvider,
      Provider<Application> applicationProvider) {
    this.inquiryDibaInteractorProvider = inquiryDibaInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DibaViewModel get() {
    // The interactor is fetched before the application, in the constructor's argument order, and a
    // new view model is made on every call.
    return newInstance(inquiryDibaInteractorProvider.get(), applicationProvider.get());
  }

  public static DibaViewModel_Factory create(
      Provider<InquiryDibaWithBelnotixIdInteractor> inquiryDibaInteractorProvider,
      Provider<Application> applicationProvider) {
    return new DibaViewModel_Factory(inquiryDibaInteractorProvider, applicationProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without
   * providers.
   */
  public static DibaViewModel newInstance(InquiryDibaWithBelnotixIdInteractor inquiryDibaInteractor,
      Application application) {
    return new DibaViewModel(inquiryDibaInteractor, application);
  }
}
