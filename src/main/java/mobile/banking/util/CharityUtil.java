package mobile.banking.util;

import android.app.Activity;

import java.util.Hashtable;

import app.banking.model.CardItem;

/**
 * The charity list a new session starts with (OperationAfterSuccessLoginUseCase puts it in
 * SessionState.loanCache after a login). The charities come from the server (ReportSendAction 2,
 * stored by CardResponseHandler keyed by deposit number); no offline copy of them is kept anywhere
 * in the app, so the table starts empty, which SettingListActivity.checkAndOpenTaldeTro reads as
 * "fetch the list before opening the charity transfer".
 */
public final class CharityUtil {

    private CharityUtil() {
    }

    /** Null when there is no activity to work for. */
    public static CharityUtil getInstance(Activity activity) {
        return activity == null ? null : new CharityUtil();
    }

    /** The charities known before the server is asked: none. */
    public Hashtable<String, CardItem> loadCharities() {
        return new Hashtable<>();
    }
}
