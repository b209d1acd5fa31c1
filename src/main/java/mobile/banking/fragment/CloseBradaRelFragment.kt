/*
 * Lets the user set a date range, a request status and a request gateway as a filter for
 * deposit-close requests, then passes that filter to the list screen. The two date fields are
 * filled by DatePickerActivity through two result launchers. The status and gateway rows are
 * filled by list dialogs whose choices set the status and requestGateway codes. The filter is kept
 * in the activity-scoped DepositCloseViewModel: when canClose is true the screen starts from
 * defaults, otherwise it restores the request held in errorEvent. Pressing OK posts a new request
 * to errorEvent, clears canClose, sets hasDeposits and navigates to the list fragment.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.network.errormapping.PersianDateUtils
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.databinding.FilterStatusBinding as FragmentCloseDepositFilterBinding
import mobile.banking.activity.DatePickerActivity
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DepositCloseViewModel
import app.bank.model.RequestData

class CloseBradaRelFragment :
    CloseBradaRelHiltBase(R.layout.fragment_close_deposit_filter), View.OnClickListener {

    lateinit var binding: FragmentCloseDepositFilterBinding
    private lateinit var resultLauncherStartDate: ActivityResultLauncher<Intent>
    private lateinit var resultLauncherEndDate: ActivityResultLauncher<Intent>

    /**
     * Scoped to the activity, not to this fragment, so CloseDepositListFragment reads and writes
     * the same canClose, hasDeposits and errorEvent.
     */
    private val viewModel by viewModels<DepositCloseViewModel>(ownerProducer = { requireActivity() })
    /**
     * Status code sent in the request. -1 matches the All entry of statusList and the fallback
     * label in getStatusTitle.
     */
    @JvmField var status = -1
    /**
     * Gateway code sent in the request. The dialog offers only -1 (All), 1, 2 and 4, so 3 never
     * comes from a user choice.
     */
    @JvmField var requestGateway = -1

    private var statusList: ArrayList<RequestData>? = null
    private var requestGatewayList: ArrayList<RequestData>? = null

    /**
     * Date text last handed to the picker. It is written only by createDatePickerIntent and read
     * nowhere else.
     */
    private var selectedDate = ""

    /**
     * Label views inside the two filter rows. They are null until initLists looks them up, which
     * is why every write uses ?.
     */
    @JvmField var gatewayCardNameView: TextView? = null
    @JvmField var cardNameView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentCloseDepositFilterBinding
        return binding.root
    }

    /**
     * initLists must run first, because it sets cardNameView and gatewayCardNameView, which the
     * restore branch below writes through. The launchers must be set before any date field is
     * clicked, because onClick launches them.
     */
    override fun initViews(view: View) {
        try {
            initLists()
            setClickListeners()
            registerResultLaunchers()
            // Back pops this fragment off the navigation back stack instead of using the default
            // handling. The callback is tied to this fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })

            // Cleared on every entry. Only the OK path in onClick sets it back to true, just
            // before it navigates to the list.
            viewModel.hasDeposits = false
            // When canClose is true, the filter starts fresh with default dates and -1 (All)
            // codes, and initLists has already set the All labels. Otherwise the filter is rebuilt
            // from the last request posted to errorEvent.
            if (viewModel.canClose) {
                binding.dateFromText.setText(AppUtils.getDateAfterDays(-30))
                binding.dateToText.setText(AppUtils.getDateAfterDays(0))

                status = -1
                requestGateway = -1
            } else {
                // The nullable cast lets an unset errorEvent skip the restore. A value of another
                // type throws, and the outer catch swallows it, leaving the fields empty.
                val request =
                    viewModel.errorEvent.value as GetDepositCloseListRequestEntity?

                request?.let {
                    // The request stores ISO date strings, so each one is formatted through
                    // PersianDateUtils before it goes into its text field.
                    binding.dateFromText.setText(
                        PersianDateUtils.formatGregorianDate(
                            it.startDate,
                            PersianDateUtils.isoDateFormat(),
                            false
                        )
                    )
                    binding.dateToText.setText(
                        PersianDateUtils.formatGregorianDate(
                            it.endDate,
                            PersianDateUtils.isoDateFormat(),
                            false
                        )
                    )

                    status = it.status
                    requestGateway = it.requestGateway

                    // The dialog titles are not stored, so the row labels are rebuilt from the
                    // numeric codes. Example: a stored status 2 shows closeDepositStatusDone and
                    // gateway 4 shows close_register_mobile.
                    activity?.let { activity ->
                        try {
                            gatewayCardNameView?.text =
                                getRequestGatewayTitle(it.requestGateway, activity)


                            cardNameView?.text =
                                getStatusTitle(it.status, activity)

                        } catch (ignored: java.lang.Exception) {
                            ignored.message
                        }
                    }

                }
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    /**
     * Codes 0 to 5 match the statusList entries. Any other code, including -1, gives the All
     * label. Example: 4 gives closeDepositStatusChecking and 7 gives closeDepositStatusAll.
     */
    private fun getStatusTitle(status: Int, activity: FragmentActivity) = when (status) {
        0 -> activity.getString(R.string.closeDepositStatusUnknown)
        1 -> activity.getString(R.string.closeDepositStatusRegister)
        2 -> activity.getString(R.string.closeDepositStatusDone)
        3 -> activity.getString(R.string.closeDepositStatusReject)
        4 -> activity.getString(R.string.closeDepositStatusChecking)
        5 -> activity.getString(R.string.closeDepositStatusCancel)
        else -> activity.getString(R.string.closeDepositStatusAll)
    }

    /**
     * 1, 2 and 4 are the only named gateway codes. -1, 3 or any other value gives
     * close_register_all.
     */
    private fun getRequestGatewayTitle(requestGateway: Int, activity: FragmentActivity) =
        when (requestGateway) {
            1 -> activity.getString(R.string.close_register_internet)
            2 -> activity.getString(R.string.close_register_telephone)
            4 -> activity.getString(R.string.close_register_mobile)
            else -> activity.getString(R.string.close_register_all)
        }

    override fun setupData() {

    }

    override fun setupListeners() {
    }


    /**
     * Handles every click registered in setClickListeners by comparing the clicked view with each
     * binding field in turn. A view that matches none of them does nothing.
     */
    override fun onClick(v: View?) {
        try {
            if (v == binding.dateFromText) {
                val title = getString(R.string.invoice_DateFrom)
                val intent = createDatePickerIntent(binding.dateFromText, title)
                resultLauncherStartDate.launch(intent)
            } else if (v == binding.dateToText) {
                val title = getString(R.string.invoice_DateTo)
                val intent = createDatePickerIntent(binding.dateToText, title)
                resultLauncherEndDate.launch(intent)
            } else if (v == binding.filterStatusRegister) {
                showRequestGatewayDialog()
            } else if (v == binding.filterStatus) {
                showStatusDialog()
            } else if (v == binding.okButton) {
                try {
                    // Both date fields must hold text, or OK does nothing and shows no message.
                    // Status and gateway need no check, because -1 is a valid All value.
                    if (binding.dateToText.text.isNotEmpty() && binding.dateFromText.text.isNotEmpty()) {

                        // With canClose false, the list fragment uses this request instead of its
                        // default, and the next visit here restores from it. With hasDeposits
                        // true, the list fragment shows Loading on entry.
                        viewModel.canClose = false
                        viewModel.hasDeposits = true

                        // postValue hands the value to the main thread later, so observers of
                        // errorEvent receive this request after the navigation call below.
                        viewModel.errorEvent.postValue(buildRequest())

                        navigateWithDirections(
                            ActionOnlyNavDirections(R.id.action_closeBradaRelFragment_to_closeDepositListFragment),
                            R.anim.animation_enter_horizontally,
                            R.anim.animation_leave_horizontally
                        )
                    }
                } catch (ignored: java.lang.Exception) {
                    ignored.message
                }
            }
        } catch (ignored: java.lang.Exception) {

            ignored.message
        }
    }

    private fun showStatusDialog() {
        try {
            // If statusList is still null, the let body is skipped and no dialog appears.
            MessageDialogBuilder(requireContext()).apply {
                statusList?.let { list ->
                    setTitleRes(R.string.ceiling_status_select)
                    params.themeResId = R.layout.view_simple_row
                    setItemsList(list, DialogInterface.OnClickListener { _, position ->
                        val item = list[position]
                        // The chosen item's typeCode becomes the status code sent in the request. The
                        // title only updates the row label.
                        status = item.typeCode
                        cardNameView?.text = item.title
                    })
                    // Cancel has no listener, so it only closes the dialog and leaves status and
                    // the label unchanged.
                    setNeutralButtonRes(R.string.cmd_Cancel, null)
                    params.hasTitle = true
                    show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    private fun showRequestGatewayDialog() {
        try {
            MessageDialogBuilder(requireContext()).apply {
                requestGatewayList?.let { list ->
                    setTitleRes(R.string.close_register_title)
                    params.themeResId = R.layout.view_simple_row
                    // This works the same way as the status dialog: the chosen item's typeCode
                    // becomes requestGateway, and its title only updates the row label.
                    setItemsList(list, DialogInterface.OnClickListener { _, position ->
                        val item = list[position]
                        requestGateway = item.typeCode
                        gatewayCardNameView?.text = item.title
                    })
                    setNeutralButtonRes(R.string.cmd_Cancel, null)
                    params.hasTitle = true
                    show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Builds both option lists in display order, each led by an All entry with code -1, so index 0
     * is always the default. It then finds the label views inside the two rows.
     */
    private fun initLists() {
        val context = requireActivity()
        statusList = ArrayList<RequestData>().apply {
            try {
                // The second constructor argument is the code used as item.typeCode. "All" is -1, so it
                // matches the default status.
                add(
                    RequestData(
                        0,
                        -1,
                        0,
                        context.getString(R.string.closeDepositStatusAll)
                    )
                )
                add(
                    RequestData(
                        0,
                        0,
                        0,
                        context.getString(R.string.closeDepositStatusUnknown)
                    )
                )
                add(
                    RequestData(
                        0,
                        1,
                        0,
                        context.getString(R.string.closeDepositStatusRegister)
                    )
                )
                add(
                    RequestData(
                        0,
                        2,
                        0,
                        context.getString(R.string.closeDepositStatusDone)
                    )
                )
                add(
                    RequestData(
                        0,
                        3,
                        0,
                        context.getString(R.string.closeDepositStatusReject)
                    )
                )
                add(
                    RequestData(
                        0,
                        4,
                        0,
                        context.getString(R.string.closeDepositStatusChecking)
                    )
                )
                add(
                    RequestData(
                        0,
                        5,
                        0,
                        context.getString(R.string.closeDepositStatusCancel)
                    )
                )
            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        val gatewayContext = requireContext()
        // Gateway options: All (-1), internet (1), telephone (2) and mobile (4).
        // getRequestGatewayTitle uses the same codes to rebuild labels.
        requestGatewayList = ArrayList<RequestData>().apply {
            try {
                add(
                    RequestData(
                        0,
                        -1,
                        0,
                        gatewayContext.getString(R.string.close_register_all)
                    )
                )
                add(
                    RequestData(
                        0,
                        1,
                        0,
                        gatewayContext.getString(R.string.close_register_internet)
                    )
                )
                add(
                    RequestData(
                        0,
                        2,
                        0,
                        gatewayContext.getString(R.string.close_register_telephone)
                    )
                )
                add(
                    RequestData(
                        0,
                        4,
                        0,
                        gatewayContext.getString(R.string.close_register_mobile)
                    )
                )

            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        // Both rows reuse one row layout, so the same ids are looked up under each row's own root
        // view.
        cardNameView = binding.filterStatus.findViewById(R.id.textViewCardName)
        gatewayCardNameView = binding.filterStatusRegister.findViewById(R.id.textViewCardName)

        // INVISIBLE rather than GONE, so the hidden logo still takes up its space and the row
        // keeps its layout.
        binding.filterStatus.findViewById<View>(R.id.imageViewBankLogo).visibility = View.INVISIBLE
        binding.filterStatusRegister.findViewById<View>(R.id.imageViewBankLogo).visibility =
            View.INVISIBLE

        // Default labels come from index 0, the All entry. When canClose is false, initViews later
        // sets the labels from the stored codes instead.
        if (viewModel.canClose){
            cardNameView?.text = statusList?.get(0)?.title
            gatewayCardNameView?.text = requestGatewayList?.get(0)?.title
        }
    }

    private fun setClickListeners() {
        binding.dateFromText.setOnClickListener(this)
        binding.dateToText.setOnClickListener(this)
        binding.filterStatusRegister.setOnClickListener(this)
        binding.filterStatus.setOnClickListener(this)
        binding.okButton.setOnClickListener(this)
    }

    /**
     * There is one launcher per field, so each result knows which text view to fill. A result that
     * is not RESULT_OK, or has no "date" extra, leaves the field as it was.
     */
    private fun registerResultLaunchers() {
        try {
            resultLauncherStartDate =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getStringExtra("date")?.let {
                            binding.dateFromText.text = it
                        }
                    }
                }

            resultLauncherEndDate =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.getStringExtra("date")?.let {
                            binding.dateToText.text = it
                        }
                    }
                }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
    }

    /**
     * Pre-fills the picker with the field's current text, or with AppUtils.getDateAfterDays(0)
     * when the field is empty, and passes the title too. If building the intent throws, an empty
     * Intent is returned and onClick still launches it.
     */
    private fun createDatePickerIntent(textView: TextView, title: String): Intent {
        try {
            selectedDate = textView.text.toString()
            if (selectedDate.isEmpty()) selectedDate = AppUtils.getDateAfterDays(0)


            val intent = Intent(requireActivity(), DatePickerActivity::class.java)
            intent.putExtra("date", selectedDate)
            intent.putExtra("title", title)
            return intent
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }

        return Intent()
    }

    /**
     * The start date is converted with true and the end date with false as persianToIsoDate's
     * second argument, and null results become empty strings. On any exception an entity with
     * default fields is returned, and onClick still posts it.
     */
    private fun buildRequest(): GetDepositCloseListRequestEntity {

        try {

            val startDate = PersianDateUtils.persianToIsoDate(
                binding.dateFromText.text.toString(),
                true
            )
            val endDate = PersianDateUtils.persianToIsoDate(
                binding.dateToText.text.toString(),
                false
            )

            return GetDepositCloseListRequestEntity().apply {
                this.startDate = startDate.orEmpty()
                this.endDate = endDate.orEmpty()
                // The qualified this is needed because the entity also has status and
                // requestGateway properties, which would shadow the fragment's own inside apply.
                this.status = this@CloseBradaRelFragment.status
                this.requestGateway = this@CloseBradaRelFragment.requestGateway
            }
        } catch (ignored: java.lang.Exception) {
            ignored.message
        }
        return GetDepositCloseListRequestEntity()
    }
}
