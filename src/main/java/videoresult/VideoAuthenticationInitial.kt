package videoresult

import upload.UploadVideoResult

/**
 * The video screen's state before any upload (EvrabexVideoViewModel's initial state): neither an
 * upload error nor a success, so the screen's result observer navigates nowhere.
 */
object VideoAuthenticationInitial : UploadVideoResult()
