/*
 * Bundles several small Flow implementations in one class, and the id given at construction picks
 * which one collect runs. f$0 is the upstream source: a single Flow, an array of Flows or a
 * DelegatingFlow. f$1 is the view model or action that the wrapping collector or combine transform
 * uses. Single-source ids wrap the downstream collector and collect the source. Array ids merge
 * all sources through combineInternal. Each branch passes COROUTINE_SUSPENDED back up so the
 * caller suspends, and otherwise returns Unit.
 */
package app.presentation.loanpay;

import app.callbacks2.TypedArrayFactory;
import app.callbacks2.BaseCashingDetailsFragment;

import app.callbacks3.DelegatingFlow;

import app.deposit.transfer3.TaldeTroInteractionManager;

import app.flow.mapping.MappingFlowCollector;

import app.flow5.FlowDelegate;

import image.result.FocusRequestAction;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel;
import mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel;
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final /* synthetic */ class FlowCollectorAdapter implements Flow {
    /**
     * Chosen once at construction. It must match the runtime types in f$0 and f$1, or the casts in
     * collect throw ClassCastException.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ FlowCollectorAdapter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                // FlowDelegate receives each upstream value together with the view model. The id
                // 25 passed to it is a fixed selector.
                Object collect = ((Flow) this.f$0).collect(new FlowDelegate(flowCollector, (LoanPayInstallmentViewModel) this.f$1, 25), continuation);
                // Any result other than the suspend marker means collection finished, so it is
                // reported as Unit.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Flow[] flowArr = (Flow[]) this.f$0;
                // The array is passed both as the sources and to the factory that builds the value
                // array for each combined emission. The transform gets the list view model.
                Object combine2 = CombineKt.combineInternal(flowCollector, flowArr, new TypedArrayFactory(flowArr, 18), new BaseCashingDetailsFragment(20, (AlsaVioListViewModel) this.f$1), continuation);
                // This check is inverted compared with the collect branches, but the outcome is
                // the same: the marker passes up, and anything else becomes Unit.
                if (combine2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return combine2;
                }
                return Unit.INSTANCE;
            case 2:
                // Same wrap-and-collect pattern as id 0, but the source is a DelegatingFlow and
                // the receiver is the list view model.
                Object collect2 = ((DelegatingFlow) this.f$0).collect(new FlowDelegate(flowCollector, (AlsaVioListViewModel) this.f$1, 29), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 3:
                // Uses MappingFlowCollector in place of FlowDelegate, tied to the report details
                // view model.
                Object collect3 = ((Flow) this.f$0).collect(new MappingFlowCollector(flowCollector, (LoanPayInstallmentReportDetailsViewModel) this.f$1, 0), continuation);
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 4:
                Flow[] flowArr2 = (Flow[]) this.f$0;
                // Same combine pattern as id 1, with the select view model as the transform's
                // receiver.
                Object combine3 = CombineKt.combineInternal(flowCollector, flowArr2, new TypedArrayFactory(flowArr2, 22), new BaseCashingDetailsFragment(21, (AlsaVioSelectViewModel) this.f$1), continuation);
                if (combine3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return combine3;
                }
                return Unit.INSTANCE;
            case 5:
                Flow[] flowArr3 = (Flow[]) this.f$0;
                // Same combine pattern again, here with a TaldeTroInteractionManager as the
                // receiver.
                Object combine4 = CombineKt.combineInternal(flowCollector, flowArr3, new TypedArrayFactory(flowArr3, 23), new BaseCashingDetailsFragment(22, (TaldeTroInteractionManager) this.f$1), continuation);
                if (combine4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return combine4;
                }
                return Unit.INSTANCE;
            // Negative ids also reach this branch, not only ids above 5.
            default:
                // Any id above 5 falls here, so f$0 must be a Flow and f$1 a FocusRequestAction.
                Object collect4 = ((Flow) this.f$0).collect(new MappingFlowCollector(flowCollector, (FocusRequestAction) this.f$1, 4), continuation);
                if (collect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
        }
    }
}
