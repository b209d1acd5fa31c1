package io.sentry

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

/**
 * An R8-named runnable that the app posts to the UI thread; [kind] selects its work.
 * Kind 4 (app.fragment.support.CameraSessionCallback, once the recording session is configured)
 * starts the video take: the recorder starts, the fragment is marked recording and the hint shows
 * (stopRecording undoes all three). Kind 6 (CardResponseHandler's card OTP message box, [target] the
 * bank's OtpResponse) shows the card's one-time second PIN in the app's message box.
 * Written from its callers (the first commit does not hold it).
 */
class v1_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val fragment = target as EvraBexVideoAuthenticationFragment
                fragment.mediaRecorder?.start()
                fragment.isRecording = true
                fragment.viewModel.hintVisible.postValue(true)
            }
            6 -> {
                val activity = mobile.banking.activity.BaseActivity.lastActivity
                mobile.banking.util.AppUtils.showDialog(activity.getString(mob.banking.android.R.string.card_Pin2_OTP),
                    (target as app.message.OtpResponse).otp, true, null, activity, false)
            }
            else -> {}
        }
    }
}
