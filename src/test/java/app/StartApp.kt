/*
 * Launches the app's entry activity as the launcher would, lets queued main-thread work run, then
 * renders the window to a PNG and prints the visible texts as a smoke check. It asserts nothing
 * directly: a failure during create, start or resume surfaces as an exception thrown from setup.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as Android does: the manifest's launcher activity, under Robolectric. Writes a PNG
 * of its window to target/app-start.png and prints the texts on screen. Run it with
 * `mvn test -Dtest=StartApp` (the README's start command); the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Reads the launcher entry from the manifest, so the test follows whichever activity is
        // declared there.
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Runs posted tasks, and delayed ones that fall due within three seconds, so the screen
        // reaches its settled state before it is drawn.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val root = activity.window.decorView
        // Sized from the laid-out decor view; a width or height of zero would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${type.name}; window written to ${png.absolutePath}")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // Hidden or gone subtrees are skipped entirely, and blank texts are not printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
