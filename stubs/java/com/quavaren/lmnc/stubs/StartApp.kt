// The start command's driver (README): the host's part only. It starts the stand-ins, launches the
// app under Robolectric through the manifest's LAUNCHER intent with the Application it names, does
// the browser's part of sign-in, and shows what the user sees: the visible text of each screen it
// reaches, printed, and a PNG of it under target/screens/. Everything between is the app's own code.
// Run: mvn -q test -Dtest=StartApp [-Dlmnc.user=... -Dlmnc.password=...]
package com.quavaren.lmnc.stubs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1200dp") // a tall phone, so the whole policies list shows
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            Host.standIns
        }
    }

    @Test
    fun start() {
        val auth = Host.launch().get()
        show("1-sign-in", auth)
        val user = System.getProperty("lmnc.user", "pat.client")
        val next = Host.signIn(auth, user, System.getProperty("lmnc.password", "lmnc-demo-1"))
        if (next == null) {
            show("2-sign-in-refused", auth)
            return
        }
        val main = Host.start(next).get()
        // The policies list arrives from the API stand-in.
        Host.idleUntil { texts(main.window.decorView).size > 8 }
        Host.idleUntil(1_000) { false }
        show("2-main", main)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("=== ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: $file)")
    }
}
