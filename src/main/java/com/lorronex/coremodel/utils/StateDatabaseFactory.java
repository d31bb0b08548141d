/*
 * Reads and writes follow flags in the greenDAO State table, one row per key built by moduleId
 * from the module key, user id and item id. queryByStateModel is the core lookup: isFollow checks
 * its result for emptiness, saveByStateModel inserts only when isFollow finds nothing, and
 * delByStateModel deletes every row it returns in one transaction. The DAO is fetched again from
 * the DBHelper singleton's session on every call, so the class keeps no state of its own beyond
 * the shared ITEM instance.
 */
package com.lorronex.coremodel.utils;

import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.State;
import com.lorronex.database.StateDao;

import java.util.List;

/**
 * Local follow states (media and users followed by the signed-in user), kept in the greenDAO State
 * table: one row per module, user and item, its moduleId "module:userId:itemId", its state the
 * StateType's id.
 */
public class StateDatabaseFactory {

    /**
     * The constructor is private, so this instance, also returned by getITEM, is the only one.
     */
    public static final StateDatabaseFactory ITEM = new StateDatabaseFactory();

    public static StateDatabaseFactory getITEM() {
        return ITEM;
    }

    public enum ModuleType {
        MEDIA_FOLLOW("media_follow"),
        USER_FOLLOW("user_follow");

        public final String key;

        ModuleType(String key) {
            this.key = key;
        }
    }

    public enum StateType {
        FOLLOW(1);

        public final int id;

        StateType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private StateDatabaseFactory() {
    }

    private static StateDao dao() {
        return DBHelper.Companion.getInstance().getDaoSession().getStateDao();
    }

    /**
     * The three parts are joined with colons, so MEDIA_FOLLOW, user "7" and item "42" give
     * "media_follow:7:42".
     */
    private static String moduleId(ModuleType module, String userId, String itemId) {
        return module.key + ":" + userId + ":" + itemId;
    }

    /**
     * Both conditions must match, so a row with the same key but another state is not returned;
     * with no match the list is empty.
     */
    public List<State> queryByStateModel(ModuleType module, String userId, String itemId, StateType type) {
        return dao().queryBuilder()
                .where(StateDao.Properties.ModuleId.eq(moduleId(module, userId, itemId)),
                        StateDao.Properties.State.eq(type.id))
                .list();
    }

    public boolean isFollow(ModuleType module, String userId, String itemId, StateType type) {
        return !queryByStateModel(module, userId, itemId, type).isEmpty();
    }

    /**
     * Checking first means repeated saves for the same module, user, item and type add no second
     * row.
     */
    public void saveByStateModel(ModuleType module, String userId, String itemId, StateType type) {
        if (!isFollow(module, userId, itemId, type)) {
            dao().insert(new State(null, moduleId(module, userId, itemId), type.id));
        }
    }

    /**
     * Deletes every matching row, duplicates included; an empty query result deletes nothing.
     */
    public void delByStateModel(ModuleType module, String userId, String itemId, StateType type) {
        dao().deleteInTx(queryByStateModel(module, userId, itemId, type));
    }
}
