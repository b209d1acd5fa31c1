package cardstate;

/**
 * A source card screen state marking that the selected card was unlinked from the hub (its row is updated, CardItemUpdater 2); ViewModelStateObserver tests for it.
 */
public interface SourceCardUnlinked extends SourceCardState {
}
