/*
 * Adds a third callback to the filter pick callbacks, for an adjust tool; its info may be null.
 */
package unnamed

/** The photo editor as seen by its lists: a filter picked or tapped again, or an adjust tool picked. */
interface EditActionListener : FilterSelectListener {
    fun onAdjustItemClick(info: FilterInfo?)
}
