package mobile.banking.viewmodel

import app.sync.ScreenAlertSyncManager as ScreenAlertRepositoryImpl
import amount.AmountViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import prelogin.PreLoginHolder
import app.report3.AppSettings as DepositManager
import app.report3.ReportManagerProvider
import mob.banking.android.R
import mobile.banking.entity.AmountInfo
import mobile.banking.entity.Deposit
import mobile.banking.enums.UpdateState
import mobile.banking.fragment.DepositListFragment
import mobile.banking.fragment.SettingsMenuFragment
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.DepositBalanceModel
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import mobile.core.model.common.ErrorResponseDomainEntity
import retrofit2.Response
import app.prefs.keys.PreferenceKeys
import prelogin.PreLoginRepository
import app.cheque2.DepositRepository
import screen.alert.domain.ScreenAlertResponseDomainItem
import screen.alert.domain.AlertLevel as ViewType
import app.deposit.transfer.TaldeTroRepository
import wallet.state.WalletState

/**
 * Manages the deposit/account list: loads accounts from the server,
 * keeps them in [SessionState] and the local store, fetches their balances
 * and exposes [MutableLiveData] streams for the UI.
 *
 * ## Deposit list pipeline
 * 1. [getDeposits] loads the deposit list.
 * 2. [handleDepositListResponse]: updates [SessionState], fetches balances,
 *    then calls [reloadDepositsFromStore] to rebuild the in-memory map using
 *    the stored sequence order.
 *
 * ## Balance pipeline
 * [fetchBalances] posts [Resource] to [errorLiveData]. The
 * [DepositBalanceModel.isSuccess] flag from the backend is trusted: if it is
 * null or false the deposit is marked [UpdateState.FAILED_UPDATE].
 */
