/*
 * A chart marker that shows one invoice's details in a popup for a highlighted entry. The
 * constructor looks up the labels, icons and divider, and caps the popup width. refreshContent
 * fills those views from the entry's Invoice data, colored by credit or debit. drawMarker places
 * the popup above or at the touched point, keeps it inside the screen horizontally and draws a
 * pointing arrow.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

import mob.banking.android.R;

import app.actions.StringHelpers;
import app.dialog2.ProgressDialog;
import mobile.banking.activity.BaseActivity;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogHelper;

public final class InvoiceMarkerView extends MarkerView {
    /**
     * Used as the context for the strings, drawables and colors in refreshContent.
     */
    public final BaseActivity activity;
    public final TextView amountTextView;
    public final ImageView amountImageView;
    public final TextView dateTextView;
    public final ImageView dateImageView;
    public final LinearLayout mainLayout;
    public final ImageView totalAmountImageView;
    public final TextView totalAmountTextView;
    public final TextView descriptionTextView;
    public final View lineView;
    public final TextView timeTextView;
    public final ImageView timeImageView;

    public InvoiceMarkerView(BaseActivity activity, int markerLayoutId) {
        super(activity, markerLayoutId);

        this.activity = activity;
        // These lookups assume the layout passed in holds every one of these ids; refreshContent
        // uses the views without null checks.
        totalAmountTextView = findViewById(R.id.cmvTotalAmountTextView);
        amountTextView = findViewById(R.id.cmvAmountTextView);
        dateTextView = findViewById(R.id.cmvDateTextView);
        timeTextView = findViewById(R.id.cmvTimeTextView);
        descriptionTextView = findViewById(R.id.cmvDescriptionTextView);

        totalAmountImageView = findViewById(R.id.cmvTotalAmountImageView);
        amountImageView = findViewById(R.id.cmvAmountImageView);
        dateImageView = findViewById(R.id.cmvDateImageView);
        timeImageView = findViewById(R.id.cmvTimeImageView);

        mainLayout = findViewById(R.id.cmvMainLayoutLinear);

        ProgressDialog dialog = DialogHelper.currentDialog;

        // The screen's full pixel width, taken from the default display, is compared against 450dp
        // converted to pixels for this device.
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        ViewGroup.LayoutParams params = mainLayout.getLayoutParams();
        // Example: at density 2.0, 450dp is 900px. A 720px-wide screen gives the popup width 720,
        // and a 1080px-wide screen gives it 900.
        float f = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450, getResources().getDisplayMetrics());
        // Uses the full pixel width of the screen when it is narrower than the cap.
        if (width < f)
            params.width = width;
        else
            params.width = (int) f;
        View view = findViewById(R.id.cmvLineView);
        lineView = view;
    }
    @Override
    public void drawMarker(Canvas canvas, float x, float y, Entry e) {
        // These are the default arrow images, used when the entry carries no Invoice; an invoice
        // swaps in the green pair for credit and the red pair for debit. Every bitmap is decoded
        // again on each draw. The first image is drawn with its bottom at the point, and the
        // second is drawn below it.
        Bitmap upArrow = BitmapFactory.decodeResource(getResources(), R.drawable.entry_marker3);
        Bitmap downArrow = BitmapFactory.decodeResource(getResources(), R.drawable.entry_marker4);
        Invoice invoice = (Invoice) e.getData();
        if (invoice != null) {
            if (invoice.isCredit()) {
                upArrow = BitmapFactory.decodeResource(getResources(), R.drawable.marker_down_green);
                downArrow = BitmapFactory.decodeResource(getResources(), R.drawable.marker_up_green);
            } else {
                upArrow = BitmapFactory.decodeResource(getResources(), R.drawable.marker_down_red);
                downArrow = BitmapFactory.decodeResource(getResources(), R.drawable.marker_up_red);
            }
        }
        // The arrow is centered on x with its bottom edge at y. Example: a 40×20 arrow at (200,
        // 300) is drawn from (180, 280).
        int arrowBottom = (int) (y);
        int topLeft = (int) x - (upArrow.getWidth() / 2);
        int top = arrowBottom - upArrow.getHeight();
        // The screen width is read from lastActivity's display, not from the activity stored in
        // this marker.
        Display display = ((WindowManager) BaseActivity.lastActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int halfWidth = getWidth() / 2;

        // keeps the marker inside the screen horizontally
        float realPaddingX_Right = x + -halfWidth;
        // Example with a 300px popup (halfWidth 150) on a 1080px screen. x 100 gives -50, which is
        // clamped to 0. x 1000 gives 850, whose right edge at 1150 overshoots by 70, so it becomes
        // 780. x 500 gives 350, which is kept.
        if (realPaddingX_Right < 0)
            realPaddingX_Right += -realPaddingX_Right;
        else if (realPaddingX_Right + halfWidth * 2 > screenWidth)
            realPaddingX_Right -= (realPaddingX_Right + halfWidth * 2) - screenWidth;
        int paddingX_Right = (int) realPaddingX_Right;
        display = ((WindowManager) BaseActivity.lastActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(size);
        int height = getHeight();
        int paddingY = arrowBottom;

        // places the marker above the point when it fits, otherwise at the point
        int realPaddingY = -height + paddingY;
        // Example with a popup height of 200. For y 500, realPaddingY is 300 and 200 + 300 <= 500,
        // so the popup spans 300–500 above the point. For y 120, -80 is clamped to 0 and 200 >
        // 120, so paddingY stays 120 and the popup starts at the point.
        if (realPaddingY < 0)
            realPaddingY += -realPaddingY;

        if (height + realPaddingY <= paddingY)
            paddingY = realPaddingY;

        // The first arrow is drawn only when the popup was moved above the point. The second is
        // drawn only when paddingY stayed at the int-truncated y: for y 120.7, paddingY is 120,
        // which is within 1 of y, so the second arrow is drawn.
        if (paddingY + 1 < y)
            canvas.drawBitmap(upArrow, topLeft, top, null);
        else if (Math.abs(paddingY - y) < 1)
            canvas.drawBitmap(downArrow, topLeft, top + downArrow.getHeight(), null);

        // Shifts the canvas to the popup's top-left corner, draws the marker view there, then
        // shifts back so later drawing on the chart's canvas is not offset.
        canvas.translate(paddingX_Right, paddingY);
        draw(canvas);
        canvas.translate(-paddingX_Right, -paddingY);
    }

    @Override
    public void refreshContent(Entry e) {
        // Candle entries only get their description set to "0"; the other labels keep whatever
        // text they showed before.
        if (e instanceof CandleEntry) {
            DisplayMetrics metrics = Utils.metrics;
            descriptionTextView.setText("0");
        } else {
            // An entry with null data leaves every label and icon unchanged; only the typefaces
            // below are applied.
            final Invoice invoice = (Invoice) e.getData();
            if (invoice != null) {
                final ImageView totalAmountImageView = this.totalAmountImageView;
                final ImageView amountImageView = this.amountImageView;
                final ImageView dateImageView = this.dateImageView;
                final ImageView timeImageView = this.timeImageView;
                final Context context = this.activity;
                final View lineView = this.lineView;
                final View mainLayout = this.mainLayout;

                // The separator joined after each label, just before its amount.
                String totalAmountTypeText = ": ";
                String totalAmountLabelText = context.getString(R.string.invoice_Cash);
                String amountLabelText = null;

                // Credit and debit differ only in the amount label, the four icons, the divider
                // color and the popup background.
                if (invoice.isCredit()) {
                    amountLabelText = context.getString(R.string.invoice_Cred);

                    totalAmountImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.balance_green));
                    amountImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arrow2));
                    dateImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.date_green2));
                    timeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_green2));

                    lineView.setBackgroundColor(ContextCompat.getColor(
                            context,
                            R.color.marker_credit_main
                    ));
                    mainLayout.setBackgroundResource(R.drawable.custom_alert_credit);

                } else {
                    amountLabelText = context.getString(R.string.invoice_Dept);

                    totalAmountImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.balance_red));
                    amountImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.up_arrow));
                    dateImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.date_red));
                    timeImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_red));

                    lineView.setBackgroundColor(ContextCompat.getColor(
                            context,
                            R.color.marker_debit_main
                    ));
                    mainLayout.setBackgroundResource(R.drawable.custom_alert_debit);
                }

                totalAmountLabelText += totalAmountTypeText;
                amountLabelText = StringHelpers.joinTwoStrings(amountLabelText, totalAmountTypeText);

                // Rial amounts are shown as label, separator, formatNegativeWithCommas output, a
                // space and the Rial unit name. Other currencies use formatNumberWithCommas and
                // get no unit text.
                if (DepositUtil.isRial(invoice.getCurrency())) {
                    totalAmountLabelText = (new StringBuilder(totalAmountLabelText))
                            .append(AppUtils.formatNegativeWithCommas(invoice.getTotalAmount()))
                            .append(" ")
                            .append(context.getString(R.string.balance_Rial)).toString();
                    amountLabelText = (new StringBuilder(amountLabelText))
                            .append(AppUtils.formatNegativeWithCommas(invoice.getAmount()))
                            .append(" ")
                            .append(context.getString(R.string.balance_Rial)).toString();
                } else {
                    totalAmountLabelText = (new StringBuilder(totalAmountLabelText))
                            .append(AppUtils.formatNumberWithCommas(invoice.getTotalAmount())).toString();
                    amountLabelText = (new StringBuilder(amountLabelText))
                            .append(AppUtils.formatNumberWithCommas(invoice.getAmount())).toString();
                }

                totalAmountTextView.setText(totalAmountLabelText);
                amountTextView.setText(amountLabelText);
                dateTextView.setText(invoice.getOnlyDate());
                timeTextView.setText(invoice.getOnlyTime());
                descriptionTextView.setText(invoice.getDescription());
            }
        }
        // Typefaces are reapplied on every refresh, for candle, invoice and null-data entries
        // alike, using lastActivity rather than the stored activity.
        totalAmountTextView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        amountTextView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        dateTextView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        timeTextView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
        descriptionTextView.setTypeface(AppUtils.getAppTypeface(BaseActivity.lastActivity));
    }
}
