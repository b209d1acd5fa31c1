package camera

/** Where the capture screen's camera is (ActionRunnable kind 4 takes no new picture while one is being captured). */
sealed interface CameraState

/** A picture is being captured. */
object CapturingState : CameraState
