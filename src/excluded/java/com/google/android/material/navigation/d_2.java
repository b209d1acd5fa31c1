package com.google.android.material.navigation;

import android.widget.Toast;

import app.otp.verification.OtpCountDownTimer;

/**
 * Posted by the card scan screens (AbstractCardScanActivity) once a scanned card is read: keeps the
 * success toast [q] on screen for the screen's result duration, in milliseconds, by starting a
 * countdown in its toast mode (5), which shows the toast again on each tick and cancels it at the end.
 */
public final class d_2 implements Runnable {
    public final int p;
    public final Toast q;

    public d_2(int duration, Toast toast) {
        this.p = duration;
        this.q = toast;
    }

    @Override
    public void run() {
        new OtpCountDownTimer((long) p, this, 5).start();
    }
}
