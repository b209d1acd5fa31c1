package mobile.banking.repository

import javax.inject.Inject
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.createRequestBodyArrayList
import mobile.banking.rest.entity.BalanceListResponseModel
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.rest.entity.DigitalAccountResponseModel
import mobile.banking.rest.entity.DigitalBalanceResponseModel
import mobile.banking.rest.service.apiService.DepositApiService
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.util.DepositUtil
import retrofit2.Response

/**
 * Repository class for managing deposit and digital account data.
 * Handles deposit-related API interactions including listing, balance checks, and digital accounts.
 */
class DepositListRepository @Inject constructor(
    private val depositApiService: DepositApiService,
    private val digitalApiService: DigitalApiService
) : BaseRetrofitRequest() {

    /**
     * Retrieves list of deposits without amounts.
     * Applies local sequence and alias mappings to deposits.
     * 
     * @return Response containing deposit list model
     */
    suspend fun getDepositList(): Response<DepositListResponseModel> {
        // The body is changed in place before the response is returned, so callers see the local
        // order and aliases, not the server order.
        return depositApiService.getDepositsWithoutAmount(getHeaders())
            .also { response ->
                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body; a null body throws here
                    // instead of returning an empty list.
                    val depositList = response.body()!!
                    // Looked up once per call, so every deposit in this response uses the same
                    // snapshot of the local mapping.
                    val sequenceAndDctAlias = DepositUtil.getDepositNumberAliasMap()
                    
                    // Apply local sequences and aliases to deposits
                    depositList.deposits?.forEach { deposit ->
                        if (sequenceAndDctAlias.containsKey(deposit.depositNumber)) {
                            // A deposit with a stored entry but no stored sequence falls back to
                            // 0, the same as a deposit with no entry at all.
                            deposit.sequence = sequenceAndDctAlias[deposit.depositNumber]!!.first ?: 0
                        } else {
                            // Resetting to 0 overwrites any server-supplied sequence, so unmapped
                            // deposits sort ahead of mapped ones with a positive sequence.
                            deposit.sequence = 0
                        }
                        // The alias is only touched when an entry exists; otherwise the server's
                        // alias is kept as it came.
                        if (sequenceAndDctAlias.containsKey(deposit.depositNumber)) {
                            deposit.alias = sequenceAndDctAlias[deposit.depositNumber]!!.second
                        }
                    }
                    
                    // Sort deposits by sequence
                    depositList.deposits?.sortBy { it.sequence }
                }
            }
    }

    /**
     * Retrieves list of deposits bypassing the cache.
     * Applies local sequence and alias mappings to deposits.
     * 
     * @return Response containing deposit list model
     */
    suspend fun getDepositListWithoutCache(): Response<DepositListResponseModel> {
        // Same mapping and sort as getDepositList, applied to the uncached call; a change to one
        // should be made to both.
        return depositApiService.getDepositsWithoutCache(getHeaders())
            .also { response ->
                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body; a null body throws here.
                    val deposit = response.body()!!
                    val sequenceAndDctAlias = DepositUtil.getDepositNumberAliasMap()
                    
                    // Apply local sequences and aliases to deposits
                    deposit.deposits?.forEach { depositItem ->
                        if (sequenceAndDctAlias.containsKey((depositItem.depositNumber))) {
                            depositItem.sequence =
                                sequenceAndDctAlias[depositItem.depositNumber]!!.first ?: 0
                        } else {
                            // Unmapped deposits get sequence 0 and sort first, ahead of any
                            // deposit with a positive stored sequence.
                            depositItem.sequence = 0
                        }
                        if (sequenceAndDctAlias.containsKey((depositItem.depositNumber))) {
                            depositItem.alias = sequenceAndDctAlias[depositItem.depositNumber]!!.second
                        }
                    }
                    
                    // Sort deposits by sequence
                    deposit.deposits?.sortBy { it.sequence }
                }
            }
    }

    /**
     * Retrieves digital account information.
     * 
     * @return Response containing digital account model
     */
    suspend fun getDigitalAccount(): Response<DigitalAccountResponseModel> {
        return digitalApiService.getDigitalInquiry(getHeaders())
    }

    /**
     * Retrieves digital account balance information.
     * 
     * @return Response containing balance model
     */
    suspend fun getDigitalAccountBalance(): Response<DigitalBalanceResponseModel> {
        return digitalApiService.getBalanceOfDigitalAccount(getHeaders())
    }

    /**
     * Retrieves balance amounts for multiple deposit accounts.
     * 
     * @param depositNumbers List of deposit account numbers
     * @return Response containing balance list model
     */
    suspend fun getAmountOfDeposits(depositNumbers: ArrayList<String>): Response<BalanceListResponseModel> {
        // The body is sent as a single-key object whose value is the list, in the order the caller
        // gave.
        val hashMap = LinkedHashMap<String, ArrayList<String>>().also {
            it["depositNumbers"] = depositNumbers
        }

        return depositApiService.getBalanceOfDeposits(
            getHeaders(),
            hashMap.createRequestBodyArrayList()
        )
    }

    /**
     * Gets the service type for this repository.
     */
    override fun getServiceType(): ServiceKind =
        ServiceKind.depositService

}
