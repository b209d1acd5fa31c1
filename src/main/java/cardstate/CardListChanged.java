package cardstate;

/**
 * A source card screen state marking that the card list changed (the adapter is redrawn); ViewModelStateObserver tests for it.
 */
public interface CardListChanged extends SourceCardState {
}
