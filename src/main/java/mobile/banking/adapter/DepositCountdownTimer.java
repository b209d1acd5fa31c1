/*
 * CountDownTimer with two behaviors picked by the constructor used. The deposit form waits 30
 * seconds and, if the deposit's amount state has not reached UPDATED by then, sets a localized
 * failure text and FAILED_UPDATE and posts a BackgroundTask on the adapter's activity UI thread.
 * The other form counts down the given milliseconds in one-second steps, writing the remaining
 * time into a MutableLongState on each tick and invoking the callback once at the end.
 */
package mobile.banking.adapter;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableLongState;

import mob.banking.android.R;

import mobile.banking.activity.BackgroundTask;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.UpdateState;

import kotlin.jvm.functions.Function1;
import app.ui.components.IssueCardActivationEmpty;

public final class DepositCountdownTimer extends CountDownTimer {
    public final Object callback;
    // 0: deposit balance update timeout, 1: countdown publishing the remaining time
    public final int type;
    public final Object state;

    public DepositCountdownTimer(DepositDragAdapter adapter, Deposit deposit) {
        // The interval equals the 30000 ms duration, and type 0 ignores ticks anyway, so only
        // onFinish matters here.
        super(30000L, 30000L);
        this.type = 0;
        this.callback = adapter;
        this.state = deposit;
    }

    public DepositCountdownTimer(MutableLongState state, Function1 callback, long j) {
        // Example: j = 5000 gives roughly one tick per second with about 5000, 4000 and so on
        // remaining, then onFinish.
        super(j, 1000L);
        this.type = 1;
        this.state = state;
        this.callback = callback;
    }

    private final void skipTick(long j) {}

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                DepositDragAdapter depositDragAdapter = (DepositDragAdapter) this.callback;
                Deposit deposit = (Deposit) this.state;
                try {
                    // Compares ordinals, so any state other than UPDATED, including one already
                    // FAILED_UPDATE, takes the failure path.
                    if (deposit.getDepositAmountState().ordinal() != UpdateState.UPDATED.ordinal()) {
                        deposit.setAmount(depositDragAdapter.activity.getString(R.string.deposit_FailUpdate));
                        deposit.setDepositAmountState(UpdateState.FAILED_UPDATE);
                        // The cast assumes the adapter's activity is a ComposeActivity; a failure
                        // here is swallowed after the deposit has already been marked failed.
                        try {
                            ((ComposeActivity) depositDragAdapter.activity).runOnUiThread(new BackgroundTask(depositDragAdapter, 1));
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
            default:
                ((Function1) this.callback).invoke(IssueCardActivationEmpty.INSTANCE);
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.type) {
            case 0:
                return;
            // Publishes the remaining milliseconds so readers of the state see the countdown
            // advance.
            default:
                ((MutableLongState) this.state).setLongValue(j);
                return;
        }
    }

}
