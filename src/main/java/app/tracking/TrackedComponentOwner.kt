package app.tracking

import app.owner.OwnedComponent

/** An owner of a tracked request flow that holds the component told of its success. */
open class TrackedComponentOwner(val holder: OwnedComponent)
