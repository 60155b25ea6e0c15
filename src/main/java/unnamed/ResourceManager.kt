/*
 * Singleton map from each top-level asset folder name to the names of its files, filled by load
 * and emptied by release.
 */
package unnamed

import android.content.Context

/**
 * The app's bundled resource lists: each asset folder with the files in it, read once at start-up
 * (the home screen) and released when a screen that used them goes.
 */
class ResourceManager private constructor() {
    private val folders = LinkedHashMap<String, List<String>>()

    fun load(context: Context) {
        val assets = context.assets
        // Clearing first makes a repeated load a full rebuild rather than a merge.
        folders.clear()
        for (name in assets.list("").orEmpty()) {
            val files = assets.list(name).orEmpty()
            // list() on a plain file or an empty folder returns nothing, so only folders that have
            // contents are kept.
            if (files.isNotEmpty()) folders[name] = files.toList()
        }
    }

    fun release() {
        folders.clear()
    }

    companion object {
        private val instance = ResourceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
