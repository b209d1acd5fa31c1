/*
 * Shows a bottom sheet with a fixed list of broker permission types and returns the one the user
 * taps. Nothing is loaded over the network, so the loading view is hidden and the list is built
 * right away from string resources. The list is then cut down to the codes that AndroidAppConfig
 * allows. A tap passes the chosen entry to permissionTypeCallback and then closes the sheet.
 */
package mobile.banking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import mob.banking.android.R
import mobile.banking.databinding.RecyclerLoadingBinding

import mobile.banking.adapter.BrokerTypePermissionAdapter
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.AppUtils

@AndroidEntryPoint
class SelectBrokerTypePermissionBottomSheetDialog(private val permissionTypeCallback: (permissionType: BrokerPermissionTypeEntity) -> Unit) :
    BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerLoadingBinding
    private lateinit var brokerAdapter: BrokerTypePermissionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_select_broker_bottom_sheet,
            container,
            false
        )
        AppUtils.applyFont(binding.root as ViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.text =
            getString(R.string.broker_service_please_select_permission_type)
        // The layout is shared with the broker picker, but this sheet has no load to wait for.
        binding.loadingView.visibility = GONE
        setupRecycler()
    }

    private fun setupRecycler() {
        brokerAdapter = BrokerTypePermissionAdapter(
            getAllowedPermissionTypeList(AndroidAppConfig.getBrokerAllowedPermissions())
        ) {
            permissionTypeCallback(it)
            // The callback is called before dismiss, so the caller gets the entry while the
            // fragment is still attached.
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(brokerAdapter)
    }

    // Keeps only the permission types whose code is in the allowed list
    private fun getAllowedPermissionTypeList(allowedPermissionCodeList: ArrayList<Int>): ArrayList<BrokerPermissionTypeEntity> {
        // Both withdraw entries share code 1, so allowing 1 keeps both of them, and leaving it out
        // drops both.
        val allPermissionTypeList = ArrayList<BrokerPermissionTypeEntity>().also {
            it.add(
                BrokerPermissionTypeEntity(
                    getString(R.string.broker_service_deposit_inventory),
                    4
                )
            )
            it.add(
                BrokerPermissionTypeEntity(
                    getString(R.string.broker_service_deposit_statement),
                    2
                )
            )
            it.add(
                BrokerPermissionTypeEntity(
                    getString(R.string.broker_service_withdraw_from_deposit_limited),
                    1
                )
            )
            it.add(
                BrokerPermissionTypeEntity(
                    getString(R.string.broker_service_withdraw_from_deposit_unlimited),
                    1
                )
            )
        }
        // The filter walks the full list in its fixed order, so the output keeps that order. For
        // example, allowed [1, 4] gives inventory, limited withdraw, unlimited withdraw. Duplicate
        // codes in the allowed list never repeat rows, and an empty allowed list gives an empty
        // recycler.
        return allPermissionTypeList.filterTo(ArrayList()) {
            allowedPermissionCodeList.contains(it.value)
        }
    }
}
