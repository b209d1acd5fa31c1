/*
 * Turns one filter-screen action into a no-argument function for the report view model. Kind 0
 * calls onBack and kind 1 posts the shared ResetAction. Any other kind posts a
 * GetReportListStateEvent built from the current filter choices.
 */
package bradarel;

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;
import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity;

import kotlin.jvm.functions.Function0;

import evdevia.GetReportListStateEvent;
import evdevia.ResetAction;

import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel;

import kotlin.Unit;

public final class DrabeZaFilterActions implements Function0 {
    public final int kind;
    public final ReportEvdeViaBradaRelViewModel viewModel;

    public DrabeZaFilterActions(ReportEvdeViaBradaRelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                viewModel.onBack();
                result = Unit.INSTANCE;
                break;
            case 1:
                viewModel.setStateEvent(ResetAction.instance);
                result = Unit.INSTANCE;
                break;
            default:
                ReportEvdeViaBradaRelViewModel model = viewModel;
                // The source, type, status and both date texts are read when invoke runs, not when
                // the action is built, so the request holds whatever is selected at that moment;
                // the casts assume those holders carry config items and strings.
                EvdeViaDepositReportRequestDomainEntity request = new EvdeViaDepositReportRequestDomainEntity((EvdeViaDepositConfigItemDomainEntity) model.selectedSource.getValue(), (EvdeViaDepositConfigItemDomainEntity) model.selectedType.getValue(), (EvdeViaDepositConfigItemDomainEntity) model.selectedStatus.getValue(), (String) model.startDateText.getValue(), (String) model.endDateText.getValue());
                model.setStateEvent(new GetReportListStateEvent(request));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
