/*
 * Composes the registration video-authentication step. The route reads hint and upload flags from
 * VideoRouteViewModel, the screen wraps the recording fragment in a header layout with an info
 * button, and fragment results pass through dispatchVideoResult into navigation callbacks. Both
 * the info button and a true hint flag open the hint dialog; the flag path then persists and
 * clears the flag. Response dialogs requested by the fragment are held in local state until
 * composed.
 */
package app.fragment.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope

import app.enums.AuthenticationStep
import app.ui.layout.appLayoutWithHeader

import kotlinx.coroutines.launch

import loan.event.Response2 as Response

import mob.banking.android.R

import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel
import mobile.banking.viewmodel.ResponseDialog

@Composable
fun EvraBexVideoAuthenticationRoute(
    model:VideoRouteViewModel = hiltViewModel(),
    navigateToWaitingScreen :(EvrabexNavigationModel?,Boolean)-> Unit,
    onNavigateToHintDialog:()-> Unit
){
    // Both flags are collected lifecycle-aware, so updates stop arriving while the lifecycle is
    // below STARTED.
    val shouldShowHintFlow by model.shouldShowHintFlow.collectAsStateWithLifecycle()
    val isUploadingFlow by model.isUploadingFlow.collectAsStateWithLifecycle()

    EvraBexVideoAuthenticationScreen(
        model = model.navigationModel,
        onAction = {
            if (!isUploadingFlow) {
                // Tapping info during an upload is ignored, so the dialog cannot interrupt
                // sending.
                onNavigateToHintDialog()
            }
        },
        onValue = model::onVideoRecordingStateChanged,
        onSuspend = navigateToWaitingScreen
    )


    // This branch's effect runs once each time the flag becomes true, not on every recomposition.
    when(shouldShowHintFlow){
        true-> LaunchedEffect(Unit) {
            onNavigateToHintDialog.invoke()
            // the hint is shown only once: persist that and reset the flag
            model.viewModelScope.launch(model.repository){
                // Launched in viewModelScope with model.repository as its context, so the write
                // can finish even after this effect leaves composition.
                GalnoNixEffect(model)
            }
        }
        false-> {
            //do nothing
        }
    }
}

@Composable
fun EvraBexVideoAuthenticationScreen(
    model: EvrabexNavigationModel,
    onAction: ()-> Unit,
    onValue: (Boolean)-> Unit,
    onSuspend: (EvrabexNavigationModel?,Boolean)-> Unit,
) {
    val context = LocalContext.current
    // remember keeps the pending response across recompositions; showResponseDialog fills it and
    // the next composition renders then clears it.
    val response = remember {
        mutableStateOf<Response?>(null)
    }
    response.value?.let { res ->
        ResponseDialog(
            resolver = res.uiComponentType,
            message = res.message
        )
        response.value = null
    }
    appLayoutWithHeader(
        title = stringResource(R.string.register_customer_title),
        headerAction = {
            IconButton(onClick = onAction) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    ) {
            EvraBexVideoAuthenticationFragment(
                navigationModel = model,
                context = context,
                setSendingState = onValue,
                showResponseDialog = {
                    response.value = it
                },
                dispatchNavigationResult = { step, resultModel ->
                    dispatchVideoResult(step = step,resultModel = resultModel,onNavigateToWaitingScreen = onSuspend,model = model,fragment = this)
                }
            )
    }
}

/**
 * Routes a finished step to navigation: LIVENESS carries resultModel as videoLink with flag true,
 * VIDEO drops resultModel with flag false, and AUDIO or any other step only resets sending state.
 */
fun dispatchVideoResult(
    step: AuthenticationStep?,
    resultModel: String,
    onNavigateToWaitingScreen:(EvrabexNavigationModel?,Boolean)-> Unit,
    model:EvrabexNavigationModel,
    fragment: EvraBexVideoAuthenticationFragment
){
    when(step){

        AuthenticationStep.LIVENESS -> {
            onNavigateToWaitingScreen(
                model.copy(
                    state = AuthenticationStep.LIVENESS,
                    videoLink = resultModel
                ),
                true
            )
        }
        AuthenticationStep.VIDEO -> {
            onNavigateToWaitingScreen(
                model.copy(
                    state = AuthenticationStep.VIDEO
                ),
                false
            )
        }

        AuthenticationStep.AUDIO -> {
            fragment.setSendingState(false)
        }

        else -> {

        }
    }
    // Runs after every branch, including null or unknown steps, so the fragment always leaves the
    // sending state.
    fragment.setSendingState(false)
}
