/*
 * A serializable holder for a Throwable, with equality and hash taken from the exception and a
 * Failure(...) string form.
 */
package data

import java.io.Serializable

class FailureResult (
    val exception: Throwable

):Serializable{
    override fun equals(other: Any?): Boolean {
        return other is FailureResult && exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Failure($exception)"
    }
}
