/*
 * Prepares the card-limit screens. loadCardLimits posts a CardLimitState with three
 * transaction-type groups and terminal-type items keyed by terminal value. requestLimitUpdate and
 * submitCardLimitUpdate fire their requests around pointing the static FocusUtils.callback at this
 * view model. collectActiveChannels turns checked items into an array of terminal ids.
 */
package mobile.banking.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.TreeMap;

import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;
import mobile.banking.databinding.DelegatingCallback;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.LimitTransactionType;
import mobile.banking.util.TerminalType;

import alerts.ChequeDialogTask;
import alerts.ReportFormRequest;
import app.banking.model.CardLimitGroup;
import app.banking.model.CardLimitItem;
import app.banking.model.CardLimitState;

public class CardLimitationViewModel extends BaseViewModel {

    public final MutableLiveData cardLimitsEvent = new MutableLiveData<>();
    public final MutableLiveData channelEvent = new MutableLiveData<>();
    public final MutableLiveData updateEvent = new MutableLiveData<>();
    public final MutableLiveData stateEvent = new MutableLiveData<>();
    /**
     * Posted by loadCardLimits even when building the groups or items failed.
     */
    public final MutableLiveData cardLimitState = new MutableLiveData<>();
    public final MutableLiveData errorEvent = new MutableLiveData<>();
    /**
     * The limit cancel's answer MultiRoleAdapter kind 5 posts (the bank's NoteResponse, null kept): the report screen
     * reads it as stateEvent.
     */
    public final MutableLiveData limitationResult = stateEvent;

    public CardLimitationViewModel(@NonNull Application application) {

        super(application);
    }

    public final void loadCardLimits(Activity activity) {

        // Groups are added only after all three are built, so a failure in this block leaves the
        // list empty rather than partial.
        ArrayList groups = new ArrayList<>();

        try {

            CardLimitGroup transferGroup = new CardLimitGroup();

            // Group titles use the passed activity, while the item names below use
            // BaseActivity.lastActivity.
            transferGroup.title = LimitTransactionType.TransferFromAccount.getLabel(activity);
            transferGroup.detail = LimitTransactionType.TransferFromAccount;

            CardLimitGroup purchaseGroup = new CardLimitGroup();

            purchaseGroup.title = LimitTransactionType.Purchase.getLabel(activity);
            purchaseGroup.detail = LimitTransactionType.Purchase;

            CardLimitGroup withdrawalGroup = new CardLimitGroup();

            withdrawalGroup.title = LimitTransactionType.Withdrawal.getLabel(activity);
            withdrawalGroup.detail = LimitTransactionType.Withdrawal;

            groups.add(transferGroup);
            groups.add(purchaseGroup);
            groups.add(withdrawalGroup);
        }
        catch (Exception ex) {

            ex.getMessage();
        }

        // A TreeMap keeps items ordered by terminal value, not by insertion order, so Pinpad being
        // put before Internet does not decide their order.
        TreeMap limitItems = new TreeMap<>();

        try {

            CardLimitItem posLimitItem = new CardLimitItem();

            posLimitItem.setId(String.valueOf(TerminalType.Pos.getValue()));
            posLimitItem.setChecked(false);
            posLimitItem.setName(TerminalType.Pos.getLabel(BaseActivity.lastActivity));

            CardLimitItem atmLimitItem = new CardLimitItem();

            atmLimitItem.setId(String.valueOf(TerminalType.Atm.getValue()));
            atmLimitItem.setChecked(false);
            atmLimitItem.setName(TerminalType.Atm.getLabel(BaseActivity.lastActivity));

            CardLimitItem inerntLimitItem = new CardLimitItem();

            inerntLimitItem.setId(String.valueOf(TerminalType.Internet.getValue()));
            inerntLimitItem.setChecked(false);
            // Internet and Mobile share one item, titled with both labels joined by the word "and". Mobile
            // has no entry of its own.
            inerntLimitItem.setName(TerminalType.Internet.getLabel(BaseActivity.lastActivity) + " " + BaseActivity.lastActivity.getString(R.string.limitationCard_and) + " " + TerminalType.Mobile.getLabel(BaseActivity.lastActivity));

            CardLimitItem pinpadLimitItem = new CardLimitItem();

            pinpadLimitItem.setId(String.valueOf(TerminalType.Pinpad.getValue()));
            pinpadLimitItem.setChecked(false);
            pinpadLimitItem.setName(TerminalType.Pinpad.getLabel(BaseActivity.lastActivity));

            // All four puts come after every item is built, so a failure while building leaves the
            // map empty.
            limitItems.put(TerminalType.Pos.getValue(), posLimitItem);
            limitItems.put(TerminalType.Atm.getValue(), atmLimitItem);
            limitItems.put(TerminalType.Pinpad.getValue(), pinpadLimitItem);
            limitItems.put(TerminalType.Internet.getValue(), inerntLimitItem);
        }
        catch (Exception ex) {

            ex.getMessage();
        }

        CardLimitState localCardLimitState = new CardLimitState();

        localCardLimitState.orderedList = groups;
        localCardLimitState.entriesByKey = limitItems;
        // The state is posted whether or not either block failed, so observers may receive empty
        // groups or an empty item map.
        cardLimitState.postValue(localCardLimitState);
    }

    public final void requestLimitUpdate(String currentCardNumber) {
        try {

            ChequeDialogTask action = new ChequeDialogTask(0);

            action.userInput = CardNumberUtil.removeDashes(currentCardNumber);
            action.fire();

            // FocusUtils.callback is a single static slot. Here it is set only after fire returns,
            // and any later assignment, such as the one in submitCardLimitUpdate, replaces this
            // kind-11 DelegatingCallback.
            FocusUtils.callback = new DelegatingCallback(this, 11);
        }
        catch (Exception ex) {

            ex.getMessage();
        }
    }

    /**
     * Sends the card-limit change that the add screen filled in (ReportFormRequest's batch
     * message); the request closes its own dialog after a successful send. The bank's answer
     * (CardResponseHandler kind 5) reaches the add screen through ViewModelAction kind 13:
     * cardLimitsEvent when kept, errorEvent when refused.
     */
    public final void submitCardLimitUpdate(ReportFormRequest request) {
        try {
            // Unlike requestLimitUpdate, the callback is assigned before the request fires.
            FocusUtils.callback = new app.support.suspend.ViewModelAction(this, 13);
            request.fire();
        }
        catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Only checked items count, and a checked Internet item adds the Mobile id just before its
     * own. For example, Pos checked, Internet checked and Atm unchecked gives the Pos id, the
     * Mobile id and then the Internet id. An empty list, no checked item, or an exception such as
     * a null list gives an empty array.
     */
    public static String[] collectActiveChannels(ArrayList input) {
        String[] result = {};

        try {

            ArrayList selectedChannels = new ArrayList<>();

            String internetKey = String.valueOf(TerminalType.Internet.getValue());

            for (int i = 0; i < input.size(); i++) {

                if (!((CardLimitItem) input.get(i)).isChecked()) {

                    continue;
                }

                if (((CardLimitItem) input.get(i)).getId().equals(internetKey)) {

                    // Mobile has no item of its own, so it can only be selected through the
                    // Internet item.
                    selectedChannels.add(String.valueOf(TerminalType.Mobile.getValue()));
                }

                selectedChannels.add(((CardLimitItem) input.get(i)).getId());
            }

            result = new String[selectedChannels.size()];

            // toArray fills the presized array in list order.
            selectedChannels.toArray(result);
        }
        catch (Exception ex) {

            ex.getMessage();
        }

        return result;
    }
}
