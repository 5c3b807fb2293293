/*
 * A serializable pair of nullable values, equal when both members are equal by equals, printed as
 * "(first, second)".
 */
package data

import java.io.Serializable

class ObjectPair<F, S>  (
    val first: F?,
    val second: S?
):Serializable{

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ObjectPair<*, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null member hashes as 0, so (null, null) gives 0 and (a, null) gives 31 times a's
        // hash.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "($first, $second)"
    }
}
