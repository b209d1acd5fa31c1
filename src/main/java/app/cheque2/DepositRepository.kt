/*
 * Wraps the deposit, promissory and pichak cheque confirm REST services, plus a local report
 * table, behind one repository. Each secondary constructor fills only its own services and tags
 * the instance with a kind, which picks the service type reported to RestRequests. Deposit list
 * calls attach the saved aliases and reorder the server list in place. The ReportService overrides
 * and saveReport run through the shared dao's database. They therefore need the pichak-built
 * instance, or a dao assigned after construction.
 */
package app.cheque2

import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import app.callbacks.MultiActionLambda
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity
import app.db.DeleteByIdCallable
import app.db.FindByDepositNumberCallable
import app.db.RemoveByDepositNumberCallable
import app.db.SqlStatementAction
import sayadcheque.BelnotixChequeConfirmDao
import mobile.banking.enums.PartyType
import mobile.banking.enums.SettlementType
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.CardPublicKeyResponse
import mobile.banking.rest.entity.DepositItemResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.rest.entity.PromissoryFetchInfoRequestApiEntity
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.service.ReportService
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.AppHelper
import mobile.banking.util.ConfigCache
import mobile.banking.util.DepositUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlinx.coroutines.CoroutineDispatcher as t_2
import retrofit2.Response

/**
 * The secondary constructors pass kind 0 (deposit), 1 (pichak) or 2 (promissory); only
 * serviceCallType reads it.
 */
