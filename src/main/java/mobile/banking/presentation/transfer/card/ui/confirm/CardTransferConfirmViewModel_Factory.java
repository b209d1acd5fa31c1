/*
 * Dagger factory that builds a CardTransferConfirmViewModel from three providers: the Application,
 * a SavedStateHandle and the card transfer confirm interactors. The constructor and create() only
 * store the providers, and nothing is resolved until get() is called. get() then takes one value
 * from each provider and hands them to newInstance in the same order the view model constructor
 * expects.
 */
package mobile.banking.presentation.transfer.card.ui.confirm;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.transfer.card.interactors.common.CardTransferConfirmInteractors;

public final class CardTransferConfirmViewModel_Factory implements Factory<CardTransferConfirmViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardTransferConfirmInteractors> cardTransferConfirmInteractorsProvider;

  public CardTransferConfirmViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardTransferConfirmInteractors> cardTransferConfirmInteractorsProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardTransferConfirmInteractorsProvider = cardTransferConfirmInteractorsProvider;
  }

  @Override
  public CardTransferConfirmViewModel get() {
    // Each provider is asked again on every get(), so whether two view models share an object
    // depends on how that provider was bound, not on this factory.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), cardTransferConfirmInteractorsProvider.get());
  }

  public static CardTransferConfirmViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardTransferConfirmInteractors> cardTransferConfirmInteractorsProvider) {
    return new CardTransferConfirmViewModel_Factory(applicationProvider, savedStateHandleProvider, cardTransferConfirmInteractorsProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no provider
   * involved; get() delegates here after resolving its providers.
   */
  public static CardTransferConfirmViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle,
      CardTransferConfirmInteractors cardTransferConfirmInteractors) {
    return new CardTransferConfirmViewModel(application, savedStateHandle, cardTransferConfirmInteractors);
  }
}
