/*
 * Serves random from randomHolder.get(), cast to Random; any other value makes the cast throw.
 */
package app.random

import concurrent.ThreadLocalProvider
import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    @JvmField
    val randomHolder = ThreadLocalProvider(1)

    override val random: Random
        get() = randomHolder.get() as Random
}
