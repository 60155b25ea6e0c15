/*
 * Builds one text tab per entry of the store_pages string array and, for the chosen tab, inflates
 * a fresh page holding a RecyclerView of packs. The packs come from the static filterObviNor,
 * which must be assigned before this activity starts, because reading a lateinit property that was
 * never set throws. Each row decodes its large icon from the app assets. It shows the lock unless
 * the pack is unlocked, either by its own state or through PurchaseStore. A tapped row is passed
 * back to filterObviNor.
 */
package com.zaltevan.activity.activity.store

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltevan.activity.model.FilterListInfo
import test.analogfilm.com.collagelib.R
import test.analogfilm.com.collagelib.databinding.FragmentStoreItemBinding
import unnamed.FilterObviNor
import unnamed.FilterType
import unnamed.LockState
import unnamed.PurchaseStore

/**
 * The filter store: one page per pack type the app serves (lookups, glitches, light leaks and dust),
 * each listing its packs with their big image, name and lock. A tapped pack is handed to the app,
 * which opens the editor on it.
 */
class StoreActivity : AppCompatActivity() {
    private lateinit var tabs: LinearLayout
    private lateinit var page: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        findViewById<View>(R.id.store_back)!!.setOnClickListener { finish() }
        tabs = findViewById<LinearLayout>(R.id.store_tabs)!!
        page = findViewById<FrameLayout>(R.id.store_page)!!
        // A tab's position is used as the index into PAGE_TYPES, so the entries of store_pages
        // line up with PAGE_TYPES by order.
        resources.getStringArray(R.array.store_pages).forEachIndexed { index, title ->
            val tab = TextView(this)
            tab.text = title
            tab.setPadding(24, 16, 24, 16)
            tab.setOnClickListener { showPage(index) }
            tabs.addView(tab)
        }
        // Opens on the page passed to start, or on the first page when the extra is absent.
        showPage(intent.getIntExtra(EXTRA_PAGE, 0))
    }

    fun showPage(index: Int) {
        // Exactly one tab, the one at index, ends up selected; all others are cleared.
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == index
        // Each switch discards the previous page and builds a new list, so no scroll position or
        // adapter state carries over between tabs.
        page.removeAllViews()
        val binding = FragmentStoreItemBinding.inflate(layoutInflater, page, true)
        binding.recylerview.layoutManager = LinearLayoutManager(this)
        // For example, index 1 loads the GLITCH packs.
        binding.recylerview.adapter = PackAdapter(filterObviNor.getAllFilterListInfoListForStore(PAGE_TYPES[index]))
    }

    /**
     * Looks up the three child views of store_pack_item once, so binding does not search the view
     * tree on every scroll.
     */
    private class PackHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.store_pack_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.store_pack_name)!!
        val lock: View = view.findViewById<View>(R.id.store_pack_lock)!!
    }

    private inner class PackAdapter(val packs: ArrayList<FilterListInfo>) : RecyclerView.Adapter<PackHolder>() {
        override fun getItemCount() = packs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PackHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_pack_item, parent, false))

        override fun onBindViewHolder(holder: PackHolder, position: Int) {
            val pack = packs[position]
            holder.name.text = pack.infoName
            // use closes the asset stream after decoding; the icon is decoded again each time a
            // row is bound.
            assets.open(pack.infoBigIcon).use { holder.image.setImageBitmap(BitmapFactory.decodeStream(it)) }
            // The lock shows only when the pack's own state is not UNLOCK and PurchaseStore also
            // reports no unlock for its typeListId; either one alone unlocks the pack.
            val locked = pack.curLockState != LockState.UNLOCK && !PurchaseStore.isUnlocked(this@StoreActivity, pack.typeListId)
            holder.lock.visibility = if (locked) View.VISIBLE else View.GONE
            // The pack is captured at each bind, so a recycled row always reports the pack it
            // currently shows.
            holder.itemView.setOnClickListener { filterObviNor.startActivityWithFilterInfo(pack) }
        }
    }

    companion object {
        private const val EXTRA_PAGE = "store_page"
        /**
         * Maps store tab i to a filter type; for example, page 2 is LightLeak.
         */
        private val PAGE_TYPES = arrayOf(FilterType.FILTER_LOOKUP, FilterType.GLITCH, FilterType.LightLeak)

        /** The app's side of the store, set by the application when it starts. */
        @JvmStatic
        lateinit var filterObviNor: FilterObviNor

        @JvmStatic
        fun start(activity: Activity, page: Int, requestCode: Int) {
            // The page index goes in as EXTRA_PAGE, and requestCode lets the caller match this
            // screen in onActivityResult.
            activity.startActivityForResult(Intent(activity, StoreActivity::class.java).putExtra(EXTRA_PAGE, page), requestCode)
        }
    }
}
