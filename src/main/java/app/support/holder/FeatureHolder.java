package app.support.holder;

import app.card.repository2.CardRepository;
import app.internet.FetchStateEvent;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds one CardRepository reference (the internet package instance) and reads its stored reports.
 */
public final class FeatureHolder {
    public final CardRepository delegate;

    public FeatureHolder(CardRepository delegate) {
        this.delegate = delegate;
    }

    /** The stored internet-package purchase of the event's cache id (the report details screen). */
    public final Flow<Object> getZaltaRexReport(FetchStateEvent event) {
        return ZaltaRexReportFlowKt.zaltaRexReport(delegate, event);
    }
}
