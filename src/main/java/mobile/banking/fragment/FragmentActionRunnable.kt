/*
 * Runs one of several fragment actions chosen by an integer code, so callers can post the work as
 * a Runnable. Codes 0 to 5 each cast the held fragment to one specific type and then refresh a
 * list, start ScanBelnotixChequeQRActivity, call loadResult or open the inquiry screen; any other
 * code starts a video recording. The fragment must match the type its code expects, or the cast
 * throws ClassCastException before any try block is reached.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.content.Intent
import androidx.fragment.app.Fragment
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.activity.ScanBelnotixChequeQRActivity
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen

class FragmentActionRunnable(f: Fragment, private val actionID: Int) : Runnable {

    private val f: Fragment = f

    override fun run() {
        when (actionID) {
            // Replaces the adapter's items in place, so the adapter keeps the same list object,
            // then redraws every row.
            0 -> {
                val fr = f as DepositListFragment
                val adapter = fr.optionsAdapter
                val newItems = fr.buildOptionItems()
                val currentList = adapter.items
                currentList.clear()
                currentList.addAll(newItems)
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val fragment = f as InquiryChequeTransferChainFragment
                // Failures while starting the scanner are caught so the fragment does not crash.
                // Here the exception is passed to the error reporter.
                try {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, ScanBelnotixChequeQRActivity::class.java)
                    fragment.activityLauncher.launch(intent)
                } catch (e: Exception) {
                    e.message
                    io.sentry.c.t(InquiryChequeTransferChainFragment::class.java, e)
                }
            }
            2 ->{
                val fragment2 = f as InquiryBelnotixIDAndSeriesSerialFragment
                try {
                    val activity2 = fragment2.requireActivity()
                    val intent2 = Intent(activity2, ScanBelnotixChequeQRActivity::class.java)
                    // startActivityLauncher may be null, in which case nothing is launched and no
                    // error is raised.
                    fragment2.startActivityLauncher?.launch(intent2)
                } catch (ex: Exception) {
                   // As in the other scanner branches, this failure is passed to the error reporter.
                   io.sentry.c.t(InquiryBelnotixIDAndSeriesSerialFragment::class.java, ex)
                }
            }
            3 -> {
                val fragment3 = f as PichakLansaNexStatusFragment
                try {
                    // The host cast sits inside the try, so a host that is not
                    // PichakChequeConfirmActivity is caught and reported instead of thrown.
                    val act = fragment3.host as PichakChequeConfirmActivity
                    val intent = Intent(act, ScanBelnotixChequeQRActivity::class.java)
                    fragment3.launcher.launch(intent)
                } catch (e: Exception) {
                    e.message
                    io.sentry.c.t(PichakLansaNexStatusFragment::class.java, e)
                }
            }
            4 -> {
                (f as RegisterPromissoryResultStatusFragment).loadResult()
            }
            5 -> {
                ((f as SettingsMenuFragment).requireActivity() as ComposeActivity).charge.navController
                    .navigateToInquiryScreen(true, null, null, false, null, true)
            }
            else -> {
                val fragment6 = f as VideoAuthenticationFragment
                // The flag is set before start and stays true even when mediaRecorder is null and
                // nothing is started.
                fragment6.isRecording = true
                val recorder = fragment6.mediaRecorder
                recorder?.start()
            }
        }
    }
}
