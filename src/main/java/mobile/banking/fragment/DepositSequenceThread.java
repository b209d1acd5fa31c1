/*
 * Writes a new sequence number into each of the owner's deposits and saves each one through
 * AppSettings. Deposit i is paired with sequence entry i.
 */
package mobile.banking.fragment;

import java.util.ArrayList;

import app.report3.AppSettings;
import mobile.banking.entity.Deposit;

public final class DepositSequenceThread extends Thread {
    public final AppSettings callback;
    public final DepositListFragment owner;
    /**
     * Needs an Integer for every deposit index; a shorter list ends the loop with an exception at
     * the first missing index.
     */
    public final ArrayList sequences;

    public DepositSequenceThread(DepositListFragment depositListFragment, ArrayList arrayList, AppSettings appSettings) {
        this.owner = depositListFragment;
        this.sequences = arrayList;
        this.callback = appSettings;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        ArrayList deposits = this.owner.getDepositItems();
        int i = 0;
        try {
            for (; i < deposits.size(); i++) {
                Deposit deposit = (Deposit) deposits.get(i);
                deposit.setSequence((Integer) this.sequences.get(i));
                this.callback.updateDeposit(deposit);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
