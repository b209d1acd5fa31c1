package mobile.banking.activity;

import android.view.View;

import unnamed.ListRow;

/** The card list's delete action: deletes the row's card (by its type, the record's id) and reloads the list. */
public final class DeleteCardAction implements View.OnClickListener {
    private final CardListActivity activity;

    public DeleteCardAction(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof ListRow))
            return;
        ListRow row = (ListRow) view.getTag();
        CardListActivity.deleteCard(activity, row.getType());
        activity.reloadCards();
    }
}
