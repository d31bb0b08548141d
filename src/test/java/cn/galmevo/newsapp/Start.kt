package cn.galmevo.newsapp

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start as a user runs it: the manifest's Application and launcher activity, then steps that a
 * user's hands take (README): ok, cancel, guide:N, enter, enter:NAME, tab:N, back, tap:NAME, hold:NAME, type:NAME=TEXT,
 * item:NAME:N, more:NAME, route:PATH (or a fragment's class name). A started activity becomes the screen; back returns to the one
 * before it. A step that finds nothing stops the run with the step and what the screen shows.
 */
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayDeque<ActivityController<out Activity>>()
    private val forResult = mutableSetOf<ActivityController<out Activity>>()

    /** Intents that went to other apps (a browser), oldest first. */
    val outside = mutableListOf<android.content.Intent>()

    /** The activity that the user sees. */
    val screen: Activity get() = screens.last().get()

    /** The showing dialog, if any (one left by a finished screen is gone with it, as on a device). */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && activityOf(it)?.isFinishing != true }

    private fun activityOf(dialog: Dialog): Activity? {
        var c: android.content.Context? = dialog.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** The root of what the user sees: the showing dialog, or else the screen. */
    val root: View get() = dialog?.window?.decorView ?: screen.window.decorView

    init {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        screens.add(Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>).setup())
        settle()
    }

    /** Runs the comma-separated steps, each through [step]. */
    fun run(steps: String, after: (Int, String) -> Unit = { _, _ -> }): Start {
        steps.split(",").filter { it.isNotBlank() }.forEachIndexed { i, s -> step(s); after(i + 1, s) }
        return this
    }

    fun step(step: String) {
        val name = step.substringBefore(":")
        val arg = step.substringAfter(":", "")
        when (name) {
            "ok" -> find(step) { dialog?.findViewById<View>(R.id.okBtn) }.performClick()
            "cancel" -> find(step) { dialog?.findViewById<View>(R.id.cancelBtn) }.performClick()
            "guide" -> find(step) { screen.findViewById<Banner<*, *>>(R.id.guide_wel_pg) }.setCurrentItem(arg.toInt(), false)
            "enter" -> if (arg.isNotEmpty()) find(step) { view(arg) }.let { field ->
                // the keyboard's enter key on the view NAME (a search box searches on KEYCODE_ENTER)
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) field.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
            } else find(step) {
                (screen.findViewById<Banner<*, *>>(R.id.guide_wel_pg)?.viewPager2?.getChildAt(0) as? RecyclerView)
                    ?.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.goto_main)
            }.performClick()
            "tab" -> find(step) { screen.findViewById<BottomNavigationView>(R.id.navigation) }.selectedItemId = arg.toInt()
            "back" -> screen.onBackPressed()
            "tap" -> tap(find(step) { view(arg) ?: textView(root, arg) ?: scrolledTo(arg) })
            "hold" -> find(step) { view(arg) ?: textView(root, arg) }.let { v -> var h: View? = v; while (h != null && !h.isLongClickable) h = h.parent as? View; (h ?: v).performLongClick() }
            "type" -> find(step) { (view(arg.substringBefore("=")) ?: scrolledTo(arg.substringBefore("="))) as? EditText }.setText(arg.substringAfter("="))
            "item" -> {
                val list = find(step) { view(arg.substringBefore(":")) }
                val n = arg.substringAfter(":").toInt()
                when (list) {
                    is RecyclerView -> {
                        list.scrollToPosition(n)
                        settle()
                        find(step) { list.findViewHolderForAdapterPosition(n) }.itemView.performClick()
                    }
                    is ListView -> list.performItemClick(find(step) { list.getChildAt(n - list.firstVisiblePosition) }, n, list.getItemIdAtPosition(n))
                    else -> fail(step)
                }
            }
            "more" -> {
                val list = find(step) { view(arg) }
                var refresh: View? = list
                while (refresh != null && refresh !is SmartRefreshLayout) refresh = refresh.parent as? View
                if (refresh is SmartRefreshLayout) refresh.autoLoadMore()
                else (list as? RecyclerView)?.let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) } ?: fail(step)
            }
            "route" -> {
                // a path, or else the class name of a fragment that no path names (CLASS:N gives its constructor the number N)
                val target = if (arg.startsWith("/")) ARouter.getInstance().build(arg).navigation(screen)
                    else if (":" in arg) Class.forName(arg.substringBefore(":")).getDeclaredConstructor(Int::class.javaPrimitiveType).newInstance(arg.substringAfter(":").toInt())
                    else Class.forName(arg).getDeclaredConstructor().newInstance()
                if (target is Fragment) {
                    RouteActivity.next = target
                    screens.last().pause()
                    screens.add(Robolectric.buildActivity(RouteActivity::class.java).setup())
                }
            }
            else -> throw IllegalArgumentException("unknown step $step")
        }
        settle()
        // an intent without a component (a browser's ACTION_VIEW, the permission prompt) is no screen of the app: kept in [outside]
        shadowOf(app).nextStartedActivity?.also { if (it.component == null) outside += it }?.takeIf { it.component != null }?.let { next ->
            // the screen below pauses, so that it resumes (its fragments too) when the user comes back
            screens.last().pause()
            val asked = shadowOf(screen).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            if (asked?.intent?.filterEquals(next) == true) forResult += started
            screens.add(started.setup())
            settle()
        }
        while (screens.size > 1 && screen.isFinishing) {
            val done = screens.removeLast()
            val result = shadowOf(done.get())
            done.pause().stop().destroy()
            // a screen started for a result hands it to the screen before it, as Android does
            if (forResult.remove(done)) shadowOf(screens.last().get()).receiveResult(done.get().intent, result.resultCode, result.resultIntent)
            screens.last().resume()
            settle()
        }
        // a started service runs (onCreate, onStartCommand), as Android runs it
        while (true) {
            val service = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(service.component!!.className) as Class<android.app.Service>, service).create().startCommand(0, 1)
            settle()
        }
    }

    /** The screen as the system brings it back after the app's process died in the background: a new activity from its saved state. */
    fun afterProcessDeath() {
        val old = screens.removeLast()
        val state = Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        @Suppress("UNCHECKED_CAST")
        val restored = Robolectric.buildActivity(old.get().javaClass as Class<Activity>, old.get().intent).setup(state)
        if (forResult.remove(old)) forResult += restored
        screens.add(restored)
        settle()
    }

    /** The texts that the user sees: the showing dialog's, or else the screen's. */
    fun texts(): List<String> = visibleTexts(root)

    /** Lets the answers of the backend stand-in arrive. */
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The shown view whose id name is name, in the showing dialog or else the screen. */
    private fun view(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id == 0) return null
        return firstShown(root) { it.id == id }
    }

    private fun textView(root: View, text: String): View? =
        firstShown(root) { it is TextView && it.text.toString() == text } ?: firstShown(root) { it is TextView && it.text.toString().contains(text) }

    private fun firstShown(v: View, onScreen: Boolean = true, match: (View) -> Boolean): View? {
        if (!v.isShown || onScreen && !v.getGlobalVisibleRect(android.graphics.Rect())) return null
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstShown(v.getChildAt(i), onScreen, match)?.let { return it }
        return null
    }

    /** A view (id name, or else text) below the fold of its scroll view, scrolled into sight as a user's thumb does. */
    private fun scrolledTo(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val v = firstShown(root, false) { if (id != 0) it.id == id else it is TextView && it.text.toString() == name } ?: return null
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        settle()
        return v.takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) }
    }

    /** A row of a ListView (a dialog's list) is clicked through its list; else the view or its nearest clickable parent. */
    private fun tap(view: View) {
        var row = view
        while (!row.isClickable) {
            val parent = row.parent as? View ?: break
            if (parent is ListView) {
                val position = parent.getPositionForView(row)
                parent.performItemClick(row, position, parent.getItemIdAtPosition(position))
                return
            }
            row = parent
        }
        clickable(view).performClick()
    }

    /** The view itself, or its nearest clickable parent. */
    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun <T> find(step: String, lookup: () -> T?): T {
        lookup()?.let { return it }
        settle()
        return lookup() ?: fail(step)
    }

    private fun fail(step: String): Nothing =
        throw AssertionError("step $step found nothing; ${screen.javaClass.simpleName}${if (dialog != null) " (dialog)" else ""} shows ${texts()}")

    /** A plain activity of the start's own that shows a routed fragment whole-screen. */
    class RouteActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            val frame = FrameLayout(this).apply { id = View.generateViewId() }
            setContentView(frame)
            supportFragmentManager.beginTransaction().replace(frame.id, next!!).commitNow()
        }

        companion object {
            var next: Fragment? = null
        }
    }
}
