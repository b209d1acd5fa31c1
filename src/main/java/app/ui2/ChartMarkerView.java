/*
 * Chart MarkerView that shows a text bubble and a small pointer image for a highlighted entry. The
 * constructor caps the bubble width from the screen width. refreshContent turns the entry's
 * SessionToken into text and a credit or debit background, while drawMarker picks green or red
 * pointers from the same data and keeps the bubble on screen, above or below the point. With null
 * data, the text is left as it was and the default pointers are used.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.StringHelpers;
import app.dialog2.ProgressDialog;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.session.ChartPeriod;
import mobile.banking.session.SessionToken;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogHelper;

public final class ChartMarkerView
        extends MarkerView {
    public final BaseActivity activity;
    public final TextView descriptionView;
    public final LinearLayout layoutContainer;

    public ChartMarkerView(BaseActivity baseActivity, int n) {
        super(baseActivity, n);
        this.activity = baseActivity;
        this.descriptionView = (TextView) this.findViewById(R.id.cmvDescriptionTextView);
        this.descriptionView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        this.layoutContainer = (LinearLayout) this.findViewById(R.id.cmvMainLayoutLinear);
        ProgressDialog currentDialog = DialogHelper.currentDialog;
        Display defaultDisplay = ((WindowManager) baseActivity.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = this.layoutContainer.getLayoutParams();
        // Example: on a 1080-pixel-wide display with density 3, the width becomes 300 dp, which is
        // 900 pixels.
        float maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0f, this.getResources().getDisplayMetrics());
        // Returning here stops the 300 dp cap below from overwriting the width set for narrow
        // displays.
        if (widthPixels < 300) {
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthPixels, this.getResources().getDisplayMetrics());
            return;
        }
        layoutParams.width = (int) maxWidth;
    }

    /**
     * Draws the pointer bitmap at the point first, then the bubble through a translated canvas
     * that is shifted back afterwards.
     */
    @Override
    public final void drawMarker(Canvas canvas, float posX, float posY, Entry entry) {
        Bitmap markerDown = BitmapFactory.decodeResource(this.getResources(), R.drawable.entry_marker3);
        Bitmap markerUp = BitmapFactory.decodeResource(this.getResources(), R.drawable.entry_marker4);
        // Entry data must be a SessionToken or null; any other type makes this cast throw.
        SessionToken data = (SessionToken) entry.getData();
        if (data != null) {
            if (data.enabled) {
                markerDown = BitmapFactory.decodeResource(this.getResources(), R.drawable.marker_down_green);
                markerUp = BitmapFactory.decodeResource(this.getResources(), R.drawable.marker_up_green);
            } else {
                markerDown = BitmapFactory.decodeResource(this.getResources(), R.drawable.marker_down_red);
                markerUp = BitmapFactory.decodeResource(this.getResources(), R.drawable.marker_up_red);
            }
        }
        // The pointer is centred on posX with its bottom edge on posY; for posX 200, posY 500 and
        // a 20 by 30 bitmap, left is 190 and top is 470.
        int markerLeft = (int) posX - markerDown.getWidth() / 2;
        int markerY = (int) posY;
        int markerTop = markerY - markerDown.getHeight();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        BaseActivity.lastActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int halfWidth = this.getWidth() / 2;
        // keep the marker inside the screen horizontally
        float offsetX = posX + -halfWidth;
        // Example on a 1080-pixel screen with a 400-pixel bubble: posX 100 gives -100, which is
        // clamped to 0; posX 1000 gives 800, whose right edge 1200 is pulled back by 120 to 680.
        if (offsetX < 0.0f) {
            offsetX += -offsetX;
        } else {
            float right = halfWidth * 2 + offsetX;
            float screenWidth = widthPixels;
            if (right > screenWidth) {
                offsetX -= right - screenWidth;
            }
        }
        int translateX = (int) offsetX;
        int height = this.getHeight();
        // The bubble normally sits right above the point: posY 500 with height 150 gives top 350.
        // Near the top, posY 100 gives -50, which is clamped to 0.
        int top = -height + markerY;
        if (top < 0) {
            top += -top;
        }
        // Only an unclamped top passes this test, so markerY moves up to the bubble top; after
        // clamping, markerY stays at posY and the bubble hangs below the point.
        if (height + top <= markerY) {
            markerY = top;
        }
        // A bubble moved above the point gets the down pointer above posY. A bubble left at posY
        // gets the up pointer, shifted down by its own height, which starts it at posY when both
        // bitmaps share a height.
        if (markerY + 1 < posY) {
            canvas.drawBitmap(markerDown, markerLeft, markerTop, null);
        } else if (Math.abs(markerY - posY) < 1.0f) {
            canvas.drawBitmap(markerUp, markerLeft, markerUp.getHeight() + markerTop, null);
        }
        canvas.translate(translateX, markerY);
        this.draw(canvas);
        canvas.translate(-translateX, -markerY);
    }

    /**
     * Builds the text piece by piece: the total label, a credit or debit word with the matching
     * background, the amount, and then a time span shaped by period. Any period other than
     * Monthly, Hourly or Daily ends the text after the amount.
     */
    @Override
    public final void refreshContent(Entry entry) {
        SessionToken data = (SessionToken) entry.getData();
        if (data != null) {
            long timestamp = data.timestamp;
            ChartPeriod period = data.status;
            String token = data.token;
            Context context = this.activity;
            String text = context.getString(R.string.graph_total) + " ";
            LinearLayout container = this.layoutContainer;
            if (data.enabled) {
                text = text + context.getString(R.string.invoice_Cred) + " ";
                container.setBackgroundResource(R.drawable.custom_alert_credit);
            } else {
                text = text + context.getString(R.string.invoice_Debt) + " ";
                container.setBackgroundResource(R.drawable.custom_alert_debit);
            }
            text = text + context.getString(R.string.graph_with) + " "
                    + context.getString(R.string.graph_amount) + " ";
            // The isRial check on message selects formatNegativeWithCommas followed by the Rial
            // word; otherwise formatNumberWithCommas is used, with no currency word.
            if (DepositUtil.isRial(data.message)) {
                text = text + AppUtils.formatNegativeWithCommas("" + timestamp) + " "
                        + context.getString(R.string.balance_Rial) + " ";
            } else {
                text = text + AppUtils.formatNumberWithCommas("" + timestamp) + " ";
            }
            if (period.ordinal() == ChartPeriod.Monthly.ordinal()) {
                String withBreak = StringHelpers.joinTwoStrings(text, "\n\r");
                // With neither bound set, the line names the month as token. Otherwise a from-to
                // span is built, and each side falls back to token when its string is null.
                if (data.title == null && data.subtitle == null) {
                    text = withBreak + context.getString(R.string.graph_In) + " "
                            + context.getString(R.string.graph_Month) + " " + token + " ";
                } else {
                    String fromText = withBreak + context.getString(R.string.graph_Of) + " ";
                    String title = data.title;
                    String startText;
                    if (title != null) {
                        // Each bound string prints its 11 to 19 slice before its 0 to 10 slice,
                        // reversing their order in the source.
                        String startDate = AppUtils.safeSubstring(0, 10, title);
                        startText = fromText + AppUtils.safeSubstring(11, 19, data.title) + " " + startDate;
                    } else {
                        // Without a title, the span starts on day 01 of the month given by token.
                        startText = fromText + token + "/01";
                    }
                    String toText = startText + " " + context.getString(R.string.graph_To) + " ";
                    String subtitle = data.subtitle;
                    String endText;
                    if (subtitle != null) {
                        endText = toText + AppUtils.safeSubstring(11, 19, subtitle) + " "
                                + AppUtils.safeSubstring(0, 10, data.subtitle);
                    } else {
                        // With no subtitle, the end day comes from the token. The year is read
                        // from characters 2 to 4 and the month from 5 to 7. Months 1 to 6 end on
                        // 31 and months 7 to 11 on 30. Month 12 ends on 30 when the isWeekendDay
                        // check passes for the full year, and on 29 otherwise.
                        int year = Integer.valueOf(token.substring(2, 4));
                        int month = Integer.valueOf(token.substring(5, 7));
                        // Example: month 03 gives 31 and month 09 gives 30; month 12 with year 99
                        // calls isWeekendDay(1399), and year 05 would pass 1405. Months above 12
                        // get 29, months below 1 get 31, and padLeft takes width 2.
                        endText = toText + token + "/" + AppUtils.padLeft(month <= 6 ? 31 : month <= 11
                                || month == 12 && AppUtils.isWeekendDay((year > 83 ? 1300 : 1400) + year) ? 30 : 29, 2) + " ";
                    }
                    text = StringHelpers.joinTwoStrings(endText, " ");
                }
            } else if (period.ordinal() == ChartPeriod.Hourly.ordinal()) {
                // token must be at least 13 characters long and contain a dash; the hour comes
                // from characters 11 to 13, and the date is everything before the first dash.
                int hour = Integer.valueOf(token.substring(11, 13));
                String prefix = text + "\n\r" + context.getString(R.string.graph_with) + " "
                        + context.getString(R.string.graph_date) + " "
                        + token.substring(0, token.indexOf("-")) + " "
                        + context.getString(R.string.graph_Of) + " "
                        + context.getString(R.string.graph_time) + " ";
                String defaultStart = hour + ":00:00";
                // hour + 1 is added as numbers before the string join, so hour 9 gives a default
                // span from 9:00:00 to 10:00:00, which a non-null title or subtitle replaces from
                // index 11 on.
                String defaultEnd = hour + 1 + ":00:00";
                String title = data.title;
                String startTime = title != null ? title.substring(11) : defaultStart;
                String subtitle = data.subtitle;
                String endTime = subtitle != null ? subtitle.substring(11) : defaultEnd;
                text = prefix + startTime + " " + context.getString(R.string.graph_To) + " " + endTime;
            } else if (period.ordinal() == ChartPeriod.Daily.ordinal()) {
                // The daily form adds token as the date, then the start time from title and the
                // end time from subtitle, each only when present.
                text = text + "\n\r" + context.getString(R.string.graph_In) + " "
                        + context.getString(R.string.graph_date) + " " + token;
                String title = data.title;
                if (title != null) {
                    String startTime = title.substring(11);
                    text = text + " " + context.getString(R.string.graph_Of) + " "
                            + context.getString(R.string.graph_time) + " " + startTime;
                }
                String subtitle = data.subtitle;
                if (subtitle != null) {
                    String endTime = subtitle.substring(11);
                    text = text + " " + context.getString(R.string.graph_To) + " "
                            + context.getString(R.string.graph_time) + " " + endTime;
                }
            }
            this.descriptionView.setText(text);
        }
    }
}
