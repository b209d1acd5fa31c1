/*
 * Holds the flows behind the transfer ceiling sheet and derives read-only flows from them. Step,
 * error, warning, transaction type, account type and the two load states are MutableStateFlows.
 * sourceOptions and destinationOptions each combine accountType with two other flows through
 * AccountSourceSelector, and two more flows are built over transferType. The enabled flags are
 * plain fields that are read and written directly.
 */
package app.transfer.ceiling2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.callbacks3.DelegatingFlow;

import app.vellato.FlowCaseAdapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.transfer4.TransactionType;
import app.transfer4.TransferType;

import app.ui.components.ContentState;

public final class TransferCeilingState {
    public final MutableStateFlow step;

    public final MutableStateFlow<Integer> currentStep;

    public final MutableStateFlow errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow warningMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow transferType;
    public final MutableStateFlow accountType;
    public final MutableStateFlow sourceLoadState;
    public final MutableStateFlow destinationLoadState;
    public final Flow<ContentState> sourceOptions;
    public final Flow<SnapshotStateList<String>> destinationOptions;
    public final DelegatingFlow transferTypeFlow;
    public final FlowCaseAdapter ceilingFlow;
    public boolean sourceEnabled = true;
    public boolean destinationEnabled = true;

    public TransferCeilingState() {
        Object options = TransferOptions.options;
        Object initialStep = StateFlowKt.MutableStateFlow(1);


        currentStep = (MutableStateFlow) initialStep;
        // step and currentStep refer to the same flow, so a write through either one is seen
        // through both.
        step = currentStep;
        transferType = StateFlowKt.MutableStateFlow(TransactionType.UNKNOWN);
        accountType = StateFlowKt.MutableStateFlow(TransferType.UNKNOWN);
        sourceLoadState = StateFlowKt.MutableStateFlow(ContentState.Loading);
        destinationLoadState = StateFlowKt.MutableStateFlow(ContentState.Loading);
        sourceEnabled =  true;
        destinationEnabled =  true;
        AccountSourceSelector oneArg = new AccountSourceSelector(4, 0, null);

        Flow[] flowArray1 = new Flow[] {this.accountType, this.sourceLoadState, this.destinationLoadState};

        // With accountType USER_ACCOUNT this emits the latest sourceLoadState value; otherwise it
        // emits the latest destinationLoadState value.
        this.sourceOptions = FlowKt.combine(flowArray1[0], flowArray1[1], flowArray1[2], oneArg);

        AccountSourceSelector oneArg2 = new AccountSourceSelector(4, 1, null);

        flowArray1 = new Flow[] {this.accountType, this.errorMessage, this.warningMessage};

        // Tag 1 treats the error and warning values as lists. While both are null, as they are at
        // start, each emission is an empty SnapshotStateList.
        this.destinationOptions = FlowKt.combine(flowArray1[0], flowArray1[1], flowArray1[2], oneArg2);

        DelegatingFlow delegatingFlow = new DelegatingFlow(this.transferType, 3);

        this.transferTypeFlow = delegatingFlow;

        this.ceilingFlow = new FlowCaseAdapter(27, new Flow[] {this.transferType}, this);

    }

  }
