/*
 * Shows the cheque agent list with no OK command: initForm inflates the layout through data
 * binding, then sets the header close image's right margin to 16 dp while keeping its other three
 * margins.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.HeaderBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils

class ChequeAgentActivity : ChequeAgentBaseActivity() {

    lateinit var binding: HeaderBinding

    override fun getActivityTitle(): String {
        return getString(R.string.cheque_agent_list)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_agent)
        val imageView = binding.header.closeImage
        // Converting 16 dp to pixels makes the gap scale with screen density.
        val d = AppUtils.dpToPx(16f).toInt()
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            d,
            layoutParams.bottomMargin
        )
        imageView.layoutParams = layoutParams
    }

}
