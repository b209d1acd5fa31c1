/*
 * Records a short front-camera video with camera2 and MediaRecorder, lets the user play it back,
 * and passes the file path to the view model for upload. onViewCreated calls
 * checkCameraPermission, which goes to showReadyState and openCamera. From there
 * setUpCameraOutputs picks the sizes and opens the device, and createPreviewSession with
 * startPreviewRequest drive the live preview. The record button calls createRecordingSession,
 * which configures the recorder and opens a session on both surfaces; pressing it again calls
 * stopRecording, which restores the preview and calls resetPreview to play the file. cameraDevice,
 * captureSession, previewRequestBuilder, mediaRecorder and backgroundHandler are shared across
 * these steps; onResume creates the background thread, and onStop ends it and closes the session
 * and device.
 */
package mobile.banking.presentation.account.register.ui.videoauthentication

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.deposit.SortComparator
import app.dialog.DismissClickListener
import app.dialog.NavigationClickListener
import app.di3.FileCacheManager
import androidx.fragment.app.Fragment as BaseFragment
import app.fragment.support.CameraSessionCallback
import app.fragment.support.CameraStateListener
import app.fragment.support.RecordCountdownTimer
import app.fragment.support.VideoClickListener
import app.fragment.support.VideoCompletionListener
import app.fragment.support.VideoPreparedListener
import app.fragment.support.VideoSurfaceListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.databinding.FragmentVideoAuthenticationBinding
import mobile.banking.enums.StorageScope
import mobile.banking.fragment.MediaBufferingListener
import mobile.banking.fragment.VideoSizeChangedNoOpListener
import mobile.banking.util.AppUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Hilt injects this fragment, and it is its own OnClickListener: the record image, the third
 * layout and the header button all reach onClick, which tells them apart by view id.
 */
