/*
 * Runs a countdown with a one-second tick interval and, on each tick and at finish, updates one
 * kind of screen object chosen by the integer mode given at construction. Modes 0 and 6 write
 * formatted time into view-model state, modes 2 to 4 rewrite fragment views or a button, mode 5
 * works on a toast, and any other mode forwards to a CountdownTimerBase and its listener. On every
 * callback the target is cast to the type its mode expects. Modes 0 and 6 have no try blocks,
 * while the other branches wrap their view work in try blocks.
 */
package app.otp.verification

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

import app.ui.widgets.LoadState2

import app.di3.CountdownTimerBase

import com.google.android.material.navigation.d_2

import mob.banking.android.R

import mobile.banking.activity.TransactionBaseActivity
import mobile.banking.fragment.ChangeMobileNumberFragment
import mobile.banking.fragment.VerifyChangeMobileNumberFragment
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel

/**
 * One-second countdown shared by several screens; [mode] selects which kind of [target] it updates.
 */
class OtpCountDownTimer(
    countdownDuration: Long,
    val target: Any?,
    val mode: Int
) : CountDownTimer(countdownDuration, 1000) {

    /**
     * Takes the same parameters with the target first and non-null, and only reorders them for the
     * primary constructor.
     */
    constructor(target: Any, countdownDuration: Long, mode: Int) : this(countdownDuration, target, mode)

    override fun onFinish() {
        when(mode) {
            0 -> {
                val vm = target as ShakarVerifyOtpViewModel
                vm._remainingSecondsState.value = 0L
                vm._screenState.value = LoadState2.Idle
                // formatElapsedTime(0) yields "00:00", so the text agrees with the zeroed seconds
                // and the idle state set above.
                vm._remainingTimeState.value = DateUtils.formatElapsedTime(0L)
            }
            1 -> {
                // Mode 1 does nothing per tick; at finish it only asks the activity to dismiss its
                // dialog, passing true.
                try {
                    (target as TransactionBaseActivity).dismissDialog(true)
                } catch (e: Exception) {
                    e.message
                }
            }
            2 -> {
                val cmnf = target as ChangeMobileNumberFragment
                try {
                    // The time text is replaced by the OK label, and the fragment becomes the
                    // button's click listener, so clicks reach the fragment once the countdown
                    // ends.
                    cmnf.binding.includedLayout.setMsg(cmnf.getString(R.string.cmd_Ok))
                    cmnf.binding.includedLayout.button.setOnClickListener(cmnf)
                } catch (e2: Exception) {
                    e2.message
                }
            }
            3 -> {
                val vcmn = target as VerifyChangeMobileNumberFragment
                try {
                    // Bold and textColor1 here undo the NORMAL typeface set on every tick, and the
                    // icon is shown alongside the resend prompt.
                    vcmn.getBinding().messageText.setTypeface(vcmn.getBinding().messageText.typeface, Typeface.BOLD)
                    vcmn.getBinding().messageText.setTextColor(
                        ContextCompat.getColor(vcmn.requireContext(), R.color.textColor1)
                    )
                    vcmn.getBinding().iconImage.visibility = View.VISIBLE
                    vcmn.getBinding().messageText.text = vcmn.getString(R.string.changeMobile_resendCode)
                } catch (e3: Exception) {
                    e3.message
                }
            }
            4 -> {
                val btnCaptcha = target as Button
                try {
                    // The button gets back its receive-OTP label, with 5 px horizontal padding
                    // (setPadding takes pixels) and centred text.
                    btnCaptcha.setText(R.string.cmd_receive_otp)
                    btnCaptcha.setPadding(5, 0, 5, 0)
                    btnCaptcha.gravity = Gravity.CENTER
                } catch (e4: Exception) {
                    e4.message
                }
            }
            5 -> {
                // The target's q value is cast to Toast and cancelled, which ends the repeated
                // show() calls made by onTick.
                try {
                    ((target as d_2).q as Toast).cancel()
                } catch (e5: Exception) {
                    e5.message
                }
            }
            6 -> {
                val vm = target as LoginOTPViewModel
                // Mode 6 mirrors mode 0 for the login view model: seconds zeroed, loading idle,
                // text "00:00".
                vm.countdownSeconds.value = 0L
                vm.loadingState.value = LoadState2.Idle
                vm.resendSeconds.value = DateUtils.formatElapsedTime(0L)
            }
            else -> {
                val base = target as CountdownTimerBase
                try {
                    // -1 marks the countdown as finished, whereas onTick stores the remaining
                    // milliseconds; it is written again after the base's timer is cancelled.
                    base.remainingMillis = -1
                    try {
                        base.timer?.cancel()
                        base.remainingMillis = -1
                    } catch (e: Exception) {
                        e.message
                    }
                    // The listener is told last, when remainingMillis already reads -1.
                    base.listener?.onFinish()
                } catch (e2: Exception) {
                    e2.message
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when(mode) {
            // Whole seconds are truncated: 59,999 ms left gives 59, displayed as "00:59".
            0 -> {
                (target as ShakarVerifyOtpViewModel)._remainingTimeState.value = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }
            1 -> {
            }
            2 -> {
                try {
                    // Minutes are not wrapped at an hour: 3,725,000 ms gives 3725 s, 62 min and 5
                    // s, shown as "62:05".
                    val seconds = (millisUntilFinished / 1000).toInt()
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    (target as ChangeMobileNumberFragment).binding.includedLayout.setMsg(
                        String.format("%02d", minutes) + ":" + String.format("%02d", remainingSeconds)
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
            3 -> {
                val vcmn = target as VerifyChangeMobileNumberFragment
                try {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    vcmn.getBinding().messageText.text = String.format("%02d", minutes) + ":" + String.format("%02d", remainingSeconds)
                    // Each tick resets the typeface to NORMAL, and onFinish switches it back to
                    // bold.
                    vcmn.getBinding().messageText.setTypeface(Typeface.create(vcmn.getBinding().messageText.typeface, Typeface.NORMAL))
                } catch (e: Exception) {
                    e.message
                }
            }
            4 -> {
                val btnCaptcha = target as Button
                try {
                    // Shows minutes within the hour and seconds within the minute: 125,000 ms
                    // gives 2 - 0 = 2 and 125 - 120 = 5, so "02:05"; 3,725,000 ms drops the hour
                    // and also shows "02:05".
                    btnCaptcha.text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                    if (btnCaptcha.context != null) {
                        btnCaptcha.setTextColor(btnCaptcha.context.resources.getColor(R.color.NormalButtonBackGroundColorPressed))
                    }
                } catch (e2: Exception) {
                    e2.message
                }
            }
            5 -> {
                val toast = target as d_2
                try {
                    // The toast is shown again only while its view is on screen; a null view makes
                    // !! throw, and the catch takes that exception.
                    if ((toast.q as Toast).view!!.isShown) {
                        (toast.q as Toast).show()
                    }
                } catch (exception: Exception) {
                    exception.message
                }
            }
            // Formats like mode 0 but writes only the text; in this class countdownSeconds is set
            // only at finish.
            6 -> {
                (target as LoginOTPViewModel).resendSeconds.value = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }
            else -> {
                val base = target as CountdownTimerBase
                try {
                    // remainingMillis follows the latest tick, and the text uses the same
                    // hour-dropping format as mode 4.
                    base.remainingMillis = millisUntilFinished
                    val text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                    // With no listener, a tick only updates remainingMillis.
                    base.listener?.onTick(text)
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
