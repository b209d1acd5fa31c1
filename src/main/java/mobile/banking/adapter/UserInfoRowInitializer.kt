/*
 * Serves as the afterBind function for UserInfoAdapter.bindRow and sets a row's title from a
 * string resource through the adapter's context. kind 0 gives the phone title, and any other kind
 * gives the national ID title.
 */
package mobile.banking.adapter

import mob.banking.android.R
import mobile.banking.view.ResponsiveTextRowComponent

class UserInfoRowInitializer(val adapter: UserInfoAdapter, val kind: Int) :
    (ResponsiveTextRowComponent) -> Unit {
    override fun invoke(view: ResponsiveTextRowComponent) {
        when (kind) {
            0 -> {
                val text = adapter.context.getString(R.string.cmd_const_phone)
                view.binding.titleView.text = text
            }

            else -> {
                val nationalCode = adapter.context.getString(R.string.promissory_nationalId)
                view.binding.titleView.text = nationalCode
            }
        }
    }
}
