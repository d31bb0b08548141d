package com.lorronex.coremodel.utils;

import android.text.TextUtils;

import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.State;
import com.lorronex.database.StateDao;

import java.util.List;

/**
 * Per-user states kept in the local database (the State table): which media and users the
 * signed-in user follows. A row's moduleId is "&lt;module&gt;:&lt;userId&gt;:&lt;id&gt;" and its
 * state the StateType's value.
 */
public class StateDatabaseFactory {

    /** What a state is about. */
    public enum ModuleType {
        MEDIA_FOLLOW("media_follow"),
        USER_FOLLOW("user_follow");

        private final String key;

        ModuleType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** The state itself. */
    public enum StateType {
        FOLLOW(1);

        private final int value;

        StateType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final StateDatabaseFactory ITEM = new StateDatabaseFactory();

    public static StateDatabaseFactory getITEM() {
        return ITEM;
    }

    private StateDao dao() {
        return DBHelper.Companion.getInstance().getDaoSession().getStateDao();
    }

    private static String prefix(ModuleType module, String userId) {
        return module.getKey() + ":" + (userId == null ? "" : userId) + ":";
    }

    /** Stores the state; an existing row for the same module, user and id is kept once. */
    public void saveByStateModel(ModuleType module, String userId, String id, StateType state) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String key = prefix(module, userId) + id;
        List<State> rows = dao().queryBuilder().where(StateDao.Properties.ModuleId.eq(key),
                StateDao.Properties.State.eq(state.getValue())).list();
        if (rows.isEmpty()) {
            dao().insert(new State(null, key, state.getValue()));
        }
    }

    /** Removes the state. */
    public void delByStateModel(ModuleType module, String userId, String id, StateType state) {
        String key = prefix(module, userId) + id;
        dao().queryBuilder().where(StateDao.Properties.ModuleId.eq(key),
                StateDao.Properties.State.eq(state.getValue())).buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    /** The rows of the state for id, or for every id of the module and user when id is empty. */
    public List<State> queryByStateModel(ModuleType module, String userId, String id, StateType state) {
        String base = prefix(module, userId);
        return dao().queryBuilder().where(
                TextUtils.isEmpty(id) ? StateDao.Properties.ModuleId.like(base + "%") : StateDao.Properties.ModuleId.eq(base + id),
                StateDao.Properties.State.eq(state.getValue())).list();
    }

    public boolean isFollow(ModuleType module, String userId, String id, StateType state) {
        return !TextUtils.isEmpty(id) && !queryByStateModel(module, userId, id, state).isEmpty();
    }
}
