/*
 * Shows the price of a new digital certificate, wires the screen's buttons to click listeners,
 * observes the certificate request's state and stores an issued certificate. onCreateView inflates
 * the binding and sets the host's header before calling the base. The other hooks read that
 * binding, so it must exist before any of them runs. importCertificate needs no fragment: it moves
 * a response model's certificate into the key store and saves the rest of the model under the
 * current wallet token.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import certificate.CertificateStore
import encoding.Base64Util
import mob.banking.android.R
import mobile.banking.databinding.ChequeActionsBinding
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.DigitalCertificateViewModel
import app.prefs.keys.PreferenceKeys
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import wallet.state.WalletState

class AddDigitalCertificateFragment :
    AddDigitalCertificateFragmentBase(R.layout.fragment_add_digital_certificate) {

    lateinit var binding: ChequeActionsBinding
    val viewModel: DigitalCertificateViewModel by viewModels()
    private val args: AddDigitalCertificateFragmentArgs by navArgs()
    lateinit var launcher: ActivityResultLauncher<Intent>
    var deposit: Deposit? = null

    override fun initViews(view: View) {
        // With no response argument the title keeps its layout text; otherwise it shows the price
        // formatted with comma grouping.
        args.response?.let {
            binding.firstRow.binding.titleText.text =
                AppUtils.formatNumberWithCommas(it.certificatePrice.toString())
        }

        // The Activity Result API requires this registration before the fragment reaches STARTED.
        // Results go to FragmentCallback with kind 0.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FragmentCallback(this, 0)
        )
        // secondButton is buttonContinue (shows the preview), firstButton is CorrectButton (back to the deposit section).
        binding.secondButton.setOnClickListener(DigitalCertificateClickListener(this, args.response))
        binding.firstButton.setOnClickListener(AddDigitalCertificateClickListener(this, 0))
        // This passes the same two arguments as the secondButton call, in reverse order, so it
        // selects a different DigitalCertificateClickListener constructor.
        binding.buttonWithProgress.button.setOnClickListener(DigitalCertificateClickListener(args.response, this))
        binding.bottomButton.setOnClickListener(AddDigitalCertificateClickListener(this, 1))
    }

    override fun setupData() {
        // errorEvent carries the certificate request's loading/success/failure (StateObserver kind 0).
        viewModel.errorEvent.observe(viewLifecycleOwner) { StateObserver(this, 0)(it) }
    }

    override fun setupListeners() {
        binding.buttonWithProgress.apply {

            // Pin the progress icon to the start of the button layout
            val set = ConstraintSet()
            set.clone(container)
            // The start edge is pinned to the layout start and the end margin is zeroed below, so
            // the progress icon sits flush left instead of keeping its default placement.
            set.connect(progressBar.id, ConstraintSet.START, container.id, ConstraintSet.START, 0)
            set.applyTo(container)

            // Reassigning layoutParams after zeroing the end margin makes the view lay out again;
            // changing the object alone would not.
            val param = progressBar.layoutParams as ConstraintLayout.LayoutParams
            param.marginEnd = 0
            progressBar.layoutParams = param
        }

        showBusyOrMessage(binding.buttonWithProgress, getString(R.string.cmd_Ok), false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_add_digital_certificate,
            container,
            false
        )

        // The casts below mean the fragment only works inside DigitalCertificateActivity; any
        // other host throws ClassCastException.
        AppUtils.applyAppFont(binding.firstContainer)
        AppUtils.applyAppFont(binding.secondContainer)

        (activity as DigitalCertificateActivity).getBinding().titleText.text =
            getString(R.string.newCertification)
        (activity as DigitalCertificateActivity).getBinding().bannerImage.visibility = View.GONE

        // The base's returned view is discarded, and the data-binding root is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    companion object {
        // Stores the issued certificate in the key store and saves the model without it
        fun importCertificate(model: DigitalCertificateRequestResponseModel){
            // A null certificate, bad Base64, an unparsable certificate or a key-store error ends
            // in the catch without saving. The model keeps its certificate unless the failure
            // comes after it is cleared.
            try {
                val inputStream: InputStream =
                    ByteArrayInputStream(Base64Util.decode(model.certificate!!))
                val certFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
                val certificate: X509Certificate =
                    certFactory.generateCertificate(inputStream) as X509Certificate
                val keyStore = CertificateStore.keyStore
                // setCertificateEntry replaces a trusted certificate already stored under this
                // alias, so only one is kept as digitalCer.
                keyStore.setCertificateEntry("digitalCer", certificate)

                // Cleared before saving so the stored model holds no certificate bytes; the
                // certificate itself stays in the key store.
                model.certificate = null

                // The key is derived from the current wallet token, so each token gets its own
                // saved model.
                AppHelper.saveCertificateModel(
                    PreferenceKeys.certificateData(WalletState.currentToken),
                    model
                )
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
