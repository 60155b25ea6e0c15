/*
 * A single static slot that holds the chosen pack until another screen reads it.
 */
package unnamed

import com.zaltevan.activity.model.FilterListInfo

/** The filter pack picked in the store, parked until the editor opens on it. */
object ListSelection {
    @JvmField
    var curListInfo: FilterListInfo? = null
}
