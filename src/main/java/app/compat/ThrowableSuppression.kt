/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the companion initializes.
 * It keeps the first public method with that name and exactly one Throwable parameter, or null
 * when none exists.
 */
package app.compat

import java.lang.reflect.Method

abstract class ThrowableSuppression {
    companion object {
        // Throwable.addSuppressed(Throwable), or null when the runtime has no such method
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var addMethod: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    val types = method.parameterTypes
                    if (types.size == 1 && types[0] == Throwable::class.java) {
                        addMethod = method
                        break
                    }
                }
            }
            addSuppressedMethod = addMethod
        }
    }
}
