package com.google.android.material.datepicker;

import java.util.List;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.banking.model.AgentBranchItem;
import app.report3.AppSettings;
import mobile.banking.activity.ChangeMainAccountOfCardActivity;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.MbsCard;
import mobile.banking.entity.SymeNex;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.session.SessionState;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;
import mobile.banking.viewmodel.DepositCloseListLoadKt;
import mobile.banking.viewmodel.DepositCloseViewModel;

/**
 * The R8-merged Runnable that the app's screens build with (kind, first, second). Only the kind
 * whose work its caller tells is filled: 22 saves the destination cards after a drag, as
 * mobile.banking.adapter.BackgroundTask does for deposits (kind 1); 23 loads the list of requests
 * to close a deposit (DepositCloseViewModel.loadDepositCloseList: the view model, the request).
 * 17 and 20 open the main-account change of a card (second: its number) from the card list (first:
 * CardListFragment for 17, ZaltanoCardListFragment for 20). The work of kinds 16 (bail number inquiry)
 * and 21 (card invoice by server id) stands nowhere in the tree, so they do nothing.
 */
public final class i implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public i(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public i(String first, String second, int kind) {
        this(kind, first, second);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                // Each row's card carries its new order (bankCode); rows with no card are skipped.
                try {
                    List rows = (List) first;
                    AppSettings store = (AppSettings) second;
                    for (int index = 0; index < rows.size(); index++) {
                        SymeNex card = (SymeNex) ((AgentBranchItem) rows.get(index)).payload;
                        if (card != null) {
                            store.save(card);
                        }
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }
                return;
            case 17:
            case 20: {
                // The card's stored record from the list's cards and the bank's record of it from the card list the
                // bank sent (SessionState.loanDeposits), handed to the screen as its "card" and "mbsCard".
                String number = String.valueOf(second).replace("-", "");
                List stored = kind == 17 ? ((CardListFragment) first).cards : ((ZaltanoCardListFragment) first).getCards();
                Intent intent = new Intent(((Fragment) first).requireActivity(), ChangeMainAccountOfCardActivity.class);
                for (Object card : stored) {
                    String cardNumber = ((EncryptedRecord2) card).accountNumber;
                    if (cardNumber != null && cardNumber.replace("-", "").equals(number)) intent.putExtra("card", (EncryptedRecord2) card);
                }
                if (SessionState.loanDeposits != null) {
                    for (Object entry : SessionState.loanDeposits) {
                        if (entry instanceof MbsCard && number.equals(((MbsCard) entry).number)) intent.putExtra("mbsCard", (MbsCard) entry);
                    }
                }
                ((Fragment) first).requireActivity().startActivity(intent);
                return;
            }
            case 23:
                DepositCloseListLoadKt.launchDepositCloseList((DepositCloseViewModel) first, (GetDepositCloseListRequestEntity) second);
                return;
            default:
                return;
        }
    }
}
