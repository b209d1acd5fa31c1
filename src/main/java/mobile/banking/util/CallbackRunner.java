/*
 * Delivers results to callbacks as a Runnable, chosen by actionType. Action 0 shows a bank picker
 * for an array of banks, and 1 shows an error message on the activity. Any other value normalizes
 * a branch list and stores it in shared preferences. The callback is cast to the listener each
 * case expects: BankUtil$4 for 0 and 1, and MapUtil.BranchListListener otherwise. A mismatch
 * throws ClassCastException in case 0 and in the default case, while case 1 catches it.
 */
package mobile.banking.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.bank.model.RequestData;
import app.banking.model.ResultListener;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import com.google.gson.Gson;

import mob.banking.android.R;

import mobile.banking.activity.BelnotixBaseActivity;
import mobile.banking.activity.StartActivity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.service.IResultCallback;

public final class CallbackRunner implements Runnable {
    public final IResultCallback callback;
    public final Object data;
    public final int actionType;

    public CallbackRunner(IResultCallback callback, Object data, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Object data = this.data;
        IResultCallback callback = this.callback;
        switch (actionType) {
            case 0:
                // Shows the bank picker dialog
                BankUtil$4 bankListener = (BankUtil$4) callback;
                BankListHelper helper = bankListener.helper;
                try {
                    RequestData[] bankArray = (RequestData[]) data;
                    BelnotixBaseActivity activity = bankListener.activity;
                    ResultListener listener = bankListener.listener;
                    MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                    AlertDialogParams params = builder.params;
                    try {
                        builder.setTitle(R.string.cheque_Select_Bank);
                        params.themeResId = R.layout.view_simple_row;
                        ReminderDialogClickListener clickListener = new ReminderDialogClickListener(bankArray, listener, 0);
                        builder.setItems(bankArray, clickListener);
                        builder.setNegativeButton(R.string.cmd_Cancel, null);
                        params.hasTitle = true;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // This overwrites the helper's shared context with the builder. A later
                    // showCardInvoice, which casts that field to Context, needs getInstance to be
                    // called again first.
                    helper.context = builder;
                    ((MessageDialogBuilder) helper.context).showFullScreen();
                } catch (Exception e2) {
                    e2.getMessage();
                    break;
                }
                break;
            case 1:
                // data must be the error text; a wrong cast or a missing activity is caught.
                try {
                    ((BankUtil$4) callback).activity.showError((String) data);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                // Normalizes branch addresses and caches the branch list in preferences
                MapUtil.BranchListListener mapListener = (MapUtil.BranchListListener) callback;
                BranchesResponseEntity branchesResponseEntity = (BranchesResponseEntity) data;
                // A null response stores nothing. A response whose branch list is null is still
                // serialized and saved.
                if (branchesResponseEntity != null) {
                    try {
                        if (branchesResponseEntity.getBranchEntities() != null) {
                            for (int i = 0; i < branchesResponseEntity.getBranchEntities().size(); i++) {
                                if (branchesResponseEntity.getBranchEntities().get(i) != null) {
                                    // Each non-null branch is tagged with the listener's site type
                                    // before its address is normalized.
                                    branchesResponseEntity.getBranchEntities().get(i).setSiteType(mapListener.siteType);
                                    if (AppUtils.isMeaningful(branchesResponseEntity.getBranchEntities().get(i).getAddress())) {
                                        // Dashes become Arabic commas (U+060C), a space before a
                                        // comma is removed, and each comma gets a space after it.
                                        // For example, "A - B" becomes "A ، B", then "A، B", then
                                        // "A،  B", and AppUtils.collapseSpaces is then applied.
                                        String address = AppUtils.collapseSpaces(branchesResponseEntity.getBranchEntities().get(i).getAddress().replace("-", "\u060c").replace(" \u060c", "\u060c").replace("\u060c", "\u060c "));
                                        branchesResponseEntity.getBranchEntities().get(i).setAddress(address);
                                    }
                                }
                            }
                        }
                        String objectToJson = new Gson().toJson(branchesResponseEntity);
                        StartActivity startActivity = mapListener.activity;
                        String str = mapListener.preferenceKey;
                        // The JSON is written under the listener's preference key in the default
                        // shared preferences; apply() saves it asynchronously.
                        if (objectToJson != null && objectToJson.length() > 0) {
                            SharedPreferences.Editor edit;
                            edit = PreferenceManager.getDefaultSharedPreferences(startActivity).edit();
                            edit.putString(str, objectToJson);
                            edit.apply();
                        }
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                }
                break;
        }
    }
}
