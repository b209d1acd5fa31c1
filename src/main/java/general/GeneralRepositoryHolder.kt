/*
 * Holds a single GeneralRepositoryContext, exposed as a public read-only property.
 */
package general

import app.general.repository.GeneralRepositoryContext

class GeneralRepositoryHolder(val generalRepository: GeneralRepositoryContext)
