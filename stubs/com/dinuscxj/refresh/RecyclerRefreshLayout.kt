// Stand-in for RecyclerRefreshLayout (com.dinuscxj:recyclerrefreshlayout), which no registry serves:
// the pull-to-refresh frame around the store's list. Nothing calls its refresh members, so it is a plain
// frame that holds and shows the list.
package com.dinuscxj.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RecyclerRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
