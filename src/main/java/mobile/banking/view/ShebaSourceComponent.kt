/*
 * A LinearLayout with one button that opens a notebook screen through AppUtils.callNotebook and
 * shows the entry picked there. While attached, the view registers with its hosting activity, cast
 * to ActivityResultObservable, so onActivityResult receives the result under request code 1022. A
 * returned BelneLixDomainEntity is stored on the button's tag, posted to alsaVio and shown as its
 * name or number plus the bank name; setIban drives the same path from code. When nothing is
 * returned and the current selection is missing from WalletState.fourthList, the button returns to
 * the choose label.
 */
package mobile.banking.view

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mobile.banking.databinding.PichakChequeReceptionEntryPoint
import wallet.state.WalletState
import mob.banking.android.R
import mobile.banking.interfaces.IActivityResultObserver
import mobile.banking.interfaces.ActivityResultObservable
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.core.model.notebook.BelneLixDomainEntity

@StabilityInferred(parameters = 0)
class ShebaSourceComponent : LinearLayout, IActivityResultObserver {
    lateinit var mContext: Context
    private val _alsaVio: MutableLiveData<BelneLixDomainEntity?> =
        MutableLiveData<BelneLixDomainEntity?>()
    val alsaVio: LiveData<BelneLixDomainEntity?>
        get() = _alsaVio


    private lateinit var binding: PichakChequeReceptionEntryPoint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, DEFAULT_STYLE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The base activity is kept instead of the given context because callNotebook and the
        // attach and detach hooks cast mContext to ActivityResultObservable, and those casts
        // require it to be one.
        this.mContext = AppUtils.getBaseActivity(context)
        binding = PichakChequeReceptionEntryPoint.inflate(LayoutInflater.from(mContext), this, true)
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ShebaSourceComponent, defStyleAttr, 0)
        binding.button.setOnClickListener {
            callNotebook()
        }
        invalidate()
        array.recycle()
    }

    private fun callNotebook() {
        try {
            // 1022 is the request code that onActivityResult matches to recognise this view's
            // result.
            AppUtils.callNotebook(
                mContext as ActivityResultObservable, this,
                1022, null
            )
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (mContext as ActivityResultObservable).addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (mContext as ActivityResultObservable).removeObserver(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes also reach this observer and are ignored.
        if (requestCode == 1022) {
            try {
                val dest =
                    data?.extras?.getParcelable<BelneLixDomainEntity>("belneLix")
                if (dest != null) {
                    showDestination(dest, true)
                } else {
                    // The tag holds the entry currently shown, so it serves as the selection
                    // without reading alsaVio, whose posted value may not have arrived yet.
                    val selectedIBAN = (binding.button.tag as? BelneLixDomainEntity)?.ibanNumber
                    // Clear the selection when the chosen IBAN is no longer in the saved list
                    if (WalletState.fourthList?.any { it.ibanNumber == selectedIBAN } != true) {
                        showDestination(null, false)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun showDestination(destination: BelneLixDomainEntity?, clear: Boolean) {
        try {
            // The nested call with null first resets the tag, LiveData and label to the empty
            // state; the rest of this call then overwrites them with the new entry.
            if (clear) showDestination(null, false)
            binding.button.tag = destination
            _alsaVio.postValue(destination)
            if (destination != null) {
                val ibanName = destination.ibanName
                val iban = destination.ibanNumber
                val bankModel = DepositUtil.getBankModelByAccount(iban)
                // Example: a known name N with bank name B shows "N (B)", and an empty bank name
                // drops the parentheses. Without hasNumber, only the raw number is shown.
                if (bankModel.hasNumber) {
                    var bankName = bankModel.name ?: ""
                    if (bankName != "") bankName = " ($bankName)"
                    // The name is used only when it is non-empty and differs from the
                    // unknown-destination string; otherwise the number is shown in front of the
                    // bank name.
                    if (ibanName != null && ibanName.isNotEmpty()
                        && ibanName != mContext.resources.getString(R.string.transfer_Dest_Unknown)
                    )
                        binding.button.text = String.format(
                            "%s%s",
                            AppHelper.fixReversedText(ibanName), bankName
                        )
                    else
                        binding.button.text = String.format("%s%s", iban, bankName)
                } else {
                    binding.button.text = iban
                }
            } else {
                binding.button.setText(R.string.choose)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun setIban(iban: BelneLixDomainEntity?) {
        try {
            if (iban == null) {
                showDestination(null, true)
            } else if (iban != _alsaVio.value) {
                showDestination(iban, true)
            }
            // The click listener is set again here, replacing the one from initView with the same
            // action.
            binding.button.setOnClickListener {
                callNotebook()
            }
            invalidate()
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
