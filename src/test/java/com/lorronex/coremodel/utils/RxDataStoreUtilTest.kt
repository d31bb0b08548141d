/*
 * Checks RxDataStoreUtil's shared store. Each typed put reads back through its getter, and absent
 * keys yield defaults. Objects go in as JSON strings and come back as instances, and delete makes
 * a key read as absent again.
 */
package com.lorronex.coremodel.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** The Application's onCreate opens the store, as at every start. */
class RxDataStoreUtilTest {

    private val store = RxDataStoreUtil.rxDataStoreUtil

    class Profile(val name: String, val age: Int)

    /** put does not wait for the write: read until the value shows or the time runs out. */
    private fun <T> awaitValue(expected: T, read: () -> T) {
        val end = System.currentTimeMillis() + 5000
        /**
         * Polls every 20 ms for up to 5000 ms, about 250 reads, then asserts once more so that a
         * timeout fails with the last value read.
         */
        while (read() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected, read())
    }

    @Test
    fun eachTypeComesBackAndAbsentKeysGiveTheDefault() {
        store.put("token", "abc")
        store.put("count", 7)
        store.put("time", 1234567890123L)
        store.put("scale", 1.5f)
        store.put("night", true)
        awaitValue("abc") { store.getString("token") }
        awaitValue(7) { store.getInteger("count") }
        awaitValue(1234567890123L) { store.getLong("time") }
        awaitValue(1.5f) { store.getFloat("scale") }
        awaitValue(true) { store.getBoolean("night") }

        assertEquals("", store.getString("absent"))
        // A null default still yields the empty string, not null.
        assertEquals("", store.getString("absent", null))
        assertEquals("fallback", store.getString("absent", "fallback"))
        assertEquals(9, store.getInteger("absent", 9))
        assertEquals(false, store.getBoolean("absent"))
    }

    @Test
    fun objectsAreStoredAsJsonUnderAStringKey() {
        // The Any? cast sends the Profile to the object overload of put, which writes it under
        // "profile" as JSON text.
        store.put("profile", Profile("Li", 30) as Any?)
        awaitValue("{\"name\":\"Li\",\"age\":30}") { store.getString("profile") }
        val profile = store.getObject<Profile>("profile", Profile::class.java)
        assertEquals("Li", profile.name)
        assertEquals(30, profile.age)
        // A missing key gives null rather than an empty Profile.
        assertNull(store.getObject<Profile?>("none", Profile::class.java))

        store.delete("profile")
        awaitValue("") { store.getString("profile") }
    }
}
