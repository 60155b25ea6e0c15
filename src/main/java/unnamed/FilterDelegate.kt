/*
 * A panel reads the stack, GL view and effect type through these getters, edits the stack, and
 * calls commit once to end its work.
 */
package unnamed

import android.opengl.GLSurfaceView
import newgpuimage.filtercontainer.GaldeVioGroupFillter

/** The editor as seen by its blend and adjust panels: its filter stack, GL view and current effect. */
interface FilterDelegate {
    fun groupFilter(): GaldeVioGroupFillter
    fun glView(): GLSurfaceView
    fun filterType(): FilterType
    /** The panel's work is done: close it. */
    fun commit()
}
