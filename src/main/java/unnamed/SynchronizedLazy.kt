/*
 * Lazy value that runs its initializer on first read and publishes the result into e with a
 * compare-and-set, using UninitializedValue as the empty marker. A thread that loses the race
 * discards its own result and returns the published one. The winner clears initializer so the
 * lambda can be released.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A thread-safe implementation of [Lazy].
 *
 * The first value computed by the [initializer] is published with a compare-and-set,
 * so the [initializer] may run more than once when several threads read the value at the same time.
 */
class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var e: Any? = UninitializedValue

    private val lock = UninitializedValue

    companion object {
        /**
         * Finds the field by the name e and needs it to be volatile; renaming it makes newUpdater
         * throw when the class is first used.
         */
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SynchronizedLazy::class.java, Any::class.java, "e")
    }

    /**
     * Java serialization calls this and writes an InitializedLazyImpl holding the value, which
     * forces initialization first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    override val value: T
        get() {
            val _v = e

            if (_v !== UninitializedValue) {
               return _v as T
            }

            // Read once into a local because another thread may null the field. A null here means
            // the value was already published, since the compare-and-set happens before the field
            // is cleared.
            val initializer = this.initializer
            if (initializer != null) {
                // only the first value that gets published is kept
                val newValue = initializer()
                if (valueUpdater.compareAndSet(this, UninitializedValue, newValue)) {
                    this.initializer = null
                    return newValue
                }
            }

            return e as T
        }

    override fun isInitialized() = e !== UninitializedValue

    /**
     * Checks isInitialized first so printing never runs the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
