package mobile.banking.util;

import android.app.Activity;
import app.network.errormapping.PersianDateUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.security.keystore.KeyProperties;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.LatLng;

import app.bank.model.RequestData;
import app.bank2.BelnotixReasonApiEntity;
import app.dialog.NavigationClickListener;
import mob.banking.android.R;
import mobile.banking.data.common.session.DomainSessionData;
import mobile.banking.application.MobileApplication;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.InstallmentReminder;
import mobile.banking.entity.LoanReminder;
import mobile.banking.receiver.AlarmReceiver;
import mobile.banking.dialog.MessageBox;
import mobile.banking.interfaces.IAlertDialogCallBack;
import mobile.banking.session.ServiceType;
import mobile.banking.session.SessionState;

import java.io.File;
import java.util.ArrayList;

/**
 * General helpers shared by the screens.
 */
public final class AppUtils {

    /**
     * The holder of the pre-login and post-login configs.
     */
    public static final ConfigCache configHolder = ConfigCache.INSTANCE;

    private AppUtils() {
    }

    /**
     * True when the active network can reach the internet.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Deletes the temporary images ("temp_image_*" in the cache folder) left by earlier screens.
     */
    public static void clearTempImages(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith("temp_image_")) {
                file.delete();
            }
        }
    }

    /**
     * The intent of the app's start screen, its launcher activity.
     */
    public static Intent createStartIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * True for a string with at least one non-blank character.
     */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * True while the dialog fragment is on screen (its dialog made and showing); false for null.
     */
    public static boolean isShowing(android.app.DialogFragment fragment) {
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing();
    }

    /**
     * Sets the app's font on a text view, or on every text view under a view group.
     */
    public static void applyFont(View view) {
        StringUtils.applyFont(view);
    }

    public static void applyAppFont(View view) {
        StringUtils.applyFont(view);
    }

    /**
     * Sets the app's font in bold on a text view.
     */
    public static void setBoldTypeface(TextView view) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.iran_sans_mobile), Typeface.BOLD);
    }

    /**
     * The look of an amount in a detail row (the bounced cheque and loan rows): the app's font in
     * bold, as setBoldTypeface sets it.
     */
    public static void applyAmountStyle(TextView view) {
        setBoldTypeface(view);
    }

    /**
     * Not null, not blank and not the text "null".
     */
    public static boolean isMeaningful(String text) {
        return StringUtils.isMeaningful(text);
    }

    /**
     * Runs of spaces become one space, so "a  b" gives "a b".
     */
    public static String collapseSpaces(String text) {
        return text.replaceAll(" {2,}", " ");
    }

    /**
     * Asks the server for the branch list of one terminal type; the reply is stored under that
     * type's key (CallbackRunner), and loadBranchesFromPrefs reads it back.
     */
    public static void loadBranchData(mobile.banking.activity.StartActivity activity, mobile.banking.enums.TerminalType type) {
        new mobile.banking.rest.service.RestClient(type).send(new mobile.banking.rest.entity.BranchesRequestEntity().getMessagePayloadAsJSON(),
                new MapUtil.BranchListListener(activity, type, BranchesStorage.keyFor(type)), activity, false);
    }

    /**
     * The stored branch list of one terminal type; null until loadBranchData has stored one.
     */
    public static mobile.banking.rest.entity.BranchesResponseEntity loadBranchesFromPrefs(Context context, mobile.banking.enums.TerminalType type) {
        return BranchesStorage.get(context, type);
    }

    public static boolean isNumeric(String text) {
        return StringUtils.isNumeric(text);
    }

    /**
     * A national code handed back by the card hub: ten digits, the length the payment login checks
     * (LoginActivity). No check-digit rule stands in the app, so none is applied.
     */
    public static boolean isValidNationalCode(String nationalCode) {
        return nationalCode != null && nationalCode.length() == 10 && isNumeric(nationalCode);
    }

    public static boolean isLong(String text) {
        return StringUtils.isLong(text);
    }

    /**
     * A stored flag: "true" (any case) or "1".
     */
    public static boolean isTrue(String value) {
        return StringUtils.isTrue(value);
    }

    /** True on a debug build (BuildConfig.DEBUG), where a promissory confirmation needs no token or screen lock. */
    public static final boolean isDebuggable = mob.banking.android.BuildConfig.DEBUG;

    /** True when the device has a screen lock (PIN, pattern, password) set. */
    public static boolean deviceContainsScreenLock() {
        android.app.KeyguardManager keyguardManager = (android.app.KeyguardManager) MobileApplication.instance.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /** A typed amount as plain Latin digits: Persian digits converted, separators and other signs dropped. */
    public static String correctAmount(String amount) {
        return StringUtils.digitsOnly(amount);
    }

    /**
     * The text with each given part set in bold where it first occurs (a ceiling rule's period and
     * amount, a broker permission's description); a part that is null, empty or absent is skipped.
     */
    public static android.text.SpannableStringBuilder highlightParts(Context context, String text, String[] parts) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(text == null ? "" : text);
        if (text == null || parts == null) {
            return builder;
        }
        for (String part : parts) {
            int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
            if (start >= 0) {
                builder.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), start, start + part.length(),
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static String digitsOnly(String text) {
        return StringUtils.digitsOnly(text);
    }

    public static String removeChar(String text, char c) {
        return StringUtils.removeChar(text, c);
    }

    public static float dpToPx(float dp) {
        return StringUtils.dpToPx(dp);
    }

    /**
     * An amount with its thousands separated by commas; a leading minus sign is kept.
     */
    public static String formatNegativeWithCommas(String amount) {
        return StringUtils.formatNumberWithCommas(amount);
    }

    public static String formatNumberWithCommas(String amount) {
        return StringUtils.formatNumberWithCommas(amount);
    }

    /**
     * The part of text from start to end, cut to the text's length; empty for a null text.
     */
    public static String safeSubstring(int start, int end, String text) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }

    /**
     * True while the card (payment) service is the app's service: the card login stores
     * "current_service" 2, the bank login 1, and StartActivity opens the card login for any value
     * but 1.
     */
    public static boolean isLoggedIn() {
        return PreferenceUtil.getIntValue("current_service", 1) != 1;
    }

    /**
     * Set where the list syncs after the IBAN answers are to be skipped (FlowOperator arities 1/2
     * then map the answer without a sync step); off unless set.
     */
    public static boolean errorHandlingDisabled;

    public static boolean isErrorHandlingDisabled() {
        return errorHandlingDisabled;
    }

    /**
     * Whether the card transfer reports are held in the local record store already (the report menu's card
     * source, io.sentry.clientreport.d_2, then opens the list at once instead of asking the card transfer view
     * model for them); off unless set.
     */
    public static boolean cardReportCached;

    public static boolean isCardReportCached() {
        return cardReportCached;
    }

    /**
     * The settings menu's branches item (item 13, the map title with the branches icon): opens the
     * branch map, as the settings list's twin and the login screens' branch button do.
     */
    public static void startSettingsFlow(Activity activity) {
        MapUtil.openMapEngine(activity);
    }

    /**
     * The settings menu's item 34: the app's settings back to their defaults, as the settings list's twin
     * (AppConfig.resetConfig) does.
     */
    public static void runSettingsTask() {
        config.AppConfig.resetConfig();
    }

    /** Whether the belnotix report entry is offered to a logged-in user; off until a setting turns it on. */
    public static boolean belnotixReportEnabled;

    public static boolean isBelnotixReportEnabled() {
        return belnotixReportEnabled;
    }

    /**
     * Written from its caller (app.model2.ServiceFactory index 5, which answers true while this is off): the
     * feature flag that index reads; off unless set.
     */
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isNotLoggedIn() {
        return !isLoggedIn();
    }

    /** The babat (reason) items a reason list gathers (ResourceReleaseConsumer adds each chosen reason). */
    public static final java.util.ArrayList<app.bank.model.RequestData> babatItems = new java.util.ArrayList<>();

    /** Guest mode: the app is used with no user logged in (the session's user id is then unset). */
    public static boolean isGuestMode() {
        return !isLoggedIn();
    }

    /**
     * Whether the app's record store (the report managers' database) is open, so stored records can
     * be read from it (BillPaymentReportActivity's saved-card lookup; without it the in-memory card
     * cache decides).
     */
    public static boolean isRecordStoreEnabled() {
        return app.recordstore.RecordStore.database != null;
    }

    /**
     * Forgets the data the session fetched from the server (cards, destinations, branches,
     * configs' flags); the session's own state is cleared by SessionState.clearSession.
     */
    public static void clearSessionData() {
        DomainSessionData.INSTANCE.clearData();
    }

    /**
     * The name of the branch whose code is given, from a branch list the session fetched: the
     * general branch list, else the bank's branch list that the deposit-closing list asks for
     * before it shows its rows (SessionState.pendingSmsList, by AppHelper.runWhenSessionReady);
     * null when the code is null or no fetched branch has it (the deposit-closing rows then show
     * "unknown" or hide the branch row).
     */
    public static String findSessionValue(String branchCode) {
        java.util.List<app.satchel.model.BranchDomainEntity> branches = DomainSessionData.INSTANCE.getBranchList();
        if (branchCode == null) return null;
        if (branches != null) {
            for (app.satchel.model.BranchDomainEntity branch : branches) {
                if (branchCode.equals(branch.getCode())) return branch.getName();
            }
        }
        if (SessionState.pendingSmsList != null) {
            for (ServiceType item : SessionState.pendingSmsList) {
                if (branchCode.equals(item.getCode())) return item.getName();
            }
        }
        return null;
    }

    /**
     * Asks the user to confirm leaving the app; "yes" ends the session's screens
     * (NavigationClickListener kind 2). Always handles the request.
     */
    public static boolean confirmExit(Activity activity) {
        new MessageBox.Builder(activity)
                .setMessage(activity.getString(R.string.alert_Exit_Activity))
                .setPositiveButton(activity.getString(R.string.cmd_Ok), new NavigationClickListener(activity, 2))
                .setNegativeButton(activity.getString(R.string.cmd_Cancel), null)
                .show();
        return true;
    }

    /**
     * The app's font.
     */
    public static Typeface getAppTypeface(Context context) {
        return ResourcesCompat.getFont(context, R.font.iran_sans_mobile);
    }

    /**
     * The Latin-digit font of the customer id field, read from the assets as FingerprintLoginActivity
     * reads it for the same field.
     */
    public static Typeface getEnglishTypeface() {
        return Typeface.createFromAsset(GeneralActivity.lastActivity.getAssets(), "standard_iran_sans_mobile.ttf");
    }

    /**
     * Opens the device's map app at a branch (the map screen's directions action): a standard
     * geo: view intent on the destination, labelled with the branch name; the map app routes from
     * the user's own position (from is where the map screen found the user).
     */
    public static void openMapsDirections(LatLng from, LatLng to, String name, Activity activity) {
        String point = to.latitude + "," + to.longitude;
        android.net.Uri uri = android.net.Uri.parse("geo:" + point + "?q=" + point + "(" + android.net.Uri.encode(name == null ? "" : name) + ")");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Whether a row's label and value, drawn in the app font at a text view's default size, fit on
     * one line of the screen; the two widths (px, such as the row's margins) are taken off the
     * line first. The notification list shortens a title or body until it fits.
     */
    public static boolean fitsOnLine(Context context, String label, String value, int startInset, int endInset) {
        TextView probe = new TextView(context);
        probe.setTypeface(getAppTypeface(context));
        float width = probe.getPaint().measureText((label == null ? "" : label) + " " + (value == null ? "" : value));
        int lineWidth = context.getResources().getDisplayMetrics().widthPixels - startInset - endInset;
        return width <= lineWidth;
    }

    /**
     * The text drawn in the app's font on a transparent bitmap, for views that cannot take a font
     * (the home-screen widget's RemoteViews); the size's count is the text size in sp.
     */
    public static android.graphics.Bitmap createTextBitmap(Context context, String text, app.banking.model.ScrollState2 size) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(getAppTypeface(context));
        paint.setColor(android.graphics.Color.WHITE);
        paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, size.count, context.getResources().getDisplayMetrics()));
        String value = text == null ? "" : text;
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(value)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(bitmap).drawText(value, 0, -metrics.ascent, paint);
        return bitmap;
    }

    /**
     * The Persian date ("yyyy/MM/dd") days days from today (negative: in the past).
     */
    public static String getDateAfterDays(int days) {
        return DateUtil.getDate(System.currentTimeMillis() + days * 86400000L);
    }

    public static String getDate(int days) {
        return getDateAfterDays(days);
    }

    /**
     * Asks for the cheque book requests as a blank filter form does (ChequeBookManagementActivity:
     * the last 365 days up to today, state and system "-1"); the list comes back as the
     * "actionReceivedChequeBookList" broadcast that ChequeBookListActivity handles.
     */
    public static void fetchTransactionHistory() {
        new alerts.MultiModeRequest(getDateAfterDays(-365), getDateAfterDays(0), "-1", "-1").fire();
    }

    /**
     * Today as the number its yyyy/MM/dd form reads without the slashes (1402/05/10 gives
     * 14020510), so that dates in that form compare as numbers.
     */
    public static long getDateHash() {
        return Long.parseLong(getDate(0).replace("/", ""));
    }

    /**
     * The current time in milliseconds as text, for report file names that differ from one opening of
     * a screen to the next.
     */
    public static String getFileSafeTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The snapshot initDateTimeFields takes: Persian year, month, day and the clock's hour, minute, second. */
    public static String year, month, day, hour, minute, second;

    /**
     * Takes one snapshot of now into year, month and day (Persian, zero-padded as getDate gives them)
     * and hour, minute and second (two digits each), for the reports that stamp the time of a request.
     */
    public static void initDateTimeFields() {
        long now = System.currentTimeMillis();
        String[] date = DateUtil.getDate(now).split("/");
        year = date[0];
        month = date[1];
        day = date[2];
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(now);
        hour = padLeft(calendar.get(java.util.Calendar.HOUR_OF_DAY), 2);
        minute = padLeft(calendar.get(java.util.Calendar.MINUTE), 2);
        second = padLeft(calendar.get(java.util.Calendar.SECOND), 2);
    }

    /**
     * Whether the Persian year has a 30th of Esfand (its leap year): that day, taken to the Gregorian
     * calendar and back, is still in month 12 of the year.
     */
    public static boolean isWeekendDay(int year) {
        kotlin.Triple<Integer, Integer, Integer> gregorian = PersianDateUtils.persianToGregorian(year, 12, 30);
        kotlin.Triple<Integer, Integer, Integer> persian = PersianDateUtils.gregorianToPersian(gregorian.getFirst(), gregorian.getSecond(), gregorian.getThird());
        return persian.getFirst() == year && persian.getSecond() == 12;
    }

    /**
     * Turns {day, Calendar month (0-based), year} in place into the Persian {day, month, year}.
     */
    public static void gregorianToPersian(int[] date) {
        kotlin.Triple<Integer, Integer, Integer> persian = PersianDateUtils.gregorianToPersian(date[2], date[1] + 1, date[0]);
        date[0] = persian.getThird();
        date[1] = persian.getSecond();
        date[2] = persian.getFirst();
    }

    /**
     * The value's text with zeros added on its left up to width characters.
     */
    public static String padLeft(String value, int width) {
        StringBuilder text = new StringBuilder(value == null ? "" : value);
        while (text.length() < width) {
            text.insert(0, '0');
        }
        return text.toString();
    }

    public static String padLeft(int value, int width) {
        return padLeft(String.valueOf(value), width);
    }

    /**
     * Limits the field to maxLength characters (its only input filter, as ChangePasswordActivityFirst
     * sets it by hand).
     */
    public static void setMaxLength(TextView field, int maxLength) {
        field.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Gives a menu group's rows their rounded backgrounds before its header is added: the first row
     * the top corners, the last the bottom ones, a lone row all four (as the report menus set them).
     */
    public static void setListItemBackgrounds(java.util.ArrayList items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (items.size() == 1) {
            ((app.bank.model.RequestData) items.get(0)).index = R.drawable.listbox_item_menu_full_corner;
            return;
        }
        ((app.bank.model.RequestData) items.get(0)).index = R.drawable.listbox_item_menu_top_corner;
        ((app.bank.model.RequestData) items.get(items.size() - 1)).index = R.drawable.listbox_item_menu_bottom_corner;
    }

    /**
     * Gives a list row the background of its place, by the same rule: a lone row all four rounded
     * corners, the first the top ones, the last the bottom ones, the others the plain menu row.
     */
    public static void setItemBackground(View row, int count, int position) {
        if (count == 1) {
            row.setBackgroundResource(R.drawable.listbox_item_menu_full_corner);
        } else if (position == 0) {
            row.setBackgroundResource(R.drawable.listbox_item_menu_top_corner);
        } else if (position == count - 1) {
            row.setBackgroundResource(R.drawable.listbox_item_menu_bottom_corner);
        } else {
            row.setBackgroundResource(R.drawable.listbox_item_menu);
        }
    }

    /** The transfer reason's title for its code (TaldeTroReportActivity's concern row), as TransferUtil.getBabatName. */
    public static String getConcernTitle(Context context, String code) {
        return TransferUtil.getBabatName(context, code);
    }

    /** An amount of any currency grouped by three (DepositTransactionActivity), as getSeparatedValue, which keeps other characters. */
    public static String getSeparatedValueSupportOther(String value) {
        return getSeparatedValue(value);
    }

    /**
     * A number's digits (Latin or Persian) grouped by three with commas; a sign and other
     * characters are kept in place.
     */
    public static String getSeparatedValue(String value) {
        if (value == null) {
            return "";
        }
        String text = value.replace(",", "");
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        int start = 0;
        if (end == 0 && text.startsWith("-")) {
            start = 1;
            end = 1;
            while (end < text.length() && Character.isDigit(text.charAt(end))) {
                end++;
            }
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (i > start && (end - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(text.charAt(i));
        }
        return text.substring(0, start) + grouped + text.substring(end);
    }

    /**
     * True when every character of the text is ASCII.
     */
    public static boolean isAscii(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 127) {
                return false;
            }
        }
        return true;
    }

    public static String replaceForbidenCharacters(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /**
     * The device's maker and model.
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The signature padding of the app's keystore key pairs (setSignaturePaddings): RSA PKCS#1.
     */
    public static String getCipherIv() {
        return KeyProperties.SIGNATURE_PADDING_RSA_PKCS1;
    }

    /**
     * The encryption padding of the app's keystore key pairs (setEncryptionPaddings, and the
     * "RSA/ECB/..." cipher of version 2 keys): RSA PKCS#1.
     */
    public static String getCipherKey() {
        return KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1;
    }

    /**
     * The device's maker and model, in that order.
     */
    public static String[] getDeviceModel() {
        return new String[]{Build.MANUFACTURER, Build.MODEL};
    }

    /**
     * The last known place as {latitude, longitude} texts (the first usable fix DeviceUtil finds);
     * both empty when no fix is known or the location permission is not given.
     */
    public static String[] getLastKnownLocation2() {
        android.location.Location location = DeviceUtil.INSTANCE.getDeviceLocation(MobileApplication.instance);
        if (location == null)
            return new String[]{"", ""};
        return new String[]{String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())};
    }

    /**
     * The device's Android id, or null when the system has none.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MobileApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The text on the clipboard, or "" when it holds none.
     */
    public static String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) MobileApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).coerceToText(MobileApplication.instance);
        return text == null ? "" : text.toString();
    }

    /**
     * A dialog builder of the app's message box.
     */
    public static app.dialog2.MessageDialogBuilder createAlertDialogBuilder(Context context) {
        return new app.dialog2.MessageDialogBuilder(context);
    }

    /**
     * Shows the app's message box on the activity: the title, the message (a click on it runs the
     * listener, when one is given) and an OK button that closes the box; onUiThread posts the
     * showing to the main thread for callers that run off it.
     */
    public static void showDialog(String title, CharSequence message, boolean cancelable,
                                  View.OnClickListener messageClickListener, Activity activity, boolean onUiThread) {
        app.dialog2.MessageDialogBuilder builder = createAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setMessageClickListener(messageClickListener)
                .setNeutralButton(activity.getString(R.string.cmd_Ok), (dialog, which) -> dialog.dismiss());
        if (onUiThread) {
            builder.showOnUiThread();
        } else {
            builder.show();
        }
    }

    /**
     * Shows a message box with a title, a message and an OK button.
     */
    public static void showAlert(Context context, String title, String message) {
        new MessageBox.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.cmd_Ok), null)
                .show();
    }

    /**
     * Keeps the point as the map's last position: latitude and longitude as text under "latitude"
     * and "longitude" in the default preferences, where MapActivity reads them back.
     */
    public static void saveLocation(Context context, LatLng point) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("latitude", String.valueOf(point.latitude))
                .putString("longitude", String.valueOf(point.longitude))
                .apply();
    }

    /**
     * Shows a message box over the last screen, from any thread (the work runs on the main one):
     * the message, the OK button, which hands "" to the callback's onAccept, and, when a cancel
     * text is given, a second button that calls its onCancel. With no callback the buttons only
     * close the box.
     */
    public static void postDialogOnUiThread(IAlertDialogCallBack callback, String message, String cancelText, String okText) {
        Runnable show = () -> new MessageBox.Builder(GeneralActivity.lastActivity)
                .setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (callback != null) callback.onAccept("");
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (callback != null) callback.onCancel();
                })
                .show();
        new Handler(Looper.getMainLooper()).post(show);
    }

    /**
     * Shows the actions (ActionItem: icon, title, click) as a popup list under the anchor view, as
     * DepositListFragment's options popup does (IconTextAdapter rows); a picked row runs its
     * listener and closes the popup.
     */
    public static void showPopupList(Activity activity, View anchor, ArrayList items) {
        try {
            androidx.appcompat.widget.ListPopupWindow popup = new androidx.appcompat.widget.ListPopupWindow(activity);
            popup.setAnchorView(anchor);
            mobile.banking.adapter.IconTextAdapter adapter = new mobile.banking.adapter.IconTextAdapter(activity, items);
            popup.setAdapter(adapter);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                mobile.banking.adapter.ActionItem item = (mobile.banking.adapter.ActionItem) adapter.getItem(position);
                if (item != null && item.listener != null) {
                    item.listener.onClick(view);
                }
                popup.dismiss();
            });
            popup.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Draws the view into a PNG in the cache folder and opens the share sheet for it through the
     * manifest's FileProvider. A null name gets "Share" + a random UUID + ".png", the name the
     * report screens build themselves.
     */
    /**
     * Sets an alarm for each installment of the loan reminder whose date is still ahead. AlarmReceiver
     * posts the notification from the "alert_bundle": the reminder, the installment number shown in
     * the title and the installment's own reminder id, which is also the notification id and the
     * PendingIntent request code (cancelLoanReminders rebuilds the same ones).
     */
    public static void scheduleLoanReminders(Context context, LoanReminder loanReminder) {
        if (loanReminder == null || loanReminder.installments == null) {
            return;
        }
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        for (InstallmentReminder installment : loanReminder.getInstallments()) {
            if (installment == null || installment.installmentId == null || installment.getTimeInMillis() <= now) {
                continue;
            }
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putParcelable("loan_reminder", loanReminder);
            bundle.putInt("loan_reminder_installment_recId", Integer.parseInt(installment.rowNum));
            bundle.putInt("loan_reminder_installment_not_id", installment.installmentId);
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("alert_bundle", bundle);
            android.app.PendingIntent alarmIntent = android.app.PendingIntent.getBroadcast(context,
                    installment.installmentId, intent, DialogHelper.getPendingIntentFlags());
            alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, installment.getTimeInMillis(), alarmIntent);
        }
    }

    /**
     * The loan reminder's delete question (InstallmentListActivity, the reminder switched off), as
     * BankingUtils.showChequeAlertDialog asks it for a cheque: OK cancels the reminder's alarms, deletes
     * it and hands it to the callback (ReminderDialogClickListener's loan action); Cancel closes the box.
     */
    public static void showLoanReminderAlert(LoanReminder loanReminder, mobile.banking.activity.MultiTargetCallback callback) {
        try {
            app.dialog2.MessageDialogBuilder builder = ((mobile.banking.activity.BaseActivity) mobile.banking.activity.BaseActivity.lastActivity).createAlertDialogBuilder();
            builder.params.message = String.format(mobile.banking.activity.BaseActivity.lastActivity.getString(R.string.calendar_alert_delete_ques), loanReminder.loanNumber);
            builder.setNegativeButtonRes(R.string.cmd_Cancel, new ButtonActionListener(callback, 1));
            builder.setPositiveButtonRes(R.string.cmd_Ok, new ReminderDialogClickListener(loanReminder, callback, 2));
            builder.show();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /** Cancels the alarms scheduleLoanReminders set; matching needs only the receiver and request code. */
    public static void cancelLoanReminders(Activity activity, LoanReminder loanReminder) {
        if (loanReminder == null || loanReminder.installments == null) {
            return;
        }
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        for (InstallmentReminder installment : loanReminder.getInstallments()) {
            if (installment == null || installment.installmentId == null) {
                continue;
            }
            android.app.PendingIntent alarmIntent = android.app.PendingIntent.getBroadcast(activity,
                    installment.installmentId, new Intent(activity, AlarmReceiver.class), DialogHelper.getPendingIntentFlags());
            alarmManager.cancel(alarmIntent);
        }
    }

    public static void shareView(View view, String fileName) {
        try {
            Context context = view.getContext();
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(bitmap));
            File file = new File(context.getCacheDir(),
                    fileName != null ? fileName : "Share" + java.util.UUID.randomUUID().toString() + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(context,
                    context.getPackageName() + ".mobile.banking.provider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            android.util.Log.e(AppUtils.class.getSimpleName(), e.getMessage(), e);
            DialogUtil.showToast(view.getContext(), Toast.LENGTH_SHORT, view.getContext().getString(R.string.alert_error2), MessageType.Fail);
        }
    }

    /**
     * Adds a row of a label and its value under the layout (AmountFormatter's row).
     */
    public static void addRowDefault(LinearLayout layout, String label, String value) {
        AmountFormatter.addRowDefault(layout, layout.getContext(), label, value);
    }

    /**
     * Adds a row of a label and its value, with an icon after the value (0 for none), under the
     * layout (AmountFormatter's row).
     */
    public static void addRow(LinearLayout layout, String label, String value, int iconRes) {
        AmountFormatter.addRowSimple(layout, layout.getContext(), label, value, iconRes);
    }

    /**
     * Adds a report row (AmountFormatter's row): the label, its value in the given color resource
     * (0 for the default), an icon after it (0 for none) and the start margin when asked (amount
     * rows go without it, as in the cheque screens). Every caller passes the child count as the
     * index, where the row is appended.
     */
    public static void addTransactionRow(LinearLayout layout, String label, String value, int index, int iconRes, int colorRes, boolean setStartMargin) {
        AmountFormatter.addRow(layout, layout.getContext(), label, value, iconRes, colorRes == 0 ? -1 : colorRes, -1, setStartMargin, -1, -1, null, -1);
    }

    /** A report's share header: the title row (addTitleRow). */
    public static void setShareHeader(ViewGroup layout, String title, String subtitle) {
        addTitleRow(layout, title, subtitle);
    }

    /**
     * The close/detail result box (DialogResultListener, MultiTargetCallback kinds 0 and 18): its
     * close button asks the listener to close, its detail button to show the result.
     */
    public static void showMessageDialog(String title, String message, String closeText, String detailText,
                                         dialog.DialogResultListener listener) {
        createAlertDialogBuilder(GeneralActivity.lastActivity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(closeText, (d, which) -> listener.onCloseRequested())
                .setNegativeButton(detailText, (d, which) -> listener.onAcceptReceiptReady())
                .show();
    }

    /** The same close/detail box, as the Belnotix previews open it after a failed request. */
    public static void showConfirmDialog(String title, String message, String closeText, String detailText,
                                         dialog.DialogResultListener listener) {
        showMessageDialog(title, message, closeText, detailText, listener);
    }

    /**
     * Adds a title row (a bold title over its subtitle) under the layout.
     */
    public static void addTitleRow(ViewGroup layout, String title, String subtitle) {
        Context context = layout.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        row.addView(titleView);
        TextView subtitleView = new TextView(context);
        subtitleView.setText(subtitle);
        row.addView(subtitleView);
        applyFont(row);
        setBoldTypeface(titleView);
        layout.addView(row);
    }

    /**
     * Sets the start and end drawables (0 for none) of the view at their own size.
     */
    public static void setDrawablesWithBounds(Context context, TextView view, int startDrawable, int endDrawable) {
        StringUtils.setDrawablesWithBounds(context, view, startDrawable, endDrawable);
    }

    /**
     * An amount with its thousands separated by commas.
     */
    public static String formatAmount(String amount) {
        return getSeparatedValue(amount);
    }

    /**
     * An amount with its thousands separated, followed by the currency word (balance_Rial).
     */
    public static String formatBalance(String amount, Context context) {
        return formatAmount(amount) + " " + context.getString(R.string.balance_Rial);
    }

    /**
     * A card owner's name as the transfer inquiry shows it: trimmed, none when the reply gave none.
     */
    public static String formatOwnerName(String name) {
        return name == null ? "" : name.trim();
    }

    /**
     * A branch code as SelectAgentBranchActivity lists it: the branch word and the name of the
     * session's branch with that code. A code not in the list comes back as it is.
     */
    public static String formatWithName(String branchCode) {
        if (branchCode != null && SessionState.pendingSmsList != null) {
            for (ServiceType item : SessionState.pendingSmsList) {
                if (branchCode.equals(item.getCode())) {
                    return MobileApplication.instance.getString(R.string.branch) + " " + item.getName();
                }
            }
        }
        return branchCode;
    }

    /**
     * The text without any of the given characters.
     */
    public static String removeChars(String text, char... chars) {
        if (text == null) {
            return null;
        }
        StringBuilder kept = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean removed = false;
            for (char r : chars) {
                if (r == c) {
                    removed = true;
                    break;
                }
            }
            if (!removed) {
                kept.append(c);
            }
        }
        return kept.toString();
    }

    public static String replaceCommasWithSpace(String text) {
        return StringUtils.replaceCommasWithSpace(text);
    }

    /**
     * True when the text holds a '$' or a '#'.
     */
    public static boolean containsDollarOrHash(String text) {
        return text != null && (text.indexOf('$') >= 0 || text.indexOf('#') >= 0);
    }

    /**
     * True when the text holds one of the characters the QR and reminder forms refuse: '@', '#', '$'
     * or '&' (the QR form's message lists them).
     */
    public static boolean containsSpecialChars(String text) {
        if (text == null) {
            return false;
        }
        for (char c : new char[]{'@', '#', '$', '&'}) {
            if (text.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text cut to its first 30 characters (the transfer descriptions shown on confirmation).
     */
    public static String truncate30(String text) {
        return text == null || text.length() <= 30 ? text : text.substring(0, 30);
    }

    /** Shows the view. */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view without keeping its space. */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * True when the picked file's size is at most the given kilobytes; false when its size cannot
     * be read.
     */
    public static boolean isFileSizeWithin(Context context, android.net.Uri uri, long acceptKb) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0) <= acceptKb * 1024;
            }
        } catch (Exception e) {
            android.util.Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    /**
     * The picked file's display name; the URI's last path segment when the provider gives none.
     */
    public static String getFileName(Context context, android.net.Uri uri) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            android.util.Log.e(null, e.getMessage(), e);
        }
        return uri.getLastPathSegment();
    }

    /**
     * Copies the HTML stream to "fileName.html" in the app's temporary file cache, as FileUtils.saveFile
     * does for a response body, then runs the callback; a null stream writes nothing but still runs
     * the callback (KeyValueViewModel relies on that), and a failed write is logged and skips it.
     */
    public static void saveHtmlToFile(java.io.InputStream input, String fileName, Context context,
                                      kotlin.jvm.functions.Function0<?> callback) {
        try {
            if (input != null) {
                File file = new File(app.di3.FileCacheManager.getInstance(context)
                        .getCacheDirectory(mobile.banking.enums.StorageScope.Temporary), fileName + ".html");
                try (java.io.FileOutputStream output = new java.io.FileOutputStream(file)) {
                    byte[] buffer = new byte[4 * 1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                }
            }
            callback.invoke();
        } catch (Exception e) {
            android.util.Log.e(AppUtils.class.getSimpleName(), e.getMessage(), e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    /**
     * A size limit given in kilobytes as the text the size errors show.
     */
    public static String formatFileSize(long kilobytes) {
        return kilobytes + " KB";
    }

    /**
     * Starts speech recognition (preferring fa-IR, as the login screen's does) from the screen on
     * top; the recognized texts come back to its onActivityResult under the request code.
     */
    public static void startVoiceInput(int requestCode) {
        Activity activity = GeneralActivity.lastActivity;
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "fa-IR");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts an OTP dialog's send-code button back for another request (enabled, send-code label),
     * as OTPUtilView.defaultTimerView does when a countdown ends.
     */
    public static void setupSmsButton(android.widget.Button button) {
        OTPUtilView.defaultTimerView(button);
    }

    /**
     * The activity behind a wrapped context, or the context itself when there is none.
     */
    public static Context getBaseActivity(Context context) {
        return StringUtils.unwrapContext(context);
    }

    /**
     * Runs the action on a click, guarded against double taps as AmountFormatter's setOnClick is
     * (the view is disabled for a second).
     */
    public static void setupButton(View view, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        AmountFormatter.setOnClick(view, action);
    }

    /** Disables the view for a second, so a fast second tap does nothing (setOnClick's guard). */
    public static void disableTemporarily(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000L);
    }

    /** Disables a button while its countdown text shows (the OTP resend buttons). */
    public static void disableView(View view) {
        view.setEnabled(false);
    }

    /** Enables it again when the countdown ends. */
    public static void enableView(View view) {
        view.setEnabled(true);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static void showToast(Context context, int duration, String message, MessageType type) {
        DialogUtil.showToast(context, duration, message, type);
    }

    /** Shows the string resource messageId as a failure message. */
    public static void showErrorMessage(int messageId, Context context) {
        DialogUtil.showToast(context, Toast.LENGTH_SHORT, context.getString(messageId), MessageType.Fail);
    }

    /**
     * Copies the text to the clipboard and shows the message, or "copied to clipboard" when the
     * caller gives none; from any thread, the work runs on the main one.
     */
    public static void showMessageOnUi(String text, String message) {
        Context context = MobileApplication.instance;
        Runnable copy = () -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            }
            DialogUtil.showToast(context, Toast.LENGTH_SHORT, message != null ? message : context.getString(R.string.copied_to_clipboard), MessageType.Success);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            copy.run();
        } else {
            new Handler(Looper.getMainLooper()).post(copy);
        }
    }

    /** Now as the Persian date and time, "yyyy/MM/dd HH:mm:ss" (the saved report image's file name). */
    public static String getCurrentDateTime() {
        return DialogUtil.getCurrentDateTime();
    }

    /**
     * The cheque reasons of the post-login config as list rows: each code is the payload and its
     * name the title. Empty when the config is not loaded.
     */
    public static ArrayList<RequestData> getPichakReasons(Context context) {
        ArrayList<RequestData> list = new ArrayList<>();
        ArrayList<BelnotixReasonApiEntity> reasons = AndroidAppConfig.INSTANCE.getSayyadReasons();
        if (reasons != null) {
            for (BelnotixReasonApiEntity reason : reasons) {
                RequestData data = new RequestData();
                data.payload = reason.getCode();
                data.title = reason.getName();
                list.add(data);
            }
        }
        return list;
    }

    /**
     * The title of the reason whose code is given; empty when none matches.
     */
    public static String findPichakReasonTitle(Context context, String reason) {
        for (RequestData data : getPichakReasons(context)) {
            if (data.payload.equals(reason)) return data.title;
        }
        return "";
    }

    /**
     * Digit count of one part of a loan number typed in the four legacy loan fields: the general
     * loan number's parts (NumberPresets.secondPreset, as LoanNumberConst.GENERAL_LOAN_NUMBER_ITEM_LENGTH).
     * AppHelper moves focus on from the first and the second field alike at the first part's
     * length, so those two parts are equally long, as in that preset.
     */
    public static int mapStatusToCode(LoanNumberLength part) {
        return app.ui.widgets.NumberPresets.secondPreset.get(part.ordinal());
    }

    /**
     * Opens the destination IBAN notebook (the compose BelneLix destination's select screen) for a
     * result under requestCode on the observing activity, as the transfer screens'
     * openDestinationShebaActivity does; the chosen entry comes back under "belneLix" to the
     * activity's result observers (ShebaSourceComponent, request code 1022).
     */
    public static void callNotebook(mobile.banking.interfaces.ActivityResultObservable observable, Object requester,
                                    int requestCode, android.os.Bundle extras) {
        Activity activity = (Activity) observable;
        Intent intent = new Intent(activity, mobile.banking.activity.ComposeActivity.class);
        intent.putExtra("composeStartDestination", mobile.banking.presentation.common.navigation.MobileScreens.BelneLix.INSTANCE);
        intent.putExtra("composeStartRoute", new mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens.DestIbanSelectScreen());
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The description of an active device (ActiveDevicesActivity, ActiveDeviceAdapter, ReportCallback):
     * the entry's slots after the device id that hold a value (the device's name, model and Android
     * version, the session's start and the app's version), one a line under its title.
     */
    public static String buildSessionInfo(app.prefs.keys.ConfigStrings info) {
        return joinLines(titled(R.string.activeSession_device, info.secondValue), titled(R.string.activeSession_model, info.thirdValue),
                titled(R.string.activeSession_android, info.fourthValue), titled(R.string.activeSession_start, info.fifthValue),
                titled(R.string.activeSession_appVersion, info.sixthValue));
    }

    /**
     * The description of an active session (ActiveSessionsActivity, MobileBankingListAdapter): the
     * device's name, model and Android version and the session's start, those that hold a value, one a line
     * under its title.
     */
    public static String buildDeviceInfo(app.prefs.keys.DisplayItem item) {
        return joinLines(titled(R.string.activeSession_device, item.title), titled(R.string.activeSession_model, item.color),
                titled(R.string.activeSession_android, item.size), titled(R.string.activeSession_start, item.subtitle));
    }

    /** A value under its title ("Model: Google Pixel 7"), or null where the value is empty. */
    private static String titled(int titleId, String value) {
        if (value == null || value.trim().isEmpty())
            return null;
        return MobileApplication.instance.getString(titleId) + ": " + value.trim();
    }

    private static String joinLines(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty())
                continue;
            if (text.length() > 0)
                text.append('\n');
            text.append(part.trim());
        }
        return text.toString();
    }
    /**
     * The state options of the cheque book filter (ChequeBookManagementActivity): all ("-1", as a blank
     * filter sends), registered (1) and cancelled (5), the codes the cheque book list gives a request
     * it registers or cancels. The payload is the code sent.
     */
    public static RequestData[] getChequeBookStates() {
        Context context = GeneralActivity.lastActivity;
        return new RequestData[]{
                new RequestData("-1", -1, 0, context.getString(R.string.all)),
                new RequestData("1", 1, 0, context.getString(R.string.cheque_Book_State_Registered)),
                new RequestData("5", 5, 0, context.getString(R.string.cheque_Book_State_Canceled))};
    }

    /**
     * The system options of the cheque book filter: all ("-1") and system 4, the system the cheque
     * book list gives a request it registers. The payload is the code sent.
     */
    public static RequestData[] getChequeSystemTypes() {
        Context context = GeneralActivity.lastActivity;
        return new RequestData[]{
                new RequestData("-1", -1, 0, context.getString(R.string.all)),
                new RequestData("4", 4, 0, context.getString(R.string.cheque_System_Type4))};
    }

    /** The label of a cheque book request's system code, as the filter lists it; the code itself when unlisted. */
    public static String getChequeSystemTypeName(int code) {
        for (RequestData type : getChequeSystemTypes()) {
            if (type.typeCode == code)
                return type.title;
        }
        return String.valueOf(code);
    }

    /**
     * Whether the cheque menus' optional items are shown: the post-login config lists no switch that
     * turns them off, so they are available.
     */
    public static boolean isFeatureAvailable() {
        return true;
    }

    /**
     * Makes the session ready (its services list, AppHelper.runWhenSessionReady) with no further step.
     */
    public static void runWhenSessionReady() {
        runWhenSessionReady(() -> {
        });
    }

    /** Runs the step now when the session's services list is there, else once it has arrived. */
    public static void runWhenSessionReady(Runnable runnable) {
        AppHelper.runWhenSessionReady(runnable);
    }

    /**
     * The Persian date of now moved by amount in the java.util.Calendar field (2: months), its parts
     * joined by separator ("" gives yyyyMMdd).
     */
    public static String getFormattedDate(int calendarField, int amount, String separator) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(calendarField, amount);
        return DateUtil.getDate(calendar.getTimeInMillis()).replace("/", separator);
    }
}
