package mobile.banking.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel
import mobile.banking.viewmodel.BelnotixChequeMainInquiryViewModel
import mobile.banking.viewmodel.BelnotixLansaNexViewModel

/**
 * Main inquiry screen whose accepted result leads back to the inquiry menu.
 */
class BelnotixChequeMainInquiryActivity: BelnotixLansaNexActivity() {

    override fun getAcceptActivityClass(): Class<*>?{
        return BelnotixLansaNexMenuActivity::class.java
    }

    /**
     * The view model is created as the main-inquiry type so the later casts to it hold; errors
     * from errorLiveData2 open the inquiry menu for the same cheque (ActivityObserverDispatcher 6).
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[BelnotixChequeMainInquiryViewModel::class]
        binding.setViewModel(viewModel as BelnotixChequeMainInquiryViewModel)
        (viewModel as BelnotixChequeMainInquiryViewModel).errorLiveData2.observe(
            this,
            { ActivityObserverDispatcher(this, 6)(it) }
        )
    }

    /**
     * The menu receives the response, satchel type 1 and the Belnotix id as extras.
     */
    override fun openAcceptActivity(inquiryResponseModel: BelnotixLansaNexResponseModel) {
        try {
            val intent = Intent(this, BelnotixLansaNexMenuActivity::class.java)
            intent.putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL",inquiryResponseModel)
            intent.putExtra("CHEQUE_SATCHEL_TYPE", 1)
            intent.putExtra("CHEQUE_BELNOTIX_ID", (viewModel as BelnotixLansaNexViewModel).belnotixId)
            startActivity(intent)
        }catch (ex: Exception){
            ex.message
        }
    }

    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Main_Inquiry)
    }

    override fun initForm(){
        super.initForm()

        // Submission is hidden, so the form is driven without this button.
        binding.buttonSubmit.visibility = View.GONE
    }
}
