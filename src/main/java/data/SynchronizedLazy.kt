/*
 * Computes a value on first access and caches it, using double-checked locking. Reads after
 * initialization go through the volatile cachedValue without locking, and the first reader takes
 * the lock and re-checks, so racing threads run the initializer at most once.
 */
package data

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T):Lazy<T>,Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile var cachedValue: Any? = UNINITIALIZED_VALUE
    /**
     * The lock is the instance itself, so outside code that synchronizes on this object contends
     * with initialization.
     */
    val lock: Any = this

    override val value: T
        get() {
            val currentValue = cachedValue
            if (currentValue !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return currentValue as T
            }

            return synchronized(lock) {
                val lockedValue = cachedValue
                if (lockedValue !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (lockedValue as T)
                } else {
                    // If the initializer throws, cachedValue stays uninitialized and initializer
                    // is kept, so the next access tries again.
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    // Dropping the initializer releases whatever it captured, and the set
                    // cachedValue ensures the !! above is never reached again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE


    /**
     * Does not force initialization; it prints a fixed message until the value exists.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
