package cn.galmevo.newsapp

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendTest
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The start command (README): the backend stand-in, then the manifest's Application and launcher
 * activity under Robolectric; it follows the steps of -Dnewsapp.screens (comma-separated, see
 * [Start]) and writes what each screen shows to target/screens/ (NN-step.txt with its texts, NN-step.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : BackendTest() {

    @Before
    fun routes() {
        routeFromThisApp()
        // Robolectric plays no media: every stream (a live show's video) stands as a clip it knows
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }
    /**
     * Emptied for each test instance, so the folder holds only this run's screens.
     */
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }

    @Test
    fun start() {
        val start = Start()
        write(0, "launch", start)
        // By default: press ok on the dialog, turn the guide to page 3, enter the app, then select
        // navigation items 1 to 4.
        start.run(System.getProperty("newsapp.screens", "ok,guide:3,enter,tab:1,tab:2,tab:3,tab:4")) { i, step ->
            write(i, step.replace(Regex("[^\\w=.-]+"), "-"), start)
        }
    }

    private fun write(n: Int, step: String, start: Start) {
        val root = start.root
        // Step 4 "tab:1" becomes "04-tab-1"; take(60) keeps the file names short.
        val name = "%02d-%s".format(n, step.take(60))
        File(out, "$name.txt").writeText("${start.screen.javaClass.simpleName}${if (start.dialog != null) " (dialog)" else ""}\n" +
                start.texts().joinToString("\n") + "\n")
        try {
            // A view that has never been laid out has size 0, which createBitmap rejects, so 1 x 1
            // is the smallest size used.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            File(out, "$name.png.txt").writeText("no PNG: $e\n")
        }
        println("screen $name: ${start.screen.javaClass.name}")
    }
}
