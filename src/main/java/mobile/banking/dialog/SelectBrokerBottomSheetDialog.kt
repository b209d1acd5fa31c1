/*
 * Shows a bottom sheet that asks the broker list from BrokerViewModel and lets the user pick one
 * broker. onViewCreated starts the load only when checkInternet passes, otherwise it shows the
 * error state at once. It then watches permissionLoadEvent, which switches the loading view and
 * the recycler between loading, error and success. On success the recycler is filled with the
 * brokers, and a tap passes the broker to brokerCallback and closes the sheet.
 */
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import mob.banking.android.R
import mobile.banking.databinding.RecyclerLoadingBinding

import mobile.banking.adapter.BrokerAdapter
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.BrokerListResponseEntity
import mobile.banking.rest.entity.Brokers
import mobile.banking.util.Log
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.BrokerViewModel

@AndroidEntryPoint
class SelectBrokerBottomSheetDialog(private val brokerCallback: (brokers: Brokers) -> Unit = {}) : Hilt_SelectBrokerBottomSheetDialog() {

    private lateinit var binding: RecyclerLoadingBinding;
    private lateinit var brokerAdapter: BrokerAdapter;
    // Scoped to this fragment, so the loaded list and its state belong to this dialog instance
    // only.
    private val viewModel: BrokerViewModel by viewModels();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_select_broker_bottom_sheet, container, false)
        AppUtils.applyFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.messageText.text = getString(R.string.broker_service_please_select_broker)
            // Without a connection no request is made, so the observer below gets no event and the
            // error state stays until a retry succeeds.
            if (checkInternet()) {
                viewModel.loadBrokerPermissions()
            } else {
                changeVisibility(LoadState2.Error)
            }
            // Tapping the loading view retries the request
            binding.loadingView.setOnClick {
                if (checkInternet())
                    viewModel.loadBrokerPermissions()
            }
            // The observer is tied to viewLifecycleOwner, so updates stop when the dialog's view
            // is destroyed.
            observingBrokerList()
        } catch (e: Exception) {
            // Any exception during setup is only logged, and the sheet stays open in whatever
            // state it had reached.
            Log.e(null, e.message)
        }

    }

    private fun observingBrokerList() {
        viewModel.permissionLoadEvent.observe(viewLifecycleOwner) {it->
            when(it.status){
                ResultState.LOADING ->{
                    changeVisibility(LoadState2.Loading)
                    // The recycler is hidden here as well, though changeVisibility already hides
                    // it for Loading.
                    binding.recyclerView.visibility = GONE
                }
                ResultState.SUCCESS ->
                    (it.data as? BrokerListResponseEntity)?.let {
                        changeVisibility(LoadState2.Success)
                        setupRecycler(it)
                    }
                ResultState.ERROR ->{
                    changeVisibility(LoadState2.Error)
                    binding.recyclerView.visibility = GONE
                }
            }
        }
    }

    private fun setupRecycler(brokerListResponse: BrokerListResponseEntity) {
        // A new adapter is built on each success, so a later reload replaces the list instead of
        // adding to it.
        brokerAdapter = BrokerAdapter().apply { brokers = brokerListResponse.brokers; brokerListener = {
            brokerCallback(it)
            dismiss() } }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(brokerAdapter)
    }

    private fun changeVisibility(stateEnum: LoadState2) {
        when (stateEnum) {
            LoadState2.Loading -> {
                binding.loadingView.setState(LoadState2.Loading)
                binding.recyclerView.visibility = GONE
            }

            // Empty is shown like Success: the loading view is cleared and the recycler is shown,
            // even when it holds no rows.
            LoadState2.Empty, LoadState2.Success -> {
                binding.loadingView.setState(LoadState2.Success)
                binding.recyclerView.visibility = VISIBLE
            }

            LoadState2.Error -> {
                binding.loadingView.setState(LoadState2.Error)
                binding.recyclerView.visibility = GONE
            }

            else -> {}
        }
    }
}
