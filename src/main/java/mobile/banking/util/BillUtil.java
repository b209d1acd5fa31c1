package mobile.banking.util;

import android.app.Activity;
import android.util.Pair;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mob.banking.android.R;
import mobile.banking.adapter.AutoCompleteAdapter;
import mobile.banking.request.CheckBillCompanyRequest;
import mobile.banking.session.SessionState;

/**
 * The bill ids a checked bill leaves behind (kept in the preferences the way MobileNumberStore keeps
 * recent mobile numbers) and the bill id helpers of the bill screens: suggestions on the bill id
 * field, a paste that fills the bill and payment ids, the id checks of the bill requests.
 */
public final class BillUtil {

    public static final TreeMap<Integer, String> billIds = new TreeMap<>();

    private BillUtil() {
    }

    public static String getStorageKey() {
        return "billId" + SessionState.deviceSalt;
    }

    /** Reads the saved bill ids into billIds. */
    public static void loadBillSuggestions() {
        AppHelper.loadRecentMap(billIds, getStorageKey());
    }

    /** The saved bill ids, the latest first. */
    public static ArrayList<String> getBillIds() {
        ArrayList<String> list = new ArrayList<>(billIds.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Saves a checked bill id once. */
    public static void addBillId(String billId) {
        if (billId == null || billId.trim().isEmpty() || billIds.containsValue(billId))
            return;
        int lastKey = billIds.isEmpty() ? 0 : billIds.lastKey();
        billIds.put(lastKey + 1, billId);
        AppHelper.saveRecentMap(billIds, getStorageKey());
    }

    /**
     * Offers the saved bill ids under the bill id field; showBillIcons shows each id's bill kind
     * icon. A removable list drops a removed id from the saved ones.
     */
    public static void attachBillIdSuggestions(Activity activity, AutoCompleteTextView billIdField, boolean showBillIcons, boolean removable) {
        if (billIdField == null)
            return;
        final ArrayList<String> ids = getBillIds();
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(activity, ids, showBillIcons, !removable ? null : position -> {
            if (position >= 0 && position < ids.size() && billIds.values().remove(ids.get(position)))
                AppHelper.saveRecentMap(billIds, getStorageKey());
        });
        billIdField.setAdapter(adapter);
        billIdField.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.autocomplete_popup, null));
        billIdField.setThreshold(1);
    }

    /**
     * Fills the bill id field, and the payment id field when one is given, from the clipboard text
     * (parseBillInfo); a part that is not there leaves its field as it is.
     */
    public static void pasteBillInfo(AutoCompleteTextView billIdField, EditText paymentIdField, Activity activity) {
        Pair<String, String> billInfo = parseBillInfo(AppUtils.getClipboardText());
        if (billInfo.first != null) {
            billIdField.setText(billInfo.first);
            billIdField.setSelection(billInfo.first.length());
        }
        if (paymentIdField != null && billInfo.second != null) {
            paymentIdField.setText(billInfo.second);
            paymentIdField.setSelection(billInfo.second.length());
        }
    }

    /**
     * The bill id and payment id in a text: its first and second runs of digits (Persian digits
     * read as Latin ones); null for a part that is not there.
     */
    public static Pair<String, String> parseBillInfo(String text) {
        String billId = null;
        String paymentId = null;
        if (text != null) {
            Matcher matcher = Pattern.compile("[0-9]+").matcher(DialogUtil.normalizeDigits(text));
            if (matcher.find()) {
                billId = matcher.group();
                if (matcher.find())
                    paymentId = matcher.group();
            }
        }
        return new Pair<>(billId, paymentId);
    }

    /**
     * Checks a bill with its company (CheckBillCompanyRequest, as BillPaymentActivity's
     * checkBillCompanyRequest sends it); the reply adds the bill to the screen's list.
     */
    public static void addBillEntity(String billId, String paymentId, boolean fromScanner) {
        CheckBillCompanyRequest request = new CheckBillCompanyRequest();
        request.setBillID(DialogUtil.replaceForbidenCharacters(billId));
        request.setPaymentId(DialogUtil.replaceForbidenCharacters(paymentId));
        request.setScanByBardCodeReader(fromScanner);
        request.fire();
    }

    /** The id without its leading zeros. */
    public static String removeFirstZeroCharacters(String id) {
        if (id == null)
            return null;
        int i = 0;
        while (i < id.length() && id.charAt(i) == '0')
            i++;
        return id.substring(i);
    }

    /** The bill id and payment id check digits, as the bill scanner checks them. */
    public static boolean isBillInfoCorrect(String billId, String paymentId) {
        return DialogUtil.isBillValid(billId, paymentId);
    }

    /**
     * Whether the bill option menu has an entry to show (BillMenuFlags, as the option screen reads
     * them). The flags are the same for every payment source, so paymentType (0 deposit, 1 card)
     * does not change the answer.
     */
    public static boolean hasBillPaymentMenu(int paymentType) {
        BillMenuFlags flags = new BillMenuFlags();
        return flags.isMainBillEnabled() || flags.isElectricityBillEnabled()
                || flags.isMobileBillEnabled() || flags.isSpecialBillEnabled();
    }
}
