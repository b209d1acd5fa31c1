package cardstate;

/**
 * A state of the source card select screen as its list observer reads it (ViewModelStateObserver
 * mode 0): app.card.state.CardEnrollmentState, the screen's sealed state, implements it.
 */
public interface SourceCardState {
}
