/*
 * Draws a 2D texture over a four-corner quad with its alpha scaled by a uniform, using OpenGL ES
 * 2.0. create() compiles the shaders and makes two vertex buffers, positions and texture
 * coordinates, which every draw then reuses. The setTarget methods and setNeedFlip overwrite those
 * buffers in place. setAlpha stores into the program, so the last alpha holds for later draws.
 * mProgram and both buffer ids stay set from init until release, and every call needs a current GL
 * context.
 */
package org.wysaid.common

import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder

class TextureMatDrawer {
    private var mProgram: ProgramObject? = null
    private var mVerBuffer = 0
    private var mTexVerBuffer = 0
    /**
     * Negative texture ids draw nothing; otherwise alpha is set, then GL_TEXTURE_2D is drawn.
     */
    fun drawAlphaTexture(texID: Int, alpha: Float) {
        if (texID < 0) {
            return
        }
        setAlpha(alpha)
        drawTexture(texID, GLES20.GL_TEXTURE_2D)
    }

    fun drawTexture(texID: Int) {
        drawAlphaTexture(texID, 1.0f)
    }

    fun init(vsh: String?, fsh: String?): Boolean {
        mProgram = ProgramObject()
        // Locations 0 and 1 are bound before init so they match the attribute indices drawTexture
        // enables.
        mProgram!!.bindAttribLocation("vPosition", 0)
        mProgram!!.bindAttribLocation("inputTextureCoordinate", 1)
        if (!mProgram!!.init(vsh, fsh)) {
            mProgram!!.release()
            mProgram = null
            return false
        }
        mProgram!!.bind()
        val bufferName = IntArray(2)
        GLES20.glGenBuffers(2, bufferName, 0)
        mVerBuffer = bufferName[0]
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVerBuffer)
        // vertices.size shl 2 is 8 floats × 4 bytes = 32, the fixed size passed to glBufferData;
        // position(0) rewinds so GL reads from the first float.
        var vBuff = ByteBuffer.allocateDirect(vertices.size shl 2).order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        vBuff.put(vertices).position(0)
        // 4 vertices of 2 floats each
        GLES20.glBufferData(
            GLES20.GL_ARRAY_BUFFER,
            32,
            vBuff,
            GLES20.GL_STATIC_DRAW
        )
        mTexVerBuffer = bufferName[1]
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexVerBuffer)
        vBuff = ByteBuffer.allocateDirect(textureVertices.size shl 2)
            .order(ByteOrder.nativeOrder()).asFloatBuffer()
        vBuff.put(textureVertices).position(0)
        GLES20.glBufferData(
            GLES20.GL_ARRAY_BUFFER,
            32,
            vBuff,
            GLES20.GL_STATIC_DRAW
        )
        return true
    }

    /**
     * Also runs after a failed init, where both buffer ids are still 0; glDeleteBuffers ignores
     * the name 0.
     */
    fun release() {
        if (mProgram != null) {
            mProgram!!.release()
        }
        mProgram = null
        GLES20.glDeleteBuffers(
            2, intArrayOf(mVerBuffer, mTexVerBuffer), 0
        )
        mVerBuffer = 0
        mTexVerBuffer = 0
    }

    /**
     * glGetUniformLocation gives -1 when the linked program has no active "alpha", so the upload
     * is skipped then.
     */
    fun setAlpha(alpha: Float) {
        mProgram!!.bind()
        val alphaPos: Int = GLES20.glGetUniformLocation(mProgram!!.programID(), "alpha")
        if (alphaPos >= 0) {
            GLES20.glUniform1f(alphaPos, alpha)
        }
    }

    /**
     * With flip off, position (-1,-1) samples texture (0,1); with flip on it samples (0,0),
     * mirroring the image vertically.
     */
    fun setNeedFlip(flip: Boolean) {
        if (flip) {
            setTargetTexVertices(textureFlipVertices)
        } else {
            setTargetTexVertices(textureVertices)
        }
    }

    /**
     * Rewrites the position buffer; only 32 bytes, four x,y pairs, are uploaded.
     */
    fun setTargetPosVertices(transfrompts: FloatArray) {
        mProgram!!.bind()
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVerBuffer)
        val vBuff = ByteBuffer.allocateDirect(transfrompts.size shl 2).order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        vBuff.put(transfrompts).position(0)
        GLES20.glBufferData(
            GLES20.GL_ARRAY_BUFFER,
            32,
            vBuff,
            GLES20.GL_STATIC_DRAW
        )
    }

    fun setTargetTexVertices(transfrompts: FloatArray) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexVerBuffer)
        val vBuff = ByteBuffer.allocateDirect(transfrompts.size shl 2).order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        vBuff.put(transfrompts).position(0)
        GLES20.glBufferData(
            GLES20.GL_ARRAY_BUFFER,
            32,
            vBuff,
            GLES20.GL_STATIC_DRAW
        )
    }

    /**
     * Each attribute reads 2 tightly packed floats from offset 0 of its buffer. The triangle fan
     * over 4 vertices forms triangles (0,1,2) and (0,2,3). The sampler is never set, so it keeps
     * its default of unit 0, which is why GL_TEXTURE0 is activated.
     */
    fun drawTexture(texID: Int, textureTarget: Int) {
        mProgram!!.bind()
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, texID)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVerBuffer)
        GLES20.glEnableVertexAttribArray(0)
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexVerBuffer)
        GLES20.glEnableVertexAttribArray(1)
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 0, 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4)
    }

    companion object {
        /**
         * Clip-space corners: bottom-left, bottom-right, top-right, top-left, covering the whole
         * viewport.
         */
        val vertices = floatArrayOf(
            -1.0f,
            -1.0f,
            1.0f,
            -1.0f,
            1.0f,
            1.0f,
            -1.0f,
            1.0f
        )
        val textureFlipVertices = floatArrayOf(
            0.0f,
            0.0f,
            1.0f,
            0.0f,
            1.0f,
            1.0f,
            0.0f,
            1.0f
        )
        val textureVertices = floatArrayOf(
            0.0f,
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            0.0f,
            0.0f,
            0.0f
        )
        private val vertexShaderCode: String = """attribute vec4 vPosition;
attribute vec2 inputTextureCoordinate;
varying vec2 texCoord;
void main(){
gl_Position = vPosition;
texCoord = inputTextureCoordinate;
}"""

        private val fragmentShaderCode: String = """precision mediump float;
varying vec2 texCoord;
uniform sampler2D inputImageTexture;
uniform float alpha;
void main() {
gl_FragColor = texture2D(inputImageTexture, texCoord);
gl_FragColor.a = gl_FragColor.a * alpha;
}"""

        /**
         * Returns null and frees GL objects if compiling or linking fails. On success, alpha
         * starts at 1.0 so the first draw is opaque.
         */
        fun create(): TextureMatDrawer? {
            val v = TextureMatDrawer()
            if (!v.init(vertexShaderCode, fragmentShaderCode)) {
                Log.e("libCGE_java", "TextureDrawer create failed!")
                v.release()
                return null
            }
            v.setAlpha(1.0f)
            return v
        }
    }
}
