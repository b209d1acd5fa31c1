/*
 * get() resolves the application, saved-state and interactor providers, in that order, and hands
 * the values to newInstance; the constructor and the static create method only store the
 * providers. newInstance accepts a SavedStateHandle, but only the application and the interactor
 * reach the BrineTiaViewModel constructor.
 */
package mobile.banking.presentation.account.login.ui.brinetia;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pipeline.TransferZoneProvider;

/**
 * Dagger factory that builds a new BrineTiaViewModel from three providers each time
 * get() is called.
 */
public final class BrineTiaViewModel_Factory implements Factory<BrineTiaViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies a TransferZoneProvider, the value passed to the view model as its second constructor
   * argument.
   */
  private final Provider<TransferZoneProvider> shahkarOTPInteractorProvider;

  public BrineTiaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferZoneProvider> shahkarOTPInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shahkarOTPInteractorProvider = shahkarOTPInteractorProvider;
  }

  @Override
  public BrineTiaViewModel get() {
    // All three providers are resolved on each call, before newInstance runs, so every call yields
    // a new view model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), shahkarOTPInteractorProvider.get());
  }

  /**
   * Static form of the constructor; it only stores the providers and resolves none of them.
   */
  public static BrineTiaViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferZoneProvider> shahkarOTPInteractorProvider) {
    return new BrineTiaViewModel_Factory(applicationProvider, savedStateHandleProvider, shahkarOTPInteractorProvider);
  }

  public static BrineTiaViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, TransferZoneProvider shahkarOTPInteractor) {
    return new BrineTiaViewModel(application, shahkarOTPInteractor);
  }
}
