package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaFileUtilsTest {
    @Test
    fun takesVideoContainersOnly() {
        assertTrue(MediaFileUtils.isSupported("/work/clip.mp4"))
        assertTrue(MediaFileUtils.isSupported("/work/CLIP.WEBM"))
        assertFalse(MediaFileUtils.isSupported("/work/clip.avi"))
        assertFalse(MediaFileUtils.isSupported("/work.mp4/clip"))
        assertFalse(MediaFileUtils.isSupported(null))
    }
}
