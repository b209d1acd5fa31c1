package scanner

import android.hardware.Camera

/** Written from its caller (DelegatingCallback): the scanner's preview and the camera that feeds it. */
class CameraPreview(@JvmField var camera: Camera)
