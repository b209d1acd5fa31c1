package cardstate;

/**
 * A source card screen state marking that the selected card was removed (its row is updated, CardItemUpdater 1); ViewModelStateObserver tests for it.
 */
public interface SourceCardRemoved extends SourceCardState {
}
