package app.owner

/** The held component of an owner: the part told of a request's success. */
class OwnedComponent(val component: Any?)

/** An owner of a request flow that holds the component told of its success. */
open class ComponentOwner(val holder: OwnedComponent)
