package com.zaltevan.activity.manager

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TTieZhiInfoManagerTest {
    @Test
    fun loadReadsTheGroupsFromAssets() {
        TTieZhiInfoManager.getInstance().load(RuntimeEnvironment.getApplication())
        val groups = TTieZhiInfoManager.getInstance().getTieZhiList(RuntimeEnvironment.getApplication())
        assertEquals(listOf("basic", "color"), groups.map { it.infoName })
        assertEquals(listOf("circle", "square", "triangle"), groups[0].listArray.map { it.infoName })
        assertEquals("tiezhi/color/yellow.png", groups[1].listArray[2].assetPath)
        assertEquals(64, groups[1].listArray[2].srcImage.width)
    }
}
