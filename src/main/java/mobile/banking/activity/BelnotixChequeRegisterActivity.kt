/*
 * Drives the first step of cheque registration. initViews creates the registration and
 * cheque-lookup view models, and initForm binds the two part inputs and their progress bars.
 * setupForm then saves the inputs' original key listeners, observes lookup results and attaches
 * this activity as the branch input's text watcher. When the branch text reaches 16 characters on
 * any change after the first, afterTextChanged asks the lookup view model for the cheque. The
 * reset button opens a date picker, and initForm must run before setupForm because setupForm reads
 * the inputs that initForm assigns.
 */
package mobile.banking.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.BelnotixRegisterLevel1ViewModel
import mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel

/**
 * First step of cheque registration; it also watches the branch input to look up a cheque by its
 * Belnotix id.
 */
open class BelnotixChequeRegisterActivity: HiltFragmentActivityBase(), TextWatcher {

    lateinit var chequeViewModel: ChequeByBelnotixIdViewModel
    lateinit var firstPartEdit : EditText
    lateinit var secondPartEdit : EditText
    /**
     * These hold the inputs' original key listeners, captured in setupForm, so
     * setPartsEditable(true) can restore typing after setPartsEditable(false) has set them to
     * null.
     */
    lateinit var firstKeyListener : KeyListener
    lateinit var secondKeyListener : KeyListener
    lateinit var firstProgressBar : ProgressBar
    lateinit var secondProgressBar : ProgressBar
    /**
     * It starts false, so the first afterTextChanged call never triggers a lookup and only arms
     * later ones; it is set true after every change and is never reset here.
     */
    @JvmField
    var hasPreviousText : Boolean = false

    override fun getTargetActivityClass(): Class<*> {
        return BelnotixChequeRegisterSignersActivity::class.java
    }

    override fun getRequestCode(): Int {
        // This is the same request code that handleOk passes to startActivityForResult.
        return 1305
    }

    override fun initViews(){
        try {
            // Both view models are scoped to this activity through ViewModelProvider, so rotation
            // returns the same instances.
            viewModel = ViewModelProvider(this)[BelnotixRegisterLevel1ViewModel::class.java]
            chequeViewModel = ViewModelProvider(this)[ChequeByBelnotixIdViewModel::class.java]
        }catch (e: Exception){
            e.message
        }
    }

    fun setProgressVisible(value: Boolean){
        try {
            if (value) {
                firstProgressBar.visibility = View.VISIBLE
                secondProgressBar.visibility = View.VISIBLE
            }
            else {
                firstProgressBar.visibility = View.GONE
                secondProgressBar.visibility = View.GONE
            }
        }catch (e: Exception){
            e.message
        }
    }

    /**
     * The id is split on "/" into the two inputs; for example "12/345" puts 12 in the first and
     * 345 in the second. An id without "/" throws on index 1 before either setText runs, so
     * neither input changes.
     */
    fun fillBelnotixParts(belnotixId: String){
        try {
            val parts = ArrayList<String>()
            parts.add(belnotixId.split("/")[0])
            parts.add(belnotixId.split("/")[1])
            firstPartEdit.setText(parts[0])
            secondPartEdit.setText(parts[1])
        }catch (ex: Exception){
            ex.message
        }
    }

    fun setPartsEditable(editable: Boolean){
        try {
            // A null keyListener stops the EditText from accepting typed input, and true puts back
            // the listeners saved in setupForm.
            if (!editable){
                firstPartEdit.keyListener = null
                secondPartEdit.keyListener = null
            }
            else{
                firstPartEdit.keyListener =  firstKeyListener
                secondPartEdit.keyListener =  secondKeyListener
            }
        }catch (ex: Exception){
            ex.message
        }
    }


    override fun afterTextChanged(s: Editable?) {
        // A lookup fires only at exactly 16 characters, and only after the first change. For
        // example, typing the 16th digit sends the whole text to inquiryCheque, while a 15th or
        // 17th character sends nothing.
        if (s?.length== 16 && hasPreviousText){
            chequeViewModel.inquiryCheque(s.toString())
        }
        hasPreviousText = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun getActivityTitle(): String {
        return getString(R.string.cheque_Register)
    }

    override fun handleOk() {
        try {
            val intent = Intent(this, BelnotixChequeRegisterSignersActivity::class.java)
            startActivityForResult(intent, 1305)
        }catch (e: Exception){
            e.message
        }
    }

    override fun initForm() {
        super.initForm()
        firstPartEdit = binding.accountInput.binding.searchInput
        secondPartEdit = binding.amountInput.binding.searchInput
        firstProgressBar = binding.accountInput.binding.progressBar
        secondProgressBar = binding.amountInput.binding.progressBar
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 303 is handled, and only for request 301, the date picker started
        // from onClick, does the date reach the reset button.
        if (resultCode == 303) {
            try {
                var date: String? = ""
                if (data!!.hasExtra("date")) {
                    date = data.getStringExtra("date")
                }
                if (requestCode == 301) {
                    binding.resetButton.text = date
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onClick(v: View) {
        try {
            if (binding.resetButton == v) {
                val intent = Intent(this, DatePickerActivity::class.java)
                val date1 = binding.resetButton.text.toString()
                // Blank button text seeds the picker with AppUtils.getDateAfterDays(0); otherwise
                // the date already shown on the button is passed in.
                intent.putExtra("date", if (AppHelper.isBlank(date1)) AppUtils.getDateAfterDays(0) else date1)
                intent.putExtra("title", getString(R.string.cheque_Date2))
                startActivityForResult(intent, 301)
            } else
                super.onClick(v)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setupForm() {
        try {
            binding.resetButton.setOnClickListener(this)
            super.setupForm()
            // The listeners are captured before the lookup observer below is attached.
            firstKeyListener = firstPartEdit.keyListener
            secondKeyListener = secondPartEdit.keyListener

            chequeViewModel.resultLiveData.observe(this, ActivityObserver(this, 14))
            // The watcher goes on the branch input, not on the two part inputs, so only branch
            // text drives lookups.
            binding.branchInput.binding.searchInput.addTextChangedListener(this)

            binding.toolbarBinding.iconImage.visibility = View.GONE
        }catch (e: Exception){
            e.message
        }
    }
}
