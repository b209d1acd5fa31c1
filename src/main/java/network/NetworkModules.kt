package network

/** The module of the server API definitions (ActionLambda2 kind 12). */
class ApiModule

/** The module of the HTTP client definitions (ActionLambda2 kind 13). */
class ClientModule
