/*
 * Lists UserInfoModel entries as cards with name, phone, address and national code rows. Each row
 * is shown only when AppUtils.isMeaningful accepts its value. After the value is bound, a callback
 * sets the row's icon or title. context is set in onCreateViewHolder and read both for the address
 * title and by UserInfoRowInitializer.
 */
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

class UserInfoAdapter(users: ArrayList<UserInfoModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is kept as passed in, not copied; the caller must notify the adapter after changing
     * it.
     */
    val users = users
    lateinit var context: Context
    /**
     * afterBind runs whether the row ends up shown or hidden, so a hidden row still gets its title
     * or icon.
     */
    fun bindRow(row: ResponsiveTextRowComponent, value: String?, afterBind: (ResponsiveTextRowComponent) -> Unit) {
        if (AppUtils.isMeaningful(value)) {
            row.binding.valueView.text = value
            row.setVisibility(View.VISIBLE)
        } else
            row.setVisibility(View.GONE)
        afterBind(row)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ContactInfoHolder) {
            val user = users[position]

            // Each row on the holder is nullable, and a missing row is skipped. isVerified equal
            // to true shows the complete icon; false or null shows the check icon.
            fullNameRow?.let {
                bindRow(it, user.fullName) {
                    if (user.isVerified == true)
                        it.setCompleteIcon()
                    else
                        it.setCheckIcon()
                }
            }

            phoneRow?.let {
                // cellphone goes through toString, so a null number reaches normalizeNumber
                // as the text "null".
                val displayPhone = AppHelper.normalizeNumber(user.cellphone.toString(), true)
                // Initializer kind 0 gives this row the phone title.
                bindRow(it, displayPhone, UserInfoRowInitializer(this@UserInfoAdapter, 0))
            }


            // The address row is bound inline rather than through bindRow: its title is set first,
            // then it follows the same show or hide rule.
            addressRow?.apply {
                setTextTitle(this@UserInfoAdapter.context.getString(R.string.promissory_pay_location))
                if (AppUtils.isMeaningful(user.address)) {
                    binding.valueView.text = user.address
                    setVisibility(View.VISIBLE)
                } else
                    setVisibility(View.GONE)
            }

            nationalCodeRow?.let {
                // Initializer kind 1 gives this row the national ID title.
                bindRow(it, user.nationalNumber, UserInfoRowInitializer(this@UserInfoAdapter, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_promissory_user_info_item, parent, false)

        return ContactInfoHolder(view)
    }
}
