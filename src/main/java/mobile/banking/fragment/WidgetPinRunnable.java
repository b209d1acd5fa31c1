/*
 * Asks the launcher to pin this app's widget when the platform supports it. It then copies the
 * card's account number into the shared SessionState.loanState, creating that record first if none
 * exists, and sets the record's card number to an empty string. Both kind branches run the same
 * steps. Any exception is caught and dropped, so a failure part way through leaves the earlier
 * steps in place.
 */
package mobile.banking.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.EmptyRecord;
import mobile.banking.session.SessionState;

public final class WidgetPinRunnable implements Runnable {
    public final int kind;
    public final AppWidgetManager appWidgetManager;
    public final ComponentName componentName;
    public final EncryptedRecord2 card;

    public WidgetPinRunnable(AppWidgetManager appWidgetManager, ComponentName componentName, EncryptedRecord2 card, int kind) {
        this.kind = kind;
        this.appWidgetManager = appWidgetManager;
        this.componentName = componentName;
        this.card = card;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppWidgetManager mAppWidgetManager = this.appWidgetManager;
                try {
                    // A null manager only skips the pin request; the session state below is still
                    // updated.
                    if (mAppWidgetManager != null) {
                        boolean flg = mAppWidgetManager.isRequestPinAppWidgetSupported();
                        // The pin is requested only when the launcher reports support; the two
                        // nulls mean no extras and no success callback.
                        if (flg) {
                            mAppWidgetManager.requestPinAppWidget(this.componentName, null, null);
                        }
                    }

                    // loanState is shared static state, so it is created on demand to keep the
                    // assignments below from hitting null.
                    if (SessionState.loanState == null) {
                        SessionState.loanState = new EmptyRecord();
                    }

                    EmptyRecord state = SessionState.loanState;
                    EncryptedRecord2 cardItem = this.card;
                    // A null card makes this line throw NullPointerException, which the catch
                    // swallows, leaving loanState without the account number.
                    state.accountNumber = cardItem.accountNumber;
                    String cardNumber = cardItem.cardNumber;
                    state.getClass();
                    // Written through the static field, which still refers to the same record held
                    // in state.
                    SessionState.loanState.cardNumber = "";
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            // Same sequence as kind 0, so the kind value does not change what runs.
            default: {
                AppWidgetManager mAppWidgetManager = this.appWidgetManager;
                try {
                    if (mAppWidgetManager != null) {
                        boolean flg = mAppWidgetManager.isRequestPinAppWidgetSupported();
                        if (flg) {
                            mAppWidgetManager.requestPinAppWidget(this.componentName, null, null);
                        }
                    }

                    if (SessionState.loanState == null) {
                        SessionState.loanState = new EmptyRecord();
                    }

                    EmptyRecord state = SessionState.loanState;
                    EncryptedRecord2 cardItem = this.card;
                    state.accountNumber = cardItem.accountNumber;
                    String cardNumber = cardItem.cardNumber;
                    state.getClass();
                    SessionState.loanState.cardNumber = "";
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
