/*
 * Home-screen widget provider that shows a bank card and a one-time code for each widget instance,
 * redrawing it through RemoteViews. onUpdate and onEnabled draw widgets in mode 2, and a "refresh"
 * broadcast draws one widget in mode 3. updateWidget chooses between the session's card, the card
 * saved for that widget id, or a setup prompt, and updateWidgetState sends the mode to the helpers
 * that set view visibility and images. The session's loanState card, the saved map from widget id
 * to card, and the timers in SessionState.pendingRequests are shared by these static methods. Most
 * helpers catch and discard their own exceptions.
 */
package mobile.banking.widget;

import app.banking.model.ScrollState2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Timer;

import mob.banking.android.R;

import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.entity.EmptyRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogHelper;

import timer.OtpTimerTask;

public class CardAppWidget extends AppWidgetProvider {
    public static final int INITIAL_STATE = 0;

    /**
     * Returns the card to draw for widget i. With a usable session card, it records that card
     * under i the first time i is seen, saves the whole map as JSON under "widget_card" in the
     * default preferences, and returns the session record. Otherwise it returns the card saved for
     * i, or a blank EmptyRecord. Example: if widget 7 is drawn while the session holds a card, {7:
     * card} is saved; once the session card is cleared, widget 7 keeps getting that saved card
     * from the map.
     */
    public static EmptyRecord loadCardForWidget(Context context, HashMap hashMap, int i) {
        EmptyRecord emptyRecord = new EmptyRecord();
        try {
            EmptyRecord current = SessionState.loanState;
            String cardNumber;
            boolean z;
            // a missing, empty or masked card number in the session is not usable
            if (current != null && (cardNumber = current.cardNumber).length() != 0 && cardNumber.indexOf("?") <= -1) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                // An id already in the map keeps its first card, and neither the map nor the
                // preferences are overwritten; the session card is still returned below.
                if (!hashMap.containsKey(Integer.valueOf(i))) {
                    hashMap.put(Integer.valueOf(i), SessionState.loanState);
                    try {
                        AppHelper.ensurePrefsInitialized();
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putString("widget_card", new Gson().toJson(hashMap));
                        editor.apply();
                    } catch (Exception e) {
                    }
                }
                emptyRecord = SessionState.loanState;
            } else if (!hashMap.isEmpty() && hashMap.containsKey(Integer.valueOf(i))) {
                emptyRecord = (EmptyRecord) hashMap.get(Integer.valueOf(i));
            }
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
        return emptyRecord;
    }

    /**
     * Replaces any timer already held for widget i with a new one. The new timer runs an
     * OtpTimerTask on the main looper's Handler after 20000 ms (20 seconds), so this method leaves
     * at most one timer per widget id.
     */
    public static void scheduleOtpTimeout(int i, Context context) {
        try {
            if (SessionState.pendingRequests.containsKey(Integer.valueOf(i)) && SessionState.pendingRequests.get(Integer.valueOf(i)) != null) {
                // The old timer is cancelled before it is removed, so its task cannot fire after
                // being replaced.
                SessionState.pendingRequests.get(Integer.valueOf(i)).cancel();
                SessionState.pendingRequests.remove(Integer.valueOf(i));
            }
            Timer timer = new Timer();
            // The timer is registered before scheduling, so it is in the map where showIdleState
            // and the next call can cancel it.
            SessionState.pendingRequests.put(Integer.valueOf(i), timer);
            try {
                timer.schedule(new OtpTimerTask(context, new Handler(context.getMainLooper()), i), 20000L);
            } catch (Exception e) {
                context.getClass();
                e.getMessage();
            }
        } catch (Exception e2) {
            context.getClass();
            e2.getMessage();
        }
    }

