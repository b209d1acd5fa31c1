/*
 * Implements the loan name inquiry as a flow. The flow first reports loading, then calls the API
 * data source through safeApiDataSourceCall with the IO dispatcher, maps the raw response to the
 * domain entity and emits the returned Result. The dispatcher, mapper and data source are
 * injected, and the class is scoped as a singleton.
 */
package mobile.banking.data.loan.inquiryName.repository.implementation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.loan.inquiryName.api.mapper.LoanInquiryNameResponseApiMapper
import mobile.banking.data.loan.inquiryName.datasource.api.abstraction.LoanApiDataSource
import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity
import mobile.banking.data.loan.inquiryName.repository.abstraction.LoanRepository
import mobile.banking.data.util.safeApiDataSourceCall

/**
 * Concrete implementation of [LoanRepository].
 */
@Singleton
class LoanRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val responseApiMapper: LoanInquiryNameResponseApiMapper,
    private val apiDataSource: LoanApiDataSource
) : LoanRepository {

    /**
     * flow is cold, so nothing runs until collection, and each collector triggers its own call to
     * the data source.
     */
    override fun inquiryLoanName(loanNumber: String): Flow<Result<LoanInquiryNameResponseDomainEntity>> = flow {
        // Loading goes out before the network call so collectors can show progress while it runs.
        emit(Result.Loading)
        // The mapping sits inside the same block as the data source call, so it runs under
        // whatever dispatcher and error handling safeApiDataSourceCall applies.
        val apiResult = safeApiDataSourceCall(ioDispatcher) {
            val apiResponse =
                apiDataSource.inquiryLoanName(loanNumber)
            responseApiMapper.mapFromEntity(apiResponse)
        }
        emit(apiResult)
    }
}
