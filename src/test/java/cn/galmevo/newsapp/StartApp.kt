package cn.galmevo.newsapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.Banner
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): the backend stand-in, then the manifest's Application and launcher
 * activity under Robolectric; it follows the steps of -Dnewsapp.screens (comma-separated: ok,
 * cancel, guide:N, enter, tab:N, back) and writes what each screen shows to target/screens/
 * (NN-step.txt with its texts, NN-step.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val steps = System.getProperty("newsapp.screens", "ok,guide:3,enter,tab:1,tab:2,tab:3,tab:4").split(",").filter { it.isNotBlank() }
        var screen: Activity = Robolectric.buildActivity(Class.forName(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get()
        write(0, "launch", screen)
        steps.forEachIndexed { i, step ->
            val (name, arg) = (step.split(":") + "0").let { it[0] to it[1].toInt() }
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            when (name) {
                "ok" -> dialog!!.findViewById<View>(R.id.okBtn).performClick()
                "cancel" -> dialog!!.findViewById<View>(R.id.cancelBtn).performClick()
                "guide" -> screen.findViewById<Banner<*, *>>(R.id.guide_wel_pg).setCurrentItem(arg, false)
                "enter" -> ((screen.findViewById<Banner<*, *>>(R.id.guide_wel_pg).viewPager2.getChildAt(0) as RecyclerView)
                    .findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.goto_main).performClick())
                "tab" -> screen.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = arg
                "back" -> screen.onBackPressed()
                else -> throw IllegalArgumentException("unknown step $step")
            }
            settle()
            shadowOf(app).nextStartedActivity?.let { next ->
                screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            write(i + 1, step.replace(':', '-'), screen)
        }
    }

    /** Lets the answers of the backend stand-in arrive. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun write(n: Int, step: String, screen: Activity) {
        settle()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: screen.window.decorView
        val name = "%02d-%s".format(n, step)
        File(out, "$name.txt").writeText("${screen.javaClass.simpleName}${if (dialog != null) " (dialog)" else ""}\n" +
                visibleTexts(root).joinToString("\n") + "\n")
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            File(out, "$name.png.txt").writeText("no PNG: $e\n")
        }
        println("screen $name: ${screen.javaClass.name}")
    }
}
