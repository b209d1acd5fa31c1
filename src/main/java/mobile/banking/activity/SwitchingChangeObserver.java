/*
 * Lifecycle observer for RecyclerListActivity, with caseIndex choosing what the value is: 0
 * expects a message string and any other value a list. Each path runs its update inside a try, so
 * exceptions from that update do not leave onChanged.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mobile.banking.util.AppHelper;

public final class SwitchingChangeObserver implements Observer {

    public final int caseIndex;
    public final RecyclerListActivity owner;

    public SwitchingChangeObserver(RecyclerListActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                // Any message ends loading: the empty view and progress layout are hidden first,
                // and showError runs only when AppHelper.isNotNullOrEmpty accepts the message.
                String messageObserver = (String) obj;
                try {
                    owner.binding.emptyView.hide();
                    owner.binding.progressLayout.setVisibility(View.GONE);
                    if (AppHelper.isNotNullOrEmpty(messageObserver)) {
                        owner.showError(messageObserver);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            default:
                // The cast happens before the try, so only exceptions thrown by the static
                // updateList, which receives the owner and the list, are caught.
                ArrayList list = (ArrayList) obj;
                try {
                    RecyclerListActivity.updateList(owner, list);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
