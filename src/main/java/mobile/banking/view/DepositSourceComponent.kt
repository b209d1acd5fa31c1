/*
 * Lets the user pick a source deposit and shows it either on a select button or, once set, in a
 * source info view with name and balance. Deposits from callers and from the picker's result pass
 * through depositLiveData. depositObserver draws each one and calls refreshLayout, which sets
 * visibility, margins and the click that opens the picker filtered by depositType. Attributes,
 * including hint, title and deposit type, are read during construction after the binding is
 * inflated. Result handling and LiveData observation run only while the view is attached.
 */
package mobile.banking.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mobile.banking.databinding.SourceInfoBaseBinding
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.interfaces.IActivityResultObserver
import mobile.banking.interfaces.ActivityResultObservable
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils

class DepositSourceComponent : LinearLayout, IActivityResultObserver {
    /**
     * Initialized before the constructor bodies run. Inflation and the observer casts use it,
     * while the observer's drawables load from getContext().
     */
    private val context: Context = StringUtils.unwrapContext(getContext())
    private var marginHorizontal = 0f
    private var depositInfoMarginTop = 0f
    private var balanceMarginTop = 0f
    private var balanceMarginRight = 0f
    private var selectDepositTitleMarginTop = 0f
    private var selectDepositMarginTop = 0f
    /**
     * postValue delivers later on the main thread, so value can lag behind the last call.
     */
    private val depositLiveData = MutableLiveData<Deposit>()
    // Shows each posted deposit either on the select button or in the source info view
    private val depositObserver = Observer<Deposit> { deposit ->
        if (showSourceButton) {
            binding.selectDeposit.text = deposit.aliasORNumber

            try {
                // Both drawables get bounds because setCompoundDrawables needs them: the bank icon
                // is 25x25dp on the right and the arrow 35x6dp on the left. On any exception, the
                // arrow and deposit-select icons are used at intrinsic size.
                val depositArrowDrawable =  ContextCompat.getDrawable(getContext(), R.drawable.current_bank_icon)
                depositArrowDrawable?.setBounds(0/*x-axis*/, 0/*y-axis*/, StringUtils.dpToPx(25f).toInt(), StringUtils.dpToPx(25f).toInt())
                val bottomArrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.modal_view_with_black_arrow)
                bottomArrowDrawable?.setBounds(0/*x-axis*/, 0/*y-axis*/, StringUtils.dpToPx(35f).toInt(), StringUtils.dpToPx(6f).toInt())

                binding.selectDeposit.setCompoundDrawables(bottomArrowDrawable, null, depositArrowDrawable, null)
            } catch (e: Exception) {
                e.message
                binding.selectDeposit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.modal_view_with_black_arrow, 0, R.drawable.ic_deposit_select, 0)
            }
        } else {
            binding.sourceInfo.binding.sourceName.binding.valueView.text = deposit.aliasORNumber
            binding.sourceInfo.setDepositBalance(deposit.getAmount())
        }
        refreshLayout()
    }
    /**
     * This filter is passed to the picker on click. It stays All unless the depositType attribute
     * or setTypeAndTitle sets it.
     */
    private var depositType: AccountPermission = AccountPermission.All
    private var showSourceButton: Boolean = true
    private lateinit var binding: SourceInfoBaseBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        showSourceButton = true
        inflateLayout(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        showSourceButton = true
        inflateLayout(context, attrs, defStyle)
    }

    /**
     * Unlike the card component, this writes into the binding, so it must be called after
     * inflation.
     */
    private fun setStyledAttributes(typedArray: TypedArray) {
        try {
            marginHorizontal = typedArray.getDimension(
                R.styleable.DepositSourceComponent_marginHorizontal,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )

            depositInfoMarginTop = typedArray.getDimension(
                R.styleable.DepositSourceComponent_depositInfoMarginTop,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            balanceMarginRight = typedArray.getDimension(
                R.styleable.DepositSourceComponent_balanceMarginRight,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            balanceMarginTop = typedArray.getDimension(
                R.styleable.DepositSourceComponent_balanceMarginTop,
                context.resources.getDimension(R.dimen.margin_top_15dp)
            )
            selectDepositTitleMarginTop = typedArray.getDimension(
                R.styleable.DepositSourceComponent_selectDepositTitleMarginTop,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            selectDepositMarginTop = typedArray.getDimension(
                R.styleable.DepositSourceComponent_selectDepositMarginTop,
                context.resources.getDimension(R.dimen.margin_top_10dp)
            )
            showSourceButton = typedArray.getBoolean(R.styleable.DepositSourceComponent_showSourceButton, true)
            typedArray.getResourceId(R.styleable.DepositSourceComponent_balanceIcon, R.drawable.green_rial)
            // The attribute is an ordinal into AccountPermission.values(): the default -1 gives
            // All, 0 gives the first constant, and so on. An index past the last constant throws,
            // the catch ends the method, and the hint and title below are left unset.
            depositType = typedArray.getInt(R.styleable.DepositSourceComponent_depositType,-1).let { index ->
                if(index >= 0)  AccountPermission.values()[index] else AccountPermission.All
            }
            // A missing string attribute returns null, which leaves the layout's own hint and
            // title.
            typedArray.getString(R.styleable.DepositSourceComponent_setButtonHint)?.let {
                binding.selectDeposit.hint=it
            }
            typedArray.getString(R.styleable.DepositSourceComponent_depositSourceTitle)?.let {
                binding.sourceTitle.text=it
            }

        } catch (e: Exception) {
            e.message
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Only a RESULT_OK result with request code 1020 is taken. The deposit is read from
            // the picker activity's static selectedDeposit, not from the intent data.
            if (resultCode == Activity.RESULT_OK && requestCode == 1020) {
                 depositLiveData.postValue(EntitySourceDepositSelectActivity.selectedDeposit)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Run after each change to showSourceButton or depositType. It rebinds the click so the picker
     * gets the current depositType, reapplies the margins and invalidates the view.
     */
    fun refreshLayout() {
        if (showSourceButton) {
            binding.apply {
                sourceTitle.visibility = View.VISIBLE
                selectDeposit.visibility = View.VISIBLE
                sourceInfo.visibility = View.GONE
            }
        } else {
            binding.apply {
                sourceInfo.visibility = View.VISIBLE
                sourceTitle.visibility = View.GONE
                selectDeposit.visibility = View.GONE
            }
        }
        binding.selectDeposit.setOnClickListener {
            EntitySourceDepositSelectActivity.buildIntent(
                context,
                false /* backToAppMainMenu */,
                false /* enableBehaviorToEnterOnly */,
                false /* enablePrivateAcceptButton */,
                depositType
            )
        }
        binding.sourceInfo.apply {
            this.binding.sourceName.setTextTitle(this.context.getString(R.string.deposit_name))
        }
        binding.sourceInfo.apply{
            setMargins(
                marginHorizontal, depositInfoMarginTop, balanceMarginRight,
                balanceMarginTop
            )

        }
        binding.sourceTitle.apply{
            AppHelper.setViewMargins(this, leftMargin = marginHorizontal.toInt(), topMargin = selectDepositTitleMarginTop.toInt(), rightMargin = marginHorizontal.toInt())
        }
        binding.selectDeposit.apply{
            AppHelper.setViewMargins(this, leftMargin = marginHorizontal.toInt(), topMargin = selectDepositMarginTop.toInt(), rightMargin = marginHorizontal.toInt())
        }
        invalidate()
    }

    /**
     * The context parameter resolves the styled attributes, while the inflater uses the unwrapped
     * field. Inflation comes first because setStyledAttributes and refreshLayout both write to the
     * binding. The TypedArray is recycled after both.
     */
    fun inflateLayout(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val inflater = LayoutInflater.from(this.context)
        binding = SourceInfoBaseBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DepositSourceComponent, defStyle, 0)
        // Call the method to get styled attributes
        setStyledAttributes(typedArray)
        refreshLayout()
        typedArray.recycle()
    }

    /**
     * The cast throws ClassCastException if the context is not an ActivityResultObservable.
     * observeForever needs the removal in onDetachedFromWindow to stop updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as ActivityResultObservable).addObserver(this)
        depositLiveData.observeForever(depositObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as ActivityResultObservable).removeObserver(this)
        depositLiveData.removeObserver(depositObserver)
    }

    fun getDeposit(): LiveData<Deposit> = depositLiveData

    /** Shows the first of the given deposits as the chosen source, or the select button when none is given. */
    fun setData(deposits: List<Deposit>?) {
        // An empty or null list gives null and the select button. refreshLayout here applies the
        // mode at once, and the observer refreshes again when the post arrives.
        setDeposit(deposits?.firstOrNull())
        refreshLayout()
    }

    /** Sets the deposit kind the picker offers and the title shown above the select button. */
    fun setTypeAndTitle(typeAndTitle: Pair<AccountPermission, String>?) {
        // A null pair changes nothing.
        typeAndTitle ?: return
        depositType = typeAndTitle.first
        binding.sourceTitle.text = typeAndTitle.second
        refreshLayout()
    }

    /**
     * Null returns to button mode but nothing is redrawn until the next refreshLayout. A deposit
     * switches to the info view and is shown when the observer receives the post.
     */
    fun setDeposit(deposit: Deposit?) {
        try {
            if(deposit == null) {
                showSourceButton = true
            } else {
                showSourceButton = false
                depositLiveData.postValue(deposit)
            }
        } catch (e: Exception) {
            e.message
            showSourceButton = true
        }
    }
    fun setDepositWithOutShowingSourceButton(deposit: Deposit?) {
        try {
            if (deposit != null) {
                // Compares only deposit numbers, so a deposit with the same number but another
                // alias is not posted. Before any value is set, the old number is null, so a new
                // deposit is skipped only if its own number is also null.
                if (deposit.number != depositLiveData.value?.number) {
                    showSourceButton = true
                    depositLiveData.postValue(deposit)
                }
            } else {
                showSourceButton = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * onDepositChanged runs the observer directly on the caller's thread without touching
     * depositLiveData, so getDeposit() keeps its old value. setDepositIcon changes only the icon
     * of the source-name row in the info view.
     */
    companion object {
        /** A new deposit value for [component], put in its source info view as its own deposit observer does. */
        @JvmStatic
        fun onDepositChanged(component: DepositSourceComponent, deposit: Deposit) = component.depositObserver.onChanged(deposit)

        @JvmStatic
        fun setDepositIcon(component: DepositSourceComponent, iconResId: Int) {
            component.binding.sourceInfo.binding.sourceName.setIcon(iconResId)
        }
    }
}
