// Stand-in for Google Mobile Ads' MediaView (ad services are not rebuilt here): a plain frame
// that no ad media ever fills.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
