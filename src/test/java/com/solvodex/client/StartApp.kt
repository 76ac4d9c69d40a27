package com.solvodex.client

import android.graphics.Bitmap
import android.graphics.Canvas
import com.solvodex.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command, not a test (surefire's default includes leave it out): starts the replacement backend on
 * 127.0.0.1:8089 (and 8443 with TLS) where App's settings point, launches App and AppActivity from the launcher
 * intent, prints the texts of the first screen once it has settled and writes the window to app/target/start-app.png.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // Stopped in finally, so a failed launch does not leave 8089 bound.
        val server = BackendServer(PORT).start()
        try {
            val controller = AppHost.launch()
            val activity = controller.get()
            val texts = AppHost.settle(activity)
            println("Screen texts:")
            texts.forEach { println("  $it") }

            val window = activity.window.decorView
            // The bitmap takes the decor view's laid-out size; real pixels need the NATIVE
            // graphics mode set above.
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            // Relative to the working directory, which under Maven is the module, giving
            // app/target.
            val png = File("target/start-app.png").absoluteFile
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window: $png")
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val PORT = 8089
    }
}
