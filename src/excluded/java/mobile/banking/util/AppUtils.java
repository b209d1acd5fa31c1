package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.dialog.NavigationClickListener;
import mob.banking.android.R;
import mobile.banking.data.common.session.DomainSessionData;
import mobile.banking.dialog.MessageBox;
import mobile.banking.session.SessionState;

import java.io.File;

/**
 * General helpers shared by the screens.
 */
public final class AppUtils {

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
     * Not null, not blank and not the text "null".
     */
    public static boolean isMeaningful(String text) {
        return StringUtils.isMeaningful(text);
    }

    public static boolean isNumeric(String text) {
        return StringUtils.isNumeric(text);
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
     * True once a user has logged in during this run (the logins set the flag, the session's
     * end clears it).
     */
    public static boolean isLoggedIn() {
        return SessionState.isLoggedInToDepositService;
    }

    public static boolean isNotLoggedIn() {
        return !isLoggedIn();
    }

    /**
     * Forgets the data the session fetched from the server (cards, destinations, branches,
     * configs' flags); the session's own state is cleared by SessionState.clearSession.
     */
    public static void clearSessionData() {
        DomainSessionData.INSTANCE.clearData();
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
}
