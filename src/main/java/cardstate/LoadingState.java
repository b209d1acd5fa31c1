package cardstate;

import app.card.state.SourceCardLoading;

/** The source card screen's loading state, as ViewModelStateObserver compares it: SourceCardLoading. */
public final class LoadingState {
    public static final SourceCardLoading INSTANCE = SourceCardLoading.INSTANCE;

    private LoadingState() {
    }
}
