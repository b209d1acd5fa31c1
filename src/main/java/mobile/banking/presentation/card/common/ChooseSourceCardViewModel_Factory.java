/*
 * Builds ChooseSourceCardViewModel for dependency injection. The factory keeps one Provider per
 * constructor argument; each get call asks all eight providers for a value and hands them, in
 * constructor order, to newInstance, so every call yields a new view model. create wraps a set of
 * providers in a new factory, and newInstance builds the view model straight from ready values
 * without any provider.
 */
package mobile.banking.presentation.card.common;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.card.common.interactors.common.ChangeOrderCardSelectInteractor;
import mobile.banking.domain.card.common.interactors.common.SourceCardSelectInteractor;
import mobile.banking.domain.card.shaparak.interactors.ShaparakSelectCardRegisterWithPublicKeyInteractor;
import mobile.banking.domain.card.shaparak.interactors.ShaparakSourceCardSelectReactivationInteractor;
import mobile.banking.domain.card.shaparak.interactors.SourceCardSelectReactivationEnrollmentInteractor;
import mobile.banking.domain.card.shaparak.interactors.SourceCardSelectRegisterEnrollmentInteractor;

/**
 * Dagger's Factory extends Provider, so this object can be handed out wherever a Provider of the
 * view model is needed.
 */
public final class ChooseSourceCardViewModel_Factory implements Factory<ChooseSourceCardViewModel> {
  /**
   * Supplies the Application, the first argument passed to the view model.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Each provider field pairs with the constructor argument in the same position; as every type
   * differs, a wrong pairing in get fails to compile rather than passing the wrong object.
   */
  private final Provider<SourceCardSelectInteractor> sourceCardInteractorProvider;

  private final Provider<ChangeOrderCardSelectInteractor> changeOrderCardInteractorProvider;

  /**
   * Supplies the register-enrollment interactor, the fourth argument.
   */
  private final Provider<SourceCardSelectRegisterEnrollmentInteractor> sourceCardEnrollmentInteractorProvider;

  private final Provider<ShaparakSelectCardRegisterWithPublicKeyInteractor> registerCardToInteractorProvider;

  private final Provider<SourceCardSelectReactivationEnrollmentInteractor> sourceCardReactivationEnrollmentInteractorProvider;

  /**
   * Supplies the ShaparakSourceCardSelectReactivationInteractor, passed seventh, just before the
   * SavedStateHandle.
   */
  private final Provider<ShaparakSourceCardSelectReactivationInteractor> zaltanoSourceCardSelectReactivationInteractorProvider;

  /**
   * Supplies the SavedStateHandle, the last argument, which holds the screen's saved key-value
   * state across process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; none is queried here, so building the factory resolves no
   * dependency.
   */
  public ChooseSourceCardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SourceCardSelectInteractor> sourceCardInteractorProvider,
      Provider<ChangeOrderCardSelectInteractor> changeOrderCardInteractorProvider,
      Provider<SourceCardSelectRegisterEnrollmentInteractor> sourceCardEnrollmentInteractorProvider,
      Provider<ShaparakSelectCardRegisterWithPublicKeyInteractor> registerCardToInteractorProvider,
      Provider<SourceCardSelectReactivationEnrollmentInteractor> sourceCardReactivationEnrollmentInteractorProvider,
      Provider<ShaparakSourceCardSelectReactivationInteractor> zaltanoSourceCardSelectReactivationInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.sourceCardInteractorProvider = sourceCardInteractorProvider;
    this.changeOrderCardInteractorProvider = changeOrderCardInteractorProvider;
    this.sourceCardEnrollmentInteractorProvider = sourceCardEnrollmentInteractorProvider;
    this.registerCardToInteractorProvider = registerCardToInteractorProvider;
    this.sourceCardReactivationEnrollmentInteractorProvider = sourceCardReactivationEnrollmentInteractorProvider;
    this.zaltanoSourceCardSelectReactivationInteractorProvider = zaltanoSourceCardSelectReactivationInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseSourceCardViewModel get() {
    // Every provider is queried on each call, so whether two view models share an interactor
    // depends on that provider's scope, not on this factory.
    return newInstance(applicationProvider.get(), sourceCardInteractorProvider.get(), changeOrderCardInteractorProvider.get(), sourceCardEnrollmentInteractorProvider.get(), registerCardToInteractorProvider.get(), sourceCardReactivationEnrollmentInteractorProvider.get(), zaltanoSourceCardSelectReactivationInteractorProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it adds no caching, so each call returns
   * a separate factory.
   */
  public static ChooseSourceCardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SourceCardSelectInteractor> sourceCardInteractorProvider,
      Provider<ChangeOrderCardSelectInteractor> changeOrderCardInteractorProvider,
      Provider<SourceCardSelectRegisterEnrollmentInteractor> sourceCardEnrollmentInteractorProvider,
      Provider<ShaparakSelectCardRegisterWithPublicKeyInteractor> registerCardToInteractorProvider,
      Provider<SourceCardSelectReactivationEnrollmentInteractor> sourceCardReactivationEnrollmentInteractorProvider,
      Provider<ShaparakSourceCardSelectReactivationInteractor> zaltanoSourceCardSelectReactivationInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseSourceCardViewModel_Factory(applicationProvider, sourceCardInteractorProvider, changeOrderCardInteractorProvider, sourceCardEnrollmentInteractorProvider, registerCardToInteractorProvider, sourceCardReactivationEnrollmentInteractorProvider, zaltanoSourceCardSelectReactivationInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers; get delegates here
   * so both paths share one constructor call.
   */
  public static ChooseSourceCardViewModel newInstance(Application application,
      SourceCardSelectInteractor sourceCardInteractor,
      ChangeOrderCardSelectInteractor changeOrderCardInteractor,
      SourceCardSelectRegisterEnrollmentInteractor sourceCardEnrollmentInteractor,
      ShaparakSelectCardRegisterWithPublicKeyInteractor registerCardToInteractor,
      SourceCardSelectReactivationEnrollmentInteractor sourceCardReactivationEnrollmentInteractor,
      ShaparakSourceCardSelectReactivationInteractor zaltanoSourceCardSelectReactivationInteractor,
      SavedStateHandle savedStateHandle) {
    return new ChooseSourceCardViewModel(application, sourceCardInteractor, changeOrderCardInteractor, sourceCardEnrollmentInteractor, registerCardToInteractor, sourceCardReactivationEnrollmentInteractor, zaltanoSourceCardSelectReactivationInteractor, savedStateHandle);
  }
}
