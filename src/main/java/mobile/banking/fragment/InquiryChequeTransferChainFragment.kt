/*
 * Lets the user pick a cheque type and type or scan a Belnotix ID for a transfer-chain inquiry,
 * keeping both on the activity-scoped TransferChainViewModel. onCreateView inflates the data
 * binding. initViews sets the host activity's toolbar, tints the type button's icons, registers
 * the permission and scanner launchers, and restores an earlier choice from the view model. The
 * type chooser keeps a code in sourceDeposit while showing its title, and afterTextChanged keeps
 * complete IDs in cydeRex. setupData observes chainState, and setupListeners wires the chooser,
 * the inquiry button and this fragment as the ID field's text watcher.
 */
package mobile.banking.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.SelectChequeTypeBinding as FragmentInquiryChequeTransferChainBinding
import mobile.banking.databinding.HeaderWithBackBinding
import mob.banking.android.R
import mobile.banking.activity.ChequeTransferChainActivity
import mobile.banking.activity.ScanBelnotixChequeQRActivity
import mobile.banking.util.AppUtils.applyAppFont
import mobile.banking.viewmodel.TransferChainViewModel
import app.bank.model.RequestData as RequestText

/**
 * Implements TextWatcher itself so that setupListeners can register the fragment on the Belnotix
 * ID field.
 */
