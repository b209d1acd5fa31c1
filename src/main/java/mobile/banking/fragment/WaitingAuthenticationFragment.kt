/*
 * Shows the progress of a digital identity authentication as four sections: Shahkar, birth date,
 * card serial and video. Each section is painted either as done, with a green tick, or as waiting,
 * with flipping images. A server state string drives updateAuthenticationState, which picks the
 * sections to mark. setupListeners feeds it first, from the activity's stored response when this
 * fragment is the graph's start destination and from the navigation arguments otherwise; the two
 * view model observers in setupData feed it later. Every section update reads the binding that
 * onCreateView inflates.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.databinding.IdentityImageListBinding as FragmentWaitingAuthenticationBinding
import mobile.banking.databinding.ViewFlipperBinding
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.viewmodel.AuthenticationViewModel
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

/**
 * Passes its layout id to HiltWaitingAuthenticationBase and overrides that base's initViews,
 * setupData and setupListeners hooks; the base also supplies checkInternetConnection and
 * inflateBinding.
 */
class WaitingAuthenticationFragment :
    HiltWaitingAuthenticationBase(
        R.layout.fragment_waiting_authentication
    ) {

    // ═══════════════════════════════════════════════════════════════
    // State
    // ═══════════════════════════════════════════════════════════════

    lateinit var binding: FragmentWaitingAuthenticationBinding

    /**
     * viewModels() scopes this to the fragment, so both observers in setupData read from the same
     * instance.
     */
    val viewModel by viewModels<AuthenticationViewModel>()

    /**
     * Parsed from the fragment arguments when value is first read; it is used only when this
     * fragment is not the graph's start destination.
     */
    private val navArgs: NavArgsLazy<WaitingAuthenticationFragmentArgs> = navArgs()

    var firstLaunch = true

    /**
     * Whether the check-again inquiry may be sent: the device must be online. Otherwise the base's
     * check shows the internet alert and the progress the button opened is closed.
     */
    fun canRequest(): Boolean {
        val online = checkInternetConnection()
        if (!online) {
            mobile.banking.util.DialogHelper.dismissDialog()
        }
        return online
    }

    /** Set once a result is shown; WaitingAuthenticationCallback shows only the first response. */
    @JvmField
    var resultShown = false

    /** The inquiry's result state and message, shown as a state update shows them. */
    fun showAuthenticationResult(state: String?, message: String?) = updateAuthenticationState(state, message)

    /** The text shown for a failed wait: the message as it came. */
    fun buildMessage(message: String?): String? = message

    /** Shows [message] in the footer's result section; [isWaiting] false paints it as failed. */
    fun showResultMessage(message: String?, isWaiting: Boolean) = updateVideoSection(message, isWaiting)

    // ═══════════════════════════════════════════════════════════════
    // Setup Hooks
    // ═══════════════════════════════════════════════════════════════

    override fun initViews(view: View) {
    }

    override fun setupData() {
        // The state inquiry (AuthenticationSelector case 5, sent by the check-again button) posts
        // its answer on stateLiveData (case 0).
        val inquiryData = viewModel.stateLiveData
        // A value that is not a DigitalSignAuthenticationStateResponse, or that has no
        // inquiryResult, is ignored, and the sections keep their last look.
        inquiryData.observe(viewLifecycleOwner) { response ->
            (response as? DigitalSignAuthenticationStateResponse)?.inquiryResult?.let { updateAuthenticationState(it.state, it.resultMessage) }
        }

        // This second source is handled the same way. Whichever source posts later repaints the
        // sections its state covers and leaves the rest unchanged.
        viewModel.authenticationStateResponse().observe(viewLifecycleOwner) { response ->
            response?.inquiryResult?.let { updateAuthenticationState(it.state, it.resultMessage) }
        }
    }


    override fun setupListeners() {
        // When this fragment is the start destination, the state is read from the response held by
        // the hosting AuthenticationActivity rather than from the navigation arguments.
        if (findNavController().graph.startDestinationId == R.id.waitingAuthenticationFragment) {
            // The cast requires the host to be AuthenticationActivity; a null response or a null
            // inquiryResult leaves the sections untouched.
            val authResp = (activity as AuthenticationActivity).authenticationResponse
            val inquiryResp = authResp?.inquiryResult

            if (inquiryResp != null) {
                updateAuthenticationState(
                    state = inquiryResp.state, message = inquiryResp.resultMessage
                )
            }
        } else if (navArgs.value != null) {
            // Shows the state and message carried in the navigation arguments.
            updateAuthenticationState(navArgs.value!!.state, navArgs.value!!.message)
        }
    }

    /**
     * Maps a state string to the sections it marks; a null or unlisted state changes nothing.
     * Sections a state does not name keep whatever an earlier state painted; for example,
     * WAITING_FOR_SHAHKAR sets only the Shahkar section to waiting.
     */
    private fun updateAuthenticationState(state: String?, message: String?) {
        when (state) {
            "WAITING_FOR_BIRTH_DATE_CONFIRMATION" -> {
                // For birth date confirmation, Shahkar is shown as done and birth date as waiting;
                // card serial and video are left as they were.
                updateShahkarSection(true)
                updateBirthDateSection(false)
            }

            "WAITING_FOR_SHAHKAR" -> {
                updateShahkarSection(false)
            }

            "WAITING_FOR_VIDEO_CONFIRMATION" -> {
                // While waiting for the video, the three earlier checks show ticks and the video
                // section shows the waiting banner with flipping images.
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                updateVideoSection(null, true)
            }

            "VIDEO_UPLOADED" -> {
                // The footer is set to white first, and updateVideoSection with isWaiting false
                // then repaints it in the failed color.
                binding.footerLayout.setBackgroundColor(resources.getColor(R.color.White, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                // This is the only state that passes the server message on to the video section.
                updateVideoSection(message, false)
            }


            "IMAGE_UPLOADING" -> {
                // IMAGE_UPLOADING and WAITING_FOR_IMAGE paint the same way: Shahkar and birth date
                // done, card serial waiting.
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(false)
            }

            "WAITING_FOR_IMAGE" -> {
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(false)
            }

            "IMAGE_UPLOADED" -> {
                binding.footerLayout.setBackgroundColor(resources.getColor(R.color.White, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                // With no message, the video section takes the failed look with the video
                // recording icon, and no title text is set here.
                updateVideoSection(null, false)
            }

            "VIDEO_UPLOADING" -> {
                binding.footerLayout.setBackgroundColor(resources.getColor(R.color.White, null))
                updateShahkarSection(true)
                updateBirthDateSection(true)
                updateCardSerialSection(true)
                // Marks the same sections as WAITING_FOR_VIDEO_CONFIRMATION, with the footer first
                // reset to white.
                updateVideoSection(null, true)
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // UI Update Methods
    // ═══════════════════════════════════════════════════════════════

    // Starts the waiting animation of a section; failures are only reported.
    private fun startImageFlipping(images: ViewFlipperBinding) {
        // Starts the three flippers in order, so an exception from one keeps the later ones from
        // starting.
        try {
            images.flipperFirst.startFlipping()
            images.flipperSecond.startFlipping()
            images.flipperThird.startFlipping()
        } catch (e: Exception) {
            io.sentry.c.t(WaitingAuthenticationFragment::class.java, e)
        }
    }

    /**
     * Paints the birth date row. True hides the animated action, shows a green tick and greys the
     * start icon; false hides the tick and starts the row's flipping images. The white row
     * background and the title color are set in both cases.
     */
    private fun updateBirthDateSection(isValid: Boolean) {
        try {
            binding.rowLayout.setBackgroundColor(resources.getColor(R.color.White, null))
            if (isValid) {
                binding.rowAction.root.visibility = View.GONE
                binding.iconEnd.visibility = View.VISIBLE
                binding.iconEnd.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.iconEnd.resources, R.drawable.tick_green_light, null
                    )
                )
                binding.iconStart.drawable?.setTint(
                    binding.iconStart.resources.getColor(
                        R.color.lightGray10, null
                    )
                )
            } else {
                binding.iconEnd.visibility = View.GONE
                binding.rowAction.root.visibility = View.VISIBLE
                startImageFlipping(binding.rowAction)
            }
            binding.rowTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.textColor1
                )
            )
        } catch (e: Exception) {
            io.sentry.c.t(WaitingAuthenticationFragment::class.java, e)
        }
    }

    /**
     * Paints the card serial row by the same rules, using the second row's views.
     */
    private fun updateCardSerialSection(isValid: Boolean) {
        try {
            binding.secondRowLayout.setBackgroundColor(resources.getColor(R.color.White, null))
            if (isValid) {
                binding.secondRowAction.root.visibility = View.GONE
                binding.secondIconEnd.visibility = View.VISIBLE
                binding.secondIconEnd.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.secondIconEnd.resources, R.drawable.tick_green_light, null
                    )
                )
                binding.secondIconStart.drawable?.setTint(
                    binding.secondIconStart.resources.getColor(
                        R.color.lightGray10, null
                    )
                )
            } else {
                binding.secondIconEnd.visibility = View.GONE
                binding.secondRowAction.root.visibility = View.VISIBLE
                startImageFlipping(binding.secondRowAction)
            }
            binding.secondRowTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.textColor1
                )
            )
        } catch (e: Exception) {
            io.sentry.c.t(WaitingAuthenticationFragment::class.java, e)
        }
    }

    /**
     * Paints the Shahkar row by the same rules, using the bottom views; detailEndIcon is the icon
     * greyed when the row is done.
     */
    private fun updateShahkarSection(isValid: Boolean) {
        try {
            binding.bottomLayout.setBackgroundColor(resources.getColor(R.color.White, null))
            if (isValid) {
                binding.bottomAction.root.visibility = View.GONE
                binding.detailCenterIcon.visibility = View.VISIBLE
                binding.detailCenterIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.detailCenterIcon.resources, R.drawable.tick_green_light, null
                    )
                )
                binding.detailEndIcon.drawable?.setTint(binding.detailEndIcon.resources.getColor(R.color.lightGray10, null))
            } else {
                binding.bottomAction.root.visibility = View.VISIBLE
                binding.detailCenterIcon.visibility = View.GONE
                startImageFlipping(binding.bottomAction)
            }
            binding.bottomTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.textColor1
                )
            )
        } catch (e: Exception) {
            io.sentry.c.t(WaitingAuthenticationFragment::class.java, e)
        }
    }

    /**
     * Paints the video footer. Waiting gives a white background, the animated action, a hidden
     * button, no card stroke, a hidden title and the waiting banner. Otherwise it gives the failed
     * background, a bold error stroke of width 1, a visible title, a visible button, no animation
     * and the error banner.
     */
    private fun updateVideoSection(message: String?, isWaiting: Boolean) {
        try {
            if (isWaiting) {
                binding.footerLayout.setBackgroundColor(resources.getColor(R.color.White, null))
                binding.footerAction.root.visibility = View.VISIBLE
                binding.bottomButton.visibility = View.GONE
                binding.detailIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.waiting_authentication, null
                    )
                )
                binding.detailCard.strokeWidth = 0
                binding.detailStartIcon.drawable?.setTint(
                    binding.detailStartIcon.resources.getColor(R.color.lightGray1, null)
                )
                binding.detailValue.text = getString(R.string.digital_authentication_waiting_banner)
                binding.detailTitle.visibility = View.GONE
                startImageFlipping(binding.footerAction)
            } else {
                binding.bottomButton.visibility = View.VISIBLE
                binding.footerLayout.setBackgroundColor(
                    resources.getColor(
                        R.color.authentication_failed_layout, null
                    )
                )
                binding.detailCard.setStrokeColor(
                    resources.getColor(
                        R.color.error_color_bold, null
                    )
                )
                binding.detailCard.strokeWidth = 1
                binding.detailTitle.visibility = View.VISIBLE
                binding.detailStartIcon.drawable?.setTint(
                    binding.detailStartIcon.resources.getColor(R.color.error_color_bold, null)
                )
                binding.footerAction.root.visibility = View.GONE
                binding.detailValue.text =
                    getString(R.string.digital_authentication_waiting_banner_error)
                // A non-empty message goes into the title and labels the button check again. A
                // null or empty message leaves the title with its earlier text and switches the
                // icon to the video recording banner.
                if (!message.isNullOrEmpty()) {
                    binding.detailTitle.text = message
                    binding.bottomButton.text = getString(R.string.check_again)
                } else {
                    binding.detailIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_video_recording_banner, null
                        )
                    )
                }
                binding.bottomButton.setOnClickListener {
                }
            }
            // Runs in both branches, so the footer title has the same color whether waiting or
            // failed.
            binding.footerTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.textColor1
                )
            )
        } catch (e: Exception) {
            // Any exception in these steps, including reading binding before onCreateView sets it,
            // is caught here, and the remaining steps are skipped.
            io.sentry.c.t(WaitingAuthenticationFragment::class.java, e)
        }
    }

    /**
     * Hides the level navigation layout of the hosting AuthenticationActivity; the cast throws if
     * the host is any other activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (requireActivity() as AuthenticationActivity).binding.levelNavigationLayout.visibility = View.GONE
        // Inflates layoutId through the base and keeps the result for the section updates; a
        // binding of another class would make this cast throw.
        binding = inflateBinding(layoutId, container) as FragmentWaitingAuthenticationBinding
        return binding.root
    }
}
