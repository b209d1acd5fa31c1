package mobile.banking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import mob.banking.android.R
import mob.banking.android.databinding.ViewSelectBrokerBottomSheetBinding

import mobile.banking.adapter.BrokersRecyclerAdapter
import mobile.banking.enums.StateEnum
import mobile.banking.rest.entity.BrokerListResponseEntity
import mobile.banking.rest.entity.Brokers
import mobile.banking.util.Log
import mobile.banking.util.Resource
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BrokerViewModel

@AndroidEntryPoint
class SelectBrokerBottomSheetDialog(private val brokerCallback: (brokers: Brokers) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var binding: ViewSelectBrokerBottomSheetBinding;
    private lateinit var brokerAdapter: BrokersRecyclerAdapter;
    private val viewModel: BrokerViewModel by viewModels();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the custom bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_select_broker_bottom_sheet, container, false)
        AppUtils.applyFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is only logged, so the sheet stays open in whatever state it
        // had reached.
        try {
            binding.brokerTitleDialog.text = getString(R.string.broker_service_please_select_broker)
            // When validation fails, no request is sent and the error state is shown.
            if (validate()) {
                viewModel.getBrokers()
            } else {
                changeVisibility(StateEnum.Error)
            }
            // Tapping the loading view retries the request
            binding.brokerLoading.setOnClick {
                if (validate())
                    viewModel.getBrokers()
            }
            observingBrokerList()
        } catch (e: Exception) {
            Log.e(null, e.message)
        }

    }

    private fun observingBrokerList() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and
        // updates never touch a stale binding.
        viewModel.brokerListLiveData.observe(viewLifecycleOwner) {it->
            when(it.status){
                Resource.Status.LOADING ->{
                    changeVisibility(StateEnum.Loading)
                    binding.brokerListRecycler.visibility = GONE
                }
                Resource.Status.SUCCESS ->
                    it.data?.let {
                        changeVisibility(StateEnum.Success)
                        setupRecycler(it)
                    }
                Resource.Status.ERROR ->{
                    changeVisibility(StateEnum.Error)
                    binding.brokerListRecycler.visibility = GONE
                }
            }
        }
    }

    private fun setupRecycler(brokerListResponse: BrokerListResponseEntity) {
        // Each success builds a new adapter, replacing any earlier list.
        brokerAdapter = BrokersRecyclerAdapter(brokerListResponse.brokers, {
            brokerCallback(it)
            dismiss() })
        binding.brokerListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.brokerListRecycler.setAdapter(brokerAdapter)
    }

    private fun changeVisibility(stateEnum: StateEnum) {
        when (stateEnum) {
            StateEnum.Loading -> {
                binding.brokerLoading.setState(StateEnum.Loading)
                binding.brokerListRecycler.visibility = GONE
            }

            // Empty is shown exactly like Success: the list is visible and the loading view is in
            // its success state.
            StateEnum.Empty, StateEnum.Success -> {
                binding.brokerLoading.setState(StateEnum.Success)
                binding.brokerListRecycler.visibility = VISIBLE
            }

            StateEnum.Error -> {
                binding.brokerLoading.setState(StateEnum.Error)
                binding.brokerListRecycler.visibility = GONE
            }

            else -> {}
        }
    }
}