class InquiryChequeTransferChainFragment :
    ChequeTransferChainHiltBase(R.layout.fragment_inquiry_cheque_transfer_chain), TextWatcher {

    lateinit var binding: FragmentInquiryChequeTransferChainBinding
    /**
     * Assigned in initViews. Both the permission callback and the camera image's click handler
     * launch it.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Points at the host activity's header binding, not at a view of this fragment.
     */
    lateinit var toolbar: HeaderWithBackBinding
    /**
     * Scoped to the activity, so sourceDeposit and cydeRex outlive this fragment's view
     * and are restored in initViews.
     */
    val viewModel: TransferChainViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Assigned in initViews after both launchers are registered; setupListeners and the scan
     * result write to it.
     */
    lateinit var belnotixIDEditText: EditText
    private var leftImageView: ImageView? = null
    /**
     * The same view as binding.submitButton. setupListeners makes it open the type chooser.
     */
    lateinit var chequeTypeButton: Button
    override fun initViews(view: View) {
        applyAppFont(binding.root as ViewGroup)

        (activity as ChequeTransferChainActivity).binding.apply {
            // The enclosing cast requires the host to be ChequeTransferChainActivity; with any
            // other host it throws ClassCastException.
            toolbar = headerBinding
            toolbar.titleText.text = getString(R.string.transfer_chain_inquiry)
            toolbar.iconImage.visibility = View.GONE
            toolbar.closeImage.visibility = View.GONE
        }

        val leftIconDrawable: Drawable? =
            AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_promissory_list)
        leftIconDrawable?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(requireActivity(), R.color.gray_icon))
        }
        val rightIconDrawable: Drawable? = AppCompatResources.getDrawable(
            requireActivity(),
            R.drawable.modal_view_with_black_arrow
        )
        rightIconDrawable?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(requireActivity(), R.color.zaltaRex_type)
            )
        }
        // Parameters are in left, top, right, bottom order. The arrow drawable (rightIconDrawable)
        // goes on the left edge and the list icon on the right. If a drawable failed to load, that
        // side stays empty.
        binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(
            rightIconDrawable,
            null,
            leftIconDrawable,
            null
        )
        // Once the user grants the permission, the scanner opens only if checkCameraAccessibility
        // returns false. That happens when the first camera's characteristics can be read. With no
        // cameras, or on a CameraAccessException (which also shows an alert), nothing more
        // happens. A denial shows the permission error dialog.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    if (checkCameraAccessibility()) return@registerForActivityResult
                    activityLauncher.launch(Intent(context, ScanBelnotixChequeQRActivity::class.java))
                } else {
                    showErrorDialog(getString(R.string.cheque_transfer_chain_camera_permission), false)
                }
            }

        try {
            // registerForActivityResult throws IllegalStateException once the fragment has reached
            // STARTED. This launcher and permissionLauncher must therefore be registered early in
            // the fragment's lifecycle.
            activityLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK result that carries data changes the ID field; a cancelled
                    // scan leaves the field as it was.
                    val data = result.data

                    if (data != null) {
                        // The scanned text in the "value" extra becomes the Belnotix ID. setText
                        // fires afterTextChanged, which stores it only if it is 16 characters
                        // long.
                        belnotixIDEditText.setText(data.getStringExtra("value"))
                    } else
                        belnotixIDEditText.text.toString()
                }

            }
        } catch (e: Exception) {
            e.message
        }
        // The launcher callbacks reference belnotixIDEditText, but they run only after a result
        // arrives, by which time this assignment has happened.
        belnotixIDEditText = binding.inputRow.binding.searchInput
        chequeTypeButton = binding.submitButton
        leftImageView = (binding.inputRow.imageLeft)
        leftImageView?.visibility = View.VISIBLE
        // checkCamera is true only on API 23 or higher while the permission is still missing, so
        // the inner version check always holds. In that case the permission is requested, and its
        // callback continues the flow. Otherwise the scanner opens directly if a camera is
        // accessible.
        leftImageView?.setOnClickListener {

            if (checkCamera()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    permissionLauncher.launch(cameraPermission[0])
            } else if (!checkCameraAccessibility())
                activityLauncher.launch(Intent(context, ScanBelnotixChequeQRActivity::class.java))

        }
        // Restores the earlier selection only when both the cheque type code and the Belnotix ID were
        // stored.
        if (viewModel.sourceDeposit.isNotEmpty() && viewModel.cydeRex.isNotEmpty()) {
            // Maps the stored code back to its title by position. The loop walks the codes in
            // first, counting an index, and takes the title at the same index in second. For
            // example, "CODED" matches at index 2, so the button shows transfer_chain_code_cheque.
            // With no match, the title is empty. Each read of chequeTypes builds new lists.
            val chequeTypeName = try {

                val sourceDeposit = viewModel.sourceDeposit
                var indexname = 0
                var typeName = ""
                for (i in chequeTypes.first) {
                    if (sourceDeposit == i.title) {
                        typeName = chequeTypes.second[indexname].title
                        break
                    }
                    indexname++
                }
                typeName
            } catch (ex: Exception) {
                io.sentry.c.t(InquiryChequeTransferChainFragment::class.java, ex)
                ""
            }
            chequeTypeButton.text = chequeTypeName
            belnotixIDEditText.setText(viewModel.cydeRex)
        }
    }

    // first holds the cheque type codes, second their display titles, in the same order
    val chequeTypes: Pair<ArrayList<RequestText>, ArrayList<RequestText>>
        get() {
            val normalChequeString = getString(R.string.transfer_chain_normal_cheque)
            val caseChequeString = getString(R.string.transfer_chain_case_cheque)
            val codeChequeString = getString(R.string.transfer_chain_code_cheque)
            val bankChequeString = getString(R.string.transfer_chain_bank_cheque)
            val chequeTypeList = arrayListOf(
                Pair(
                    "NORMAL",
                    normalChequeString
                ),
                Pair(
                    "CASE",
                    caseChequeString
                ),
                Pair(
                    "CODED",
                    codeChequeString
                ),
                Pair(
                    "BANK",
                    bankChequeString
                )
            )
            val reqTexts: ArrayList<RequestText> = ArrayList()
            val resultTexts: ArrayList<RequestText> = ArrayList()
            var textIndex = 0
            for (t in chequeTypeList) {
                reqTexts.add(RequestText(0, textIndex++, 0, t.first))
            }
            for (t in chequeTypeList) {
                resultTexts.add(RequestText(0, textIndex++, 0, t.second))
            }
            return Pair(reqTexts, resultTexts)
        }

    /**
     * The cheque type chooser: lists the titles (second) and, on a pick, shows the title on this button
     * and keeps the code at the same index (first) as the view model's type, which initViews reads back.
     */
    private fun Button.writeRequestData(types: Pair<ArrayList<RequestText>, ArrayList<RequestText>>, isEditText: Boolean) {
        // The dialog's which index is the position in both lists, so the title shown on this
        // Button and the code saved in sourceDeposit always belong to the same cheque type.
        val titles = types.second.map { it.title }.toTypedArray<CharSequence>()
        android.app.AlertDialog.Builder(context).setItems(titles) { _, which ->
            text = titles[which]
            viewModel.sourceDeposit = types.first[which].title
        }.show()
    }

    override fun setupData() {

        // TransferChainCall posts the chain inquiry response on chainState.
        viewModel.chainState.observe(viewLifecycleOwner) { StateObserver(this, 8)(it) }
    }

    override fun setupListeners() {
        // Sets the header button's label to the inquiry text, the button whose click handler is
        // set further down.
        showBusyOrMessage(
            binding.headerBinding, getString(
                R.string.transfer_chain_inquiry
            ), false
        )
        binding.submitButton.setOnClickListener {
            chequeTypeButton.writeRequestData(
                chequeTypes,
                isEditText = false
            )
        }
        binding.headerBinding.button.setOnClickListener {
            // The inquiry button sends the chain inquiry (the click listener's option 1); the
            // camera is the input row's left image.
            InquiryChequeTransferChainClickListener(this@InquiryChequeTransferChainFragment, 1).onClick(it)
        }

        // From here on, every edit of the ID field, including setText from a scan or from a
        // restored choice, reaches afterTextChanged.
        belnotixIDEditText.addTextChangedListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_cheque_transfer_chain, container, false)
        return binding.root
    }

    /**
     * Simulates a tap on the camera image, which reruns the permission and scan flow. The Thread
     * is only passed as a Runnable: runOnUiThread calls its run method on the UI thread, and no
     * new thread starts. If leftImageView has not been set by initViews, nothing happens.
     */
    fun startBackgroundTask() {
        try {
            requireActivity().runOnUiThread(Thread {
                try {
                    leftImageView?.performClick()
                } catch (ex: Exception) {
                    ex.message
                }
            })
        } catch (ex: Exception) {
            try {
                ex.message
            } catch (innerException: Exception) {
                innerException.message
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Only a complete 16-character value is stored. Shorter or longer text leaves the previous
        // cydeRex in place.
        if (s?.length == 16) {
            viewModel.cydeRex = s.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Only the first element, the camera permission, is passed to permissionLauncher.
     */
    val cameraPermission = arrayOf(Manifest.permission.CAMERA)

    /**
     * A true result means scanning cannot go ahead. It returns false as soon as the first camera's
     * characteristics are read. It returns true when the camera ID list is empty, or after showing
     * an alert on a CameraAccessException.
     */
    private fun checkCameraAccessibility(): Boolean {
        val cameraManager: CameraManager =
            requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var cameraId: String
        try {
            for (id in cameraManager.cameraIdList) {
                cameraId = id
                cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                return false
            }
        } catch (e: CameraAccessException) {
            showAlertDialog(
                getString(R.string.scan_code_title),
                getString(R.string.cheque_transfer_chain_camera_access_again)
            )

            return true
        }
        return true
    }

    /**
     * A true result means the camera permission still has to be requested. Below API 23 it is
     * always false, because permissions there are granted at install time.
     */
    private fun checkCamera(): Boolean {
        return (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
                        != PackageManager.PERMISSION_GRANTED
                )

    }

    /**
     * Returns early when the permission is missing or no camera is accessible. Otherwise, on API
     * 23 or higher it launches the permission request, whose callback opens the scanner; below API
     * 23 it opens the scanner directly.
     */
    private fun checkPermission() {
        if (checkCamera() || checkCameraAccessibility()) {
            return
        }
        // Check and request permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            permissionLauncher.launch(cameraPermission[0])

        } else
            activityLauncher.launch(Intent(context, ScanBelnotixChequeQRActivity::class.java))
    }
}
