package mobile.banking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mob.banking.android.R
import mobile.banking.rest.entity.UserInfoModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent

/**
 * Shows one card per UserInfoModel, with name, phone, address and national code rows.
 */
class UserInformationDetailsListAdapter(private val userItemList: List<UserInfoModel>) :
    RecyclerView.Adapter<UserInformationDetailsListAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept from the parent so onBindViewHolder can read strings; binding before any holder is
        // created would throw on this lateinit.
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_promissory_user_info_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userModel = userItemList[position]

        // Setting full name
        holder.name?.let {
            setRowComponentsState(
                it,
                userModel.fullName
            ){responsiveTextRowComponent: ResponsiveTextRowComponent ->
                // type "C" is a company, so the title shows the company name
                if(userModel.type.equals("C"))
                    // The title is only set for "C", so a recycled row keeps the company title for
                    // a later non-"C" item.
                    responsiveTextRowComponent.binding.titleView.text = context.getText(R.string.cmd_company_name)
            }
        }
        // Setting phone number
        holder.phone?.let {
            // The cellphone is turned into a string before the validity check, so a null cellphone
            // becomes the text "null" rather than null.
            setRowComponentsState(it, AppHelper.normalizeMobileNumber(userModel.cellphone.toString())) {responsiveTextRowComponent: ResponsiveTextRowComponent ->
                responsiveTextRowComponent.binding.titleView.text = context.getString(R.string.cmd_const_phone)
            }
        }
        // Setting address
        holder.address?.let {
            setRowComponentsState(it, userModel.address){
                // No action needed here
            }
        }
        // Setting national code
        holder.nationalCode?.let {
            setRowComponentsState(it, userModel.nationalNumber){responsiveTextRowComponent: ResponsiveTextRowComponent ->
                responsiveTextRowComponent.binding.titleView.text = context.getString(R.string.promissory_nationalId)
            }
        }

    }
    /**
     * Set visibility and data state of a UI row component.
     *
     * @param view            The view to modify state.
     * @param inputValue      The input value to set in the text view.
     * @param additionalAction additional action to apply
     */
    private fun setRowComponentsState(
        view: ResponsiveTextRowComponent,
        inputValue: String?,
        additionalAction: ((ResponsiveTextRowComponent) -> Unit)? = null
    ) {
        // Shown again first, so a recycled holder does not keep a row hidden by an earlier item.
        view.visibility = View.VISIBLE
        if (AppUtils.hasText(inputValue))
            view.binding.valueView.text = inputValue
        else
            view.visibility = View.GONE
        // Runs whether or not the row was hidden, so title overrides apply to GONE rows too.
        additionalAction?.invoke(view)
    }
    override fun getItemCount(): Int {
        return userItemList.size
    }

    /**
     * Rows are nullable because findViewById returns null when the inflated layout lacks an id;
     * such rows are skipped when binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: ResponsiveTextRowComponent? = itemView.findViewById(R.id.layoutFullName)
        var phone: ResponsiveTextRowComponent? = itemView.findViewById(R.id.layoutPhone)
        var nationalCode: ResponsiveTextRowComponent? = itemView.findViewById(R.id.layoutNationalCode)
        var address: ResponsiveTextRowComponent? = itemView.findViewById(R.id.layoutAddress)
    }
}
