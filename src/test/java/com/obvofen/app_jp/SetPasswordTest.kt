package com.obvofen.app_jp

import backend.BackendTest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import android.widget.Button
import android.widget.EditText
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.obvofen.app_jp.activity.SetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 78: a forgotten password is reset with an SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class SetPasswordTest : BackendTest() {

    private val backend get() = BackendRule.backend

    private fun requestsTo(path: String) = backend.requests().count { it.path.endsWith(path) }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCode() {
        val start = Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java, start).setup().get()
        val mobile = "13800000001"

        // an empty phone number is caught by the screen before any request
        activity.findViewById<Button>(R.id.btGetCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(0, requestsTo("/getCode"))

        activity.findViewById<EditText>(R.id.etPhone).setText(mobile)

        // the code is sent (kept by the SMS stand-in)
        activity.findViewById<Button>(R.id.btGetCode).performClick()
        awaitMain { backend.collection("jpSmsCodes").size() == 1 }
        val sent = backend.collection("jpSmsCodes")[0].asJsonObject
        assertEquals("update", sent["type"].asString)
        assertEquals(mobile, sent["mobile"].asString)
        val code = sent["code"].asString

        // a wrong code is refused: the password fields stay hidden
        val passwords = activity.findViewById<LinearLayoutCompat>(R.id.llPasswordContainer)
        activity.findViewById<EditText>(R.id.etVerification).setText(if (code == "000000") "111111" else "000000")
        activity.findViewById<Button>(R.id.btVerificationConfirm).performClick()
        awaitMain { requestsTo("/checkCode") == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, passwords.visibility)

        // the right code opens them
        activity.findViewById<EditText>(R.id.etVerification).setText(code)
        activity.findViewById<Button>(R.id.btVerificationConfirm).performClick()
        awaitMain { passwords.visibility == View.VISIBLE }

        // the new password is stored
        activity.findViewById<EditText>(R.id.etConfirmPassword).setText("new-pass-1")
        activity.findViewById<EditText>(R.id.etConfirmPasswordAgain).setText("new-pass-1")
        activity.findViewById<Button>(R.id.btConfirmPassword).performClick()
        awaitMain { backend.collection("jpAccounts")[0].asJsonObject["password"].asString == "new-pass-1" }
    }
}