@AndroidEntryPoint
class EvraBexVideoAuthenticationFragment : BaseFragment(R.layout.fragment_video_authentication),
    View.OnClickListener {
    /**
     * Assigned in onCreateView; every method that touches views reads it, so none may run before
     * the view is created.
     */
    lateinit var binding: FragmentVideoAuthenticationBinding
    /**
     * Resolved through the overridden defaultViewModelProviderFactory below, not the fragment's
     * own factory.
     */
    val viewModel by viewModels<EvrabexVideoViewModel>()

    /** The view models come from the app's view-model component, through the hosting activity's Hilt factory. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The view model the upload runs through (the upload's answer is read and cleared there). */
    fun uploadViewModel() = viewModel
    /**
     * Only the camera permission is requested; permissions[0] serves as that single permission in
     * launches and rationale checks.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Assigned only when a take starts in onClick; reading it before that throws, so
     * releaseResources and onDestroy cancel it only while isRecording.
     */
    lateinit var timer: CountDownTimer
    /**
     * Null until checkCameraPermission registers it; while null, the launch in onClick does
     * nothing.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Starts empty and is set to the cache path by configureMediaRecorder; the continue button
     * shows an error dialog while it is empty, and the player reads the take from it.
     */
    var videoFilePath = ""
    /**
     * Recreated on every onResume and joined and cleared in onStop; both session methods and the
     * repeating request use its handler.
     */
    var backgroundThread: HandlerThread? = null
    /**
     * Sensor angles for which configureMediaRecorder sets an orientation hint; a sensor at any
     * other angle, or a null reading, leaves the hint unset.
     */
    val portraitSensorOrientation = 90
    val reverseSensorOrientation = 270
    var backgroundHandler: Handler? = null
    /**
     * Rebuilt by both session methods, from the preview or the record template;
     * startPreviewRequest builds the repeating request from whichever was set last.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Set in setUpCameraOutputs; both session methods read previewSize, so the camera must be set
     * up before a session is made.
     */
    lateinit var previewSize: Size
    lateinit var videoSize: Size
    lateinit var surfaceTexture: SurfaceTexture
    /**
     * Cleared by stopRecording so the next configureMediaRecorder rebuilds it; every take
     * therefore lands on the same profile.mp4 path.
     */
    var outputFilePath: String? = null
    var cameraDevice: CameraDevice? = null
    var mediaRecorder: MediaRecorder? = null
    var captureSession: CameraCaptureSession? = null
    var isRecording = false

    /** Set once the first state or error reached the screen (VideoAuthenticationStateHandler acts on it once). */
    var handled = false
    /**
     * One permit guards camera opening: openCamera waits for it, and setUpCameraOutputs gives it
     * back when setup throws.
     */
    val cameraOpenLock = Semaphore(1)
    /**
     * Nullable because the characteristics lookup can return null; null matches neither
     * orientation branch in configureMediaRecorder.
     */
    var sensorOrientation: Int? = 0
    /**
     * Hint table for a 90 degree sensor: display ROTATION_0 gives a 90 degree hint and ROTATION_90
     * gives 0, so the file plays upright for the way the phone was held.
     */
    val defaultOrientations = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    /**
     * Hint table for a 270 degree sensor: ROTATION_0 gives 270, ROTATION_90 gives 180 and
     * ROTATION_180 gives 90.
     */
    val reverseOrientations = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }
    var mediaPlayer: MediaPlayer? = null
    /**
     * Installed on secondTextureView whenever the camera cannot open yet because that texture is
     * not available.
     */
    val previewTextureListener = VideoSurfaceListener(this, 1)

    /**
     * Passed to CameraManager.openCamera in setUpCameraOutputs.
     */
    val cameraStateCallback = CameraStateListener(this, 0)

    /**
     * Stops and resets the player only while it is playing; a paused or completed player stays
     * prepared. Errors are swallowed, so teardown callers go on to their next step.
     */
    fun stopPlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Ends a take and returns to review: clears the path and flag, stops and resets the recorder,
     * hides the two overlays, cancels the timer, rebuilds the preview session and switches to
     * playback. With no recorder it does nothing, and any exception skips the remaining steps
     * without a trace.
     */
    fun stopRecording() {
        try {
            if (mediaRecorder != null) {
                outputFilePath = null
                isRecording = false
                // postValue rather than setValue, so the hint update is queued to the main thread
                // whichever thread calls this.
                viewModel.hintVisible.postValue(false)
                // MediaRecorder.stop throws if no valid data was recorded, for example when stop
                // comes right after start. That case is caught here so the UI reset steps still run.
                try {
                    mediaRecorder?.stop()
                } catch (e: IllegalStateException) {
                    // An IllegalStateException goes on to the outer catch, which skips all the
                    // reset steps below; other runtime errors from stop are swallowed here.
                    throw e
                } catch (e: RuntimeException) {
                    e.message
                }
                // Returning the recorder to its initial state lets configureMediaRecorder set it
                // up again for the next take.
                mediaRecorder?.reset()
                binding.firstLayout.visibility = View.GONE
                binding.secondLayout.visibility = View.GONE
                timer.cancel()
                // The preview-only session replaces the recording session, which had the
                // recorder's surface as a target.
                createPreviewSession()
                resetPreview()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Frees the player and the recorder before the screen is left by the back press (which then
     * finishes the activity); a running take's timer is cancelled as in onDestroy.
     */
    fun releaseResources() {
        stopPlayback()
        mediaPlayer?.release()
        mediaPlayer = null
        if (isRecording) {
            isRecording = false
            timer.cancel()
        }
        mediaRecorder?.release()
        mediaRecorder = null
    }

    /**
     * Puts the screen into review mode: record icon restored, progress full, camera texture and
     * overlays hidden, the playback texture and send area shown, and busy state cleared. The
     * texture listener is removed while playback may be restarted from the file, and a new
     * VideoSurfaceListener is installed at the end.
     */
    fun resetPreview() {
        binding.firstImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_record))
        binding.firstTextureView.surfaceTextureListener = null
        binding.loadView.setPercent(1F)
        binding.secondTextureView.visibility = View.GONE
        binding.firstLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.firstTextureView.visibility = View.VISIBLE
        binding.thirdLayout.visibility = View.VISIBLE
        binding.headerBinding.root.visibility = View.VISIBLE
        setSendingState(false)
        if (binding.firstTextureView.isAvailable) {
            stopPlayback()
            startPlayback(
                surfaceTexture, false
            )
        }
        binding.firstTextureView.surfaceTextureListener = VideoSurfaceListener(this, 0)
    }

    /** Shows or hides the capture screen (the route hides it when the upload is refused). */
    fun changeVisibility(show: Boolean) {
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * While sending, the header shows the busy text and loader and the record controls become
     * INVISIBLE, keeping their space so the layout does not jump; false restores the send label.
     */
    fun setSendingState(isSending: Boolean) {
        if (isSending) {
            binding.headerBinding.setMsg(getString(R.string.alert_Busy))
            binding.headerBinding.setLoading(true)
            binding.thirdLayout.visibility = View.INVISIBLE
        } else {
            binding.headerBinding.setMsg(getString(R.string.capture_video_send_button))
            binding.headerBinding.setLoading(false)
            binding.thirdLayout.visibility = View.VISIBLE
        }
    }

    /**
     * True only when every listed permission is granted, so an empty array gives true. The cast
     * throws when the fragment has no activity.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    activity as FragmentActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Called from onViewCreated. The launcher is registered here because registerForActivityResult
     * must be called before the fragment is started. On a grant its callback opens the camera, or
     * waits for the texture, and shows the ready state; on a denial it shows the prompt again.
     * Without the permission, the screen shows a disabled record icon that stays clickable, so
     * onClick can ask.
     */
    fun checkCameraPermission() {
        if (!hasPermissions(permissions)) {
            showPermissionPrompt()
        }
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    if (binding.secondTextureView.isAvailable) {
                        openCamera(
                            binding.secondTextureView.width, binding.secondTextureView.height
                        )
                    } else {
                        binding.secondTextureView.surfaceTextureListener = previewTextureListener
                    }
                    showReadyState()
                } else {
                    showPermissionPrompt()
                    // After a denial with no rationale due, the system no longer shows the
                    // request, so the only way left is the settings dialog.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionDeniedDialog()
                    }
                }
            }
        if (hasPermissions(permissions)) {
            if (binding.secondTextureView.isAvailable) {
                openCamera(
                    binding.secondTextureView.width, binding.secondTextureView.height
                )
            } else {
                binding.secondTextureView.surfaceTextureListener = previewTextureListener
            }
            showReadyState()
        } else {
            binding.firstImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), R.drawable.ic_disable_record
                )
            )
            binding.firstImage.setOnClickListener(this)
            binding.thirdText.visibility = View.VISIBLE
            binding.thirdText.text = getString(R.string.videoRecordStart)
            binding.thirdText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.unloaded_color
                )
            )
        }
    }

    /**
     * isVideoSizeMax true makes a new player; false reuses the existing one after reset, and if
     * there is none the ?. calls are all skipped. prepare runs synchronously and may throw
     * IOException, which startPlayback catches.
     */
    @Throws(IOException::class)
    fun setupMediaPlayer(surface: Surface, isVideoSizeMax: Boolean) {
        if (isVideoSizeMax) {
            mediaPlayer = MediaPlayer()
        } else {
            mediaPlayer?.reset()
        }
        mediaPlayer?.setDataSource(videoFilePath)
        mediaPlayer?.setSurface(surface)
        mediaPlayer?.prepare()
    }

    /**
     * Dispatches by view id to recording, back-to-camera and send actions.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageRecord -> {
                // Without the permission, the request is launched again when Android would show a
                // rationale or askPermissionAgain is set; otherwise the settings dialog is shown
                // and nothing is recorded.
                if (!hasPermissions(permissions)) {
                    if (shouldShowRequestPermissionRationale(permissions[0]) || askPermissionAgain) {
                        permissionLauncher?.launch(permissions[0])
                        return
                    } else {
                        showPermissionDeniedDialog()
                        return
                    }
                }
                // isRecording picks the action: stop the current take, or start a new one.
                if (isRecording) {
                    try {
                        stopRecording()
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    try {
                        binding.firstImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(), R.drawable.ic_stop_record
                            )
                        )
                        // The previous take is deleted before a new one is written to the same
                        // path.
                        try {
                            if (File(videoFilePath).exists()) {
                                File(videoFilePath).delete()
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                        binding.firstText.visibility = View.GONE
                        binding.secondImage.visibility = View.GONE
                        binding.firstTextureView.visibility = View.GONE
                        binding.secondTextureView.visibility = View.VISIBLE
                        binding.fourthText.visibility = View.VISIBLE
                        // Swaps the camera-facing views in and opens the recording session before
                        // the timer starts counting.
                        createRecordingSession()
                        // Counters updated by the timer on each tick
                        val defaultProgress = Ref.FloatRef()
                        binding.loadView.setPercent(0.0F)
                        val size = Ref.IntRef()
                        binding.fourthText.text = "00:00"
                        timer = RecordCountdownTimer(this, size, defaultProgress, 0).start()
                    } catch (e: Exception) {
                        e.message
                    }
                }
                AppUtils.disableTemporarily(view)
            }

            // Goes back from review to camera mode: stops playback, shows the camera texture and
            // record controls, hides the playback texture, timer text and send area, and zeroes
            // the progress.
            R.id.refresh_layout -> {
                try {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        stopPlayback()
                    }
                    binding.secondTextureView.visibility = View.VISIBLE
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.firstImage.visibility = View.VISIBLE
                    binding.secondText.text = getText(R.string.videoSetFaceInFrame)
                    binding.secondText.gravity = Gravity.CENTER
                    binding.thirdText.text = getString(R.string.videoRecordStart)
                    binding.thirdLayout.visibility = View.GONE
                    binding.headerBinding.root.visibility = View.GONE
                    binding.firstTextureView.visibility = View.GONE
                    binding.fourthText.visibility = View.GONE
                    binding.secondImage.visibility = View.GONE
                    binding.firstText.visibility = View.GONE
                    binding.loadView.setPercent(0F)
                } catch (e: Exception) {
                    e.message
                }
                AppUtils.disableTemporarily(view)
            }

            // An empty path means no take was ever set up, so an error dialog is shown instead of
            // an upload. The busy state set here is cleared by setSendingState(false), which
            // resetPreview calls.
            R.id.buttonContinue -> {
                if (videoFilePath.isEmpty()) {
                    val message = getString(R.string.localOperationFail)
                    val builder = MessageDialogBuilder(requireActivity())
                    val params = builder.params
                    params.title = getString(R.string.error)
                    params.message = message
                    params.cancelable = false
                    builder.setNeutralButton(getString(R.string.cmd_Ok), DismissClickListener(1))
                    builder.show()
                } else {
                    setSendingState(true)
                    viewModel.startVideoRequest(videoFilePath)
                }
                AppUtils.disableTemporarily(view)
            }
        }
    }

    /**
     * Inflates as a generic ViewDataBinding, applies the app font to the whole tree, then casts to
     * the screen's binding. Because this override returns its own view, the layout passed to the
     * constructor is not inflated a second time.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.fragment_video_authentication, container, false
        )
        AppUtils.applyAppFont(dataBinding?.root as ViewGroup)
        binding = dataBinding as FragmentVideoAuthenticationBinding
        return binding.root
    }

    /**
     * Cancels the timer only while recording, since timer is lateinit, and releases the player and
     * recorder before super.onDestroy.
     */
    override fun onDestroy() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            stopPlayback()
        }
        if (isRecording) {
            timer.cancel()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        mediaRecorder?.release()
        mediaRecorder = null
        super.onDestroy()
    }

    /**
     * On every resume, the ready state is shown again when the permission is held, which reopens
     * the camera that onStop closed. A fresh background thread is started too, after any older one
     * is quit.
     */
    override fun onResume() {
        super.onResume()
        if (hasPermissions(permissions)) {
            showReadyState()
        }
        try {
            backgroundThread?.quitSafely()
            backgroundThread = HandlerThread(
                "CameraBackground"
            ).also { it.start() }
            backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * quitSafely lets queued camera work finish, then join waits for the thread to end. After
     * that, the session and device are closed. With the device now null, the createPreviewSession
     * call inside stopRecording returns at once, so only the recorder and UI are reset.
     */
    override fun onStop() {
        super.onStop()
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.message
        }
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        stopRecording()
    }

    /**
     * When the permission is missing, the permission layout is shown and given a click listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            checkCameraPermission()

            if (!hasPermissions(permissions)) {
                binding.permissionLayout.visibility = View.VISIBLE
                binding.permissionLayout.setOnClickListener(VideoClickListener(this, 0))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Replaces the camera texture with a camera icon and the access request text, and hides the
     * progress view.
     */
    fun showPermissionPrompt() {

        try {
            binding.secondTextureView.visibility = View.GONE
            binding.secondImage.visibility = View.VISIBLE
            binding.secondImage.setImageResource(R.drawable.ic_camera)
            binding.firstText.visibility = View.VISIBLE
            binding.firstText.text = getString(R.string.accessToCamera)
            binding.firstText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_color))
            binding.loadView.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Returns early when the fragment is detached or the activity is finishing. Otherwise it waits
     * up to 2500 ms for the single permit. The timeout RuntimeException is not one of the caught
     * types, so it goes up to the caller.
     */
    fun openCamera(width: Int, height: Int) {
        val activity = activity
        if (null == activity || activity.isFinishing) {
            return
        }
        try {
            if (!cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            setUpCameraOutputs(activity, width, height)
        } catch (e: CameraAccessException) {
            e.message
        } catch (e: NullPointerException) {
            e.message
        } catch (e: InterruptedException) {
            e.message
        }
    }

    /**
     * The positive button is labelled with the settings text and handled by
     * NavigationClickListener; the negative button has no listener and only dismisses.
     */
    fun showPermissionDeniedDialog() {
        val builder = MessageDialogBuilder(requireActivity())
        val title = getString(R.string.alert_Alert)
        val params = builder.params
        params.title = title
        params.message = getString(R.string.message_after_permission_video_deny)
        builder.setPositiveButton(getString(R.string.setting_Setting), NavigationClickListener(this, 1))
        builder.setNegativeButton(getString(R.string.cmd_Cancel), null)
        builder.show()
    }

    /**
     * Picks the camera, then chooses a square video size and a preview size of the same ratio that
     * is at least the view's size. It sizes both textures and creates a new MediaRecorder before
     * opening the device, and any exception gives back the open permit.
     */
    fun setUpCameraOutputs(activity: FragmentActivity, width: Int, height: Int) {
        try {
            val cameraManager =
                activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Takes the front-facing camera, or the first listed camera when none faces front.
            val cameraId = cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_FRONT
            } ?: cameraManager.cameraIdList[0]
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: throw RuntimeException("Cannot get available preview/video sizes")
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))
            previewSize = chooseOptimalSize(
                map.getOutputSizes(SurfaceTexture::class.java),
                width,
                height,
                videoSize
            )

            // Sizes come in sensor orientation while the view stands upright, so width and height
            // are swapped; for a square preview the swap changes nothing.
            binding.secondTextureView.setAspectRatio(previewSize.height, previewSize.width)
            binding.firstTextureView.setAspectRatio(previewSize.height, previewSize.width)
            mediaRecorder?.release()
            mediaRecorder = MediaRecorder()
            // If the permission was revoked, a new launcher is registered and the device is not
            // opened.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                        if (isGranted) {
                            if (binding.secondTextureView.isAvailable) {
                                openCamera(
                                    binding.secondTextureView.width, binding.secondTextureView.height
                                )
                            } else {
                                binding.secondTextureView.surfaceTextureListener = previewTextureListener
                            }
                            showReadyState()
                        } else {
                            showPermissionPrompt()
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                showPermissionDeniedDialog()
                            }
                        }
                    }
                return
            }
            // With a null handler, the device callbacks run on the calling thread's looper.
            cameraManager.openCamera(cameraId, cameraStateCallback, null)
        } catch (e: Exception) {
            cameraOpenLock.release()
            e.message
        }
    }

    /**
     * Puts the screen in camera mode: click handlers are wired, the record icon and instructions
     * shown, and the permission and review views hidden. It then opens the camera, or defers to
     * previewTextureListener, and restarts playback if the review texture is already available.
     * Errors are swallowed.
     */
    fun showReadyState() {
        try {
            binding.firstImage.setOnClickListener(this)
            binding.thirdLayout.setOnClickListener(this)
            binding.headerBinding.button.setOnClickListener(this)
            binding.loadView.visibility = View.VISIBLE
            binding.firstImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_record))
            binding.secondText.visibility = View.VISIBLE
            binding.secondText.gravity = Gravity.CENTER
            binding.secondText.text = getString(R.string.videoSetFaceInFrame)
            binding.firstText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.White))
            binding.firstText.visibility = View.GONE
            binding.thirdText.visibility = View.VISIBLE
            binding.thirdText.text = getString(R.string.videoRecordStart)
            binding.thirdText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.titleTextColor))
            binding.permissionLayout.visibility = View.GONE
            binding.secondImage.visibility = View.GONE
            binding.secondImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_play))
            binding.headerBinding.button.text = getString(R.string.capture_video_send_button)
            binding.secondTextureView.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
            binding.fourthText.visibility = View.GONE
            if (binding.secondTextureView.isAvailable) {
                openCamera(
                    binding.secondTextureView.width, binding.secondTextureView.height
                )
            } else {
                binding.secondTextureView.surfaceTextureListener = previewTextureListener
            }
            if (binding.firstTextureView.isAvailable) {
                stopPlayback()
                startPlayback(surfaceTexture, false)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Points the player at videoFilePath through a new Surface on the texture. It installs the
     * listeners and crop-to-fit scaling, and wires secondImage to VideoClickListener. A failure of
     * any of the four caught kinds ends the method before the listeners are set.
     */
    fun startPlayback(texture: SurfaceTexture, isVideoSizeMax: Boolean) {
        try {
            setupMediaPlayer(
                surface = Surface(texture),
                isVideoSizeMax = isVideoSizeMax
            )
            mediaPlayer?.setOnBufferingUpdateListener(MediaBufferingListener()) // Set buffering listener
            mediaPlayer?.setOnCompletionListener(VideoCompletionListener(this)) // Set completion listener
            mediaPlayer?.setOnPreparedListener(VideoPreparedListener(this)) // Set prepared listener
            mediaPlayer?.setOnVideoSizeChangedListener(VideoSizeChangedNoOpListener()) // Set video size change listener
            mediaPlayer?.setVideoScalingMode(
                MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            )
            binding.secondImage.setOnClickListener(VideoClickListener(this, 1))
        } catch (e: IllegalArgumentException) {
            e.message
        } catch (e: SecurityException) {
            e.message
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
    }

    /**
     * Seeks to 500 ms to show a frame, then shows the length as 00:SS. Seconds are (duration +
     * 200) / 1000 in integer math, so a 7850 ms clip shows 00:08 and a 7700 ms clip shows 00:07.
     */
    fun showPlaybackDuration(mPlayer: MediaPlayer) {
        mPlayer.seekTo(500)
        binding.secondImage.visibility = View.VISIBLE
        binding.firstText.visibility = View.VISIBLE
        binding.firstText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.White))
        binding.firstText.text = StringBuilder().append(String.format("%02d", 0))
            .append(":${String.format("%02d", (mediaPlayer?.duration?.plus(200))?.div(1000))}")
    }

    /**
     * Needs videoSize and the recorder from setUpCameraOutputs. It must finish before
     * createSurfaces asks for the recorder's surface, which exists only after prepare.
     * MediaRecorder requires this order: source, then format, then output and encoder settings,
     * then prepare.
     */
    fun configureMediaRecorder() {
        val activity = activity ?: return
        // stopRecording clears outputFilePath, so each take recomputes the same temporary-cache
        // profile.mp4 and sets both paths to it.
        if (outputFilePath.isNullOrEmpty()) {
            val profileFilePath =
                FileCacheManager.getInstance(requireActivity()).getCacheDirectory(
                    StorageScope.Temporary
                ).absolutePath + "/profile.mp4"
            outputFilePath = profileFilePath
            videoFilePath = profileFilePath
        }
        // Example: a 90 degree sensor at ROTATION_0 gets a 90 degree hint; a 270 degree sensor at
        // ROTATION_90 gets 180.
        val rotation = activity.windowManager.defaultDisplay.rotation
        when (sensorOrientation) {
            portraitSensorOrientation -> mediaRecorder?.setOrientationHint(
                defaultOrientations.get(
                    rotation
                )
            )

            reverseSensorOrientation -> mediaRecorder?.setOrientationHint(
                reverseOrientations.get(
                    rotation
                )
            )
        }
        mediaRecorder?.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(outputFilePath)
            setVideoEncodingBitRate(
                10000000
            )
            setVideoFrameRate(
                30
            )
            // The size cap comes from the pre-login config, or is 12000000 bytes otherwise; at the
            // 10 Mbit/s target rate that default is reached after about 9.6 seconds.
            setMaxFileSize(
                AppUtils.configHolder.getPreLoginConfig()?.customerVideoFileSizeInByte
                    ?: 12000000L
            )
            setVideoSize(
                videoSize.width,
                videoSize.height
            )
            setVideoEncoder(
                MediaRecorder.VideoEncoder.H264
            )
            prepare()
        }
    }

    /**
     * Returns the preview surface, the recorder surface (null with no recorder), and a list of the
     * non-null ones with preview first, ready for createCaptureSession. The recorder must already
     * be prepared.
     */
    fun createSurfaces(texture: SurfaceTexture): Triple<Surface, Surface?, ArrayList<Surface>> {
        val previewSurface = Surface(texture)
        val recorderSurface = mediaRecorder?.surface
        val surfaces = ArrayList<Surface>()
        surfaces.add(previewSurface)
        recorderSurface?.let { surfaces.add(it) }
        return Triple(previewSurface, recorderSurface, surfaces)
    }

    /**
     * Does nothing without an open device and an available texture. The old session is closed
     * first because a device has one active session at a time. The texture buffer is set to
     * previewSize so frames match the chosen stream. The builder stored here is what
     * startPreviewRequest turns into the repeating request.
     */
    fun createPreviewSession() {
        if (cameraDevice == null || !binding.secondTextureView.isAvailable) return

        try {
            captureSession?.close()
            captureSession = null
            val texture = binding.secondTextureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            } ?: return
            previewRequestBuilder =
                cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            val previewSurface = Surface(texture)
            previewRequestBuilder?.addTarget(previewSurface)
            cameraDevice?.createCaptureSession(
                listOf(previewSurface),
                CameraSessionCallback(this, 0),
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.message
        }
    }

    /**
     * Like createPreviewSession, but it prepares the recorder first so its surface exists, uses
     * the record template, and targets both the preview and the recorder surfaces. A null texture
     * makes the !! throw out to onClick's catch.
     */
    fun createRecordingSession() {
        if (cameraDevice == null || !binding.secondTextureView.isAvailable) return
        try {
            captureSession?.close()
            captureSession = null
            configureMediaRecorder()
            val texture = binding.secondTextureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }

            val (previewSurface, recorderSurface, surfaces) = createSurfaces(texture!!)
            previewRequestBuilder =
                cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)?.apply {
                    addTarget(previewSurface)
                    recorderSurface?.let { addTarget(it) }
                }
            cameraDevice?.createCaptureSession(
                surfaces, CameraSessionCallback(this, 1), backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
    }


    companion object {

        /**
         * Shared by every instance; while true, onClick launches the permission request even when
         * no rationale is due.
         */
        var askPermissionAgain = true

        /**
         * Lives in the companion, so it takes the fragment as a parameter. With a device open, it
         * sets auto control mode on the stored builder and runs the result as a repeating request,
         * with no capture callback, on backgroundHandler.
         */
        fun startPreviewRequest(context: EvraBexVideoAuthenticationFragment) {
            if (context.cameraDevice != null) {
                try {
                    context.previewRequestBuilder?.set(
                        CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO
                    )
                    // This thread is started but never used, and is ended right away. The repeating
                    // request runs on backgroundHandler.
                    val handlerThread = HandlerThread("CameraPreview")
                    handlerThread.start()
                    handlerThread.quitSafely()
                    context.previewRequestBuilder?.build()?.let { request ->
                        context.captureSession?.setRepeatingRequest(
                            request, null, context.backgroundHandler
                        )
                    }
                } catch (e: CameraAccessException) {
                    e.message
                }
            }
        }

        /**
         * Keeps choices with the target's ratio, tested as height == width * h / w in integer
         * math, that are at least width by height. It then takes the minimum under
         * SortComparator(29), or the first choice when none pass. Example: target 1080x1080 with a
         * 720x1280 view: 1440x1440 passes, and 1080x1080 fails on height.
         */
        fun chooseOptimalSize(
            choices: Array<Size>, width: Int, height: Int, aspectRatio: Size
        ): Size {
            val w = aspectRatio.width
            val h = aspectRatio.height
            val bigEnough = choices.filter {
                it.height == it.width * h / w && it.width >= width && it.height >= height
            }
            return if (bigEnough.isNotEmpty()) {
                Collections.min(bigEnough, SortComparator(29))
            } else {
                choices[0]
            }
        }

        /**
         * Tries, in order: the first square from 720 to 1080, then 1088x1088, then a square under
         * 1080 (under 720 by this point), then any square, then the last choice. Example:
         * [1920x1080, 1088x1088, 640x640] gives 1088x1088. An empty array makes last() throw.
         */
        fun chooseVideoSize(choices: Array<Size>): Size {
            return choices.firstOrNull { it.width == it.height && it.width in 720..1080 }
                ?: choices.firstOrNull { it.width == it.height && it.width == 1088 }
                ?: choices.firstOrNull { it.width == it.height && it.width < 1080 }
                ?: choices.firstOrNull { it.width == it.height } ?: choices.last()
        }
    }

}
