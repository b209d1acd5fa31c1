/*
 * Provides an input row that holds one date string, shows it in a text field, and can offer an
 * icon that clears it. Dates arrive through the setDate overloads or onActivityResult, and each of
 * them posts into one MutableLiveData. While the view is attached, an observer passes each value
 * to bindDate, which writes it into the field. Attaching also registers the view with its
 * unwrapped host context as an activity result listener, and detaching undoes both registrations.
 * The hint and the remove-icon flag are read from XML attributes during construction, before
 * setupViews uses them.
 */
package mobile.banking.view

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mobile.banking.databinding.InputRowBinding
import mobile.banking.interfaces.IActivityResultObserver
import mobile.banking.interfaces.ActivityResultObservable
import mob.banking.android.R
import mobile.banking.enums.DateOption
import mobile.banking.util.StringUtils
import app.ui2.DueDateClickListener

class DueDateComponent : LinearLayout, IActivityResultObserver {
    internal lateinit var binding: InputRowBinding
    var dueHint: String? = null
    var hasRemoveBtn = false
    internal var title: String? = null
    private val dateLiveData = MutableLiveData<String>()
    /**
     * Property initializers run after the super call and before each constructor body, so this is
     * set before initView builds its inflater from it.
     */
    internal val unwrappedContext: Context = StringUtils.unwrapContext(getContext())

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun bindDate(dueDateComponent: DueDateComponent, value: String?) {
            // A null value leaves the current text untouched. The remove icon is only ever made
            // visible here; it is hidden by the icon's own click listener.
            val dateView = dueDateComponent.binding.input
            value?.apply {
                dateView.text = Editable.Factory.getInstance().newEditable(value)
            }
            if (StringUtils.isMeaningful(value) && dueDateComponent.hasRemoveBtn) {
                dueDateComponent.binding.icon.visibility = View.VISIBLE
            }
        }
    }

    fun setDate(date: String?) {
        try {
            val currentValue = dateLiveData.value
            // Null dates are dropped, and so is a date equal to both the stored value and the shown
            // text, so setting the same date again does not notify observers.
            if (date != null && (date != currentValue || date != this.date))
                // postValue delivers on the main thread later, so a second call made before
                // delivery still compares against the old stored value. LiveData then dispatches
                // only the latest posted value.
                dateLiveData.postValue(date)
        } catch (e: Exception) {
            e.message
        }
    }

    fun setDate(date: DateOption) {
        try {
            val resolvedDate = date.resolveDate()
            val currentValue = dateLiveData.value
            // Unlike the String overload, this compares only against the stored value, not against
            // the text currently shown.
            if (resolvedDate != currentValue)
                dateLiveData.postValue(resolvedDate)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setStyledAttributes(typedArray: TypedArray) {
        try {
            dueHint = typedArray.getString(R.styleable.DueDateComponent_dueHint)
            hasRemoveBtn =
                typedArray.getBoolean(R.styleable.DueDateComponent_has_remove_btn, false)
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 303 with a non-null intent is handled. The date extra is posted without
        // the equality check that setDate applies, so the same date delivered twice notifies
        // observers twice.
        if (resultCode == 303 && data != null) {
            try {
                data.getStringExtra("date")?.apply {
                    dateLiveData.postValue(this)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun setupViews() {
        binding.input.setOnClickListener(DueDateClickListener(this, 0))
        // Clearing only empties the field and hides the icon. dateLiveData keeps its last value,
        // so the date property and the LiveData can then differ.
        binding.icon.setOnClickListener {
            binding.input.setText("")
            binding.icon.visibility = View.GONE
        }
        binding.input.hint = dueHint
        invalidate()
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        try {
            val inflater = LayoutInflater.from(unwrappedContext)
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_due_date,
                    this,
                    true
                )

            val typedArray: TypedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.DueDateComponent,
                    defStyle,
                    DEFAULT_VALUE
                )
            // Must run before setupViews, which reads dueHint to set the input's hint.
            setStyledAttributes(typedArray)
            setupViews()
            typedArray.recycle()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reads the shown text, so it reflects manual edits and clearing via the icon, which
     * dateLiveData does not.
     */
    val date : String
        get() = binding.input.text.toString()

    /**
     * Writes each delivered date into the field, as bindDate does.
     */
    private val dateObserver = Observer<String?> { date ->
        bindDate(this, date)
    }

    /**
     * Returned as read-only LiveData, so callers can observe it while posting stays with this
     * class.
     */
    fun getDateLiveData(): LiveData<String> {
        return dateLiveData
    }

    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
            // The host context must implement ActivityResultObservable. If the cast throws, the catch
            // also skips observeForever below.
            unwrappedContext.let {
                (it as ActivityResultObservable).addObserver(this)
            }
            // observeForever is not bound to a lifecycle, so this observer stays active until
            // onDetachedFromWindow removes it.
            dateLiveData.observeForever(dateObserver)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            // As on attach, a failing cast also skips the removeObserver call that follows.
            unwrappedContext.let {
                (it as ActivityResultObservable).removeObserver(this)
            }
            dateLiveData.removeObserver(dateObserver)
        } catch (e: Exception) {
            e.message
        }
    }

    fun setTitle(titleText: String) {
        this.title = titleText
        binding.label.text = titleText
    }
}
