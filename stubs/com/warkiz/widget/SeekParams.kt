// Stand-in for IndicatorSeekBar's change report (com.warkiz.widget, not served).
package com.warkiz.widget

/**
 * The library's SeekParams also carries fields such as fromUser and progressFloat; this stub has
 * only these two.
 */
class SeekParams(@JvmField val seekBar: IndicatorSeekBar, @JvmField val progress: Int)
