package handler;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.SatchelInfoReportActivity;
import mobile.banking.session.CompositeRecord;

/**
 * A satchel row's request (ViewClickHandler case 5, the row's "more info" button, with a view
 * tagged "ok" as the confirm press): kind 1 opens the request's details, the screen the satchel
 * list opens for a chosen request (SatchelInfoReportActivity, through its selectedRequest).
 */
public final class SatchelRequestHandler implements View.OnClickListener {

    public final int kind;
    public CompositeRecord record;

    public SatchelRequestHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (kind == 1 && record != null && view != null && "ok".equals(view.getTag())
                    && BaseActivity.lastActivity != null) {
                SatchelInfoReportActivity.selectedRequest = record;
                BaseActivity.lastActivity.startActivity(new Intent(BaseActivity.lastActivity, SatchelInfoReportActivity.class));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
