/*
 * Exercises DBHelper's shared database after init with the Robolectric application. Rows saved
 * through the session's DAOs are read back by query builders that filter on the generated
 * Properties or order by id. The helper's clear and clearADBehavior calls are then checked against
 * what they remove and what they leave.
 */
package com.lorronex.coremodel.db

import com.lorronex.coremodel.db.dao.ADBehavior
import com.lorronex.coremodel.db.dao.ADMaterial
import com.lorronex.coremodel.db.dao.SearchNumber
import com.lorronex.database.ADMaterialDao
import com.lorronex.database.SearchNumberDao
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DBHelperTest {

    private val db = DBHelper.instance

    @Before
    fun setUp() {
        // init has to run before any test touches daoSession, which is why it sits in the @Before
        // step.
        db.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storedRowsComeBackFromQueriesOnTheirProperties() {
        val dao = db.daoSession.getADMaterialDao()
        // A null id makes each save store a new row, so both materials can be found afterwards.
        dao.save(ADMaterial(null, "m1", "http://ads/a.png", "md5a", "a.png"))
        dao.save(ADMaterial(null, "m2", "http://ads/b.png", "md5b", "b.png"))

        val byUrl = dao.queryBuilder().where(ADMaterialDao.Properties.Url.eq("http://ads/b.png")).build().unique()
        assertEquals("m2", byUrl.materialId)
        assertEquals("b.png", byUrl.fileName)
        val byId = dao.queryBuilder().where(ADMaterialDao.Properties.MaterialId.eq("m1")).list()
        assertEquals(listOf("md5a"), byId.map { it.md5 })

        val searches = db.daoSession.getSearchNumberDao()
        listOf("tax", "school", "tax").forEach { searches.insert(SearchNumber(null, it)) }
        // Both "tax" rows are counted, so inserting the same keyword twice keeps two rows.
        assertEquals(2, searches.queryBuilder().where(SearchNumberDao.Properties.Keyword.eq("tax")).build().list().size)
        val newestFirst = searches.queryBuilder().orderDesc(SearchNumberDao.Properties.Id).list()
        assertEquals(listOf("tax", "school", "tax"), newestFirst.map { it.keyword })
        // The keyword list reads the same reversed, so this id check is what proves the order is
        // newest first.
        assertEquals(newestFirst.map { it.id }.sortedDescending(), newestFirst.map { it.id })
    }

    @Test
    fun clearEmptiesTheMaterialsAndClearADBehaviorRemovesOnlyTheGivenRecords() {
        db.daoSession.getADMaterialDao().save(ADMaterial(null, "m1", "u", "md5", "f"))
        val behaviors = db.daoSession.getADBehaviorDao()
        val shown = ADBehavior(null, "1", "r1", "space", "user", "t", "v", "app", "item1")
        val clicked = ADBehavior(null, "2", "r2", "space", "user", "t", "v", "app", "item2")
        behaviors.insert(shown)
        behaviors.insert(clicked)

        db.clear()
        db.clearADBehavior(listOf(shown))

        assertEquals(0, db.daoSession.getADMaterialDao().count())
        // Only r2 remains: clear emptied the materials but left the behaviors, and clearADBehavior
        // removed just the shown record.
        assertEquals(listOf("r2"), behaviors.loadAll().map { it.requestId })
    }
}
