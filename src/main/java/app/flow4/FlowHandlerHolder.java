package app.flow4;

import app.cheque2.DigitalChequeIssueRepository;

/**
 * Holds one DigitalChequeIssueRepository, fixed at construction.
 */
public final class FlowHandlerHolder {
    public final DigitalChequeIssueRepository _originalStateValue;

    public FlowHandlerHolder(DigitalChequeIssueRepository state) {
        this._originalStateValue = state;
    }

    /** The held repository, the handler of the card owner name inquiry (app.rx.flow.CollectUseCaseSuspendAction). */
    public DigitalChequeIssueRepository getHandler() {
        return this._originalStateValue;
    }
}
