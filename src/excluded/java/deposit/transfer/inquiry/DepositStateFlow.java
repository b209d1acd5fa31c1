/*
 * A cold Flow that builds its inputs each time it is collected. On each collect it combines the
 * stored flows into the given collector through CombineKt.combineInternal. The TypedArrayFactory
 * and TaldeTroTypeFlow it uses come from the case that the stored mode selects.
 */
package deposit.transfer.inquiry;

import app.callbacks2.TypedArrayFactory;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import app.core.coroutines.CoroutineSingletons;

/**
 * Combines the given flows and emits through TaldeTroTypeFlow; mode picks the variant, with
 * any value other than 0 or 1 treated as 2.
 */
public final class DepositStateFlow implements Flow {
    public final Flow[] flows;
    public final TaldeTroInquiryViewModel viewModel;
    /**
     * Fixed at construction and only read by the switch in collect, so a given instance always
     * takes the same branch.
     */
    public final int mode;

    /**
     * The index argument becomes mode; the flows array is kept by reference, so later changes to
     * it are seen by every later collect.
     */
    public DepositStateFlow(Flow[] flows,
                            TaldeTroInquiryViewModel viewModel, int index) {
        this.mode=index;

        this.flows=flows;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch(mode) {
            case 0: {
                // The factory number and the TaldeTroTypeFlow mode move together per case:
                // 0 with 19, 1 with 20, anything else with 21.
                final TypedArrayFactory flowFactory=new TypedArrayFactory(flows, 19);
                // A new factory and TaldeTroTypeFlow are made on every collect call, so repeated
                // collections get separate instances while still sharing the flows array and the
                // view model.
                final TaldeTroTypeFlow transferTypeFlow=new TaldeTroTypeFlow(0,
                        null, this.viewModel);
                // combineInternal either completes or returns COROUTINE_SUSPENDED; the return
                // passes that marker through so the caller suspends, and turns any other result
                // into Unit.
                Object result = CombineKt.combineInternal(collector, flows, flowFactory, transferTypeFlow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : result;
            }
            case 1: {
                // Same steps as case 0, with factory number 20 and TaldeTroTypeFlow mode 1.
                final TypedArrayFactory flowFactory=new TypedArrayFactory(flows, 20);
                final TaldeTroTypeFlow transferTypeFlow=new TaldeTroTypeFlow(1,
                        null, this.viewModel);
                Object result = CombineKt.combineInternal(collector, flows, flowFactory, transferTypeFlow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : result;
            }
            default: {
                // Reached for every mode except 0 and 1, for example 2, 7 or -1.
                final TypedArrayFactory flowFactory=new TypedArrayFactory(flows, 21);
                final TaldeTroTypeFlow transferTypeFlow=new TaldeTroTypeFlow(2,
                        null, this.viewModel);
                Object result = CombineKt.combineInternal(collector, flows, flowFactory, transferTypeFlow, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : result;
            }
        }
    }
}
