package com.google.android.material.navigation;

import android.widget.Toast;

import app.otp.verification.OtpCountDownTimer;

import mobile.banking.activity.PelmeLiaListMBSActivity;
import mobile.banking.session.ChequeBookInfo;

/**
 * Posted by the card scan screens (AbstractCardScanActivity) once a scanned card is read: keeps the
 * success toast [q] on screen for the screen's result duration, in milliseconds, by starting a
 * countdown in its toast mode (5), which shows the toast again on each tick and cancels it at the end.
 */
public final class d_2 implements Runnable {
    public final int p;
    public final Toast q;

    public final PelmeLiaListMBSActivity activity;
    public final int kind;

    public d_2(int duration, Toast toast) {
        this.p = duration;
        this.q = toast;
        this.activity = null;
        this.kind = 0;
    }

    /** Kind 1 (ResponseHandler 25, the cheque reminder delete reply): drops the reminder whose id is [serial]. */
    public d_2(PelmeLiaListMBSActivity activity, int serial, int kind) {
        this.p = serial;
        this.q = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (int i = 0; i < activity.chequeBookInfos.size(); i++) {
                if (((ChequeBookInfo) activity.chequeBookInfos.get(i)).getChequeId() == p) {
                    activity.chequeBookInfos.remove(i);
                    break;
                }
            }
            activity.adapter.items = activity.chequeBookInfos;
            activity.adapter.notifyDataSetChanged();
            PelmeLiaListMBSActivity.updateVisibility(activity);
            return;
        }
        new OtpCountDownTimer((long) p, this, 5).start();
    }
}