class DepositRepository(
    private val kind: Int,
) : RestRequests(), ReportService {

    /**
     * Only the deposit constructor sets this. loadDeposits, loadDepositsWithoutCache and
     * getDepositsBalance dereference it with !!, so on other instances they throw a
     * NullPointerException.
     */
    private var depositApiService: DepositApiService? = null
    var digitalApiService: DigitalApiService? = null
    /**
     * Set by the promissory constructor and required by fetchPromissoryInfo through !!.
     */
    var promissoryApiService: PromissoryApiService? = null
    var ioDispatcher: t_2? = null

    /**
     * Set by the pichak constructor; every database method below reads dao!!.db.
     */
    var dao: BelnotixChequeConfirmDao? = null

    /**
     * No constructor assigns this, so it must be set before fetchCardPublicKey runs. Otherwise the
     * access throws inside that method's try, the exception is swallowed, and nothing is stored.
     */
    lateinit var postLoginApiService: PostLoginApiService

    /**
     * Deposit instance: kind 0, so serviceCallType reports depositService.
     */
    constructor(
        depositApiService: DepositApiService,
        digitalApiService: DigitalApiService,
    ) : this(kind = 0) {
        this.depositApiService = depositApiService
        this.digitalApiService = digitalApiService
    }

    /**
     * Promissory instance: kind 2, the only kind that maps to mobileBank.
     */
    constructor(
        promissoryApiService: PromissoryApiService,
        ioDispatcher: t_2,
    ) : this(kind = 2) {
        this.promissoryApiService = promissoryApiService
        this.ioDispatcher = ioDispatcher
    }

    /** The pichak cheque confirm service; only the pichak constructor sets it. */
    lateinit var service: PichakChequeConfirmApiService

    /**
     * Pichak cheque confirm calls (PichakChequeConfirmViewModel) need this constructor: the pichak
     * service and the confirmed cheque reports' DAO; the deposit and promissory services stay null.
     */
    constructor(
        service: PichakChequeConfirmApiService,
        dao: BelnotixChequeConfirmDao,
    ) : this(kind = 1) {
        this.service = service
        this.dao = dao
    }

    /** Sends the cheque status inquiry; the caller reads the raw response. */
    suspend fun inquiryCheque(request: PichakLansaNexRequestEntity) = service.inquiryCheque(buildHeaders(), request)

    /** Inserts the confirmed cheque report into belnotix_cheque_confirm in one write transaction. */
    suspend fun saveReport(report: PichakChequeConfirmReport): Any? = performSuspending(
        dao!!.db,
        false,
        true,
        MultiActionLambda(25, dao, report),
    )

    /**
     * Kind 2 gives mobileBank; kinds 0 and 1, and any other value, give depositService.
     */
    override val serviceCallType: ServiceKind get() = when (kind) {
        2 -> ServiceKind.mobileBank
        else -> ServiceKind.depositService
    }

    /**
     * On success, each deposit takes its sequence and alias from the saved map keyed by deposit
     * number, and the list is then sorted by sequence. For example, with server order A, B, C and
     * saved entries B→(2,"x") and C→(1,"y"), the sequences are 0, 2, 1 and the result is A, C, B.
     * A successful response with a null body makes the cast throw.
     */
    suspend fun loadDeposits(): Response<*> {
        val responseData = depositApiService!!
            .getDepositsWithoutAmount(buildHeaders())

        if (responseData.isSuccessful) {
            val result = responseData.body() as DepositListResponseModel
            val aliasMap = DepositUtil.getDepositNumberAliasMap()

            result.deposits?.forEach { depositModel ->
                val aliasPair = aliasMap[depositModel.depositNumber]
                // A deposit with no saved entry gets sequence 0 and keeps the alias the server
                // sent, so unaliased deposits sort to the front.
                depositModel.sequence = aliasPair?.first ?: 0
                if (aliasPair != null) {
                    depositModel.alias = aliasPair.second
                }
            }

            result.deposits?.let {
                if (it.size > 1) {
                    // The sort is stable, so deposits with equal sequence keep the server's order.
                    it.sortWith(compareBy<DepositItemResponseModel> { depositModel2 -> depositModel2.sequence })
                }
            }
        }
        // A failed response comes back untouched; a successful one carries the reordered list
        // inside its body.
        return responseData
    }

    /**
     * Same alias and sort steps as loadDeposits, applied to the getDepositsWithoutCache endpoint;
     * changes to one should be made to both.
     */
    suspend fun loadDepositsWithoutCache(): Response<*> {
        val responseData = depositApiService!!
            .getDepositsWithoutCache(buildHeaders())

        if (responseData.isSuccessful) {
            val result = responseData.body() as DepositListResponseModel
            val aliasMap = DepositUtil.getDepositNumberAliasMap()

            result.deposits?.forEach { depositModel ->
                val aliasPair = aliasMap[depositModel.depositNumber]
                depositModel.sequence = aliasPair?.first ?: 0
                if (aliasPair != null) {
                    depositModel.alias = aliasPair.second
                }
            }

            result.deposits?.let {
                if (it.size > 1) {
                    it.sortWith(compareBy<DepositItemResponseModel> { depositModel2 -> depositModel2.sequence })
                }
            }
        }
        return responseData
    }

    /**
     * Downloads and stores the card public key when the stored hash differs from the configured one.
     * Any failure is ignored.
     */
    suspend fun fetchCardPublicKey() {
        try {
            val defaultPublicKeyHash = AppHelper.getPrefString("defaultCardPublicKeyHash", "0FBC7613173E34405C71D01E4455DA3E")
            val serverHash = ConfigCache.getPostLoginConfig()?.cardPublicKeyHashCode ?: "0FBC7613173E34405C71D01E4455DA3E"
            // Both sides fall back to the same constant, so when nothing is stored and the config
            // has no hash, no request is made.
            if (defaultPublicKeyHash == serverHash) return

            // The request carries the locally stored hash, not the server's.
            val response = postLoginApiService.getCardPublicKey(buildHeaders(), defaultPublicKeyHash!!)
            if (response.isSuccessful) {
                val publicKeyResponse: CardPublicKeyResponse? = response.body()
                // A null field in the response leaves its stored preference unchanged.
                publicKeyResponse?.cardPublicKeyHashCode?.let { AppHelper.putPrefString("defaultCardPublicKeyHash", it) }
                publicKeyResponse?.cardPublicKey?.let { AppHelper.putPrefString("defaultCardPublicKeyValue", it) }
            }
        } catch (ignored: Exception) {
        }
    }

    suspend fun getDepositsBalance(depositNumbers: ArrayList<String>): Response<*> {
        val balanceRequestEntity = mutableMapOf<String, ArrayList<String>>()
        balanceRequestEntity["depositNumbers"] = depositNumbers
        // JSONObject turns the list into a JSON array, so ["1","2"] gives
        // {"depositNumbers":["1","2"]}.
        val body = JSONObject(balanceRequestEntity as Map<*, *>).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return depositApiService!!.getBalanceOfDeposits(buildHeaders(), body)
    }

    /**
     * A role that matches no PartyType type falls back to Unknown. That leaves the indicator null,
     * and null is sent as-is.
     */
    suspend fun fetchPromissoryInfo(apiEntity: PromissoryInquiryModel): Response<*> {
        // The settlement indicator depends on the party's role and whether the promissory is settled ("S").
        val indicator = when (PartyType.entries.firstOrNull { it.type == apiEntity.role } ?: PartyType.Unknown) {
            // State "S" means settled for either role; otherwise an issuer gets Issue and a
            // guarantor gets Guarantee (the two cases of PartyTypeSwitchMap).
            PartyType.Issuer -> if (apiEntity.state == "S") SettlementType.Settle else SettlementType.Issue
            PartyType.Guarantor -> if (apiEntity.state == "S") SettlementType.Settle else SettlementType.Guarantee
            else -> null
        }?.indicator

        return promissoryApiService!!.fetchInfo(
            buildHeaders(),
            PromissoryFetchInfoRequestApiEntity(
                indicator,
                apiEntity.promissoryId,
                null,
            ),
        )
    }

    /**
     * Passes the flag pair opposite to the write methods below: true, false instead of false,
     * true.
     */
    override suspend fun getByToken(depositNumber: String): Any? = performSuspending(
        dao!!.db,
        true,
        false,
        FindByDepositNumberCallable(depositNumber),
    )

    /**
     * For three ids this builds "Delete from belnotix_cheque_confirm Where id in (?,?,?)", one
     * placeholder per id, with the ids passed alongside for binding.
     */
    override suspend fun deleteByIds(idList: ArrayList<Int>): Any? {
        val db = dao!!.db
        val builder = StringBuilder()
        builder.append("Delete from belnotix_cheque_confirm")
        builder.append(" Where id in (")
        val size = idList.size
        appendPlaceholders(builder, size)
        builder.append(")")
        return performSuspending(
            db,
            false,
            true,
            SqlStatementAction(1, builder.toString(), idList),
        )
    }

    override suspend fun deleteById(id: Int): Any? = performSuspending(
        dao!!.db,
        false,
        true,
        DeleteByIdCallable(id),
    )

    override suspend fun deleteByToken(depositNumber: String): Any? = performSuspending(
        dao!!.db,
        false,
        true,
        RemoveByDepositNumberCallable(depositNumber),
    )
}
