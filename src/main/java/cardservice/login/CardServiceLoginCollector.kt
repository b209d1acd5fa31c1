/*
 * Resets two stored preference flags to false, then checks whether fingerprint login is enabled in
 * the session. If it is, the code runs a fixed chain of repository loads, checks and clears on the
 * injected provider. Every step's result is tested with isSuccess and mapped to a DataState
 * through the provider's e, together with the login context.
 */
package cardservice.login

import com.google.android.material.datepicker.d_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.isSuccess
import app.prefs.keys.PreferenceKeys
import tn.LoginContext
import tn.LoginViewState
import wallet.state.WalletState
import app.error.model.ApiSuccess

/**
 * Runs the card service login steps in order and emits the state of the first failing step,
 * or a success state when all of them pass.
 */
class CardServiceLoginCollector(
    private val useCaseProvider: d_2,
    private val context: LoginContext,
) {
    /**
     * Emits exactly one DataState per call: the biometric error, the first failing step, or the
     * final result. Each step runs only after the previous one succeeded, so a failed deposit load
     * skips the IBAN check, the refresh and all three clears.
     */
    suspend fun collect(collector: FlowCollector<DataState>) {
        // Both flags are reset before any check, so they end up false even when biometrics are off
        // or a later step fails.
        AppHelper.putPrefBoolean(PreferenceKeys.hideSupportedBank(WalletState.currentToken), false)
        AppHelper.putPrefBoolean("key_card_services_login_before", false)
        // The fingerprint setting is read before useCaseProvider.f() runs, and the branch below
        // uses that earlier value.
        val isBiometricEnabled = SessionState.enableFingerprint()
        useCaseProvider.f()
        if (isBiometricEnabled.not()) {
            val response = Response2(
                message = "\u062e\u0637\u0627 \u0630\u0631 \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u062e\u062f\u0645\u0627\u062a \u06a9\u0627\u0631\u062a",
                uiComponentType = DefaultMessage,
                messageType = ErrorTypes.INSTANCE
            )
            // This error is built here with LoginViewState.ERROR instead of going through
            // useCaseProvider.e. The return keeps every repository step from running.
            collector.emit(DataState(ResponseStateMessage(response), LoginViewState.ERROR, context))
            return
        }

        val symeNexResult = useCaseProvider.a.repository.load()
        if (symeNexResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(symeNexResult, context)); return
        }

        val depositResult = useCaseProvider.b.depositRepository.loadDestinations()
        if (depositResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(depositResult, context)); return
        }

        val ibanResult = useCaseProvider.c_2.ibanService.check()
        if (ibanResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(ibanResult, context)); return
        }

        val refreshResult = useCaseProvider.e.repository.refresh()
        if (refreshResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(refreshResult, context)); return
        }

        val clearChargeResult = useCaseProvider.f.repository.clear()
        if (clearChargeResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(clearChargeResult, context)); return
        }

        val clearChequeResult = useCaseProvider.g.repository.clear()
        if (clearChequeResult.isSuccess().not()) {
            collector.emit(useCaseProvider.e(clearChequeResult, context)); return
        }

        val clearBillResult = useCaseProvider.h.repository.clear()
        // On success, e receives ApiSuccess(Unit) rather than clearBillResult, so the emitted
        // state carries no payload from the bill clear.
        if (clearBillResult.isSuccess()) {
            collector.emit(useCaseProvider.e(ApiSuccess(Unit), context))
        } else {
            collector.emit(useCaseProvider.e(clearBillResult, context))
        }
    }
}
