/*
 * Opens a greenDAO database named "newsroom-db" once in init and keeps its session in a shared
 * singleton, which is used to delete ad materials and ad behavior records. init must run first,
 * because reading the lateinit context or session before then throws. RxDataStoreUtil.init also
 * reads this context.
 */
package com.lorronex.coremodel.db

import android.content.Context

import com.lorronex.coremodel.db.dao.ADBehavior
import com.lorronex.database.DaoMaster
import com.lorronex.database.DaoSession

import org.greenrobot.greendao.database.Database

class DBHelper private constructor() {

    lateinit var mContext: Context
    lateinit var daoSession: DaoSession
        private set

    companion object {
        val instance = DBHelper()
    }

    fun init(mAppContext: Context) {
        mContext = mAppContext
        val helper = DevOpenHelper(mAppContext, "newsroom-db")
        val database = helper.writableDb
        val master = DaoMaster(database)
        daoSession = master.newSession()
    }

    // 清空广告素材
    fun clear() {
        daoSession.getADMaterialDao().deleteAll()
    }

    // 删除指定的广告行为记录
    fun clearADBehavior(list: List<ADBehavior>) {
        // deleteInTx removes only the given records, all in one transaction.
        daoSession.getADBehaviorDao().deleteInTx(list)
    }

    class DevOpenHelper(context: Context, name: String) : DaoMaster.OpenHelper(context, name) {
        override fun onCreate(db: Database) {
            super.onCreate(db)
        }
    }
}
