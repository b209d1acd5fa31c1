package app.galnovik

import addrequest.ChequeReminderAddRequestApiMapper
import addtimerequest.PelmeLiaAddTimeRequestApiMapper
import detailsresponse.ChequeReminderDetailsResponseApiMapper
import kotlinx.coroutines.CoroutineDispatcher
import listmapper.ChequeReminderListRequestApiMapper
import listmapper.ChequeReminderListResponseApiMapper
import preferences.PreferenceStore
import pelmeLia.PelmeLiaRepository as ChequeReminderApiDataSource
import app.cheque.mapper.PelmeLiaTimeResponseItemMapper
import updaterequest.ChequeReminderUpdateRequestApiMapper
import app.error.model.SealedMarker
import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.cheque4.PelmeLiaAddTimeRequestApiEntity
import app.error.model.LoadingMarker
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.safeApiCall
import reminder.ReminderInfo

/**
 * Shared dependency holder for the reminder use cases. It carries the remote data source, request
 * and response mappers, preferences and the dispatcher. The flow classes run their network calls
 * through safeApiCall on ioDispatcher, so swapping it moves that work elsewhere. Tests can inject
 * a test dispatcher here.
 */
class PelmeLiaRepository(
    val apiDataSource: ChequeReminderApiDataSource,
    val pelmeLiaAddRequestApiMapper: ChequeReminderAddRequestApiMapper,
    val pelmeLiaDetailsResponseApiMapper: ChequeReminderDetailsResponseApiMapper,
    val pelmeLiaListRequestApiMapper: ChequeReminderListRequestApiMapper,
    val pelmeLiaListResponseApiMapper: ChequeReminderListResponseApiMapper,
    val pelmeLiaAddTimeRequestApiMapper: PelmeLiaAddTimeRequestApiMapper,
    val pelmeLiaTimeResponseItemMapper: PelmeLiaTimeResponseItemMapper,
    val pelmeLiaUpdateRequestApiMapper: ChequeReminderUpdateRequestApiMapper,
    val preferences: PreferenceStore,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** Saves a new reminder (ReminderCollector, no id yet): Loading, then the add call's result. */
    fun saveReminder(request: PelmeLiaUpsertRequest): Flow<Any?> =
        flow<SealedMarker> { SaveReminderFlow(this@PelmeLiaRepository, request).invoke(this) }

    /** Updates an existing reminder (ReminderCollector, with id): Loading, then the update call's result. */
    fun updateReminder(request: PelmeLiaUpsertRequest): Flow<Any?> =
        flow<Any> { PelmeLiaAddFlow(this@PelmeLiaRepository, request)(this) }

    /**
     * Adds a time to a saved reminder (PelmeLiaFlow, the reminder has an id): Loading, then the
     * add-time call's result. The time is sent in the form the add request sends its times.
     */
    fun updateReminderTime(request: ReminderInfo): Flow<Any?> = flow {
        emit(LoadingMarker)
        emit(safeApiCall(ioDispatcher) {
            apiDataSource.addTimeReminder(
                PelmeLiaAddTimeRequestApiEntity(
                    reminderId = request.id,
                    timestamps = listOfNotNull(
                        PersianDateUtils.formatDate(
                            DialogUtil.replaceForbidenCharacters(request.date),
                            withDivider = true,
                            false,
                            hour = request.hour,
                            minute = request.minute
                        )
                    )
                )
            )
        })
    }

    /**
     * All reminders (app.reminder.ReminderPipeline): the list call with no filter, on the list request's
     * first page and its default page size (50, PelmeLiaListRequestDomainEntity's defaults), through
     * safeApiCall on the IO dispatcher.
     */
    suspend fun getReminders(): SealedMarker = safeApiCall(ioDispatcher) {
        apiDataSource.listReminders(
            cheque.reminder.api.PelmeLiaListRequestApiEntity(1, 50, null, null, null, null, null, null, null, null)
        )
    }
}
