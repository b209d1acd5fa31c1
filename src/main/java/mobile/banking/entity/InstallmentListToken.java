package mobile.banking.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a List of installment reminders.
 */
class InstallmentListToken extends TypeToken<List<InstallmentReminder>> {
    public InstallmentListToken() {
    }
}
