/*
 * A LinearLayout that shows a button titled with the chosen RequestData and an optional input row
 * for a free-text description. setReason posts the reason to a LiveData. While the view is
 * attached, reasonObserver writes the reason's title onto the button. When the description row is
 * enabled, it also copies that title into the input, unless the user has typed text that is not
 * one of the configured reason names. Text typed in the input flows back out through description,
 * and the button toggles the input row, whose visibility refreshView resets from hasDescription on
 * every call.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason
import app.bank.model.RequestData
import mobile.banking.databinding.ViewReasonComponentBinding as ReasonComponentBinding
import mob.banking.android.R
import mobile.banking.util.ConfigCache

@StabilityInferred(parameters = 0)
class ReasonComponent : LinearLayout {
    lateinit var binding: ReasonComponentBinding
    /**
     * Read from the hasDescription styled attribute and true when that attribute is absent. It
     * decides whether refreshView shows the input row and whether reasonObserver touches the input
     * text at all.
     */
    private var hasDescription: Boolean = false
    private val _reason: MutableLiveData<RequestData?> =
        MutableLiveData<RequestData?>()
    val reason: LiveData<RequestData?>
        get() = _reason
    val description: MutableLiveData<String?> =
        MutableLiveData<String?>()

    /**
     * Built once, when the view is constructed, from the post-login config. It is null when the
     * config or its list is missing, and then reasonObserver only fills an input that is empty.
     */
    private val reasons: List<RenlaDorReason>? = ConfigCache.getPostLoginConfig()?.pichakReasons?.map {
        RenlaDorReason(it.order, it.code, it.name)
    }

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

    private fun setStyledAttributes(array: TypedArray) {
        try {
            this.hasDescription =
                array.getBoolean(R.styleable.ReasonComponent_hasDescription, true)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     *  refresh view
     * */
    fun refreshView() {
        if (this.hasDescription)
            binding.inputRow.visibility = VISIBLE
        else
            binding.inputRow.visibility = GONE
        // Set again on every refreshView call; setOnClickListener replaces the previous listener,
        // so repeated calls do not stack toggles.
        binding.button.setOnClickListener { view ->
            if (binding.inputRow.visibility == VISIBLE) {
                binding.inputRow.visibility = GONE
            } else {
                binding.inputRow.visibility = VISIBLE
            }
        }
        invalidate()
    }


    /**
     *  init layout
     * */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_reason_component, this, true)
        var array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReasonComponent, defStyleAttr, 0)
        setStyledAttributes(array)
        // refreshView reads binding and hasDescription, so it must come after the inflate and
        // setStyledAttributes. The TypedArray is recycled only once its value has been read.
        refreshView()
        array.recycle()
        try {
            binding.inputRow.binding.searchInput.addTextChangedListener {
                description.value = it?.toString()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * observe reason for binding
     * */
    private val reasonObserver: Observer<RequestData?> = Observer { newReason: RequestData? ->
        binding.button.text = newReason?.title
        if (hasDescription) {
            // Programmatically inserting titles.
            val descriptionEditText =
                binding.inputRow.binding.searchInput
            // Example: with reasons named A and B, an input showing A is replaced by the new
            // title, while an input showing custom text is kept as the user wrote it.
            val shouldSetText = reasons?.any { it.name == descriptionEditText.text.toString() } == true
                    || descriptionEditText.text.isNullOrEmpty()
            if (shouldSetText) {
                descriptionEditText.setText(newReason?.title)
                descriptionEditText.setSelection(descriptionEditText.length())
            }
        }
    }

    /**
     * observe reason for first attached
     * */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not bound to any lifecycle, so only the matching removeObserver in
        // onDetachedFromWindow stops the callbacks once the view leaves the window.
        this._reason.observeForever(this.reasonObserver)
    }

    /**
     * remove reason for detached
     * */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this._reason.removeObserver(this.reasonObserver)
    }

    /**
     * setdescription
     * */
    fun setDescription(description: String?) {
        try {
            // description mirrors the input through the text listener, so an unchanged value is
            // not written back and the listener is not fired again with the same text.
            if (description != this.description.value) {
                binding.inputRow.binding.searchInput.setText(description)
                refreshView()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * set reason and refresh view
     * */
    fun setReason(reason: RequestData?) {
        try {
            if (reason != this._reason.value) {
                // postValue delivers later on the main thread, so _reason.value still holds the
                // old reason right after this call.
                this._reason.postValue(reason)
                refreshView()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0

        /** A new reason value for [component], bound to its description as its own reason observer does. */
        @JvmStatic
        fun applyReason(component: ReasonComponent, reason: RequestData?) = component.reasonObserver.onChanged(reason)
    }
}
