/*
 * Plain static hand-over slots, so their values persist across screens until overwritten or set
 * back to null.
 */
package unnamed

import newgpuimage.filtercontainer.GaldeVioGroupFillter

/** The camera's hand-over to the editor: a copy of its filter stack and the glitch shader clock. */
object PreviewState {
    @JvmField
    var saveFilter: GaldeVioGroupFillter? = null

    @JvmField
    var globalTime: Float = 0f
}
