package mobile.banking.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import mob.banking.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Short messages for the user. A message is a toast; its duration is 0 (short) or 1 (long), as
 * Toast.LENGTH_SHORT and Toast.LENGTH_LONG, and it may be posted from any thread.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * The session key has come (app.deposit6.SessionKeyFetcher). No dialog waits for it, so there is nothing to show.
     */
    public static void onSessionKeyReady() {
    }

    public static void showMessage(Context context, int duration, String message, MessageType type) {
        showToast(context, duration, message, type);
    }

    public static void showMessage(Context context, int duration, String message) {
        showToast(context, duration, message);
    }

    /**
     * Layout params for a view inflated without a parent (a styled button, a text or radio row) and
     * added to a screen's vertical extra-fields layout: full width, its own height.
     */
    public static LinearLayout.LayoutParams createLayoutParams(Context context) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The picked file's bytes as Base64 text (no line breaks), as a satchel operation request carries
     * its attachment (downloads decode the same form); null when the file cannot be read.
     */
    public static String readFileContent(Uri uri, Context context) {
        try (java.io.InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return null;
            }
            java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return android.util.Base64.encodeToString(output.toByteArray(), android.util.Base64.NO_WRAP);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * A picked cheque image as Base64 text, the form a paper cheque request carries it in; null
     * when it cannot be read.
     */
    public static String encodeImage(Uri imageUri, Context context) {
        return readFileContent(imageUri, context);
    }

    /**
     * A Persian date ("yyyy/MM/dd" or "yyyyMMdd") as epoch milliseconds of that day (DateUtil's
     * calendar), so two dates can be subtracted; 0 when it does not parse.
     */
    public static long parseDate(String persianDate) {
        return DateUtil.getCalendar(persianDate).getTimeInMillis();
    }

    /**
     * The bill type digit of a bill id, as the national bill-id standard lays the ids out (bill id: file,
     * company, type, check digit; payment id: amount in thousands, year, period, two check digits); 0 when
     * there is none.
     */
    public static int getBillType(String billId) {
        String id = billId == null ? "" : billId.trim();
        if (id.length() < 2 || !Character.isDigit(id.charAt(id.length() - 2)))
            return 0;
        return id.charAt(id.length() - 2) - '0';
    }

    /**
     * The bill kind a bill inquiry opens for a bill: none without a bill id is a mobile bill (a
     * mobile number), type 2 (electricity, as getBillCompanyName reads it) an electricity bill, any
     * other a bill id with its payment id. The payment type is the payment's source kind (0 deposit,
     * 1 card) and does not change the bill kind.
     */
    public static PaymentTypeEnum getPaymentType(Integer paymentType, String billId) {
        if (billId == null || billId.trim().isEmpty())
            return PaymentTypeEnum.MOBILE;
        return getBillType(billId) == 2 ? PaymentTypeEnum.ELECTRICITY : PaymentTypeEnum.BILL_ID;
    }

    public static String getAmountFromPaymentId(String paymentId) {
        String id = paymentId == null ? "" : paymentId.trim();
        if (id.length() <= 5)
            return "0";
        return String.valueOf(Long.parseLong(id.substring(0, id.length() - 5)) * 1000);
    }

    /** An amount text from a reply as the screens show it: the text itself, "0" when there is none. */
    public static String toDisplayAmount(String amount) {
        return amount == null || amount.trim().isEmpty() ? "0" : amount.trim();
    }

    /** A key value of a reply as the lists match a search against it: the text itself, "" when there is none. */
    public static String formatKeyValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * A notebook record's stored number (a destination card's or deposit's) as its screen wrote it: SymeNexActivity
     * and ShebaActivity store the number as typed (the card in dashed form), and nothing in the tree stores another
     * form, so the text comes back as it is (null stays null); the move to the destination tables normalizes it.
     */
    public static String decode(String stored) {
        return stored;
    }

    public static String getBillAmount(String paymentId) {
        return getAmountFromPaymentId(paymentId);
    }

    // Bill type codes: 1 water, 2 electricity, 3 gas, 4 phone, 5 mobile, 6 municipality
    public static String getBillCompanyName(Context context, String billId) {
        switch (getBillType(billId)) {
            case 1:
                return context.getString(R.string.bill_Water);
            case 2:
                return context.getString(R.string.bill_Elec);
            case 3:
                return context.getString(R.string.bill_Gas);
            case 4:
                return context.getString(R.string.bill_Tel);
            case 5:
                return context.getString(R.string.bill_Mobile);
            case 6:
                return context.getString(R.string.bill_Municipality);
            default:
                return context.getString(R.string.unknown);
        }
    }

    public static String getBillTitle(Context context, String billId) {
        return getBillCompanyName(context, billId);
    }

    /** The bill's information line in a bill report (BillViewModel.submitBillReport): the bill's company, as its title. */
    public static String getBillInfo(Context context, String billId) {
        return getBillCompanyName(context, billId);
    }

    /** A cheque's series as the cheque model keeps it (BelnotixRegisterLevel1ViewModel): trimmed, its digits in Latin form. */
    public static String formatSeriesNo(String seriesNo) {
        return seriesNo == null ? null : convertToEnglishNumber(seriesNo.trim());
    }

    /** The preference key of the set of cards removed from the card list while logged out (CardListFragment.deleteCard). */
    public static String getCardSetKey() {
        return "removed_card_set";
    }

    public static int getBillIcon(String billId) {
        switch (getBillType(billId)) {
            case 1:
                return R.drawable.bill_water;
            case 2:
                return R.drawable.bill_electric;
            case 3:
                return R.drawable.bill_gas;
            case 4:
                return R.drawable.bill_tel;
            case 5:
                return R.drawable.bill_mci;
            case 6:
                return R.drawable.bill_muni;
            default:
                return R.drawable.bill_other;
        }
    }

    /**
     * Shows the entry rows of the bill form's type (its BILL_TYPE extra, as the form's OK button
     * reads it: 1 the electricity bill id, 3 the mobile number, any other the bill id with its
     * payment id) and hides the rest; a missing layout is skipped.
     */
    public static void setupBillTypeViews(Context context, int billType, View billIdField, View billIdLayout,
                                          View paymentIdLayout, View elecBillIdLayout, View mobileLayout) {
        boolean elec = billType == 1;
        boolean mobile = billType == 3;
        setShown(billIdLayout, !elec && !mobile);
        setShown(paymentIdLayout, !elec && !mobile);
        setShown(elecBillIdLayout, elec);
        setShown(mobileLayout, mobile);
    }

    private static void setShown(View view, boolean shown) {
        if (view != null)
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Opens the link in the app that views it, such as the browser for an update page. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showDialog(Context context, int duration, String message, MessageType type) {
        showMessage(context, duration, message, type);
    }

    public static void showDialog(Context context, int duration, String message) {
        showToast(context, duration, message);
    }

    public static void showMessageDialog(Context context, int duration, String message, MessageType type) {
        showMessage(context, duration, message, type);
    }

    public static void showMessageDialog(Context context, int duration, String message) {
        showToast(context, duration, message);
    }

    public static void showDialogMessage(Context context, int duration, String message, MessageType type) {
        showMessage(context, duration, message, type);
    }

    public static void showTypedToast(Context context, int duration, String message, MessageType type) {
        showToast(context, duration, message, type);
    }

    public static void showAlert(Context context, int duration, String message) {
        showToast(context, duration, message);
    }

    public static void showAlert(Context context, int duration, String message, MessageType type) {
        showToast(context, duration, message, type);
    }

    public static void showAlertDialog(Context context, int duration, String message) {
        showToast(context, duration, message);
    }

    /** The message as a short failure toast (an address that cannot be opened). */
    public static void showErrorMessage(Context context, String message) {
        showToast(context, 0, message, MessageType.Fail);
    }

    /** The scan intent found no scanner app (the bill and card screens' external scanner buttons). */
    public static void showScannerNotFound(Context context) {
        if (context != null)
            showErrorMessage(context, context.getString(R.string.scanner_not_found));
    }

    /**
     * The text as a short message on the app's top screen (the one GeneralActivity last marked
     * current, as lastActivity); nothing when no screen is shown yet.
     */
    public static void show(String message) {
        showToast(com.android.javax.microedition.midlet.MIDlet.DEFAULT_ACTIVITY, 0, message);
    }

    public static void showToast(Context context, int duration, String message, MessageType type) {
        showToast(context, duration, message);
    }

    public static void showToast(Context context, int duration, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, message,
                duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * The message as a toast, shown now and handed back, so that a card scan screen can show it
     * again for longer (com.google.android.material.navigation.d_2).
     */
    public static Toast setMakeToast(Context context, int duration, String message, MessageType type) {
        Toast toast = Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    /** A handler on the main thread. */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * A fresh id, unique in this process (Android's view-id counter); DepositDragAdapter falls back
     * to it for a deposit whose number gives no stable id.
     */
    public static int generateUniqueId() {
        return View.generateViewId();
    }

    /**
     * The next installment-reminder id (InstallmentListActivity gives each reminder its own): a
     * counter kept in the app's preferences ("mb_pref_name"), so ids stay unique across runs for the
     * reminders stored with them.
     */
    public static synchronized int getReminderId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        int id = prefs.getInt("installmentReminderId", 0) + 1;
        prefs.edit().putInt("installmentReminderId", id).apply();
        return id;
    }

    /** Epoch milliseconds as a Date. */
    public static Date toDate(long time) {
        return new Date(time);
    }

    /** Now as the Persian date and time, "yyyy/MM/dd HH:mm:ss" (a record's request time, a shared file's name). */
    public static String getCurrentPersianDateTime() {
        return app.network.errormapping.PersianDateUtils.formatTimestamp(System.currentTimeMillis(), " ");
    }

    public static String getCurrentDateTime() {
        return getCurrentPersianDateTime();
    }

    /** The date's Persian day, "yyyy/MM/dd" (DateUtil); null for no date. */
    public static String formatDate(Date date) {
        return date == null ? null : DateUtil.getDate(date.getTime());
    }

    /**
     * A date from the server for display: a Gregorian ISO date-time as the Persian
     * "yyyy/MM/dd - HH:mm:ss" (the cheque screens swap the dash for their own separator); any other
     * date gets its slashes (DateUtil); "" for no date.
     */
    public static String getDateAndTimeWithSlash(String date) {
        if (date == null) {
            return "";
        }
        if (date.contains("-")) {
            String text = app.network.errormapping.PersianDateUtils.formatDateTime(0, date, date.contains("T"));
            if (text != null) {
                return text.replaceFirst(" ", " - ");
            }
        }
        return DateUtil.getDateWithSlash(date);
    }

    /** The date's time of day, "HH:mm:ss", in the given zone; null for no date. */
    public static String formatTime(Date date, TimeZone zone) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        format.setTimeZone(zone);
        return format.format(date);
    }

    /** A server date for display (the cheque status report's register time): getDateAndTimeWithSlash. */
    public static String formatDateTime(String date) {
        return getDateAndTimeWithSlash(date);
    }

    /** A moment's time of day, "HH:mm:ss", in the device's zone (StringHelpers.displayTextOf). */
    public static String formatTime(long timeMillis) {
        return formatTime(new Date(timeMillis), TimeZone.getDefault());
    }

    /**
     * Text typed or received, with Arabic letters and digits in their Persian and Latin forms and
     * invisible characters dropped (PersianUtil).
     */
    public static String replaceForbidenCharacters(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    public static String normalizeName(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /** A deposit's name as the deposit search compares it (DepositUtil). */
    public static String normalizeDepositName(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    public static String normalizeQuery(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    public static String normalize(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    public static String normalizeText(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /**
     * Latin digits in place of Persian and Arabic-Indic ones (PersianUtil).
     */
    public static String convertToEnglishNumber(String text) {
        return PersianUtil.convertToEnglishNumber(text);
    }

    public static String normalizeDigits(String text) {
        return PersianUtil.convertToEnglishNumber(text);
    }

    public static String normalizeNumber(String text) {
        return PersianUtil.convertToEnglishNumber(text);
    }

    /** An amount with its thousands separated by commas (StringUtil.formatAmount). */
    public static String formatAmount(String amount) {
        return StringUtil.formatAmount(amount);
    }

    public static String formatAmount(long amount) {
        return StringUtil.formatAmount(String.valueOf(amount));
    }

    /**
     * Bill id and payment id as the bill scanner checks them (ScanBillBarcodeActivity): the bill id,
     * the payment id less its last digit, and both joined each end in their mod-11 check digit.
     */
    public static boolean isBillValid(String billId, String paymentId) {
        try {
            return isValidCheckDigit(billId)
                    && isValidCheckDigit(paymentId.substring(0, paymentId.length() - 1))
                    && isValidCheckDigit(billId.concat(paymentId));
        } catch (Exception e) {
            return false;
        }
    }

    // Mod-11 check digit: weights 2..7 from the right, last digit is the check digit
    private static boolean isValidCheckDigit(String input) {
        char[] c = input.toCharArray();
        int checksum = c[c.length - 1] - 48;
        int check = 0;
        int mul = 2;
        for (int i = (c.length - 2); i >= 0; i--) {
            check += (c[i] - 48) * mul;
            mul++;
            if (mul == 8)
                mul = 2;
        }
        check = check % 11;
        if (check < 2)
            check = 0;
        else
            check = 11 - check;
        return check == checksum;
    }

    /**
     * Closes the soft keyboard over the field (hide) or focuses it and opens the keyboard for it
     * (show), as a bill screen does when it switches between its entry modes.
     */
    public static void toggleKeyboard(android.app.Activity activity, View field, boolean hide, boolean show) {
        try {
            android.view.inputmethod.InputMethodManager manager =
                    (android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager == null)
                return;
            if (hide)
                manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
            if (show) {
                field.requestFocus();
                manager.showSoftInput(field, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The key the push messages are encrypted with, once the app holds one; null until then (flagged messages are
     * then shown as they came).
     */
    public static String sharedKey;

    public static String getSharedKey() {
        return sharedKey;
    }
}
