/*
 * Two callbacks from FilterAdapter: a new pick with its position, or a re-tap on the current pick.
 */
package unnamed

/** What a FilterAdapter tells its host: an item was picked, or the picked item tapped again. */
interface FilterSelectListener {
    fun onFilterSelected(filterInfo: FilterInfo, position: Int)

    fun toggleLookupSeekBar()
}
