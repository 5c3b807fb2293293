/*
 * Supplies a Random through one abstract property; each subclass chooses the instance.
 */
package app.random

import java.util.Random

/**
 * Hands out the Random to use on the calling thread.
 */
abstract class RandomProvider {
    abstract val random: Random
}
