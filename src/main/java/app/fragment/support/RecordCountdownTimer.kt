/*
 * Drives the recording countdown for the video authentication fragment. Each tick updates the
 * timer label, the guide text and the progress view, and the finish stops recording. State lives
 * in two Ref holders supplied by the creator: startTime counts ticks and fillingProgress holds the
 * progress fraction, so the creator sees every update the timer makes. VideoAuthenticationFragment
 * is an import alias of EvraBexVideoAuthenticationFragment, so both fragmentType branches cast to
 * the same class and run identical steps.
 */
package app.fragment.support

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

/**
 * A 10 s countdown that ticks every 100 ms, so about 100 ticks. fragmentType 0 casts the fragment
 * to EvraBexVideoAuthenticationFragment and any other value casts it to
 * VideoAuthenticationFragment; a mismatched pair throws ClassCastException.
 */
class RecordCountdownTimer(
    private val fragment: Fragment,
    private val startTime: Ref.IntRef,
    private val fillingProgress: Ref.FloatRef,
    private val fragmentType: Int
) : CountDownTimer(10000L, 100L) {

    /**
     * Called once after the full 10 s unless the timer is cancelled; recording stops before the
     * preview is reset.
     */
    override fun onFinish() {
        when (fragmentType) {
            0 -> { // EvraBex fragment
                val evraBexFragment = fragment as EvraBexVideoAuthenticationFragment
                evraBexFragment.stopRecording()
                evraBexFragment.resetPreview()
            }
            else -> { // Other fragment
                val otherFragment = fragment as VideoAuthenticationFragment
                otherFragment.stopRecording()
                otherFragment.resetPreview()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (fragmentType) {
            0 -> { // EvraBex fragment
                val evraBexFragment = fragment as EvraBexVideoAuthenticationFragment
                // Ticks while not recording update no views but still advance startTime below.
                if (evraBexFragment.isRecording) {
                    val hours = String.format("%02d", 0)
                    // startTime counts 100 ms ticks, so dividing by 10 gives elapsed whole
                    // seconds: after 25 ticks the label reads 00:02.
                    val minutes = String.format("%02d", (startTime.element / 10).toInt())
                    val timer = "$hours:$minutes"

                    evraBexFragment.binding.thirdText.text = evraBexFragment.requireActivity().getString(R.string.stopVideoRecord) // change btn text
                    evraBexFragment.binding.fourthText.text = timer

                    evraBexFragment.binding.secondText.gravity = Gravity.RIGHT
                    // With more than 5 s left, the label shows videoTxtRightGuid and secondLayout;
                    // in the last 5 s it shows videoTxtLeftGuid and firstLayout instead.
                    if (millisUntilFinished > 5000) {
                        evraBexFragment.binding.secondText.text = evraBexFragment.requireActivity().getString(R.string.videoTxtRightGuid)
                        evraBexFragment.binding.secondLayout.visibility = View.VISIBLE
                        evraBexFragment.binding.firstLayout.visibility = View.GONE
                    } else {
                        evraBexFragment.binding.secondText.text = evraBexFragment.requireActivity().getString(R.string.videoTxtLeftGuid)
                        evraBexFragment.binding.firstLayout.visibility = View.VISIBLE
                        evraBexFragment.binding.secondLayout.visibility = View.GONE
                    }
                    // The view gets the value before the 0.01 increment, so it lags one step
                    // behind; starting from 0, 100 recording ticks would reach about 1.0.
                    evraBexFragment.binding.loadView.setPercent(fillingProgress.element)
                    fillingProgress.element += 0.01f
                }
                // Advances on every tick, recording or not, so the seconds label counts from when
                // the timer started rather than from when recording began.
                startTime.element += 1
            }
            else -> { // Other fragment
                // Same steps as the 0 branch, on the same class through its import alias.
                val otherFragment = fragment as VideoAuthenticationFragment
                if (otherFragment.isRecording) {
                    val hours = String.format("%02d", 0)
                    val minutes = String.format("%02d", (startTime.element / 10).toInt())
                    val timer = "$hours:$minutes"

                    otherFragment.binding.thirdText.text = otherFragment.requireActivity().getString(R.string.stopVideoRecord) // change btn text
                    otherFragment.binding.fourthText.text = timer

                    otherFragment.binding.secondText.gravity = Gravity.RIGHT
                    if (millisUntilFinished > 5000) {
                        otherFragment.binding.secondText.text = otherFragment.requireActivity().getString(R.string.videoTxtRightGuid)
                        otherFragment.binding.secondLayout.visibility = View.VISIBLE
                        otherFragment.binding.firstLayout.visibility = View.GONE
                    } else {
                        otherFragment.binding.secondText.text = otherFragment.requireActivity().getString(R.string.videoTxtLeftGuid)
                        otherFragment.binding.firstLayout.visibility = View.VISIBLE
                        otherFragment.binding.secondLayout.visibility = View.GONE
                    }
                    otherFragment.binding.loadView.setPercent(fillingProgress.element)
                    fillingProgress.element += 0.01f
                }
                startTime.element += 1
            }
        }
    }
}
