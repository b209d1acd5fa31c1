package mobile.banking.presentation.card.source.add.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.card.shaparak.interactors.CardEnrollmentInteractor;
import mobile.banking.domain.card.shaparak.interactors.ShaparakCardRegisterWithPublicKeyInteractor;
import mobile.banking.domain.card.source.add.inquiryname.interactors.GetSourceCardNameInteractor;
import mobile.banking.domain.card.source.add.insertnewcard.interactors.AddCardsToSourceNoteBookInteractor;
import mobile.banking.domain.card.source.add.insertnewcard.interactors.CheckDuplicateCardInteractor;

/**
 * Dagger factory that wires six dependencies into InsertNewCardFormRouteViewModel; each get() call
 * builds a new view model.
 */
public final class InsertNewCardFormRouteViewModel_Factory implements Factory<InsertNewCardFormRouteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetSourceCardNameInteractor> getSourceCardNameInteractorProvider;

  private final Provider<AddCardsToSourceNoteBookInteractor> addCardsToSourceNoteBookInteractorProvider;

  private final Provider<CheckDuplicateCardInteractor> checkDuplicateCardInteractorProvider;

  private final Provider<CardEnrollmentInteractor> cardEnrollmentInteractorProvider;

  private final Provider<ShaparakCardRegisterWithPublicKeyInteractor> zaltanoCardRegisterWithPublicKeyProvider;

  /**
   * The providers are only stored here; none is invoked until get(), so building the factory
   * triggers no dependency creation.
   */
  public InsertNewCardFormRouteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetSourceCardNameInteractor> getSourceCardNameInteractorProvider,
      Provider<AddCardsToSourceNoteBookInteractor> addCardsToSourceNoteBookInteractorProvider,
      Provider<CheckDuplicateCardInteractor> checkDuplicateCardInteractorProvider,
      Provider<CardEnrollmentInteractor> cardEnrollmentInteractorProvider,
      Provider<ShaparakCardRegisterWithPublicKeyInteractor> zaltanoCardRegisterWithPublicKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.getSourceCardNameInteractorProvider = getSourceCardNameInteractorProvider;
    this.addCardsToSourceNoteBookInteractorProvider = addCardsToSourceNoteBookInteractorProvider;
    this.checkDuplicateCardInteractorProvider = checkDuplicateCardInteractorProvider;
    this.cardEnrollmentInteractorProvider = cardEnrollmentInteractorProvider;
    this.zaltanoCardRegisterWithPublicKeyProvider = zaltanoCardRegisterWithPublicKeyProvider;
  }

  @Override
  public InsertNewCardFormRouteViewModel get() {
    // All six providers are resolved on every call, in the same order as the constructor
    // parameters; adding or reordering a dependency means changing this call, create and
    // newInstance together.
    return newInstance(applicationProvider.get(), getSourceCardNameInteractorProvider.get(), addCardsToSourceNoteBookInteractorProvider.get(), checkDuplicateCardInteractorProvider.get(), cardEnrollmentInteractorProvider.get(), zaltanoCardRegisterWithPublicKeyProvider.get());
  }

  public static InsertNewCardFormRouteViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetSourceCardNameInteractor> getSourceCardNameInteractorProvider,
      Provider<AddCardsToSourceNoteBookInteractor> addCardsToSourceNoteBookInteractorProvider,
      Provider<CheckDuplicateCardInteractor> checkDuplicateCardInteractorProvider,
      Provider<CardEnrollmentInteractor> cardEnrollmentInteractorProvider,
      Provider<ShaparakCardRegisterWithPublicKeyInteractor> zaltanoCardRegisterWithPublicKeyProvider) {
    return new InsertNewCardFormRouteViewModel_Factory(applicationProvider, getSourceCardNameInteractorProvider, addCardsToSourceNoteBookInteractorProvider, checkDuplicateCardInteractorProvider, cardEnrollmentInteractorProvider, zaltanoCardRegisterWithPublicKeyProvider);
  }

  /**
   * Passes ready instances straight to the constructor; the parameter order must stay in step with
   * the view model's constructor.
   */
  public static InsertNewCardFormRouteViewModel newInstance(Application application,
      GetSourceCardNameInteractor getSourceCardNameInteractor,
      AddCardsToSourceNoteBookInteractor addCardsToSourceNoteBookInteractor,
      CheckDuplicateCardInteractor checkDuplicateCardInteractor,
      CardEnrollmentInteractor cardEnrollmentInteractor,
      ShaparakCardRegisterWithPublicKeyInteractor zaltanoCardRegisterWithPublicKey) {
    return new InsertNewCardFormRouteViewModel(application, getSourceCardNameInteractor, addCardsToSourceNoteBookInteractor, checkDuplicateCardInteractor, cardEnrollmentInteractor, zaltanoCardRegisterWithPublicKey);
  }
}
