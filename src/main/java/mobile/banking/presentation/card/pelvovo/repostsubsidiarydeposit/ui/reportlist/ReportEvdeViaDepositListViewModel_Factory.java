/*
 * get() resolves the application, data holder and GeneralUseCase providers in that order and
 * passes the three values to newInstance. newInstance forwards them unchanged, in the same order,
 * to the ReportEvdeViaDepositListViewModel constructor. create is a static wrapper around the
 * constructor, and newInstance can also be called directly with ready-made dependencies, bypassing
 * the providers.
 */
package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.card.managedeposit.dataholder.EvdeViaDepositReportDataHolder;
import app.general.GeneralUseCase;

/**
 * Dagger factory for ReportEvdeViaDepositListViewModel; it holds providers, not instances,
 * so nothing is resolved until get() is called.
 */
public final class ReportEvdeViaDepositListViewModel_Factory implements Factory<ReportEvdeViaDepositListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EvdeViaDepositReportDataHolder> dataHolderProvider;

  /**
   * Supplies the GeneralUseCase that ends up as the view model's third constructor argument.
   */
  private final Provider<GeneralUseCase> branchListUseCaseProvider;

  public ReportEvdeViaDepositListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EvdeViaDepositReportDataHolder> dataHolderProvider,
      Provider<GeneralUseCase> branchListUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.branchListUseCaseProvider = branchListUseCaseProvider;
  }

  @Override
  public ReportEvdeViaDepositListViewModel get() {
    // Each call builds a new view model and resolves every provider again; whether those providers
    // return shared or fresh instances depends on their bindings.
    return newInstance(applicationProvider.get(), dataHolderProvider.get(), branchListUseCaseProvider.get());
  }

  public static ReportEvdeViaDepositListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EvdeViaDepositReportDataHolder> dataHolderProvider,
      Provider<GeneralUseCase> branchListUseCaseProvider) {
    return new ReportEvdeViaDepositListViewModel_Factory(applicationProvider, dataHolderProvider, branchListUseCaseProvider);
  }

  public static ReportEvdeViaDepositListViewModel newInstance(Application application,
      EvdeViaDepositReportDataHolder dataHolder, GeneralUseCase branchListUseCase) {
    return new ReportEvdeViaDepositListViewModel(application, dataHolder, branchListUseCase);
  }
}
