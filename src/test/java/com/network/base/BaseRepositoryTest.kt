/*
 * Checks how BaseRepository.executeHttp turns the ApiResponse returned by a suspending call into
 * one of its results: success, empty, failed or error. The outcome depends on the response's code,
 * message and data, or on an exception thrown by the call.
 */
package com.network.base

import com.network.entity.ApiEmptyResponse
import com.network.entity.ApiErrorResponse
import com.network.entity.ApiFailedResponse
import com.network.entity.ApiResponse
import com.network.entity.ApiSuccessResponse
import com.network.entity.SpecailEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val repository = BaseRepository()

    /**
     * runBlocking lets each plain JUnit test wait for the suspending executeHttp; answer takes the
     * place of the network call, and what it returns or throws decides the result.
     */
    private fun execute(answer: suspend () -> ApiResponse<Any>) = runBlocking { repository.executeHttp(answer) }

    @Test
    fun successIsCodeZeroOr200OrOneOfTheThreeMessages() {
        for (code in listOf(0, 200)) {
            val result = execute { ApiResponse(code, "ok", "story") }
            assertEquals("story", (result as ApiSuccessResponse).response)
        }
        // With code 500, which is neither 0 nor 200, these three messages alone still make the
        // result a success.
        for (msg in listOf("评论成功待审核", "发送成功", "找回密码成功")) {
            assertTrue(execute { ApiResponse(500, msg, "story") } is ApiSuccessResponse)
        }
    }

    @Test
    fun code400CarriesItsMessageAsSuccess() {
        // The data "ignored" is dropped; the success carries a SpecailEntity built from the
        // message, compared by value.
        val result = execute { ApiResponse(400, "手机号已注册", "ignored") }
        assertEquals(SpecailEntity("手机号已注册"), (result as ApiSuccessResponse).response)
    }

    @Test
    fun otherCodesFailEmptyDataIsEmptyAndExceptionsAreErrors() {
        assertEquals(401, (execute { ApiResponse(401, "login", null) } as ApiFailedResponse).code)
        // Null data with code 0, or an empty list with code 200, gives an empty result rather than
        // a success.
        assertTrue(execute { ApiResponse(0, "ok", null) } is ApiEmptyResponse)
        assertTrue(execute { ApiResponse(200, "ok", emptyList<String>()) } is ApiEmptyResponse)
        val failure = IOException("reset")
        // assertSame shows that the error keeps the very exception the call threw.
        assertSame(failure, (execute { throw failure } as ApiErrorResponse).throwable)
    }
}
