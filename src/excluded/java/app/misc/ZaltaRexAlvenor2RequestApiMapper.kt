package app.misc

/**
 * Mapper for the internet package second-step OTP request that the DI graph builds and
 * CardRepository holds; nothing on it is called.
 */
class ZaltaRexAlvenor2RequestApiMapper
