/*
 * Flow collector that forwards every emitted value, cast to SealedMarker, into one of five live
 * data fields of a BillViewModel. The index given at construction fixes which field is the target.
 */
package mobile.banking.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.error.model.SealedMarker;

public final class BillStateEmitter implements FlowCollector {
    /**
     * 0 is status, 1 loading, 2 report and 3 success; any other value, negative ones included,
     * goes to navigation.
     */
    public final int index;
    public final BillViewModel viewModel;

    public BillStateEmitter(BillViewModel billViewModel, int i) {
        this.index = i;
        this.viewModel = billViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // the index selects which live data of the view model receives the value
        switch (this.index) {
            case 0:
                // A value that is not a SealedMarker fails here with a ClassCastException.
                SealedMarker sealedMarker = (SealedMarker) obj;
                this.viewModel.statusEvent.postValue(sealedMarker);
                // Returns at once without suspending, and postValue defers delivery to the main
                // thread.
                return Unit.INSTANCE;
            case 1:
                SealedMarker sealedMarker2 = (SealedMarker) obj;
                this.viewModel.loadingEvent.postValue(sealedMarker2);
                return Unit.INSTANCE;
            case 2:
                SealedMarker sealedMarker3 = (SealedMarker) obj;
                this.viewModel.reportEvent.postValue(sealedMarker3);
                return Unit.INSTANCE;
            case 3:
                SealedMarker sealedMarker4 = (SealedMarker) obj;
                this.viewModel.successEvent.postValue(sealedMarker4);
                return Unit.INSTANCE;
            default:
                SealedMarker sealedMarker5 = (SealedMarker) obj;
                this.viewModel.navigationEvent.postValue(sealedMarker5);
                return Unit.INSTANCE;
        }
    }
}
