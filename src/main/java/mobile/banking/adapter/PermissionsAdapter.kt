/*
 * Lists a broker's permissions on deposits, showing deposit number, permission type and either an
 * unlimited label or a maximum amount. The caller sets permissions and clickListener. The context
 * is captured in onCreateViewHolder, so describePermission and the bind helpers only work once a
 * holder exists. Binding rewrites each entry's permissionDescription before showing it, so the
 * stored list changes as rows are bound. Each bind path catches exceptions and passes them to c.t
 * instead of letting them escape.
 */
package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.sentry.c
import java.math.BigDecimal
import mob.banking.android.R
import mobile.banking.fragment.BrokerPermissionsHandler
import mobile.banking.rest.entity.Permissions
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.view.TextRowComponent

internal class PermissionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Avoids the View.context of row components shadowing the adapter context
    private val context2: Context
        get() = context

    lateinit var permissions: ArrayList<Permissions>

    /**
     * Set from the parent on each onCreateViewHolder; reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    lateinit var clickListener: BrokerPermissionsHandler


    /**
     * Permission type 1 is described by comparing maxAmount with the configured mbsInfinityValue:
     * at or above that value it reads as unlimited, below it as limited, and a null maxAmount
     * counts as 0. Any other type keeps its own description.
     */
    private fun describePermission(permissions: Permissions): String? = with(permissions) {
        if (permission == 1L) {
            val maxAmount = this.maxAmount ?: 0L

            // Falls back to a fixed large constant when there is no post-login config or it has no
            // value.
            val mbsInfinityValue = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.mbsInfinityValue
                ?: BigDecimal(
                    9999999999999999L
                )
            // toLong drops any fraction of the BigDecimal, so a configured value of 500.9 compares
            // as 500.
            if (maxAmount >= mbsInfinityValue.toLong()) {
                context2.getString(R.string.broker_service_withdraw_from_deposit_unlimited)
            } else {
                context2.getString(R.string.broker_service_withdraw_from_deposit_limited)
            }
        } else {
            permissionDescription
        }
    }

    private fun bindEverything(permission: Permissions, holder: PermissionViewHolder) {
        holder.apply {
            // This overwrites the entity's own description, so rebinding the same entry feeds the
            // replaced text back into describePermission; only type 1 recomputes it from
            // maxAmount.
            permission.permissionDescription = describePermission(permission)
            if (AppHelper.isNotNullOrEmpty(permission.brokerName)) {
                brokerName.text = permission.brokerName
                brokerName.visibility = View.VISIBLE
                topSeparator.visibility = View.VISIBLE
            } else {
                brokerName.visibility = View.GONE
                topSeparator.visibility = View.GONE
            }
            depositField.bindRow(
                permission.depositNumber.toString(),
                context2.getString(R.string.deposit)
            )
            descriptionField.bindRow(
                AmountFormatter.format(permission.permissionDescription.toString()),
                context2.getString(R.string.broker_service_permission_type)
            )
            // The unlimited case is detected by comparing the description with the same string
            // resource that describePermission returns, so the two must stay in step.
            if (permission.permissionDescription.toString()
                == context2.getString(R.string.broker_service_withdraw_from_deposit_unlimited)
            ) {

                amountRow.apply {
                    binding.amountText.setText(context2.getString(R.string.broker_service_unlimited))
                    binding.dateText.setText(context2.getString(R.string.broker_service_max_amount))
                    visibility = View.VISIBLE
                }.run {
                    maxAmountField.visibility = View.GONE
                }


            } else {
                amountRow.visibility = View.GONE
                maxAmountField.bindMaxAmount(
                    permission.maxAmount.toString()
                )
            }

        }
    }

    /**
     * Shows the rial icon, the formatted amount and the max-amount label, and makes the row
     * visible. A null or empty amount hides the row instead.
     */
    private fun TextRowComponent.bindMaxAmount(
        amount: String?
    ) {
        try {
            if (AppHelper.isNotNullOrEmpty(amount)) {
                binding.let {
                    it.arrowIcon.visibility = View.VISIBLE
                    it.arrowIcon.setImageResource(R.drawable.ic_rial)
                    it.amountText.text = AmountFormatter.format(amount)
                    it.dateText.text = context2.getString(R.string.broker_service_max_amount)
                    visibility = View.VISIBLE
                }

            } else {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            c.t(
                PermissionsAdapter::class.java,
                e
            )
        }
    }

    /**
     * Writes the label and the formatted value into the row, or hides the row when the value is
     * null or empty.
     */
    private fun TextRowComponent.bindRow(
        amount: String?,
        date: String
    ) {
        try {
            if (AppHelper.isNotNullOrEmpty(amount)) {
                binding.let {
                    it.dateText.text = date
                    it.amountText.text = AmountFormatter.format(amount)
                }
            } else {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            c.t(
                PermissionsAdapter::class.java,
                e
            )
        }
    }

    override fun getItemCount(): Int = permissions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PermissionViewHolder
        try {
            val permission = permissions[position]
            bindEverything(permission = permission, holder = itemHolder)
        } catch (e: Exception) {
            c.t(
                PermissionsAdapter::class.java,
                e
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // context2 is read right after context is set, so inflation uses the parent's context.
        return LayoutInflater.from(context2).let {
            PermissionViewHolder(
                itemView = it.inflate(
                    R.layout.view_broker_permission_item, parent,
                    false
                ),
                adapter = this
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val permissionHolder = holder as PermissionViewHolder
        try {
            // Clears any long-click listener before the holder is reused for another entry.
            permissionHolder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(permissionHolder)
        } catch (e: Exception) {
            c.t(
                PermissionsAdapter::class.java,
                e
            )
        }
    }
}
