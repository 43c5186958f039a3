/*
 * Holds an optional Bindings and an optional Extras together as one read-only pair.
 */
package sqlite.statement

import binding.Bindings
import binding.Extras

class StatementPair(@JvmField val bindings: Bindings?, @JvmField val extras: Extras?)
