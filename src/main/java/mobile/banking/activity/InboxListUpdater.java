package mobile.banking.activity;

import java.util.List;

/**
 * Adds fetched messages to the public or private inbox list, shows that list
 * in the adapter and refreshes the screen.
 */
public final class InboxListUpdater implements Runnable {

    public final DotinInboxListActivity parent;
    public final boolean primary;
    public final List items;

    /**
     * primary picks the public list; false picks the private list.
     */
    public InboxListUpdater(DotinInboxListActivity parent, boolean primary, List items) {
        this.parent = parent;
        this.primary = primary;
        this.items = items;
    }

    @Override
    public final void run() {
        DotinInboxListActivity activity = this.parent;
        // New items are appended, not replacing, so earlier pages stay; the adapter is pointed at
        // the same list it was just added to.
        if (this.primary) {
            activity.publicMessages.addAll(this.items);
            activity.adapter.items = activity.publicMessages;
        } else {
            activity.privateMessages.addAll(this.items);
            activity.adapter.items = activity.privateMessages;
        }
        // The list refresh comes before the empty-state update so that the latter sees the merged
        // list.
        activity.refreshList();
        activity.updateEmptyState();
    }
}
