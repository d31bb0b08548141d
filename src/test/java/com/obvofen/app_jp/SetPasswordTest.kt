package com.obvofen.app_jp

import android.view.View
import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.obvofen.app_jp.activity.SetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 78: the login screen's forgot and register links set a password with an SMS code; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the login screen lays its links out as the start command shows them
class SetPasswordTest : BackendTest() {

    private val backend get() = BackendRule.backend

    @Before
    fun routes() = routeFromThisApp()

    /**
     * Gives null when no account has that mobile; callers use !!, so a missing account fails right
     * there.
     */
    private fun account(mobile: String) =
        backend.collection("jpAccounts").map { it.asJsonObject }.firstOrNull { it["mobile"].asString == mobile }

    /** The last code that the SMS stand-in kept for mobile. */
    private fun code(mobile: String) =
        backend.collection("jpSmsCodes").map { it.asJsonObject }.last { it["mobile"].asString == mobile }["code"].asString

    @Test
    fun forgotAndRegister() {
        val s = Start().run("ok,guide:3,enter,tab:4,tap:iv_avatar,tap:llForgetPassword")
        assertEquals(SetPasswordActivity::class.java, s.screen.javaClass)
        assertTrue(s.texts().toString(), s.texts().contains("忘记密码"))
        // With no phone typed, asking for a code is refused with this toast.
        s.step("tap:btGetCode")
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast())

        // a wrong code keeps the password fields hidden; the right one opens them; the password is stored
        val phone = "13800000001"
        s.run("type:etPhone=$phone,tap:btGetCode")
        // The wrong code only has to differ from the kept one: 000000, or 111111 when 000000
        // happens to be the code.
        val wrong = if (code(phone) == "000000") "111111" else "000000"
        s.run("type:etVerification=$wrong,tap:btVerificationConfirm")
        // After the wrong code, llPasswordContainer must still be GONE.
        assertEquals(View.GONE, s.screen.findViewById<View>(R.id.llPasswordContainer).visibility)
        // The kept code, read again, must still pass after the wrong one was refused.
        s.run("type:etVerification=${code(phone)},tap:btVerificationConfirm")
        s.run("type:etConfirmPassword=new-pass-1,type:etConfirmPasswordAgain=new-pass-1,tap:btConfirmPassword")
        assertEquals("new-pass-1", account(phone)!!["password"].asString)

        // the register link: a new mobile gets its account
        val newPhone = "13900000002"
        // back returns to the login screen, whose register link opens the same screen, now titled
        // 注册.
        s.run("back,tap:llRegister")
        assertTrue(s.texts().toString(), s.texts().contains("注册"))
        // This mobile has no account yet, so the steps below must create one.
        s.run("type:etPhone=$newPhone,tap:btGetCode")
        s.run("type:etVerification=${code(newPhone)},tap:btVerificationConfirm")
        s.run("type:etConfirmPassword=pass-2,type:etConfirmPasswordAgain=pass-2,tap:btConfirmPassword")
        assertEquals("pass-2", account(newPhone)!!["password"].asString)
    }
}
