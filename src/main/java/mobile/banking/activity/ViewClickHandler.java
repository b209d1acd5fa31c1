/*
 * Shared click listener whose caseId selects the action: starting voice input with request code
 * 1104 or 1105, toggling a view stored in the clicked view's tag, paying a tagged installment,
 * submitting a tagged satchel request, or opening the satchel operations screen. The installment
 * and satchel cases read their data from the clicked view's tag and do nothing when it is null.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import java.util.Hashtable;

import animation.ViewSizeAnimation;
import handler.InstallmentPayHandler;
import handler.SatchelRequestHandler;

import mob.banking.android.R;

import mobile.banking.session.CompositeRecord;
import mobile.banking.session.InstallmentItem;
import mobile.banking.util.AppUtils;
import mobile.banking.util.InstallmentUtil;
import mobile.banking.viewmodel.AppContextHolder;

public final class ViewClickHandler implements View.OnClickListener {

    public final int caseId;

    public ViewClickHandler(int caseId) {
        this.caseId = caseId;
    }

    // Shrinks the tagged view when it is visible.
    private final void handleClick(View view) {
        try {
            // The tag must be a View; a missing tag or another type is caught and the click
            // ignored.
            final View fieldLAyout = (View) view.getTag();
            if (fieldLAyout.getVisibility() == View.VISIBLE) {
                int initialeWidth = fieldLAyout.getMeasuredWidth();
                // A visible view is animated from its measured width by ViewSizeAnimation over 400
                // ms; a hidden one is shown without animation.
                final Animation animation = new ViewSizeAnimation(fieldLAyout, initialeWidth, 7);
                animation.setDuration(400L);
                fieldLAyout.startAnimation(animation);
            } else {
                AppUtils.showView(fieldLAyout);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    private final void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Ids above 6 fall to the default and toggle the tagged view like case 2.
        switch (this.caseId) {
            case 0x0:
                Hashtable invoiceTable = TelreVanListActivityGen2.invoices;
                AppUtils.startVoiceInput(1104);
                return;
            case 0x1:
                int defaultValue = FromDigitalTransferActivity.DEFAULT_STATE;
                AppUtils.startVoiceInput(1105);
                return;
            case 0x2:
                handleClick(view);
                return;
            case 0x3:
                break;
            case 0x4:
                InstallmentItem installment = (InstallmentItem) view.getTag();
                if (installment != null) {
                    // payRequested is raised for any tagged installment; the handler then pays
                    // only when canPayNow accepts the status, and otherwise shows an error.
                    InstallmentListActivity.payRequested = true;
                    // Both handlers are invoked with a fresh view tagged "ok" rather than the
                    // clicked one.
                    View confirmView = new View(BaseActivity.lastActivity);
                    confirmView.setTag("ok");
                    if (InstallmentUtil.canPayNow(installment.status)) {
                        new InstallmentPayHandler(installment).onClick(confirmView);
                        break;
                    }
                    AppUtils.showErrorMessage(R.string.loan_PayInstallment_immediate_alert0, BaseActivity.lastActivity);
                }
                break;
            case 0x5:
                CompositeRecord satchel = (CompositeRecord) view.getTag();
                if (satchel != null) {
                    View confirmView = new View(BaseActivity.lastActivity);
                    confirmView.setTag("ok");
                    SatchelRequestHandler requestHandler = new SatchelRequestHandler(1);
                    requestHandler.record = satchel;
                    requestHandler.onClick(confirmView);
                }
                return;
            case 0x6:
                CompositeRecord satchelInfo = (CompositeRecord) view.getTag();
                if (satchelInfo != null) {
                    // Case 6 passes the satchel record as the satchelInfo extra and starts the
                    // screen from the last shown activity.
                    Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(),
                            SatchelOperationActivity.class);
                    intent.putExtra("satchelInfo", satchelInfo);
                    BaseActivity.lastActivity.startActivity(intent);
                }
                return;
            default:
                handleClick(view);
                return;
        }

    }

}