class ApplicationViewModel(application: Application) :
    BaseViewModel(application) {

    private val appContext = application

    val refreshTrigger =
        MutableStateFlow(0L).asStateFlow()

    /**
     * Use case for the screen alerts.
     */
    lateinit var screenAlertByTagUseCase: PreLoginRepository

    /**
     * Receives the results of the balance requests.
     */
    val errorLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()


    /**
     * Receives the deposit list response, posted by [handleDepositListResponse].
     */
    val depositsLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()


    /** The deposit list's state as the deposit select screens observe it (EntityCydeRexSelectActivity). */
    @JvmField
    val liveData: MutableLiveData<Resource<out Any>> = depositsLiveData

    private val liveDataDispatcher =
        AmountViewModel()

    /**
     * Receives the update error of a single deposit.
     */
    @JvmField
    val depositErrorLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()

    val amountLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()

    /**
     * The state of a deposit-list refresh (ApplicationDepositListLoadCall): loading while it runs,
     * then its response or error; the deposit list screen reloads its rows on each value.
     */
    val depositRegistry: MutableLiveData<Resource<out Any>> =
        MutableLiveData()

    lateinit var repository: DepositRepository

    lateinit var depositUpdateService: PreLoginHolder

    lateinit var balanceUseCase: TaldeTroRepository
    /**
     * The session ends (FingerAuthenticationActivity, before it clears the session state): the loads
     * and balance requests still running for the old session are cancelled; the view model stays.
     */
    fun logout() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun refreshDeposit(deposit: String) {

        viewModelScope.launch(coroutineContextIO()) {
            BalanceOfDigitalAccountCoroutine(this@ApplicationViewModel, deposit)
        }
    }

    /**
     * Refreshes the balances of the deposits a transfer touched (TaldeTroConfirmViewModel), through
     * ApplicationListSaver on the IO context.
     */
    fun saveDepositList(depositNumbers: ArrayList<String>) {
        viewModelScope.launch(coroutineContextIO()) {
            ApplicationListSaver(this@ApplicationViewModel, depositNumbers)
        }
    }

    /** The deposit a transfer named (TransactionHandler): its balance is brought up to date, as updateDeposit. */
    fun selectDeposit(depositNumber: String) = updateDeposit(depositNumber)

    /** The screen alert of a screen key (MapActivity shows it), as getScreenAlertByTag. */
    fun resolveScreen(key: String?): ScreenAlertResponseDomainItem? = getScreenAlertByTag(key)

    fun updateDeposit(depositNumber: String) {
        try {
            // The launch runs in the view model scope, so logout and clearing the view model
            // cancel it.
            viewModelScope.launch(coroutineContextIO()) {
                val response = repository.getDepositsBalance(arrayListOf(depositNumber))
                if (!response.raw().isSuccessful) {
                    markDepositUpdateFailed(depositNumber = depositNumber, call = response)
                }
                // A balance given is applied to the deposit, and its row is shown again (depositErrorLiveData).
                if (response.raw().isSuccessful) handleBalanceResponse(arrayListOf(depositNumber), response)
                if (response.raw().isSuccessful) depositErrorLiveData.postValue(Resource.newSuccess(depositNumber))
            }
        } catch (ex: Exception) {
            ex.message
            markDepositUpdateFailed(depositNumber = depositNumber, call = null)
        }
    }

    fun getDeposits(
        callback: (() -> Unit)? = null,
    ): Job {
        val job =
            viewModelScope.launch(coroutineContextIO()) {
                handleDepositListResponse(
                    call = repository.loadDeposits(),
                    forceRefresh = false
                )
            }
        // The callback runs when the job ends for any reason, including cancellation, so it cannot
        // be read as success.
        job.invokeOnCompletion {
            callback?.invoke()
        }
        return job
    }

    /**
     * Synchronously resolves the screen alert for the given tag
     * from the in-memory cache of the alert repository.
     *
     * @param tag Screen identifier tag used to find the alert.
     * @return The matching alert item, or `null` if [tag] is blank, no match
     *         exists or the alert is not to be shown.
     */
    fun getScreenAlertByTag(tag: String?): ScreenAlertResponseDomainItem? {
        val usecase = screenAlertByTagUseCase
        try {
            if (tag.isNullOrBlank()) return null

            // 2. Access the current in-memory status safely
            val response =
                (usecase.repository as ScreenAlertRepositoryImpl)
                    .screenAlertFlow
                    .value
                    ?.screenAlerts

            // 3. Find the specific alert locally without hitting the repository
            val item =
                response?.get(tag) as ScreenAlertResponseDomainItem? ?: return null

            // 4. Determine the current visitor context
            val currentUserId =
                if (SessionState.isSessionLocked ||
                    SessionState.isNetworkBusy
                ) {
                    // A locked session or busy network counts the visit against the wallet token;
                    // otherwise every visitor shares the fixed pre-login viewer id.
                    WalletState.currentToken
                } else {
                    "preLoginViewer"
                }

            // A SHOW_DAILY alert is returned without any viewer check, and any other repeat type
            // returns null.
            when (
                item.repeat
            ) {
                // Show only once: check if NOT present in viewers
                ViewType.SHOW_ONLY_ONCE,
                ViewType.SHOW_ONLY_ONCE_EXPIRING -> {
                    // A viewer already in the list gets null, so a show-once alert reaches each
                    // viewer id at most once.
                    if (item.viewers?.contains(currentUserId) == true) {
                        return null
                    }

                    /**
                     * Record the current visitor as a viewer.
                     */
                    if (
                        currentUserId != null
                    ) {
                        // The viewer is recorded without waiting, so the item is returned before
                        // the record is stored and a quick second call can see it again.
                        CoroutineScope(
                            usecase.dispatcher +
                                CoroutineExceptionHandler { _, throwable ->
                                    throwable.message
                                }
                        ).launch {
                            usecase.addTagSuspend(
                                tag = tag,
                                item = item,
                                token = currentUserId
                            )
                        }
                    }
                }

                // Shown without viewer bookkeeping
                ViewType.SHOW_DAILY -> {
                }

                else -> {
                    return null
                }
            }

            return item

        } catch (ex: Exception) {

            ex.message

            return null
        }
    }

    /**
     * Marks a deposit as `FAILED_UPDATE` in the in-memory [SessionState]
     * cache and shows the update-error text instead of the last known amount.
     *
     * Also notifies [depositErrorLiveData] so the specific RecyclerView item
     * can be refreshed.
     *
     * @param depositNumber The deposit number that failed to update.
     * @param call          The [Response] that triggered the failure, or null.
     */
    fun markDepositUpdateFailed(
        depositNumber: String,
        call: Response<*>?,
    ) {
        try {
            SessionState
                .depositsByKey[depositNumber]
                ?.let { cachedDeposit ->
                    try {
                        // On failure the amount field holds the error text instead of a number, so
                        // readers must check depositAmountState before parsing it.
                        cachedDeposit.setAmount(
                            getApplication<Application>()
                                .getString(
                                    R.string.deposit_amount_update_error
                                ))

                        cachedDeposit.haveWithdrawAccess = true

                        cachedDeposit.withdrawPossibility = true

                        cachedDeposit.depositAmountState =
                            UpdateState.FAILED_UPDATE

                        SessionState.putDeposit(
                            cachedDeposit.number,
                            cachedDeposit
                        )
                    } catch (ex: Exception) {
                        ex.message
                    }
                }

            // Parsing runs even when call is null; that path ends in the fallback entity with
            // error code -100.
            val error =
                parseErrorResponse(
                    call = call
                )

            // The deposit number travels in the message field so observers can find the row to
            // refresh.
            depositErrorLiveData
                .postValue(
                    Resource.newError(
                        depositNumber,
                        error.errorCode.toString()
                    )
                )
        } catch (ex: Exception) {
            ex.message
            depositErrorLiveData
                .postValue(
                    Resource.newError(
                        depositNumber,
                        "-100"
                    )
                )
        }
    }

    /**
     * Parses the error body from an [Response] into an
     * [ErrorResponseDomainEntity] using Gson. Falls back to a generic
     * [ErrorResponseDomainEntity] with [R.string.server_error] on parse failure.
     *
     * @param call The [Response] that carried the error body.
     * @return A populated [ErrorResponseDomainEntity], never null.
     */
    fun parseErrorResponse(call: Response<*>?): ErrorResponseDomainEntity {
        return try {
            // If Gson returns null, for example on a null or empty error body, the !! throws and
            // the catch builds the -100 fallback.
            GsonBuilder()
                .create()
                .fromJson(
                    call?.errorBody()?.string(),
                    ErrorResponseDomainEntity::class.java
                )!!
        } catch (ex: Exception) {
            ex.message
            ErrorResponseDomainEntity(
                errorMessage = getApplication<Application>()
                    .getString(
                        R.string.server_error
                    ),
                errorCode = -100,
                timestamp = System
                    .currentTimeMillis()
            )
        }
    }

    suspend fun handleDepositListResponse(
        call: Response<*>?,
        forceRefresh: Boolean,
    ) {

        // 1. Exit immediately if the body is not the expected response
        val response = call?.body() as? DepositListResponseModel ?: return

        try {
            // 2. Use an empty list if the deposit list is null
            val safeDeposits =
                response.deposits
                    ?: ArrayList()

            val depositNumbers =
                ArrayList<String>()

            safeDeposits.indices.forEach { index ->

                val depositNumber = safeDeposits[index]!!.depositNumber

                depositNumbers.add(depositNumber)

                // A single deposit with an active satchel sets the per-user preference; the flag
                // is never set back to false here.
                if (safeDeposits[index]!!.isSatchelActive) {
                    AppHelper
                        .putPrefBoolean(
                            PreferenceKeys.userHaveSatchel(
                                WalletState.currentToken
                            ),
                            true
                        )
                    if (!SettingsMenuFragment.dataChanged) {
                        SettingsMenuFragment.dataChanged = true
                    }
                }

                // Cached entries are added or overwritten but never removed here; stale keys are
                // dropped later when reloadDepositsFromStore clears the map.
                SessionState.putDeposit(
                    depositNumber,
                    DepositItemResponseModel
                        .convertToDepositModel(
                            depositItem = safeDeposits[index]!!
                        )
                )
            }
            // The list is posted before balances arrive, so the UI first shows the deposits
            // without updated amounts.
            depositsLiveData
                .postValue(
                    Resource.newSuccess(
                        response
                    )
                )

            /**
             * Update balances
             */
            fetchBalances(
                depositNumbers = depositNumbers
            )

            // This must run after fetchBalances, because it rebuilds the map from the cached
            // models that hold the applied balances.
            reloadDepositsFromStore()

        } catch (ex: Exception) {

            ex.message

        }
    }

    private fun applyBalances(
        depositNumbers: ArrayList<String>,
        responseMap: HashMap<String, DepositBalanceModel>
    ) {
        try {

            // Numbers missing from SessionState are skipped, and numbers missing from responseMap
            // fall into the failure branch.
            depositNumbers.forEach { depositNumber ->
                SessionState.depositsByKey[depositNumber]
                    ?.let { depositModel ->

                        val balanceModel =
                            responseMap[depositNumber]

                        // A null or false isSuccess, or no entry at all, marks the deposit failed.
                        // An empty map therefore fails every listed deposit.
                        if (
                            balanceModel?.isSuccess == true
                        ) {

                            // Even when isSuccess is true, null depositAmountInfos leaves the
                            // earlier amounts in place, though the model is still cached again.
                            balanceModel
                                ?.depositAmountInfos
                                ?.let { amountInfos ->
                                    applyAmounts(
                                        depositModel,
                                        amountInfos
                                    )
                                }

                        } else {

                            depositModel.apply {
                                with(
                                    receiver = getApplication<Application>()
                                ) {
                                    allAmounts = null
                                    setAmount(getString(
                                        R.string.deposit_amount_update_error
                                    ))
                                    withdrawableAmount = getString(
                                        R.string.deposit_amount_update_error
                                    )
                                    currency = null
                                    depositAmountState =
                                        UpdateState.FAILED_UPDATE
                                }
                            }
                        }

                        SessionState.putDeposit(
                            depositNumber,
                            depositModel
                        )
                    }
            }

        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun reloadDepositsFromStore() {
        try {

            val reportManager =
                ReportManagerProvider
                    .getInstance()
                    .depositStore

            val allCachedDeposits =
                SessionState.depositsByKey
                    .values

            // Only the first deposit of kind "101" is kept. Any later "101" deposits are dropped
            // by both the find and the filter.
            val debitDeposit =
                allCachedDeposits
                    .firstOrNull {
                        it.kind == "101"
                    }

            // Stored sequences and aliases by hashed deposit number
            val existingSequences =
                HashMap<String?, Int>()
            val existingAliases =
                HashMap<String?, String?>()

            val cachedDeposits =
                allCachedDeposits
                    .filter {
                        it.kind != "101"
                    }

            val finalDepositsToUpdateSequence =
                ArrayList(cachedDeposits)

            /**
             * The deposit of kind 101 is placed
             * at the end of the list.
             */
            debitDeposit?.let {
                it.number
                finalDepositsToUpdateSequence
                    .add(it)
            }

            /**
             * Read the stored sequences and aliases,
             * then delete the stored deposits.
             */
            val depositsFromDB =
                reportManager
                    .findAll(
                        Deposit::class.java, 0
                    )

            // Every stored deposit is deleted after its sequence and alias are read, so the store
            // is rebuilt from the cached list below.
            depositsFromDB?.forEach { item ->
                try {
                    item?.let {
                        val dbDeposit =
                            item as Deposit

                        existingSequences
                            .put(
                                dbDeposit.hashedDepositNumber,
                                dbDeposit.sequence
                            )

                        existingAliases
                            .put(
                                dbDeposit.hashedDepositNumber,
                                dbDeposit.alias
                            )

                        reportManager
                            .delete(
                                dbDeposit
                            )
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }

            // 3. Clear SessionState and rebuild it from the snapshot
            SessionState
                .depositsByKey
                .clear()

            // Track the highest sequence currently in use
            var maxSequence = -1

            val newDepositsSnapshot =
                ArrayList<Deposit>()

            finalDepositsToUpdateSequence.forEach { deposit ->
                deposit.number
                finalDepositsToUpdateSequence.size

                // A stored alias wins over the alias from the server, and a pending alias in
                // cachedAliases wins over both.
                deposit.alias =
                    existingAliases[
                        deposit.hashedDepositNumber
                    ] ?: deposit.alias

                SessionState.cachedAliases?.let { aliasCache ->
                    val newAlias =
                        aliasCache
                            .remove(
                                deposit.number
                            )
                    if (
                        newAlias != null
                    ) {
                        deposit.alias = newAlias
                    }
                }

                if (
                    existingSequences
                        .containsKey(
                            deposit.hashedDepositNumber
                        )
                ) {
                    /**
                     * If the sequence already exists, preserve it
                     * and keep track of the highest sequence number
                     */
                    existingSequences[deposit.hashedDepositNumber]?.let {
                        deposit.sequence = it
                    }

                    // maxSequence ends as the largest preserved sequence, or -1 when none were
                    // stored. Then new deposits start at 0.
                    maxSequence =
                        if (
                            maxSequence == -1 ||
                            maxSequence < deposit.sequence
                        ) {
                            deposit.sequence
                        } else {
                            maxSequence
                        }
                } else {
                    /**
                     * New deposits get sequences
                     * after the highest one.
                     */
                    newDepositsSnapshot
                        .add(deposit)
                }

                val deviceTrusted = SessionState.isDeviceTrusted
                // This condition is always true, so every deposit is saved whether or not the
                // device is trusted.
                if (!deviceTrusted || deviceTrusted) {
                    try {
                        reportManager
                            .save(
                                deposit
                            )
                    } catch (ex: Exception) {
                        ex.message
                    }
                }

                SessionState.putDeposit(
                    deposit.number,
                    deposit
                )
            }

            // Only deposits with no stored sequence are passed on, in list order after the non-101
            // ones.
            saveDepositsWithSequence(
                finalDepositsToUpdateSequence = newDepositsSnapshot,
                maxSequence = maxSequence,
                reportManager = reportManager
            )

        } catch (ex: Exception) {
            ex.message
        }
    }

    private fun saveDepositsWithSequence(
        finalDepositsToUpdateSequence: ArrayList<Deposit>,
        maxSequence: Int,
        reportManager: DepositManager?,
    ) {

        // 3. Save updated deposits back to SessionState
        finalDepositsToUpdateSequence
            .indices
            .forEach { index ->
                try {
                    /**
                     * Each new item gets the next higher sequence number.
                     */
                    finalDepositsToUpdateSequence[index]
                        .number
                    // With maxSequence 4, new deposits get 5, 6, 7 and so on. With -1 they get 0,
                    // 1, 2.
                    finalDepositsToUpdateSequence[index].sequence =
                        maxSequence + index + 1

                    SessionState
                        .putDeposit(
                        finalDepositsToUpdateSequence[index].number,
                        finalDepositsToUpdateSequence[index]
                    )

                    // Deposits with a new sequence are saved again, so the store keeps the new
                    // sequence.
                    if (
                        reportManager != null
                    ) {
                        try {
                            reportManager
                                .save(
                                    finalDepositsToUpdateSequence[index]
                                )
                        } catch (ex: Exception) {
                            finalDepositsToUpdateSequence[index]
                                .number
                            ex.message
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                }
            }
    }

    /**
     * Applies a list of [AmountInfo] entries from the API response to
     * the matching [Deposit] model.
     *
     * - If [amounts] is empty, sets the amount fields to the update-error text
     *   and marks the state as [UpdateState.FAILED_UPDATE].
     * - Otherwise, stores the list in [Deposit.allAmounts], promotes the first
     *   entry to the primary amount/currency/withdrawable fields and marks the
     *   state as [UpdateState.UPDATED].
     *
     * @param account The deposit model to update (by reference).
     * @param amounts The list of [AmountInfo] entries received from the backend.
     */
    private fun applyAmounts(
        account: Deposit,
        amounts: ArrayList<AmountInfo?>,
    ) {

        // set amount
        with(
            receiver = getApplication<Application>()
        ) {
            try {
                // An empty list leaves allAmounts as it was, unlike the failure branch in
                // applyBalances, which sets it to null.
                if (
                    amounts
                        .isEmpty()
                ) {
                    account.setAmount(
                        getString(R.string.deposit_amount_update_error))

                    account.depositAmountState =
                        UpdateState.FAILED_UPDATE

                    account.withdrawableAmount =
                        getString(R.string.deposit_amount_update_error)

                    account.currency = null
                } else {
                    account.allAmounts =
                        amounts.toMutableList<AmountInfo?>()

                    // Use first item as the primary amount
                    account.setAmount(amounts[0]?.amount)

                    account.currency =
                        amounts[0]?.currencyISOCode

                    account.withdrawableAmount =
                        amounts[0]?.withdrawableAmount

                    account.depositAmountState =
                        UpdateState.UPDATED
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
    }


    /**
     * @param depositNumbers List of deposit numbers the user wants to refresh
     *  balance for
     */
    suspend fun fetchBalances(depositNumbers: ArrayList<String>) {

        try {

            // When offline, error 12164 is posted and every deposit is marked failed without a
            // request.
            if (!AppUtils.isNetworkConnected(appContext)) {
                errorLiveData.postValue(
                    Resource.newError(
                        depositNumbers,
                        "12164"
                    )
                )
                applyBalances(
                    depositNumbers = depositNumbers,
                    responseMap = HashMap()
                )
                return
            }

            val response =
                repository
                    .getDepositsBalance(
                        depositNumbers = depositNumbers
                    )

            if (
                response.raw().isSuccessful
            ) {
                handleBalanceResponse(
                    deposits = depositNumbers,
                    call = response
                )
            } else {
                // HTTP error
                try {
                    // Deposits are marked failed before the error body is parsed, so they are
                    // failed even when parsing falls back to -100.
                    applyBalances(
                        depositNumbers = depositNumbers,
                        responseMap = HashMap()
                    )

                    val errorResponse: ErrorResponseDomainEntity =
                        parseErrorResponse(
                            call = response
                        )

                    errorLiveData.postValue(
                        Resource.newError(
                            depositNumbers,
                            "${errorResponse.errorCode}"
                        )
                    )
                } catch (ex: Exception) {
                    ex.message
                    errorLiveData.postValue(
                        Resource.newError(
                            depositNumbers,
                            "-100"
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Processes a successful balance API response by building a
     * deposit-number → [DepositBalanceModel] map (a later entry for the same
     * number replaces an earlier one), applying the results via
     * [applyBalances], and posting the deposit numbers to [errorLiveData].
     *
     * [DepositListFragment.pendingRefresh] is set to `true` so the RecyclerView
     * knows to treat this as a refresh rather than a fresh load.
     *
     * @param deposits The deposit numbers included in this balance refresh.
     * @param call     The raw [Response] containing the deserialized
     *                 [BalanceListResponseModel].
     */
    private fun handleBalanceResponse(
        deposits: ArrayList<String>,
        call: Response<*>,
    ) {

        call.body()?.let {
            try {
                if (it is BalanceListResponseModel) {
                    val responseMap =
                        HashMap<String, DepositBalanceModel>()

                    // A balance with a null number is stored under the empty string, so no
                    // requested deposit can match it.
                    it.balances
                        ?.forEach { depositBalance ->
                            responseMap[
                                depositBalance.depositNumber.orEmpty()
                            ] = depositBalance
                        }

                    applyBalances(
                        depositNumbers = deposits,
                        responseMap = responseMap
                    )

                    // The refresh flag is set only after balances are applied, so a refresh reads
                    // the updated models.
                    DepositListFragment.pendingRefresh = true

                    errorLiveData
                        .postValue(
                            Resource.newSuccess(
                                deposits
                            )
                        )
                }
            } catch (ex: Exception) {
                ex.message
            }
        }

    }

    /**
     * Written from its caller (app.dalnodex.ResponseStateMapper tags 19 and 25, after a deposit is opened): drops
     * the held deposit-list response so the list is fetched anew; [state] is what the holder keeps instead.
     */
    fun clearState(state: Resource<out Any>?) {
        depositsLiveData.postValue(state)
    }
}
