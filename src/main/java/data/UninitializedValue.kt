package data

/** Marks a SynchronizedLazy whose value is not computed yet (the stdlib's own marker is internal). */
internal object UNINITIALIZED_VALUE
