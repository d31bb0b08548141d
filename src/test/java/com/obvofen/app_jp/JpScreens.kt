package com.obvofen.app_jp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule.awaitMain
import org.robolectric.Robolectric

/** Helpers of the app_jp screen tests: hosting a fragment, reading a list's texts. */
object JpScreens {

    /** Adds the fragment to a plain activity's content, as the app's tab pages do. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Lays the list out and gives the texts of every TextView of its rows. */
    fun texts(list: RecyclerView): List<String> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, 20000)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) walk(list.getChildAt(i))
        return out
    }

    /** Waits until the list has count rows. */
    fun awaitRows(list: RecyclerView, count: Int) = awaitMain { (list.adapter?.itemCount ?: 0) == count }
}
