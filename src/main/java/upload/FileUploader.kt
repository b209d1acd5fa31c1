package upload

import android.app.Application

/**
 * Written from its callers (TaldeTroInteractionManager.fileUploader, read by TaldeTroInquiryViewModel): the deposit
 * transfer inquiry's holder for the satchel document upload, kept with the application it works in. Nothing calls a
 * member of it yet.
 */
class FileUploader(val application: Application)
