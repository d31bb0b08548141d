/*
 * Robolectric tests that start the app from launch and drive it with step scripts through
 * `Start().run` into the mine tab and the account screens. They run against a backend shared by
 * all tests, whose collections (`jpAccounts`, `jpTokens`, `smsCodes`, `captchas`) the tests both
 * seed and read. `newUser` adds a fresh account per test so that tests never share one. `signedIn`
 * registers a token with the backend and puts a matching user into `ResourcePreloadUtil`; every
 * test that needs a user calls it before `Start`. SMS codes and captchas are read back from the
 * backend after the app has asked for them, so `lastCode` and `captcha` only work after the step
 * that requests them. Each test checks the latest toast, the visible texts or the account fields
 * stored at the backend.
 */
package com.lorronex.news.fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import backend.BackendRule.awaitMain
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.gson.JsonObject
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.news.R
import com.lorronex.news.activity.ActivityContainerDetails
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 28-35 and 39: the mine tab and the account screens, from the start, against the stand-in's users. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : BackendTest() {

    /**
     * Steps from launch to tab 4, which every test here treats as the mine tab; most tests append
     * their own steps to this prefix.
     */
    private val mine = "ok,guide:3,enter,tab:4"

    companion object {
        /**
         * JUnit makes a new instance for each test, so the counter lives in the companion to keep
         * ids unique for the whole process; the first call yields 1.
         */
        private val next = java.util.concurrent.atomic.AtomicInteger()
    }

    @Before
    fun setUp() {
        routeFromThisApp()
    }

    /**
     * Scans `jpAccounts` on every call, so it sees the backend's latest state; it returns null
     * once the account is removed, which job35 waits for.
     */
    private fun account(id: String) = backend.collection("jpAccounts").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    /**
     * Null when the account or the key is missing or the value is JSON null; otherwise the value
     * as a string, so the numeric points come back as text.
     */
    private fun field(id: String, key: String) = account(id)?.get(key)?.takeUnless { it.isJsonNull }?.asString

    /** A user of this test's own at the stand-in (the tests share one stand-in): its id; the phone is "136" + 8 digits. */
    private fun newUser(nickname: String, vararg profile: Pair<String, Any>): String {
        // For example n = 7 gives id t7, mobile 13600000007 (%08d pads to eight digits) and
        // password pass-7; jobs 33 and 35 rebuild the password as "pass-" plus `id.drop(1)`.
        val n = next.incrementAndGet()
        backend.collection("jpAccounts").add(JsonObject().apply {
            addProperty("id", "t$n"); addProperty("mobile", "136%08d".format(n)); addProperty("password", "pass-$n"); addProperty("nickname", nickname)
            // Numbers are stored as JSON numbers and anything else as its `toString`, so job34's
            // points stay numeric while sex stays the string "1".
            for ((k, v) in profile) if (v is Number) addProperty(k, v) else addProperty(k, v.toString())
        })
        return "t$n"
    }

    /** The user as the app keeps it after an earlier login, with a session that the stand-in knows. */
    private fun signedIn(id: String) {
        // `nanoTime` keeps the tokens distinct even if the same id is signed in more than once.
        val token = "t-$id-${System.nanoTime()}"
        backend.collection("jpTokens").add(JsonObject().apply { addProperty("token", token); addProperty("userId", id) })
        // Copies the backend's profile into the app's cached user, so the screens show it without
        // a login request; sex falls back to "0" when the account has none.
        ResourcePreloadUtil.getPreload().setUserInfoModel(UserInfoModel().apply {
            this.id = id
            nickName = field(id, "nickname")
            mobile = field(id, "mobile")
            sax = field(id, "sex") ?: "0"
            birthday = field(id, "birthday")
            address = field(id, "address")
            this.token = token
        })
    }

    /**
     * Takes the most recent code of that type for that phone, so a resent code replaces older
     * ones; `last` throws if the app never asked for one, which fails the test at this point.
     */
    private fun lastCode(type: String, mobile: String) = backend.collection("smsCodes").map { it.asJsonObject }
        .last { it["type"].asString == type && it["mobile"].asString == mobile }["code"].asString

    /**
     * Latest captcha issued; it throws on an empty collection, which is why job30 first waits for
     * one to exist.
     */
    private fun captcha() = backend.collection("captchas").last().asJsonObject["code"].asString

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun job28MineTabShowsTheSignedInUser() {
        // u2 is a seeded account; `awaitMain` waits until its nickname and its fan count of 2 are
        // rendered.
        signedIn("u2")
        val s = Start().run(mine)
        awaitMain { s.texts().containsAll(listOf("金普读者", "2")) }
        // the counters with their labels (fans: two stand-in users follow u2), the default tags
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("评论", "获赞", "粉丝", "关注")))
        s.run("tap:rl_security")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("账号与安全", "已登录")))
    }

    @Test
    fun job29LogInWithPhoneAndPassword() {
        // No user is signed in, so tapping `reUser` opens the login screen inside
        // `ActivityContainerDetails`.
        val s = Start().run("$mine,tap:reUser")
        assertTrue(s.screen is ActivityContainerDetails)
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("手机号密码登录", "注册账号", "忘记密码")))
        // `cb` is ticked before the third-party login icon is tapped; the test expects a failure
        // toast here.
        s.run("tap:cb,tap:imageView_wx")
        assertEquals("授权失败", toast())
        // 13800000002 belongs to a seeded account whose password is pass-222, as the next step
        // uses.
        s.run("type:input_phone=13800000002,type:input_password=wrong-pass,tap:loginBtn")
        assertEquals("手机号或密码错误", toast())
        s.run("type:input_password=pass-222,tap:loginBtn")
        // The cached user is checked right after the tap without waiting; only the rendered
        // nickname is awaited.
        assertEquals("金普读者", ResourcePreloadUtil.getPreload().userInfoModel.nickName)
        awaitMain { s.texts().contains("金普读者") }
    }

    @Test
    fun job30LogInBySmsCode() {
        val phone = field(newUser("短信用户"), "mobile")!!
        val s = Start().run("ok,guide:3,enter,route:/phoneCode/logo/fgt")
        // The phone-code screen fetches a picture code when it opens; the test waits for it before
        // reading it.
        awaitMain { backend.collection("captchas").size() > 0 }
        s.run("type:input_phone=$phone,type:input_auth_pic=${captcha()},tap:cb,tap:get_checkcode_btn")
        val code = lastCode("login", phone)
        // Picks a code that surely differs from the real one: 000000, or 111111 if the real code
        // happens to be 000000.
        s.run("type:input_auth=${if (code == "000000") "111111" else "000000"},tap:login_btn")
        assertEquals("验证码错误", toast())
        // A refused code must leave the app without a cached user.
        assertNull(ResourcePreloadUtil.getPreload().userInfoModel)
        s.run("type:input_auth=$code,tap:login_btn")
        awaitMain { ResourcePreloadUtil.getPreload().userInfoModel?.nickName == "短信用户" }
    }

    @Test
    fun job31RegisterByPhoneThenLogIn() {
        val s = Start().run("ok,guide:3,enter,route:/phoneCode/logo/fgt,tap:phone_register")
        assertTrue(s.texts().toString(), s.texts().contains("手机号注册"))
        // 注册 before the agreement is ticked; ticking it lets the code be sent again
        s.run("tap:login_btn,tap:cb")
        assertTrue(s.screen.findViewById<View>(R.id.get_checkcode_btn).isEnabled)
        s.run("type:input_phone=13900000009,tap:get_checkcode_btn")
        assertEquals("验证码发送成功", toast())
        // A registration code is stored with type "register" for this phone.
        s.run("type:input_auth=${lastCode("register", "13900000009")},type:input_password=new-pass-9,tap:login_btn")
        // registered: the login screen opens, and the new user logs in there
        assertTrue(s.texts().toString(), s.texts().contains("手机号密码登录"))
        // The login screen needs `cb` ticked again before the login succeeds.
        s.run("type:input_phone=13900000009,type:input_password=new-pass-9,tap:cb,tap:loginBtn")
        awaitMain { ResourcePreloadUtil.getPreload().userInfoModel?.mobile == "13900000009" }
    }

    @Test
    fun job32BindAPhoneNumber() {
        val id = newUser("换号用户")
        signedIn(id)
        val s = Start().run("$mine,tap:reUser,tap:bing")
        assertTrue(s.texts().toString(), s.texts().contains("更换手机号"))
        // a wrong picture code is refused, and the screen stays for another try
        s.run("type:input_phone=13700000007,type:input_auth_pic=wrong,tap:get_checkcode_btn")
        assertEquals("图形验证码错误", toast())
        assertTrue(s.texts().toString(), s.texts().contains("更换手机号"))
        s.run("type:input_auth_pic=${captcha()},tap:get_checkcode_btn")
        assertEquals("验证码已发送", toast())
        s.run("type:input_auth=${lastCode("bind", "13700000007")},tap:bing_but")
        // Passes once the backend stores the new number on the account itself.
        awaitMain { field(id, "mobile") == "13700000007" }
    }

    @Test
    fun job33ChangeThePasswordBySms() {
        val id = newUser("改密用户")
        val phone = field(id, "mobile")!!
        signedIn(id)
        val s = Start().run("$mine,tap:rl_security,tap:modifyPassword")
        // Password change asks for a code of type "forget" for the account's own phone.
        s.run("type:input_phone=$phone,tap:get_checkcode_btn")
        s.run("type:input_auth=${lastCode("forget", phone)},type:input_password=brand-new,type:input_password2=brand-new,tap:submit_Btn")
        assertEquals("密码修改成功", toast())
        // the login screen now takes the new password only
        s.run("tap:login_out,tap:reUser,type:input_phone=$phone,type:input_password=pass-${id.drop(1)},tap:cb,tap:loginBtn")
        assertEquals("手机号或密码错误", toast())
        s.run("type:input_password=brand-new,tap:loginBtn")
        awaitMain { ResourcePreloadUtil.getPreload().userInfoModel?.nickName == "改密用户" }
    }

    @Test
    fun job34EditProfileAndAvatar() {
        // Seeds a profile so the screen has known values to show and the test can tell what
        // changed: sex "1", a birthday, an address and a numeric points of 120.
        val id = newUser("资料用户", "sex" to "1", "birthday" to "1990-05-01", "address" to "浙江省杭州市西湖区", "points" to 120)
        signedIn(id)
        // Both permissions are granted up front, so tapping the avatar starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val s = Start().run("$mine,tap:reUser")
        // The points field is filled asynchronously; the test waits until it shows 120.
        awaitMain { s.screen.findViewById<TextView>(R.id.integral_et).text.toString() == "120" }
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("个人资料", "资料用户", "男", "1990-05-01", "浙江省杭州市西湖区")))
        s.run("type:tv_nick_name=新昵称,tap:sex,tap:女,tap:birthDay")
        (s.dialog as DatePickerDialog).updateDate(1995, 5, 20)
        // `DatePickerDialog.updateDate` takes a zero-based month, so (1995, 5, 20) is stored as
        // 1995-06-20, as asserted at the end.
        s.run("tap:OK,tap:region,tap:北京市")
        // the avatar: the picker hands back a picture, which is shown and uploaded
        val profile = s.screen
        // A direct click followed by `settle` lets the activity start the picker for a result,
        // which is then taken from the shadow.
        profile.findViewById<View>(R.id.view_icon).performClick()
        s.settle()
        val pick = shadowOf(profile).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the picker's own screen is a library's
        // An 8×8 PNG in the cache dir serves as the chosen picture; its file name appears in the
        // expected storage key avatars/<id>/head.png.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "head.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { realPath = png.path }))
        // Delivers the picker's result to the profile screen under the intent it was started with.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, data)
        awaitMain { field(id, "head") == "avatars/$id/head.png" }
        awaitMain { toast() == "头像修改成功" }
        s.run("tap:rl_save")
        awaitMain { s.texts().contains("新昵称") }
        // Sex "0" shows the change from the seeded "1"; the address is stored as the full string
        // picked through the region steps.
        assertEquals(listOf("新昵称", "0", "1995-06-20", "北京市北京市东城区"), listOf("nickname", "sex", "birthday", "address").map { field(id, it) })
    }

    @Test
    fun job35LogOutThenDeleteTheAccount() {
        val id = newUser("注销用户")
        signedIn(id)
        val s = Start().run("$mine,tap:rl_security,tap:login_out")
        assertNull(ResourcePreloadUtil.getPreload().userInfoModel)
        // After logout the name view shows the login label instead of a nickname.
        assertEquals("登录", s.screen.findViewById<TextView>(R.id.tv_user_name).text.toString())
        s.run("tap:reUser,type:input_phone=${field(id, "mobile")},type:input_password=pass-${id.drop(1)},tap:cb,tap:loginBtn")
        s.run("tap:rl_security,tap:cancellation,tap:ok")
        // Deletion is checked at the backend, where the account must be gone.
        awaitMain { account(id) == null }
        assertNull(ResourcePreloadUtil.getPreload().userInfoModel)
    }

    @Test
    fun job39InviteCode() {
        val id = newUser("受邀用户")
        signedIn(id)
        val s = Start().run("$mine,tap:rl_invitation_code")
        // The invite code is assigned at the backend when this screen loads; the test waits until
        // it is stored and shown.
        awaitMain { field(id, "inviteCode") != null && s.texts().contains(field(id, "inviteCode")) }
        s.run("type:et_code=NOPE,tap:tv_code")
        assertEquals("邀请码不存在", toast())
        s.run("type:et_code=JP2002,tap:tv_code")
        // JP2002 is a seeded user's code; binding it records u2 as the referrer.
        assertEquals("u2", field(id, "referrer"))
        // bound once: the screen now names the inviter instead of the form
        s.run("tap:rl_invitation_code")
        awaitMain { s.texts().contains("金普读者") }
        assertTrue(!s.texts().contains("提交"))
    }

    @Test
    fun callNeedingTheUserIsRefusedWithoutATokenAndOpensLogin() {
        val id = newUser("过期用户")
        signedIn(id)
        // The confirm dialog is opened while the token is still valid; the token is removed before
        // confirming.
        val s = Start().run("$mine,tap:rl_security,tap:cancellation")
        // the session ends at the stand-in (expired): deleting the account is refused, login opens
        backend.collection("jpTokens").removeAll { it.asJsonObject["userId"].asString == id }
        s.run("tap:ok")
        // The request still carried an Authorization header, so the refusal comes from the backend
        // rejecting the token.
        assertTrue(backend.requests().any { it.path.endsWith("logOff") && it.header("Authorization") != null })
        assertTrue(s.texts().toString(), s.texts().contains("手机号密码登录"))
        // The refused deletion leaves the account at the backend.
        assertTrue(account(id) != null)
    }
}
