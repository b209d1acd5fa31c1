/*
 * Routes clicks to actions on a shared ActivityHelper, chosen by the kind fixed at construction:
 * kind 0 collapses if open, kind 1 calls the listener's onRetry, and any other kind toggles. A
 * state change sets the helper's flag and calls updateExpanded before the listener, cast to
 * ExpandListener, is told.
 */
package mobile.banking.util;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ActivityHelper owner;

    public ClickHandler(ActivityHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                try {
                    // Does nothing when already collapsed, so the listener hears only real
                    // changes.
                    if (this.owner.expanded) {
                        this.owner.expanded = false;
                        this.owner.updateExpanded(false);
                        ((ExpandListener) this.owner.listener).onExpandChanged(false);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 1: {
                try {
                    ((ExpandListener) this.owner.listener).onRetry();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            // Unlike the other kinds, this branch catches nothing, so a failing cast or listener
            // call reaches the caller.
            default: {
                ActivityHelper activityHelper = this.owner;
                activityHelper.updateExpanded(activityHelper.expanded = !activityHelper.expanded);
                ((ExpandListener) activityHelper.listener).onExpandChanged(activityHelper.expanded);
                break;
            }
        }
    }
}
