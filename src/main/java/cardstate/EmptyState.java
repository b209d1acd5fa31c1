package cardstate;

import app.card.state.SourceCardEmpty;

/** The source card screen's empty state, as ViewModelStateObserver compares it: SourceCardEmpty. */
public final class EmptyState {
    public static final SourceCardEmpty INSTANCE = SourceCardEmpty.INSTANCE;

    private EmptyState() {
    }
}
