/*
 * Adapts one of several upstream flows to a downstream collector, choosing the wiring by caseId
 * each time collect is called. The three final fields are set once by the constructor and read on
 * every collection, so one instance can be collected repeatedly with the same wiring. Single-flow
 * cases wrap the downstream collector in a TransformingCollector or StateMappingCollector built
 * from owner and a fixed mode number, then collect source into it. Combining cases treat source as
 * a Flow array and hand it to CombineKt.combineInternal. Every branch reports either the coroutine
 * suspension marker or Unit.
 */
package app.callbacks2;

import app.compose.TransformingCollector;
import app.callbacks3.DelegatingFlow;
import app.deposit.model2.InquiryLoanInfoEvent;
import app.sync.ScreenAlertSyncManager;
import mappers.ChargeAmountMapper;
import deposit.list.sync.CardDependencies;
import mobile.banking.flow.StateMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel;
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel;
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel;
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel;
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel;
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel;
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel;
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel;
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel;
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel;

public final class ViewModelFlow implements Flow {
    /**
     * Selects the branch in collect: values 0 through 28 each have their own case, and any other
     * value, negative ones included, takes the fallback after the switch.
     */
    public final int caseId;
    /**
     * Upstream input whose required runtime type depends on caseId: a Flow array for cases 0, 6,
     * 7, 21, 22 and 27, a DelegatingFlow for cases 3 and 23, and a plain Flow for every other
     * value.
     */
    public final Object source;
    /**
     * Object handed to the wrapping collector or the combine transform; each case casts it to one
     * specific type, so a mismatch with caseId only shows up at collect time as a
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Stores the arguments without checking them, so the casts in collect are the only place a
     * wrong pairing of caseId, source and owner is detected.
     */
    public ViewModelFlow(int caseId, Object source, Object owner) {
        this.caseId = caseId;
        this.source = source;
        this.owner = owner;
    }

