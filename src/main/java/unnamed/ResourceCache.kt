/*
 * Singleton set of list ids kept in insertion order; registering the same id twice leaves a single
 * entry.
 */
package unnamed

/** The list ids of the filter packs the catalogue has built. */
class ResourceCache private constructor() {
    private val registered = LinkedHashSet<String>()

    fun register(typeListId: String) {
        registered.add(typeListId)
    }

    companion object {
        private val INSTANCE = ResourceCache()

        @JvmStatic
        fun instance(): ResourceCache = INSTANCE
    }
}
