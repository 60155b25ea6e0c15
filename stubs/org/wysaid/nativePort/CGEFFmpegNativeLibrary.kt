// Stand-in for android-gpuimage-plus's video export (org.wysaid.nativePort.CGEFFmpegNativeLibrary,
// not served; a renderer): it filters nothing. It writes the input video's bytes unchanged to the
// output file and reports the share written so far.
package org.wysaid.nativePort

import java.io.File

object CGEFFmpegNativeLibrary {
    fun interface ProgressCallback {
        /** From 0 to 1. */
        fun onProgress(progress: Float)
    }

    /** Blocks until written; false when the input cannot be read or the output written. */
    @JvmStatic
    fun generateVideoWithFilter(
        outputFilename: String, inputFilename: String, filterConfig: String?, callback: ProgressCallback?
    ): Boolean {
        return try {
            val input = File(inputFilename)
            val total = input.length().coerceAtLeast(1)
            var written = 0L
            // The library instead decodes the input, applies filterConfig to each frame and
            // encodes a new video to the output.
            input.inputStream().use { source ->
                File(outputFilename).outputStream().use { target ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = source.read(buffer)
                        if (read < 0) break
                        target.write(buffer, 0, read)
                        written += read
                        callback?.onProgress(written.toFloat() / total)
                    }
                }
            }
            callback?.onProgress(1f)
            true
        } catch (e: java.io.IOException) {
            false
        }
    }
}
