/*
 * Holds seven providers and, on each get(), resolves them and passes the values to newInstance.
 * newInstance calls the InsertNewCardFormRouteViewModel constructor with them in the same order,
 * savedStateHandle last. The constructor and the static create only store the providers, so no
 * dependency is resolved when the factory itself is built. Several field names do not match the
 * types they supply, so argument positions follow the types in the signatures rather than the
 * names.
 */
package mobile.banking.presentation.card.source.add.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import addcard.AddSourceCardRepository;
import androidx.lifecycle.SavedStateHandle;
import app.newfeatures.ComponentHolder;
import app.zaltano.provisioning.SourceCardFlowContext;
import app.zaltano.provisioning.SourceHolder;
import crypto.aes.DecimalValueFormatter;

/**
 * Dagger factory that wires seven dependencies into InsertNewCardFormRouteViewModel; each get() call
 * builds a new view model.
 */
public final class InsertNewCardFormRouteViewModel_Factory implements Factory<InsertNewCardFormRouteViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies a ComponentHolder, passed as the second view model argument.
   */
  private final Provider<ComponentHolder> ownerNameRepositoryProvider;

  private final Provider<AddSourceCardRepository> addCardRepositoryProvider;

  /**
   * Supplies a DecimalValueFormatter, passed as the fourth view model argument.
   */
  private final Provider<DecimalValueFormatter> cardRepositoryProvider;

  /**
   * Supplies a SourceHolder, passed as the fifth argument.
   */
  private final Provider<SourceHolder> upsertUseCaseProvider;

  /**
   * Supplies a SourceCardFlowContext, passed as the sixth argument.
   */
  private final Provider<SourceCardFlowContext> inquiryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order must match create and the call in get(), since all seven are forwarded by
   * position.
   */
  public InsertNewCardFormRouteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ComponentHolder> ownerNameRepositoryProvider,
      Provider<AddSourceCardRepository> addCardRepositoryProvider,
      Provider<DecimalValueFormatter> cardRepositoryProvider,
      Provider<SourceHolder> upsertUseCaseProvider,
      Provider<SourceCardFlowContext> inquiryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.ownerNameRepositoryProvider = ownerNameRepositoryProvider;
    this.addCardRepositoryProvider = addCardRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.upsertUseCaseProvider = upsertUseCaseProvider;
    this.inquiryUseCaseProvider = inquiryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InsertNewCardFormRouteViewModel get() {
    // All seven providers are resolved on every call, in the same order as the constructor
    // parameters; adding or reordering a dependency means changing this call, create and
    // newInstance together.
    return newInstance(applicationProvider.get(), ownerNameRepositoryProvider.get(), addCardRepositoryProvider.get(), cardRepositoryProvider.get(), upsertUseCaseProvider.get(), inquiryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static InsertNewCardFormRouteViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ComponentHolder> ownerNameRepositoryProvider,
      Provider<AddSourceCardRepository> addCardRepositoryProvider,
      Provider<DecimalValueFormatter> cardRepositoryProvider,
      Provider<SourceHolder> upsertUseCaseProvider,
      Provider<SourceCardFlowContext> inquiryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InsertNewCardFormRouteViewModel_Factory(applicationProvider, ownerNameRepositoryProvider, addCardRepositoryProvider, cardRepositoryProvider, upsertUseCaseProvider, inquiryUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved values; get() calls this, and it can also be used
   * without any providers.
   */
  public static InsertNewCardFormRouteViewModel newInstance(Application application,
      ComponentHolder ownerNameRepository,
      AddSourceCardRepository addCardRepository,
      DecimalValueFormatter cardRepository,
      SourceHolder upsertUseCase,
      SourceCardFlowContext inquiryUseCase, SavedStateHandle savedStateHandle) {
    return new InsertNewCardFormRouteViewModel(application, ownerNameRepository, addCardRepository, cardRepository, upsertUseCase, inquiryUseCase, savedStateHandle);
  }
}