    /**
     * Dispatches on caseId, builds that case's collector or combine call, and passes the caller's
     * continuation straight through, so any suspension inside the upstream collect or
     * combineInternal suspends this call as well.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (caseId) {
            case 0:
                // Combining cases expect source to be an array of flows, which is passed both to
                // the array factory and to combineInternal itself.
                Flow[] flowArray0 = (Flow[]) source;
                // Following kotlinx combine behaviour, nothing reaches flowCollector until every
                // flow in the array has emitted at least once; the factory receives the same array
                // that is being combined.
                Object result = CombineKt.combineInternal(
                        flowCollector, flowArray0,
                        new TypedArrayFactory(flowArray0, 0),
                        new BaseCashingDetailsFragment(0, (ManageEvdeViaDepositViewModel) owner),
                        continuation
                );
                // Returning Unit instead of the inner result keeps the value from combineInternal from
                // leaking to the caller as the flow's completion result.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            // Single-flow case: source is collected into a TransformingCollector that wraps
            // flowCollector together with the owner and mode 0, and the downstream receives
            // whatever that collector forwards.
            case 1: {
                Object result1 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector,
                                        (ZaltaRexReportDetailsViewModel) owner,
                                        0),
                                continuation);
                return result1 != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : result1;
            }

            // Mode numbers do not follow caseId: case 2 uses mode 1, case 3 uses mode 2, and case
            // 4 jumps to mode 4.
            case 2:
                Object result2 = ((Flow) source)
                        .collect(new TransformingCollector(
                                        flowCollector,
                                        (LoanPayInstallmentReportListViewModel) owner,
                                        1
                                ),
                                continuation
                        );
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;

            // Casts source to DelegatingFlow rather than Flow, so an ordinary Flow supplied with
            // caseId 3 fails the cast even though the collect call itself is the same.
            case 3:
                Object result3 = ((DelegatingFlow) source).collect(new TransformingCollector(flowCollector, (DestIbanListViewModel) owner, 2), continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;

            // The owner here is cast to an event type rather than a view model;
            // TransformingCollector receives it with mode 4.
            case 4:
                Object result4 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (InquiryLoanInfoEvent) owner, 4), continuation);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;

            case 5:
                Object result5 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (BillReportDetailsViewModel) owner, 5), continuation);
                return result5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result5;

            // Combining case that pairs factory variant 1 with transform variant 1 on a
            // ChooseSourceCardViewModel owner.
            case 6:
                Flow[] flowArray2 = (Flow[]) source;
                Object result6 = CombineKt.combineInternal(
                        flowCollector, flowArray2,
                        new TypedArrayFactory(flowArray2, 1),
                        new BaseCashingDetailsFragment(1, (ChooseSourceCardViewModel) owner),
                        continuation
                );
                return result6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result6;

            case 7:
                Flow[] flowArray3 = (Flow[]) source;
                Object result7 = CombineKt.combineInternal(
                        flowCollector, flowArray3,
                        new TypedArrayFactory(flowArray3, 2),
                        new BaseCashingDetailsFragment(2, (PelmeLiaDetailsViewModel) owner),
                        continuation
                );
                return result7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result7;

            // Cases 8, 9, 10, 12 and 13 share the ActionLambda2 owner type and differ only in
            // mode, passing 8, 9, 15, 20 and 21 respectively.
            case 8:
                Object result8 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ActionLambda2) owner, 8), continuation);
                return result8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result8;

            case 9:
                Object result9 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ActionLambda2) owner, 9), continuation);
                return result9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result9;

            case 10:
                Object result10 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ActionLambda2) owner, 15), continuation);
                return result10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result10;

            case 11:
                Object result11 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ZaltaRexReportListViewModel) owner, 18), continuation);
                return result11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result11;

            case 12:
                Object result12 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ActionLambda2) owner, 20), continuation);
                return result12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result12;

            case 13:
                Object result13 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ActionLambda2) owner, 21), continuation);
                return result13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result13;

            case 14:
                Object result14 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (RenvoLixViewModel) owner, 23), continuation);
                return result14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result14;

            // Cases 15 and 16 are the last to use TransformingCollector; from case 17 onward,
            // single-flow cases use StateMappingCollector instead.
            case 15:
                Object result15 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (ChargeAmountMapper) owner, 25), continuation);
                return result15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result15;

            case 16:
                Object result16 = ((Flow) source)
                        .collect(new TransformingCollector(flowCollector, (CardDependencies) owner, 26), continuation);
                return result16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result16;

            // StateMappingCollector has its own mode numbering, which starts again at 0 here, so
            // mode 0 in this case is a separate numbering from the TransformingCollector mode 0
            // used in case 1.
            case 17:
                Object result17 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (TorviToReportDetailsViewModel) owner, 0), continuation);
                return result17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result17;

            // Cases 18, 19, 20, 25 and 26 and the fallback all take a ChargeAmountMapper owner,
            // with modes 3, 4, 7, 11, 14 and 16 respectively.
            case 18:
                Object result18 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 3), continuation);
                return result18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result18;

            case 19:
                Object result19 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 4), continuation);
                return result19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result19;

            case 20:
                Object result20 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 7), continuation);
                return result20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result20;

            case 21:
                Flow[] flowArray18 = (Flow[]) source;
                // The two variant numbers diverge from here on: factory variant 3 pairs with
                // transform variant 4, case 22 continues with 4 and 5, and case 27 with 5 and 6.
                Object result21 = CombineKt.combineInternal(
                        flowCollector, flowArray18,
                        new TypedArrayFactory(flowArray18, 3),
                        new BaseCashingDetailsFragment(4, (PelmeLiaUpsertConfirmViewModel) owner),
                        continuation
                );
                return result21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result21;

            case 22:
                Flow[] flowArray19 = (Flow[]) source;
                Object result22 = CombineKt.combineInternal(
                        flowCollector, flowArray19,
                        new TypedArrayFactory(flowArray19, 4),
                        new BaseCashingDetailsFragment(5, (LannoRaListViewModel) owner),
                        continuation
                );
                return result22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result22;

            // Like case 3, this requires a DelegatingFlow source; its LannoRaListViewModel owner
            // is the same type that case 22 accepts for its combine path.
            case 23:
                Object result23 = ((DelegatingFlow) source).collect(new StateMappingCollector(flowCollector, (LannoRaListViewModel) owner, 8), continuation);
                return result23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result23;

            case 24:
                Object result24 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ScreenAlertSyncManager) owner, 9), continuation);
                return result24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result24;

            case 25:
                Object result25 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 11), continuation);
                return result25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result25;

            case 26:
                Object result26 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 14), continuation);
                return result26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result26;

            case 27:
                Flow[] flowArray28 = (Flow[]) source;
                Object result27 = CombineKt.combineInternal(
                        flowCollector, flowArray28,
                        new TypedArrayFactory(flowArray28, 5),
                        new BaseCashingDetailsFragment(6, (SelectLannoRaViewModel) owner),
                        continuation
                );
                return result27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result27;

            case 28:
                Object result28 = ((Flow) source)
                        .collect(new StateMappingCollector(flowCollector, (TorviToReportListViewModel) owner, 15), continuation);
                return result28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result28;

            // The empty default lets an unmatched caseId drop out of the switch to the fallback
            // below instead of returning early.
            default:
        }

        // Fallback branch: casts source to Flow and owner to ChargeAmountMapper with state-mapping
        // mode 16, so an unexpected caseId with other types throws ClassCastException.
        Object result29 = ((Flow) source)
                .collect(new StateMappingCollector(flowCollector, (ChargeAmountMapper) owner, 16), continuation);

        // The fallback uses the same rule as the cases: the suspension marker is passed up
        // unchanged, and any other result becomes Unit.
        return result29 != CoroutineSingletons.COROUTINE_SUSPENDED
                ? Unit.INSTANCE : result29;
    }

}
