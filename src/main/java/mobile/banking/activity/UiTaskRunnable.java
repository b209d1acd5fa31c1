/*
 * Runs one UI task chosen by the index fixed at construction, casting target to the screen that
 * owns the task and payload to that task's data. The tasks show a feedback error, share a
 * transaction report as an image file, fill a password field, and style and scroll a line chart
 * before a deferred follow-up. For any index other than 0 to 3, the task decides from the
 * session's deposits whether a widget login request may go ahead. A target of the wrong type
 * throws ClassCastException before any work is done.
 */
package mobile.banking.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.LineDataSet;
import mob.banking.android.R;

import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardState;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.widget.CardAppWidget;

public final class UiTaskRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Held as Object so one class can serve several screens; each case casts both fields to its
     * own types.
     */
    public final Object target;
    public final Object payload;

    public UiTaskRunnable(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                SendFeedbackActivity activity0 = (SendFeedbackActivity) target;
                Object data = payload;
                // A null payload falls back to a fixed feedback alert; otherwise its text is shown
                // as is.
                if (data != null) {
                    activity0.showError(data.toString());
                } else {
                    activity0.showError(activity0.getString(R.string.sendFeedbackAlert03));
                }
                break;
            }
            case 1: {
                TransactionReportActivity activity = (TransactionReportActivity) target;
                TransactionRecord record = (TransactionRecord) payload;
                try {
                    String recordDate = record.formatDate("-");
                    // The name joins the record's date, formatted with dashes, to its time with
                    // colons turned into dashes, then strips spaces: a date part D with time 12:30
                    // gives D-12-30.png, and with no time it gives D-.png.
                    String fileName = recordDate + "-" +
                            (AppHelper.isNotNullOrEmpty(record.time) ? record.time.replace(":", "-") : "") +
                            ".png";
                    fileName = fileName.replace(" ", "");
                    AppUtils.shareView(activity.rootLayout, fileName);
                    // The root layout is hidden right after the share call; errors are logged with
                    // the exception and not rethrown.
                    activity.rootLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
                break;
            }
            case 2: {
                String pass = (String) payload;
                ChargeCardActivity target = (ChargeCardActivity) this.target;
                try {
                    target.passwordEditText.setText(pass);
                    // The cursor goes after the last character; a null password throws inside the
                    // try and is ignored.
                    target.passwordEditText.setSelection(pass.length());
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            break;
            case 3: {
                TelreVanGraphActivity $this$finishGraph = (TelreVanGraphActivity) this.target;
                // Unlike the bar charts, the line chart scrolls to its value count rather than
                // twice it. Its line and point circles both take the graph_line color first.
                $this$finishGraph.lineChart.setVisibleXRangeMaximum(4000);

                LineDataSet lineDataSet = (LineDataSet) payload;
                lineDataSet.setColor(ContextCompat.getColor(
                        $this$finishGraph, R.color.graph_line));
                lineDataSet.setCircleColor(ContextCompat.getColor(
                        $this$finishGraph, R.color.graph_line));
                $this$finishGraph.lineChart.d();
                $this$finishGraph.lineChart.moveViewToX(0);
                $this$finishGraph.lineChart.moveViewToX($this$finishGraph.lineChart.getXValCount());
                $this$finishGraph.lineChart.v();
                // The follow-up posted after 100 ms carries index 10.
                new Handler().postDelayed(
                        new DeferredActionRunnable(this, 10), 100);
                break;
            }
            default: {
                FingerAuthenticationActivity $this$finish = (FingerAuthenticationActivity) this.target;
                try {
                    // All non-digits are removed before matching, so 1234-5678 9012 becomes
                    // 123456789012.
                    String cleanedNumber = ((String) payload).replaceAll("[^\\d]", "");
                    boolean activated = false;
                    // Only the first deposit whose number matches decides the outcome. An enabled
                    // second PIN goes on to the validation-type check, while a disabled one
                    // updates the widget and returns at once.
                    for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                        if (cleanedNumber.equals(SessionState.loanDeposits.get(i).number)) {
                            activated = SessionState.loanDeposits.get(i).pin2State == CardState.Enabled;
                            if (activated) {
                                AuthType mobbankingType = SessionState.loanDeposits.get(i).pin2ValidationType;
                                // Static or unknown validation cannot log in from the widget
                                if (mobbankingType != AuthType.Unknown
                                        && mobbankingType != AuthType.Static) {

                                    // The two calls differ only in their last argument, which
                                    // equals SessionState.isFirstRun.
                                    if (SessionState.isFirstRun) {
                                        FingerAuthenticationActivity.sendWidgetRequest(
                                                $this$finish, cleanedNumber, true);
                                    } else {
                                        FingerAuthenticationActivity.sendWidgetRequest(
                                                $this$finish, cleanedNumber, false);
                                    }
                                } else {
                                    // For static or unknown validation, the widget is updated with
                                    // state 4, a long failure message is shown on the last shown
                                    // activity, and the screen goes back.
                                    CardAppWidget.updateWidget(
                                            $this$finish.getApplicationContext(),
                                            $this$finish.appWidgetManager,
                                            SessionState.settingsCache.get($this$finish.widgetKey),
                                            4);

                                    DialogUtil.showMessage(BaseActivity.lastActivity,
                                            Toast.LENGTH_LONG,
                                            $this$finish.getString(R.string.widget_static_error),
                                            MessageType.Fail);

                                    $this$finish.onBackPressed();
                                }
                                // This break leaves the for loop, not the switch, and activated is
                                // still true, so the check below does not finish the screen again.
                                break;
                            } else {
                                $this$finish.updateWidgetAndFinish();
                                return;
                            }
                        }
                    }
                    // Reached with activated false only when no deposit number matched, including
                    // an empty list; the widget is then updated and the screen finished.
                    if (!activated) {
                        $this$finish.updateWidgetAndFinish();
                    }
                } catch (Exception e) {
                    // A null or non-String payload fails inside the try and is ignored.
                    e.getMessage();
                }
            }
            break;
        }
    }
}
