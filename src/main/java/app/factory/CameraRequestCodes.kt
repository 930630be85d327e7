package app.factory

/** The camera requests of the service request: the request code is the photo type (1-5) that SRViewModel.savePhoto keeps. */
object CameraRequestCodes {
    fun isCameraRequest(requestCode: Int) = requestCode in 1..5
}
