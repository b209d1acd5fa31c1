/*
 * Shows a source's name and balance, inflated from source_info_component, and decides from each
 * balance string whether to show an amount with an icon or a status text without one.
 * isPlaceholderText is the gate for both setCardBalance and setDepositBalance. When it returns
 * false, the icon is hidden and the balance's first margin becomes marginHorizontal to fill the
 * gap.
 */
package mobile.banking.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.TwoTextRowsBinding
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils

@SuppressLint("CustomViewStyleable")
class SourceInfoComponent : LinearLayout {
    /**
     * Read once at construction and used only when the balance icon is hidden.
     */
    private val marginHorizontal = resources.getDimension(R.dimen.margin_horizontal_16_dp)
    val marginTop = resources.getDimension(R.dimen.margin_top_15dp)

    lateinit var binding: TwoTextRowsBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.source_info_component, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.source_info_component, this, true)
    }

    fun setMargins(
        marginTop: Float,
        marginStart: Float,
        marginEnd: Float,
        marginBottom: Float
    ) {
        // Exceptions from either call are dropped, so if the second call fails the name's margins
        // stay applied.
        try {
            AppHelper.setViewMargins(
                binding.sourceName,
                marginTop.toInt(),
                marginStart.toInt(),
                marginTop.toInt(),
                null
            )

            AppHelper.setViewMargins(
                binding.sourceBalance,
                null,
                marginBottom.toInt(),
                marginEnd.toInt(),
                null
            )

        } catch (ignored: Exception) {
            ignored.message
        }
    }


    private fun setMarginLeftOnBalanceWithOutIcon(marginEnd: Float) {
        try {
            // Only the first argument changes: the balance's current top, right and bottom margins
            // are passed back, or 0 when its layout params are not MarginLayoutParams.
            AppHelper.setViewMargins(
                binding.sourceBalance,
                marginEnd.toInt(),
                (binding.sourceBalance.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                (binding.sourceBalance.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                (binding.sourceBalance.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
            )

        } catch (ignored: Exception) {
            ignored.message
        }
    }

    fun isPlaceholderText(text: String?): Boolean {
        // Non-null text returns from the first let, while null skips it and the chained let
        // returns false. So null, "" and the four status strings give false, and any other text
        // gives true.
        text?.let { return (it != "" && it != context.getString(R.string.deposit_amount_update_need) && it !=  context.getString(R.string.deposit_amount_update_error) && it != context.getString(R.string.card_neetToUpdate) && it != context.getString(R.string.deposit_Updating)) }.let {
            return false
        }
    }

    fun setCardBalance(card_sourceBalance: String?) {
        // Anything that is not a real value, null included, is replaced by the card_neetToUpdate
        // string.
        if (isPlaceholderText(card_sourceBalance)) {
            binding.sourceBalance.binding.valueView.text = StringUtils.formatNumberWithCommas(card_sourceBalance)
            binding.sourceBalance.binding.iconView.visibility = View.VISIBLE
        } else {
            binding.sourceBalance.binding.valueView.text =
                context.getString(R.string.card_neetToUpdate)
            binding.sourceBalance.binding.iconView.visibility = View.GONE
            setMarginLeftOnBalanceWithOutIcon(marginHorizontal)
        }
    }


    fun setDepositBalance(depositBalance: String?) {

       // Unlike the card path, the deposit path keeps the incoming text even when it is a status
       // string, so deposit_Updating stays shown as sent.
       if (isPlaceholderText(depositBalance)) {

           binding.sourceBalance.binding.iconView.visibility = View.VISIBLE
           if (StringUtils.isLong(depositBalance)) binding.sourceBalance.binding.valueView.text =
               StringUtils.formatNumberWithCommas(
                   depositBalance
               )
           else binding.sourceBalance.binding.valueView.text = depositBalance
       } else {
           binding.sourceBalance.binding.valueView.text = depositBalance
           binding.sourceBalance.binding.iconView.visibility = View.GONE
           setMarginLeftOnBalanceWithOutIcon(marginHorizontal)
       }
    }

    companion object {
        /**
         * Sets only the image; whether the icon is seen depends on the last balance call.
         */
        @JvmStatic
        @BindingAdapter("icon")
        fun SourceInfoComponent.setBalanceIcon(icon: Int) {
            binding.sourceBalance.binding.iconView.setImageResource(icon)
        }
    }

}
