/*
 * Keeps activities that callers add and remove by hand; duplicates are kept, and remove drops only
 * the first match.
 */
package unnamed

import android.app.Activity

/** The screens that are alive now, in the order they were registered. */
object ActivityRegistry {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun register(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        activities.remove(activity)
    }
}
