package app.loan.insurance

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.paging.compose.LazyPagingItems
import coil3.memory.MemoryCache
import app.deposit.open.OpenDepositWithInterest
import app.deposit.open.OpenDepositWithoutInterest
import app.loan.LoanRepositoryImpl
import app.loan.paging.LoanRequestPagingSource
import mobile.banking.repository.DigitalChequeSatchelRepository
import app.deposit.errors.TelreVanErrorEvent
import deposit.invoicelist.TelreVanListFlow
import mobile.banking.util.DepositUtil
import kotlinx.coroutines.flow.flow
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel
import mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel
import mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel
import mobile.banking.presentation.common.branches.FetchBranchesViewModel
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel
import mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel
import mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.viewmodel.CryptoMathUtils
import mobile.banking.viewmodel.DigitalChequeMiroVioSource
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity

/**
 * No-argument callback that runs the action selected by [point] against [initiator].
 */
class ActionDispatcher(@JvmField val initiator: Any?, @JvmField val point: Int) : () -> Any? {

    /**
     * Each point selects one fixed cast and action, so an initiator of the wrong type for its
     * point throws ClassCastException. Branches that don't return a value fall through to return
     * Unit.
     */
    override fun invoke(): Any? {
        when (point) {
            0 -> (initiator as LifeInsuranceConfirmViewModel).removeFirstEvent()
            1 -> (initiator as EvrabexPreviewViewModel).removeFirstEvent()
            2 -> (initiator as LoanRequestListViewModel).removeFirstEvent()
            3 -> (initiator as TorviToReportDetailsViewModel).loadReport()
            4 -> {
                val repository = initiator as DigitalChequeSatchelRepository
                // Builds a new paging source on every call from the repository's web service and
                // its current headers, so each invocation picks up the latest headers.
                return DigitalChequeMiroVioSource(
                    repository.digitalChequeSatchelApiService,
                    HashMap(repository.getHeaders())
                )
            }
            5 -> (initiator as SelectSpecialOrganizationViewModel).loadOrganizations()
            6 -> (initiator as SpecialOrganizationViewModel).removeFirstEvent()
            7 -> (initiator as AccountCredentialsChangeUsernameViewModel).removeFirstEvent()
            8 -> {
                val viewModel = initiator as TelreVanInputFormViewModel
                val repository = viewModel.invoiceInteractor
                val state = viewModel.viewStateOrDefault
                val depositNumber = state.selectedDeposit?.number
                // Falls back to "364" when no amount info matches the selected currency
                val currencyCode = state.amountInfos
                    ?.firstOrNull { state.currencyName == DepositUtil.getCurrencyName(it?.currencyISOCode) }
                    ?.currencyISOCode
                    ?: "364"
                // The form's first segment (filterType 0, or none chosen yet) searches by date range;
                // the second (1) asks for the last numberOfInvoices invoices.
                val isSearchedByDate = state.filterType != 1
                // Arguments are positional, so their order must match the constructor: deposit,
                // currency, count, dates, times, hour option; the nulls leave the amount filters,
                // payment id and comment unset. A deposit with no selection sends a null number.
                val request = TelreVanListRequestDomainEntity(
                    depositNumber,
                    currencyCode,
                    state.numberOfInvoices,
                    state.fromDate,
                    state.toDate,
                    state.startHour,
                    state.endHour,
                    state.startMinute,
                    state.endMinute,
                    state.flag,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    state.description,
                    null,
                    isSearchedByDate
                )
                // The list is validated and fetched by the invoice source (TelreVanListFlow); its
                // answer reaches onViewStateChanged and the submit message opens the list screen.
                viewModel.handleStateEvent(TelreVanErrorEvent.INSTANCE, flow { TelreVanListFlow(repository, request).invoke(this) })
            }
            9 -> (initiator as PelmeLiaUpsertInputViewModel).removeFirstEvent()
            10 -> (initiator as () -> Any?).invoke()
            11 -> (initiator as SubmitLoanRequestViewModel).removeFirstEvent()
            12 -> {
                val repository = initiator as LoanRepositoryImpl
                // Like point 4, this returns a fresh paging source on each call instead of Unit.
                return LoanRequestPagingSource(repository.remoteService, repository.loanRequestListResponseApiMapper)
            }
            13 -> (initiator as PelviVioViewModel).removeFirstEvent()
            14 -> (initiator as ShakarVerifyOtpViewModel).removeFirstEvent()
            15 -> (initiator as LorviNixDetailsViewModel).loadReportDetails()
            16 -> {
                val viewModel = initiator as OpenDepositRequestViewModel
                val state = viewModel.uiStateFlow
                val depositType = state.value.selectedDepositType
                // A missing deposit type is treated the same as a type without interest.
                if (depositType != null && depositType.withInterest) {
                    viewModel.setStateEvent(OpenDepositWithInterest(state.value.toRequestModel()))
                } else {
                    viewModel.setStateEvent(OpenDepositWithoutInterest(state.value.toRequestModel()))
                }
            }
            17 -> (initiator as UpsertDestLoanViewModel).removeFirstEvent()
            18 -> (initiator as AuthorizationTypeViewModel).removeFirstEvent()
            19 -> (initiator as IssueCardSecondPinViewModel).removeFirstEvent()
            // Returns the initiator itself unchanged, with no cast.
            20 -> return initiator
            21 -> (initiator as LazyPagingItems<*>).retry()
            22 -> (initiator as PridaVikInquiryViewModel).removeFirstEvent()
            23 -> (initiator as ForceChangePasswordViewModel).removeFirstEvent()
            24 -> (initiator as WaitingAuthenticationViewModel).removeFirstEvent()
            25 -> (initiator as FetchHamyariDepositsViewModel).fetchDeposits()
            26 -> return CryptoMathUtils.resolve(initiator as p7.l)
            27 -> {
                // This is the only branch that reads a Context: the initiator is the image loader's
                // context (the builder that held it is the library's internals).
                val context = initiator as Context
                // Memory cache takes a share of the app's memory class, smaller on low-RAM devices
                var percent = 0.2
                try {
                    // If the service lookup fails, the exception is swallowed and the default 0.2
                    // share stays.
                    val systemService = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (systemService.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                // The default of 256 is kept when the ActivityManager lookup throws.
                var memoryClass = 256
                try {
                    val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    // 0x100000 is the large heap flag of the application info
                    memoryClass = if (context.applicationInfo.flags and 0x100000 != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // The memory class is in megabytes, so it is scaled to bytes first. With 256 MB
                // and 0.2 this gives 53687091; on a low-RAM device with 0.15 it gives 40265318.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                // The image loader's memory cache through Coil's public builder: a size-bounded
                // strong cache for a positive byte budget, else the weak cache alone.
                return MemoryCache.Builder().maxSizeBytes(maxSize).build()
            }
            28 -> (initiator as () -> Any?).invoke()
            else -> (initiator as FetchBranchesViewModel).fetchBranches()
        }
        return Unit
    }
}
