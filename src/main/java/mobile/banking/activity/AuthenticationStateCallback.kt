/*
 * Applies the outcome of a digital-sign authentication state request to AuthenticationActivity,
 * with branch choosing the payload type: branch 0 takes a DigitalSignAuthenticationStateResponse
 * and any other branch takes an error String. Both paths act only while the activity's loadPending
 * is false and set it to true at the end, so later calls do nothing until something else clears
 * that flag. An allowed response records a per-token certificate flag and hands off to
 * DigitalCertificateActivity. Otherwise the inquiry state picks the start destination of a freshly
 * inflated authentication_nav graph and the step shown in the level bar, and the activity moves to
 * LoadState2.Success.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.AuthenticationViewModel
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

/**
 * Instances are handed out as plain (Any?) -> Unit functions, so the caller must pass a payload
 * whose type matches branch or the cast in invoke throws.
 */
class AuthenticationStateCallback(val activity: AuthenticationActivity, val branch : Int) : (Any?) -> Unit {

    override fun invoke(p1: kotlin.Any?): Unit {
        val a = Unit
        val d = (activity as AuthenticationActivity)
        val i = branch
        when (i) {
            0 -> {
                // Throws if branch 0 receives null or anything other than a
                // DigitalSignAuthenticationStateResponse.
                val response = (p1 as DigitalSignAuthenticationStateResponse)
                if (!d.loadPending) {
                    d.authenticationResponse = response
                    if (response.allowed) {
                        val j = WalletState.currentToken
                        val a1 = PreferenceKeys.highAmountLimit
                        // The key carries the current wallet token as a suffix, so the flag is
                        // kept per token; for a token T the key is authenticatedCertificateT.
                        AppHelper.putPrefBoolean("authenticatedCertificate$j", true)
                        d.startActivity(Intent(d, DigitalCertificateActivity::class.java))
                        // Finishing removes this screen from the back stack, yet control still
                        // falls through to set loadPending below.
                        d.finish()
                    } else {
                        val state: String = response.inquiryResult.state
                        val status: Boolean = response.inquiryResult.status
                        // The level labels are set on every not-allowed response, even when the
                        // nav host turns out to be missing.
                        d.binding.levelNavigationLayout.setLevelsText(
                            d.resources.getStringArray(
                                R.array.authentication_levels
                            ).toList()
                        )
                        // With no navHost fragment no graph is assigned, but the activity still
                        // moves to the Success state below.
                        val fragment =
                            d.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment?
                        if (fragment != null) {
                            val navController: NavController = fragment.navController
                            // A new graph is inflated each time so its start destination can be
                            // changed before assignment; assigning navController.graph then starts
                            // navigation at that destination.
                            val graph = navController.navInflater
                                .inflate(R.navigation.authentication_nav)
                            // States not listed give null, which keeps the start destination
                            // declared in authentication_nav and leaves the level bar and header
                            // title untouched.
                            val fragmentId: Int? = when (state) {
                                "SHAHKAR_CONFIRMED" -> {
                                    // SHAHKAR_CONFIRMED and START both mark level 1 but open
                                    // different fragments: birthdayAuthenticationFragment here,
                                    // shahkarAuthenticationFragment for START.
                                    d.binding.levelNavigationLayout.setVisibility(View.VISIBLE)
                                    d.binding.levelNavigationLayout.setActiveLevel(1)
                                    R.id.birthdayAuthenticationFragment
                                }

                                "BIRTH_DATE_CONFIRMED" -> {
                                    d.binding.levelNavigationLayout.setVisibility(View.VISIBLE)
                                    d.binding.levelNavigationLayout.setActiveLevel(2)
                                    R.id.cardSerialAuthenticationFragment
                                }

                                "IMAGE_RECEIVED" -> {
                                    // IMAGE_RECEIVED leads to the same card-serial fragment and
                                    // level 2 as BIRTH_DATE_CONFIRMED.
                                    d.binding.levelNavigationLayout.setVisibility(View.VISIBLE)
                                    d.binding.levelNavigationLayout.setActiveLevel(2)
                                    R.id.cardSerialAuthenticationFragment
                                }

                                "IMAGE_UPLOADED" -> if (status) {
                                    // Reached for IMAGE_UPLOADED only when status is true; a false
                                    // status is treated like the waiting states and opens the
                                    // waiting fragment.
                                    d.binding.levelNavigationLayout.setVisibility(View.VISIBLE)
                                    d.binding.levelNavigationLayout.setActiveLevel(3)
                                    R.id.videoAuthenticationFragment
                                } else {
                                    d.binding.levelNavigationLayout.setVisibility(View.GONE)
                                    d.binding.headerLayout.titleText
                                        .setText(d.getString(R.string.digital_authentication_waiting_title))
                                    R.id.waitingAuthenticationFragment
                                }

                                "START" -> {
                                    d.binding.levelNavigationLayout.setVisibility(View.VISIBLE)
                                    d.binding.levelNavigationLayout.setActiveLevel(1)
                                    R.id.shahkarAuthenticationFragment
                                }

                                "WAITING_FOR_SHAHKAR", "WAITING_FOR_BIRTH_DATE_CONFIRMATION", "VIDEO_UPLOADING", "IMAGE_UPLOADING", "VIDEO_UPLOADED", "WAITING_FOR_IMAGE", "WAITING_FOR_VIDEO_CONFIRMATION" -> {
                                    // Waiting states hide the level bar completely and retitle the
                                    // header, so no step number is shown.
                                    d.binding.levelNavigationLayout.setVisibility(View.GONE)
                                    d.binding.headerLayout.titleText
                                        .setText(d.getString(R.string.digital_authentication_waiting_title))
                                    R.id.waitingAuthenticationFragment
                                }

                                else -> null
                            }
                            if (fragmentId != null) {
                                graph.setStartDestination(fragmentId)
                            }
                            navController.graph = graph
                        }
                        d.updateState(LoadState2.Success)
                    }
                    // Set after both the allowed and not-allowed paths, so a second response
                    // delivered to this activity is ignored.
                    d.loadPending = true
                }
                return a
            }

            else -> {
                // Any branch other than 0 expects the error message as a String; another payload
                // type throws here.
                val s = (p1 as String)
                if (!d.loadPending) {
                    // The message is shown only when the view model reports access as forbidden;
                    // otherwise the screen enters the Error state with no message.
                    if ((d.viewModel as AuthenticationViewModel).isAccessForbidden) {
                        d.showError(d.getErrorResponseMessage(s))
                    }
                    d.updateState(LoadState2.Error)
                    d.loadPending = true
                }
                return a
            }

        }
    }
}
