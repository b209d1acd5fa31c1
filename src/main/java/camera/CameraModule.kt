package camera

/** The module of the camera definitions (ActionLambda2 kind 21). */
class CameraModule