    /**
     * Sets the idle look: only the get-code button and the card button are shown (0 is visible, 4
     * invisible but keeping its space, 8 gone), and widget i's OTP timer is stopped and forgotten.
     */
    public static void showIdleState(Context context, RemoteViews remoteViews, int i) {
        try {
            remoteViews.setViewVisibility(R.id.progress, 8);
            remoteViews.setViewVisibility(R.id.button_getOtp, 0);
            remoteViews.setViewVisibility(R.id.layout_otp, 4);
            remoteViews.setViewVisibility(R.id.settingMsg, 8);
            remoteViews.setViewVisibility(R.id.layout_button, 0);
            // Any pending timer is cancelled before its entry is dropped.
            if (SessionState.pendingRequests.get(Integer.valueOf(i)) != null) {
                SessionState.pendingRequests.get(Integer.valueOf(i)).cancel();
            }
            SessionState.pendingRequests.remove(Integer.valueOf(i));
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    /**
     * Draws the card number as a bitmap at size 16 and the bank icons and oval derived from that
     * number. It also makes the card button open FingerAuthenticationActivity with widget_id set
     * to i.
     */
    public static void bindCardView(Context context, RemoteViews remoteViews, EmptyRecord emptyRecord, int i) {
        try {
            remoteViews.setViewVisibility(R.id.progress, 8);
            remoteViews.setViewVisibility(R.id.button_getOtp, 0);
            remoteViews.setViewVisibility(R.id.layout_otp, 4);
            remoteViews.setViewVisibility(R.id.settingMsg, 8);
            remoteViews.setViewVisibility(R.id.layout_button, 0);
            remoteViews.setImageViewBitmap(R.id.cardNumberTextView, AppUtils.createTextBitmap(context, emptyRecord.cardNumber, new ScrollState2(16)));
            remoteViews.setImageViewResource(R.id.imageBankIcon, BankingUtils.getCardIconResource(emptyRecord.cardNumber));
            remoteViews.setImageViewResource(R.id.imageBankIconAlpha, BankingUtils.getCardIconResource(emptyRecord.cardNumber));
            remoteViews.setImageViewResource(R.id.cardOval, BankingUtils.getBankIdFromCard(emptyRecord.cardNumber));
            Intent intent = new Intent(context, FingerAuthenticationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("widget_id", i);
            intent.putExtras(bundle);
            // PendingIntents are matched by action, not by extras, and all of them use request
            // code 0, so a per-widget action such as "7_action" keeps each widget's click target
            // separate.
            intent.setAction(i + "_action");
            remoteViews.setOnClickPendingIntent(R.id.layout_button, PendingIntent.getActivity(context, 0, intent, DialogHelper.getPendingIntentFlags()));
            // Blanking the session card after drawing makes later updates fall back to the card
            // saved for the widget id.
            SessionState.loanState.cardNumber = "";
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    /**
     * Hides the get-code button and shows the label and the record's otpCode as bitmaps.
     */
    public static void showOtpCode(Context context, RemoteViews remoteViews, EmptyRecord emptyRecord) {
        try {
            remoteViews.setViewVisibility(R.id.button_getOtp, 4);
            remoteViews.setViewVisibility(R.id.layout_otp, 0);
            remoteViews.setViewVisibility(R.id.settingMsg, 8);
            remoteViews.setViewVisibility(R.id.otp, 0);
            remoteViews.setViewVisibility(R.id.otp_text, 0);
            remoteViews.setImageViewBitmap(R.id.otp_text, AppUtils.createTextBitmap(context, context.getString(R.string.widget_otp), new ScrollState2(14)));
            remoteViews.setImageViewBitmap(R.id.otp, AppUtils.createTextBitmap(context, emptyRecord.otpCode, new ScrollState2(16)));
            remoteViews.setViewVisibility(R.id.layout_button, 0);
            SessionState.loanState.cardNumber = "";
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    /**
     * Here i is the mode and i2 the widget id, the reverse of updateWidget's order. Mode 1 shows
     * the progress spinner. Mode 2 loads and draws the card and, if it has an OTP, shows the code
     * and starts the 20-second timeout. Mode 4 shows the error text in the code slot. Any other
     * mode, such as the refresh broadcast's 3, returns the widget to idle.
     */
    public static void updateWidgetState(Context context, RemoteViews remoteViews, int i, HashMap hashMap, int i2) {
        try {
            // The button label is drawn in every mode, before the branch.
            remoteViews.setImageViewBitmap(R.id.button_getOtp, AppUtils.createTextBitmap(context, context.getString(R.string.widget_getOtp), new ScrollState2(16)));
            if (i == 1) {
                try {
                    remoteViews.setViewVisibility(R.id.progress, 0);
                    remoteViews.setViewVisibility(R.id.layout_otp, 0);
                    remoteViews.setViewVisibility(R.id.button_getOtp, 4);
                    remoteViews.setViewVisibility(R.id.settingMsg, 8);
                    remoteViews.setViewVisibility(R.id.otp, 4);
                    remoteViews.setViewVisibility(R.id.layout_button, 0);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (i == 2) {
                EmptyRecord loadCardForWidget = loadCardForWidget(context, hashMap, i2);
                bindCardView(context, remoteViews, loadCardForWidget, i2);
                // With an empty otpCode, only the card is shown and no timer starts.
                if (!loadCardForWidget.otpCode.isEmpty()) {
                    showOtpCode(context, remoteViews, loadCardForWidget);
                    scheduleOtpTimeout(i2, context);
                }
            } else if (i == 4) {
                showOtpPrompt(context, remoteViews);
            } else {
                showIdleState(context, remoteViews, i2);
            }
        } catch (Exception e2) {
            context.getClass();
            e2.getMessage();
        }
    }

    /**
     * Shows the code slot with the widget_error text in place of a code, then blanks the session
     * card like the other drawing helpers.
     */
    public static void showOtpPrompt(Context context, RemoteViews remoteViews) {
        try {
            remoteViews.setViewVisibility(R.id.progress, 8);
            remoteViews.setViewVisibility(R.id.layout_otp, 0);
            remoteViews.setViewVisibility(R.id.otp, 0);
            remoteViews.setViewVisibility(R.id.otp_text, 0);
            remoteViews.setViewVisibility(R.id.button_getOtp, 4);
            remoteViews.setViewVisibility(R.id.settingMsg, 8);
            remoteViews.setViewVisibility(R.id.layout_button, 0);
            remoteViews.setImageViewBitmap(R.id.otp_text, AppUtils.createTextBitmap(context, context.getString(R.string.widget_otp), new ScrollState2(14)));
            remoteViews.setImageViewBitmap(R.id.otp, AppUtils.createTextBitmap(context, context.getString(R.string.widget_error), new ScrollState2(16)));
            SessionState.loanState.cardNumber = "";
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    /**
     * Builds a fresh RemoteViews for widget i in mode i2 and pushes it with updateAppWidget,
     * whichever branch ran. A non-empty session card without "?", or a saved card for i, leads to
     * updateWidgetState; otherwise the setup message is shown.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int i, int i2) {
        HashMap widgetCards = AppHelper.getWidgetCards(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.card_app_widget);
        if (SessionState.loanState != null && SessionState.loanState.cardNumber.length() != 0 && SessionState.loanState.cardNumber.indexOf("?") <= -1) {
            updateWidgetState(context, remoteViews, i2, widgetCards, i);
        } else if (!widgetCards.isEmpty() && widgetCards.containsKey(Integer.valueOf(i))) {
            updateWidgetState(context, remoteViews, i2, widgetCards, i);
        } else {
            // no card is known for this widget yet, so ask the user to set one up
            try {
                remoteViews.setViewVisibility(R.id.progress, 8);
                remoteViews.setViewVisibility(R.id.button_getOtp, 4);
                remoteViews.setViewVisibility(R.id.layout_otp, 4);
                remoteViews.setViewVisibility(R.id.layout_button, 8);
                int bankId = 0;
                remoteViews.setViewVisibility(R.id.settingMsg, 0);
                remoteViews.setImageViewBitmap(R.id.settingMsg, AppUtils.createTextBitmap(context, context.getString(R.string.widget_setting), new ScrollState2(14)));
                remoteViews.setImageViewResource(R.id.imageBankIcon, BankingUtils.getSpecialCardIcon());
                remoteViews.setImageViewResource(R.id.imageBankIconAlpha, BankingUtils.getSpecialCardIcon());
                try {
                    // The fixed string only selects the oval image; bankId stays 0 if the lookup
                    // throws.
                    bankId = BankingUtils.getBankIdFromCard("504172");
                } catch (Exception e) {
                    e.getMessage();
                }
                remoteViews.setImageViewResource(R.id.cardOval, bankId);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onEnabled(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // When the first instance is added, every instance of this provider is drawn in mode
            // 2.
            for (int i : appWidgetManager.getAppWidgetIds(new ComponentName(context, CardAppWidget.class))) {
                updateWidget(context, appWidgetManager, i, 2);
            }
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base call passes the standard widget broadcasts on to onUpdate and the other
        // callbacks, so custom actions are checked only after it.
        super.onReceive(context, intent);
        try {
            if ("refresh".equals(intent.getAction())) {
                // Mode 3 matches no special case in updateWidgetState, so for a widget with a
                // known card a refresh redraws it as idle. A missing extras bundle throws, and the
                // exception is swallowed.
                updateWidget(context, AppWidgetManager.getInstance(context), intent.getExtras().getInt("widgetId"), 3);
            }
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        try {
            for (int i : iArr) {
                // Each id in the batch is redrawn in mode 2; a failure on one id stops the loop
                // for the ids after it.
                updateWidget(context, appWidgetManager, i, 2);
            }
        } catch (Exception e) {
            context.getClass();
            e.getMessage();
        }
    }
}
