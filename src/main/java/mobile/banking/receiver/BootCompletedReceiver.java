/*
 * Re-schedules every stored reminder when this broadcast arrives. It first stores the context in
 * AppContextHolder. It then loads the saved cheque reminders as PelmeLia entries from one
 * AppSettings store and the loan reminders as LoanReminder entries from another. Each non-null
 * entry is passed to its scheduling helper in stored order.
 */
package mobile.banking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import app.report3.AppSettings;
import app.report3.ReportManager;

import mobile.banking.entity.PelmeLia;
import mobile.banking.entity.LoanReminder;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.AppContextHolder;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both loops share one try block, so a failure while loading or scheduling cheques also
        // skips all loan reminders.
        try {
            AppContextHolder.context = context;
            // The constructor argument picks the store. This one is read as PelmeLia entries, and
            // the one built below is read as LoanReminder entries.
            ReportManager appSettings = new AppSettings(2);
            ArrayList<?> pelmeLiaList =
                    new ArrayList<>(Arrays.asList(appSettings.load(PelmeLia.class)));
            for (int i = 0; i < pelmeLiaList.size(); i++) {
                PelmeLia cheque = (PelmeLia) pelmeLiaList.get(i);
                // Null entries in the loaded array are skipped rather than scheduled.
                if (cheque != null)
                    BankingUtils.schedulePelmeLia(
                            context,
                            cheque
                    );
            }

            appSettings = new AppSettings(9);
            ArrayList<?> loanReminderList =
                    new ArrayList<>(Arrays.asList(appSettings.load(LoanReminder.class)));
            for (int i = 0; i < loanReminderList.size(); i++) {
                LoanReminder loan = (LoanReminder) loanReminderList.get(i);
                if (loan != null)
                    AppUtils.scheduleLoanReminders(
                            context,
                            loan
                    );
            }
        } catch (Exception e) {
            // The exception is dropped, so a partial run leaves the reminders scheduled so far in
            // place.
            e.getMessage();
        }
    }
}
