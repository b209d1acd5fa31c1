/*
 * Loads the user's deposit list, the digital account and their balances on IO coroutines, and
 * publishes each result as a Resource on one of four LiveData streams. A successful list response
 * puts every deposit into SessionState. sortDeposits then rebuilds the session map and the
 * persisted deposit store with saved sequences and aliases, and a balance request for all listed
 * numbers follows. Balance results are written onto the Deposit objects held in SessionState,
 * marking each as updated or failed. The digital account follows its own path, with its number
 * cached in preferences so it can be restored when the account request fails.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.javax.microedition.rms.RecordStoreException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.application.MobileApplication
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState
import mobile.banking.entity.AmountInfo
import mobile.banking.entity.Deposit
import app.report3.AppSettings as DepositManager
import app.report3.ReportManagerProvider
import mobile.banking.enums.UpdateState as DepositAmountState
import mobile.banking.repository.DepositListRepository
import mobile.banking.rest.RetrofitBuilder
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.DepositBalanceModel
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.rest.entity.DigitalAccountResponseModel
import mobile.banking.rest.entity.DigitalBalanceResponseModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PodAccountBalance
import mobile.banking.session.SessionState
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.Resource
import mobile.banking.util.AppUtils
import org.json.JSONObject
import retrofit2.Response

class DepositListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Public and mutable, unlike the other three backing fields; depositListData exposes the same
     * instance read-only. It also receives exceptions thrown while requesting the digital account.
     */
    var depositListLiveData: MutableLiveData<Resource<DepositListResponseModel>> =
        MutableLiveData()
    val depositListData: LiveData<Resource<DepositListResponseModel>>
        get() = depositListLiveData

    private var digitalAccountLiveData: MutableLiveData<Resource<DigitalAccountResponseModel>> =
        MutableLiveData()
    val digitalAccountData: LiveData<Resource<DigitalAccountResponseModel>>
        get() = digitalAccountLiveData

    private var digitalBalanceLiveData: MutableLiveData<Resource<DigitalBalanceResponseModel>> =
        MutableLiveData()
    val digitalBalanceData: LiveData<Resource<DigitalBalanceResponseModel>>
        get() = digitalBalanceLiveData

    private var balanceListLiveData: MutableLiveData<Resource<BalanceListResponseModel>> =
        MutableLiveData()
    val balanceListData: LiveData<Resource<BalanceListResponseModel>>
        get() = balanceListLiveData

    /**
     * Built once per view model from the shared Retrofit services; every network call in this
     * class goes through it.
     */
    private val repository: DepositListRepository = DepositListRepository(RetrofitBuilder.depositApiService, RetrofitBuilder.digitalApiService)
    /**
     * Filled by sortDeposits from the persisted store, mapping deposit number to saved sequence.
     * Being a field, it keeps entries from earlier sorts for the life of the view model.
     */
    private val depositSequenceHashMap = HashMap<String?, Int>()
    /**
     * Filled by sortDeposits from the same store, mapping deposit number to saved alias, which is
     * then copied back onto the session deposits.
     */
    private val depositAliasHashMap = HashMap<String?, String?>()


    // DigitalAccount
    private fun getDigitalAccount() {
        // A fresh scope on the IO context; results reach observers only through postValue, which
        // may be called off the main thread.
        CoroutineScope(coroutineContextIO()).launch {
            try {
                digitalAccountLiveData.postValue(Resource.newLoading())
                val response = repository.getDigitalAccount()
                // A 2xx response with a null body goes to the error handler, the same as a failed
                // response.
                if (response.isSuccessful && response.body() != null) {
                    handleSuccessGetDigitalAccount(response)
                } else
                    handleErrorGetDigitalAccount(parseError(response.errorBody()))
            } catch (e: Exception) {
                depositListLiveData.postValue(Resource.newError(null, e.message))
                Log.e("DepositViewModel", e.message)
            }
        }
    }

    // getDepositList
    fun getDeposits() {
        // Loading is posted before the request suspends, so observers can show progress.
        CoroutineScope(coroutineContextIO()).launch {
            try {
                depositListLiveData.postValue(Resource.newLoading())
                val response = repository.getDepositList()
                if (response.isSuccessful && response.body() != null) {
                    handleSuccessDepositResponse(response)
                } else {
                    // The raw error body is passed as text; a null body makes the handler post
                    // nothing, leaving observers on the loading state posted above.
                    handleErrorDepositResponse(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                depositListLiveData.postValue(Resource.newError(null, e.message))
                Log.e("DepositViewModel", e.message)
            }
        }
    }



    /**
     * Gets balance of deposits
     *
     * @param deposits list of deposits to retrieve balance
     * @param firstTime Indicates that this action will occur for the first time in the app lifecycle
     */
    fun getBalanceOfDeposits(
        deposits: ArrayList<String>,
        firstTime: Boolean
    ) {
        try {
            CoroutineScope(coroutineContextIO()).launch {
                // Without a connection no request is made. An error with code "12164" is posted,
                // and setBalanceToDeposits gets an empty map, which leaves every deposit unchanged
                // because it only touches numbers present in the map.
                if (AppUtils.isNetworkConnected(getApplication<Application>())) {
                    val response = repository.getAmountOfDeposits(deposits)
                    if (response.isSuccessful) {
                        handleSuccessBalanceResponse(response)
                    } else {
                        // firstTime decides how deposits are marked on a server error; see
                        // handleErrorBalanceResponse.
                        handleErrorBalanceResponse(response.errorBody()?.string(), firstTime)
                    }
                } else {
                    balanceListLiveData.postValue(Resource.newError(null, "12164"))
                    setBalanceToDeposits(HashMap<String, DepositBalanceModel>())
                }
            }
        } catch (e: Exception) {
            Log.e("getBalanceOfDeposits", e.message)
        }
    }

    /**
     * Wraps one number in a list and passes firstTime = false, so a server error leaves other
     * deposits' balances as they were instead of marking all of them failed.
     */
    fun getBalanceOfDeposits(deposit: String) {
        val list = ArrayList<String>()
        list.add(deposit)
        getBalanceOfDeposits(list, false)
    }


    /**
     * Puts every returned deposit into the session, then publishes the list and requests balances
     * for all of them with firstTime = true. Sorting runs before it, so the sequences it restores cover
     * the whole list. A null deposit list is treated as empty.
     */
    private fun handleSuccessDepositResponse(response: Response<*>?) {
        if (response?.body() != null) {
            try {
                val body = response.body()
                if (body is DepositListResponseModel) {
                    var localDependentDeposits = body.deposits
                    if (localDependentDeposits == null) {
                        localDependentDeposits = ArrayList()
                    }
                    val list = ArrayList<String>()
                    var i = 0
                    // localDependentDeposits was replaced by an empty list above if null, so this
                    // !! cannot throw.
                    val size = localDependentDeposits!!.size
                    while (i < size) {
                        val depositNumber = localDependentDeposits[i].depositNumber
                        list.add(depositNumber)
                        // A true flag stores a per-token preference and marks the settings menu
                        // data as changed. False or null leave both alone, so nothing here ever
                        // clears the preference.
                        localDependentDeposits[i].isSatchelActive?.let { hasSatchel ->
                            if (hasSatchel) {
                                PreferenceUtil.setBooleanValue(PreferenceKeys.userHaveSatchel(WalletState.currentToken), true)
                                if (!SettingsMenuFragment.dataChanged)
                                    SettingsMenuFragment.dataChanged = true
                            }
                        }
                        // Keyed by deposit number, so a duplicate number in the response replaces
                        // the earlier session entry while both copies stay in the balance request
                        // list.
                        SessionState.putDeposit(
                            depositNumber,
                            DepositItemResponseModel.convertToDepositModel(localDependentDeposits[i])
                        )
                        i++
                    }
                    // The response body is what gets published; the sequences and aliases restored
                    // by sortDeposits live on the session Deposit objects, not in this body.
                    depositListLiveData.postValue(Resource.newSuccess(body))
                    sortDeposits()
                    getBalanceOfDeposits(list, true)
                }
            } catch (e: Exception) {
                Log.e(null, e.message)
            }
        }
    }

    private fun handleErrorDepositResponse(response: String?) {
        if (response != null) {
            try {
                val jsonError = JSONObject(response)
                // optString gives an empty string when errorCode is absent; a body that is not
                // JSON throws, and the error is only logged.
                val errorCode = jsonError.optString("errorCode")
                depositListLiveData.postValue(Resource.newError(null, errorCode))
            } catch (e: Exception) {
                Log.e("handleErrorDepositResponse", e.message)
            }
        }
    }

    private fun handleSuccessBalanceResponse(response: Response<*>?) {
        if (response?.body() != null) {
            try {
                val body = response.body()
                if (body is BalanceListResponseModel) {
                    val balanceHashMap = HashMap<String, DepositBalanceModel>()

                    // A null balances list yields an empty map. Null deposit numbers collapse into
                    // one "" key, and for a repeated number the last entry wins.
                    body.balances?.forEach { balance ->
                        val item = balance
                        balanceHashMap[item.depositNumber ?: ""] = item
                    }
                    setBalanceToDeposits(balanceHashMap)
                    // Set only after the session deposits hold the new balances, through a static
                    // field on the fragment.
                    DepositListFragment.pendingRefresh = true

                    balanceListLiveData.postValue(Resource.newSuccess(body))
                }
            } catch (e: Exception) {
                Log.e(null, e.message)
            }
        }
    }

    private fun handleErrorBalanceResponse(response: String?, firstTime: Boolean) {
        if (response != null) {
            try {
                val jsonError = JSONObject(response)
                val errorCode = jsonError.optString("errorCode")
                balanceListLiveData.postValue(Resource.newError(null, errorCode))
                // Example: with firstTime true (the request made right after loading the list),
                // every session deposit shows the error text. With false, the empty map makes
                // setBalanceToDeposits change nothing.
                if (firstTime) setErrorToAllDeposit() else setBalanceToDeposits(HashMap())
            } catch (e: Exception) {
                Log.e("handleErrorDepositResponse", e.message)
            }
        }
    }


    /**
     * Uses the nullable Deposit overload and writes each deposit back under its own key. A null
     * session map throws at !!, and that is only logged.
     */
    private fun setErrorToAllDeposit() {
        try {
            for (deposit in SessionState.getAllDeposits()!!) {
                setDepositAmountOnFailed(deposit.value)
                SessionState.putDeposit(deposit.key, deposit.value)
            }
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * Example: with a map holding A as successful with amounts and B as unsuccessful, A gets its
     * amounts, B is marked failed, and a session deposit C absent from the map keeps its previous
     * state.
     */
    private fun setBalanceToDeposits(balanceHashMap: HashMap<String, DepositBalanceModel>) {
        try {
            for (deposit in SessionState.getAllDeposits()!!) {

                if (balanceHashMap.containsKey(deposit.key)) {

                    val item: DepositBalanceModel? = balanceHashMap[deposit.key]
                    if (item?.isSuccess == true) {
                        val accountList = item.depositAmountInfos
                        // A successful item whose amount list is null leaves the deposit's values
                        // untouched, though it is still put back below.
                        if (accountList != null)
                            setDepositAmountOnSuccess(deposit.value, accountList)
                    } else {
                        // The Map.Entry overload, which mutates the same Deposit object that is
                        // put back on the next line.
                        setDepositAmountOnFailed(deposit)
                    }
                    SessionState.putDeposit(deposit.key, deposit.value)
                }
            }
        } catch (e: Exception) {
            Log.e("setBalanceToDeposit", e.message)
        }
    }

    // DigitalAccount
    private fun handleErrorGetDigitalAccount(response: ErrorResponseMessage?) {
        // Error code 850100 clears the cached digital account number. Any other error, including a
        // null error object, restores the account from the cache, requests its balance and
        // re-sorts.
        try {
            val removeDigital =
                response?.errorCode == 850100
            if (removeDigital) {
                removeDigitalAccountFromCache()
            } else  // retrieve saved digital account
            {
                val digitalAccountItem = getDigitalFromCache()
                if (digitalAccountItem != null) {
                    SessionState.putDeposit(
                        digitalAccountItem.depositNumber,
                        DepositItemResponseModel.convertToDepositModel(digitalAccountItem)
                    )
                    getBalanceOfDigitalAccount(digitalAccountItem.depositNumber)
                    sortDeposits()
                }
            }
            // Posted in both branches, after any restore, with the server message, which is null
            // when the error body could not be parsed.
            digitalAccountLiveData.postValue(Resource.newError(null, response?.errorMessage))
        } catch (e: Exception) {
            Log.e("handleErrorGetDigitalAccount", e.message)
        }
    }

    private fun handleSuccessGetDigitalAccount(response: Response<DigitalAccountResponseModel>) {
        try {
            // A null accountInfo or a null converted item means nothing is stored and nothing is
            // posted.
            val item =
                response.body()?.accountInfo?.let { it.convertToDepositItem(it) }
            if (item != null) {
                // Starts at the current session size, for example 4 with four deposits.
                // sortDeposits then replaces it with the stored sequence, or renumbers it after
                // the highest one if this number has none.
                item.sequence = SessionState.getAllDeposits().size
                // Caches the number under key "101"; getDigitalFromCache reads it back when a
                // later account request fails.
                PreferenceUtil.setStringValue("101", item.depositNumber)

                SessionState.putDeposit(
                    item.depositNumber,
                    DepositItemResponseModel.convertToDepositModel(item)
                )
                // Sorts before posting, so the session entry carries its restored sequence and
                // alias when observers react.
                sortDeposits()

                digitalAccountLiveData.postValue(Resource.newSuccess(response.body()!!))
                getBalanceOfDigitalAccount(item.depositNumber)
            }
        } catch (e: java.lang.Exception) {
            Log.e(null, e.message)
        }
    }

    fun getBalanceOfDigitalAccount(depositNumber: String) {
        try {
            CoroutineScope(coroutineContextIO()).launch {
                if (AppUtils.isNetworkConnected(getApplication<Application>())) {
                    val response = repository.getDigitalAccountBalance()
                    // The handlers run on the main thread. The offline branch below posts code
                    // "12164" but leaves the account's amount and state as they were.
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            handleSuccessGetBalanceOfDigitalAccount(response, depositNumber)
                        } else {
                            handleErrorGetBalanceOfDigitalAccount(
                                response.errorBody()?.string(), depositNumber
                            )
                        }
                    }
                } else {
                    digitalBalanceLiveData.postValue(Resource.newError(null, "12164"))
                }
            }
        } catch (e: Exception) {
            // getString(R.string.server_error) is not JSON, so the handler's inner catch posts the
            // same server_error text on the digital balance stream.
            handleErrorGetBalanceOfDigitalAccount(getString(R.string.server_error), depositNumber)
            Log.e("GetBalanceOfDigital", e.message)
        }
    }

    fun handleErrorGetBalanceOfDigitalAccount(
        response: String?,
        depositNumber: String
    ) {
        try {
            // The account is marked failed before the response is looked at. It is skipped if the
            // number is not in the session.
            val digitalAccount: Deposit? = SessionState.getAllDeposits()[depositNumber]
            applyFailedUpdateBalanceOnDigitalAccount(digitalAccount)
            if (response != null) {

                try {
                    // A JSON body posts its errorCode. Any other text posts the server_error
                    // string instead, and a null response posts nothing.
                    val jsonError = JSONObject(response)
                    val errorCode = jsonError.optString("errorCode")
                    digitalBalanceLiveData.postValue(Resource.newError(null, errorCode))
                } catch (e: Exception) {
                    digitalBalanceLiveData.postValue(
                        Resource.newError(
                            null,
                            getString(R.string.server_error)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("handleErrorDepositResponse", e.message)
        }
    }

    fun handleSuccessGetBalanceOfDigitalAccount(
        response: Response<DigitalBalanceResponseModel>,
        depositNumber: String
    ) {
        val digitalBalance: DigitalBalanceResponseModel? = response.body()
        // If the number is no longer in the session, nothing is applied and nothing is posted.
        val digitalAccount: Deposit? = SessionState.getAllDeposits()[depositNumber]
        if (digitalAccount != null) {
            // A null body still marks the account UPDATED with a null amount and currency, and an
            // empty model is posted in its place.
            applyBalanceOnDigitalAccount(digitalAccount, digitalBalance?.podAccountBalance)
            digitalBalanceLiveData.postValue(
                Resource.newSuccess(
                    digitalBalance ?: DigitalBalanceResponseModel()
                )
            )
        }

    }

    /**
     * Rebuilds a minimal item from the cached number: kind is parsed from the same "101" key
     * string, and a missing or empty stored value returns null.
     */
    private fun getDigitalFromCache(): DepositItemResponseModel? {
        try {
            val id: String? = 101.toString()
            val digitalAccountNumber = PreferenceUtil.getStringValue(id)
            if (!digitalAccountNumber.isNullOrEmpty()) {
                val model = DepositItemResponseModel()
                model.kind = id!!.toInt()
                model.depositNumber = digitalAccountNumber
                return model
            }
        } catch (e: Exception) {
            Log.e("getDigitalFromCache", e.message)
        }

        return null
    }

    private fun removeDigitalAccountFromCache() {
        try {
            // An empty string is what getDigitalFromCache treats as no cached account.
            PreferenceUtil.setStringValue("101", "")
        } catch (e: Exception) {
            Log.e("removeDigitalAccountFromCache", e.message)
        }
    }

    /**
     * Example: with lastSequence 5 and two new deposits, they get sequences 6 and 7. A
     * RecordStoreException from save propagates to sortDeposits' catch.
     */
    @Throws(RecordStoreException::class)
    private fun putNewDeposits(
        newDepositList: ArrayList<Deposit>,
        lastSequence: Int, depositManager: DepositManager?
    ) {
        for (i in 0 until newDepositList.size) {
            newDepositList[i].sequence = lastSequence + i + 1
            SessionState.putDeposit(newDepositList[i].number, newDepositList[i])
            // Temporary customers only get session entries; others are also saved to the store.
            if (!SessionState.isTempCustomer())
                depositManager?.save(newDepositList[i])
        }

    }


    /**
     * Rebuilds SessionState's deposit map and replaces every stored deposit record. Saved
     * sequences and aliases are carried over, and numbers never stored before are appended after
     * the highest known sequence.
     */
    private fun sortDeposits() {
        try {
            val depositManager: DepositManager =
                ReportManagerProvider.getInstance().depositStore

            val allDeposits = ArrayList<Deposit>()

            var digitalDepositPosition = -1

            for (entry in SessionState.getAllDeposits()!!) {
                allDeposits.add(entry.value)
                // A deposit whose kind is "101" is moved to the end of the list, so it is
                // processed last. If several match, only the last one found is moved.
                if (entry.value.kind == "101") {
                    digitalDepositPosition = allDeposits.indexOf(entry.value)
                }
            }
            if (digitalDepositPosition != -1) {
                val digitalDeposit = allDeposits[digitalDepositPosition]
                allDeposits.removeAt(digitalDepositPosition)
                allDeposits.add(allDeposits.size, digitalDeposit)
            }

            var lastSequence = -1

            // Every stored record fills the two maps and is then deleted, null slots included; the
            // highest stored sequence seeds lastSequence.
            val deposits = depositManager.findAll(Deposit::class.java, 0)
            if (deposits != null) {
                for (i in deposits.indices) {
                    if (deposits[i] != null) {
                        depositSequenceHashMap[(deposits[i] as Deposit).number] =
                            (deposits[i] as Deposit).sequence
                        depositAliasHashMap[(deposits[i] as Deposit).number] =
                            (deposits[i] as Deposit).alias
                        if ((deposits[i] as Deposit).sequence > lastSequence)
                            lastSequence = (deposits[i] as Deposit).sequence
                    }

                    depositManager.delete(deposits[i])
                }
            }

            Log.i("TAG", "4")
            // Cleared so the loop below puts every deposit back in list order; any exception after
            // this point is caught and logged by the outer catch.
            SessionState.getAllDeposits().clear()

            val newDepositList = ArrayList<Deposit>()
            for (deposit in allDeposits) {
                Log.i("TAG", "Deposit:" + deposit.number)
                Log.i("TAG", "Size: " + allDeposits.size)
                // A stored alias is applied first. A matching entry in alsaVioNames overrides
                // it and is then removed, so that name is applied only once.
                if (depositAliasHashMap.containsKey(deposit.number)) {
                    deposit.alias = depositAliasHashMap[deposit.number]
                }

                if (SessionState.alsaVioNames != null && SessionState.alsaVioNames
                        .containsKey(deposit.number)
                ) {
                    deposit.alias = SessionState.alsaVioNames[deposit.number]
                    SessionState.alsaVioNames.remove(deposit.number)
                }

                // Example: with stored sequences A=2 and B=7 and session deposits A, B and C, A
                // gets 2 and B gets 7, lastSequence stays 7, and C is queued as new.
                if (depositSequenceHashMap.containsKey(deposit.number)) {
                    val seq = depositSequenceHashMap[deposit.number]
                    if (seq != null)
                        deposit.sequence = seq
                    if (lastSequence == -1 || lastSequence < deposit.sequence) {
                        lastSequence = deposit.sequence
                    }
                } else {
                    // New deposits are saved below with their current sequence, and saved again by
                    // putNewDeposits after renumbering.
                    newDepositList.add(deposit)
                }

                if (!SessionState.isTempCustomer()) {
                    Log.i("TAG", "4.5")
                    Log.i("TAG", deposit.toString())
                    depositManager.save(deposit)

                    Log.i("TAG", "4.6")
                }
                Log.i("TAG", "4.7")
                SessionState.putDeposit(deposit.number, deposit)
                Log.i("TAG", "4.8")
            }
            // lastSequence is the highest stored or restored sequence, or -1 when there is none,
            // so the first new deposit then gets 0.
            putNewDeposits(newDepositList, lastSequence, depositManager)
            Log.i("TAG", "5")
        } catch (e: Exception) {
            Log.e("DepositViewModel", e.localizedMessage)
        }
    }


    /**
     * Nullable overload used by setErrorToAllDeposit: it clears all amounts and the currency, sets
     * the error text as the amount and marks FAILED_UPDATE.
     */
    private fun setDepositAmountOnFailed(deposit: Deposit?) {
        deposit?.allAmounts = null
        deposit?.setAmount(MobileApplication.instance
            .getString(R.string.deposit_amount_update_error))
        deposit?.currency = null
        deposit?.depositAmountState = DepositAmountState.FAILED_UPDATE
    }

    /**
     * On failure the digital account keeps its currency and has both withdraw flags set to true,
     * unlike the regular failure path.
     */
    private fun applyFailedUpdateBalanceOnDigitalAccount(digitalDeposit: Deposit?) {
        if (digitalDeposit != null)
            try {
                digitalDeposit.setAmount(MobileApplication.instance
                    .getString(R.string.deposit_amount_update_error))
                digitalDeposit.haveWithdrawAccess = true
                digitalDeposit.withdrawPossibility = true
                digitalDeposit.depositAmountState = DepositAmountState.FAILED_UPDATE
                SessionState.putDeposit(digitalDeposit.number, digitalDeposit)
            } catch (e: Exception) {
                Log.e("applyFailedBalanceOnDigital", e.message)
            }
    }

    /**
     * A null balance sets amount and currency to null but still marks UPDATED and enables
     * withdrawal.
     */
    private fun applyBalanceOnDigitalAccount(
        digitalDeposit: Deposit?,
        balance: PodAccountBalance?
    ) {
        if (digitalDeposit != null)
            try {
                digitalDeposit.setAmount(balance?.amount)
                digitalDeposit.currency = balance?.currency?.code
                digitalDeposit.depositAmountState = DepositAmountState.UPDATED
                digitalDeposit.haveWithdrawAccess = true
                digitalDeposit.withdrawPossibility = true
                SessionState.putDeposit(digitalDeposit.number, digitalDeposit)
            } catch (e: Exception) {
                Log.e("applyBalanceOnDigital", e.message)
            }
    }


    private fun setDepositAmountOnSuccess(
        deposit: Deposit,
        depositAmounts: ArrayList<AmountInfo?>
    ) {
        try {
            // Only the first entry supplies amount, currency and withdrawable amount; the full
            // list is kept in allAmounts.
            if (depositAmounts.size > 0) {
                deposit.allAmounts = depositAmounts.toMutableList()
                deposit.setAmount(depositAmounts[0]?.amount)
                deposit.currency = depositAmounts[0]?.currencyISOCode
                deposit.withdrawableAmount = depositAmounts[0]?.withdrawableAmount
                deposit.depositAmountState = DepositAmountState.UPDATED
            } else {
                (getApplication<MobileApplication>())
                    .getString(R.string.deposit_amount_update_error)
                // An empty list marks FAILED_UPDATE but leaves the previous amount and currency on
                // the deposit.
                deposit.depositAmountState = DepositAmountState.FAILED_UPDATE
            }
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }


    /**
     * Entry overload used by setBalanceToDeposits. It mutates the deposit in place, and the caller
     * puts it back into the session.
     */
    private fun setDepositAmountOnFailed(depositMapItem: Map.Entry<String, Deposit>) {
        try {
            depositMapItem.value.allAmounts = null
            depositMapItem.value.setAmount(MobileApplication.instance
                .getString(R.string.deposit_amount_update_error))
            depositMapItem.value.currency = null
            depositMapItem.value.depositAmountState = DepositAmountState.FAILED_UPDATE
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }


}
