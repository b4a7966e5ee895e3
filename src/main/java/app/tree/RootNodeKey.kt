/*
 * A Koin qualifier with the fixed value -Root-. All instances are equal and hash alike, so any new
 * instance picks the same definition.
 */
package app.tree

import org.koin.core.qualifier.Qualifier

class RootNodeKey : Qualifier {
    override val value: String = "-Root-"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootNodeKey) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
