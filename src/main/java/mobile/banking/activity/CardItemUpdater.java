package mobile.banking.activity;

import java.util.function.Consumer;

import app.banking.model.AgentBranchItem;

/**
 * The Zaltano card list's row update after a card request ended (ViewModelStateObserver: kind 0 a
 * registration, 1 a removal, 2 an unlinking succeeded): each row's running-request mark is cleared,
 * so the list (DragPopupAdapter) shows the rows' status labels again instead of the spinner.
 */
public final class CardItemUpdater implements Consumer<Object> {

    public final int kind;

    public CardItemUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        if (item instanceof AgentBranchItem) {
            ((AgentBranchItem) item).inProgress = false;
        }
    }
}
