/*
 * Shows a bottom sheet that lists the broker permission types the user may pick. onViewCreated
 * builds four candidate entries locally, each pairing a label with an int value. Only the entries
 * whose value appears in the post-login config's allowed list reach BrokerAdapter2, and item
 * clicks go to an ItemDeleteCallback made from this sheet and 18. The caller's
 * BrokerApplyPermissionCallback is kept in listener. binding is set in onCreateView and must exist
 * before onViewCreated reads it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import mob.banking.android.R
import mobile.banking.adapter.BrokerAdapter2
import mobile.banking.databinding.RecyclerLoadingBinding
import mobile.banking.fragment.BrokerApplyPermissionCallback
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import mobile.banking.util.BankingUtils
import mobile.banking.util.AppUtils

class BrokerSelectionSheet(
  val listener: BrokerApplyPermissionCallback
) :
  HiltComponentService(), mobile.banking.fragment.ClickListener2 {
  private lateinit var binding: RecyclerLoadingBinding
  private lateinit var brokerAdapter: BrokerAdapter2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Applied in onCreate so the bottom sheet theme is in place before onCreateView builds the
    // view.
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.view_select_broker_bottom_sheet,
      container,
      false
    )
    AppUtils.applyAppFont(binding.root as ViewGroup)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    binding.messageText.text = getString(R.string.broker_service_please_select_permission_type)

    // The list is built synchronously below, so the loading indicator is hidden from the start.
    binding.loadingView.visibility = View.GONE

    // Falls back to arrayListOf(1) when there is no config or it has no allowed
    // list.
    val keys = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.brokerAllowedPermissions ?:
      arrayListOf(1)
    val all = mutableListOf<BrokerPermissionTypeEntity>()

    all.add(
      BrokerPermissionTypeEntity(getString(R.string.broker_service_deposit_inventory), 4)
    )
    all.add(
      BrokerPermissionTypeEntity(getString(R.string.broker_service_deposit_statement), 2)
    )
    all.add(
      BrokerPermissionTypeEntity(getString(R.string.broker_service_withdraw_from_deposit_limited), 1)
    )
    // Both withdraw entries carry value 1, so they are always kept or dropped together.
    all.add(
      BrokerPermissionTypeEntity(getString(R.string.broker_service_withdraw_from_deposit_unlimited), 1)
    )
    val filtered = mutableListOf<BrokerPermissionTypeEntity>()
    // Keeps the order of all. For example, keys [4, 2] leaves deposit inventory and then deposit
    // statement, while the fallback [1] leaves only the two withdraw entries. An empty keys list
    // leaves the adapter empty.
    all.forEach {
      if (keys.contains(it.value)) {
        filtered.add(it)
      }
    }
    brokerAdapter = BrokerAdapter2().apply {
      items = ArrayList(filtered)
      onItemClick = app.flow4.ItemDeleteCallback(this@BrokerSelectionSheet, 18)
    }
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireContext())
      this.adapter = brokerAdapter
    }

  }

}
