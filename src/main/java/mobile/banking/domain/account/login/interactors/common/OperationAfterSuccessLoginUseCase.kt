/*
 * Sets up session state after a successful login and turns the outcome into a success or error
 * message for the UI. execute copies the login data into SessionState, DomainSessionData and the
 * wallet state, starts a primitive data fetch, gets the gen1 session key and marks the user as
 * logged in. It then stores the isReal flag in the encrypted record. After that it handles a
 * temporary customer, saves customer info when a name is given, migrates card transfer reports and
 * initialises report user keys, in that order. Any exception that reaches execute stops the
 * remaining steps, while handleTempCustomer and setCustomerInfo catch and log some errors
 * themselves.
 */
package mobile.banking.domain.account.login.interactors.common

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.banking.activity.GeneralActivity
import mobile.banking.data.common.di.CardTransferReportsMigration
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.domain.account.login.interactors.sessionkey.SessionKeyInteractor
import login.model2.LoginOperationModel
import mobile.banking.domain.notebook.destinationdeposit.interactors.select.DestinationDepositListFetchInteractor
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType
import mobile.banking.entity.EncryptedRecord as Setting
import com.bumptech.glide.d_2
import mobile.banking.util.BankingUtils
import app.report3.ReportManagerProvider
import mobile.banking.rest.service.PrimitiveDataService
import mobile.banking.session.SessionState
import mobile.banking.util.CharityUtil
import mobile.banking.util.Log
import mobile.banking.util.LoginUtil
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.SyncUtil

class OperationAfterSuccessLoginUseCase @Inject constructor(
    private val cardTransferReportsMigration: CardTransferReportsMigration,
    private val sessionKeyInteractor: SessionKeyInteractor,
    private val cydeRexListFetchInteractor: DestinationDepositListFetchInteractor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    fun execute(loginData: LoginOperationModel): ResponseStateMessage {
        try {
            PreferenceUtil.setIntValue("current_service", 1)

            SessionState.customerNumber = loginData.customerNumber
            // This is derived from the customer number set on the line above, so it must follow
            // that line. The next two lines copy these same values under other names.
            DomainSessionData.hashedCustomerNumber = d_2.f(SessionState.customerNumber)
            // The same two values under the names the report stores read (as the card user's first login sets them).
            SessionState.deviceSalt = SessionState.customerNumber
            wallet.state.WalletState.currentToken = DomainSessionData.hashedCustomerNumber
            SessionState.isLoggedInToDepositService = true
            // The session is open (the main menu's tabs check it, as the card user's login sets it).
            SessionState.isSessionLocked = true
            SessionState.setAccessToken(loginData.accessToken)
            SessionState.setMobileNumber(loginData.mobileNumber)
            SessionState.setNationalCode(loginData.nationalCode)

            // The callback is empty, so execute does nothing with the fetched result.
            PrimitiveDataService.getPrimitiveData {}

            sessionKeyInteractor.getGen1SessionKey()
            LoginUtil.setUserLoggedInSuccessfully()
            Setting.getInstance(false).noteThree = loginData.isReal.toString()
            
            // A null customer number is passed on as an empty string.
            handleTempCustomer(loginData.customerNumber?: "")

            // A null or blank name skips setCustomerInfo, so the record's stored hashes, name and
            // password digest stay as they were.
            if (loginData.fullName.isNullOrBlank().not()) {
                setCustomerInfo(loginData.customerNumber, loginData.fullName)
            }
            cardTransferReportsMigration.migrateCardTransferReports()
            ReportManagerProvider.getInstance().initUserKeys();

            return ResponseStateMessage(Response("", UIComponentType.None, MessageType.Success))

        } catch (exception: Exception) {
            Log.e(javaClass.name, exception.message)
            // Any exception from the steps above ends here as an Error response with a fixed
            // message. The exception text goes only to the log.
            return ResponseStateMessage(
                Response(
                    "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647! \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                    UIComponentType.None, MessageType.Error
                )
            )
        }
    }

    /**
     * Does nothing unless the session is marked as a temporary customer. If d_2.f of the number
     * equals the record's displayHash, which setCustomerInfo writes with the same call, the
     * temporary mark is cleared. Otherwise card storage gets a per-customer suffix, for example
     * "_1234" for number 1234, and the cached plain record is dropped. Only if the setting store
     * loads settings for that number is the sync flag raised from 0 to 1, the record registered
     * and a new id generated. Errors in that block are logged and do not stop execute.
     */
    private fun handleTempCustomer(customerNumber: String){
        if (SessionState.isTempCustomer()) {
            if (d_2.f(customerNumber) == Setting.getInstance(false).displayHash) {
                SessionState.setTempCustomer(false)
            } else {
                SessionState.cardStoragePostfix = "_" + customerNumber
                Setting.plainInstance = null
                if (ReportManagerProvider.getInstance().settingStore.loadSetting(customerNumber)) {
                    try {
                        if (SyncUtil.getAllowFetchRenveLor() == 0){
                            SyncUtil.setAllowFetchRenveLor(1)
                        }
                        Setting.registerInstance(false)
                        ReportManagerProvider.getInstance().settingStore.generateNewId()
                    } catch (e: Exception) {
                        Log.v("", "setupSettingRecordStore", e)
                    }
                }
            }
        }
    }

    /**
     * Writes the source and display hashes, the name and a digest of the padded session password
     * into the record and registers it. Exceptions are only logged, so execute still returns
     * success.
     */
    private fun setCustomerInfo(customerNumber: String?, fullName: String?){
        try{
            val setting = Setting.getInstance(false)
            setting.sourceHash = d_2.f(SessionState.getCustomerId())
            setting.displayHash = customerNumber?.let { d_2.f(it) }
            setting.customerName = fullName
            setting.passwordHash =
                Setting.digest(BankingUtils.padKey(SessionState.getPassword()))
            Setting.registerInstance(false)
        } catch (ex: Exception){
            Log.e("setCustomerInfoException", ex.message)
        }

    }

    /**
     * If no CharityUtil instance is available for the last activity, loanCache is left unchanged.
     */
    private fun setOfflineCharities(){
        val utility =
            CharityUtil.getInstance(GeneralActivity.lastActivity)
        if (utility != null) SessionState.loanCache = utility.loadCharities()

    }
}
