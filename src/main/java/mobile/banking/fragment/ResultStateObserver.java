/*
 * Applies deposit-list results to a DepositListFragment. One class serves several result streams,
 * and caseId, fixed at construction, selects how each Resource is read. Branches cover the full
 * list load, list refreshes, a sync message, and single or multiple deposit updates. Each branch
 * catches and drops any exception, so a failed step never reaches the caller.
 */
package mobile.banking.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mob.banking.android.R;
import mobile.banking.adapter.IconTextAdapter;
import mobile.banking.enums.LoadState2;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.util.Resource;
import mobile.banking.util.ResultState;

public final class ResultStateObserver
        implements Observer {

    /**
     * 0 is the full load, 1 a refresh once loading ends, 2 sync feedback, 3 a single deposit
     * update by number, and any other value a list of deposit numbers.
     */
    public final int caseId;

    public final DepositListFragment owner;

    public ResultStateObserver(
            DepositListFragment owner,
            int caseId) {
        this.caseId           = caseId;
        this.owner            = owner;
    }

    @Override
    public final void onChanged(Object arg) {
        DepositListFragment fragment = this.owner;
        Resource resource = (Resource) arg;

        switch (caseId) {
            case 0:
                try {
                    switch (resource.status) {

                        // While loading, the list is hidden behind the loading view.
                        case LOADING:
                            fragment.loadingView.setState(LoadState2.Loading);
                            fragment.depositListLayout.setVisibility(View.GONE);
                            break;
                        case SUCCESS:
                            // A successful load clears the shared lastDepositNumber before the
                            // list is redrawn.
                            SessionState.lastDepositNumber = "";
                            fragment.refreshList(true);
                            fragment.updateEmptyState();
                            {
                                // Refills the adapter's own items list in place with fresh option
                                // entries, then notifies the adapter so it redraws them.
                                IconTextAdapter adapter = fragment.optionsAdapter;
                                ArrayList     list    = fragment.buildOptionItems();
                                ArrayList    items   = adapter.items;
                                items.clear();
                                items.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            fragment.optionsIcon.getVisibility();
                            fragment.addDepositIcon.setVisibility(View.GONE);
                            break;

                        case ERROR:
                            fragment.showError(resource.message);
                            // On failure, lastDepositNumber holds the localized list-error text
                            // instead of a deposit number.
                            SessionState.lastDepositNumber = fragment.getString(R.string.list_error_deposit);
                            fragment.updateEmptyState();
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 1:
                try {
                    // Any status other than LOADING, success or error alike, triggers a refresh
                    // without the flag passed on success.
                    if (resource.status != ResultState.LOADING) {
                        fragment.refreshList(false);
                    }
                    Objects.toString(resource.status);
                } catch (Exception stateException) {
                    stateException.getMessage();
                }
                break;
            case 2:
                try {

                    switch (resource.status) {
                        case SUCCESS:
                            // Only SUCCESS and ERROR produce a long message; LOADING and other
                            // states show nothing.
                            DialogUtil.showMessage(fragment.requireActivity(), Toast.LENGTH_LONG, fragment.getString(R.string.sync_deposit_success_message), MessageType.Success);
                            break;
                        case ERROR:
                            // The failure text comes from resource.error; if that is null, the
                            // exception is caught and no message appears.
                            DialogUtil.showMessage(fragment.requireActivity(), Toast.LENGTH_LONG, resource.error.getErrorMessage(), MessageType.Fail);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 3:
                try {
                    if (resource.status.equals(ResultState.ERROR)) {
                        fragment.showError(resource.message);
                    }

                    // Runs whatever the status: data is taken as one deposit number, and that
                    // deposit's row is refreshed.
                    fragment.refreshItem(fragment.depositAdapter.findItem((String) resource.data));

                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                try {
                    if (resource.status.equals(ResultState.ERROR)) {
                        fragment.showError(resource.message);
                    }
                    // A null list changes nothing. For example, ["12"] refreshes only the row for
                    // "12", while ["12","34"] or an empty list refreshes the whole list.
                    List depositNumbers = (List) resource.data;
                    if (depositNumbers != null) {

                        if (depositNumbers.size() == 1) {
                            fragment.refreshItem(fragment.depositAdapter.findItem((String) depositNumbers.get(0)));
                        } else {
                            fragment.refreshList(false);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
