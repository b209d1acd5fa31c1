package mobile.banking.viewmodel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cheque2.BailInquiryRepository
import app.report3.BailResponseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.entity.BailRequestModel
import mobile.banking.util.Resource

@StabilityInferred(parameters = 0)
class InquiryBailViewModel(application: Application) : BaseViewModel(application) {

    lateinit var repository: BailInquiryRepository
    lateinit var bailResponse: BailResponseModel
    @JvmField
    val bailLiveData = MutableLiveData<Any>()
    fun inquire(bailRequestModel : BailRequestModel) {
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            bailLiveData.postValue(Resource.newError(BailResponseModel().apply {
                errorStr = getString(R.string.alert_Internet1)
            }, "timeout"))
        }
        // Runs on the IO dispatcher; when inquire throws, the handler posts the internet alert to
        // bailLiveData as an error, which the screen shows.
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            // repository is lateinit and must be assigned before inquire is
            // called.
            bailLiveData.postValue(bailResult(repository.inquireBail(bailRequestModel)))
        }

    }
}
