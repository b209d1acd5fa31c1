package mobile.banking.entity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for an ArrayList of installment reminders.
 */
class InstallmentListTypeToken extends TypeToken<ArrayList<InstallmentReminder>> {
    public InstallmentListTypeToken() {
    }
}
