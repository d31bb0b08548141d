package com.lorronex.news.utils;

import android.text.TextUtils;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.database.NewsDao;
import com.lorronex.news.model.NewsModel;

import java.util.List;

/**
 * The reading history in the local database (the News table, one row per article id): save marks
 * an article as read, query tells whether it was read (list titles are then shown in the history
 * colour).
 */
public class DatabaseFactory {
    private static final DatabaseFactory ITEM = new DatabaseFactory();

    public static DatabaseFactory getITEM() {
        return ITEM;
    }

    private NewsDao dao() {
        return DBHelper.Companion.getInstance().getDaoSession().getNewsDao();
    }

    /** Records the article as read now; nothing for a null model or one without id. */
    public void save(NewsModel model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return;
        }
        List<News> rows = dao().queryBuilder().where(NewsDao.Properties.StoryId.eq(model.getId())).list();
        News news = rows.isEmpty() ? new News() : rows.get(0);
        news.setStoryId(model.getId());
        news.setTitle(model.getTitle());
        news.setSource(model.getSource());
        news.setTime(model.getTime());
        news.setUrl(model.getUrl());
        if (model.getType() != null) {
            news.setType(model.getType().getId());
        }
        news.setReadTime(DateUtil.getStringCurrentDateTime());
        dao().insertOrReplace(news);
    }

    /** Whether the article was read. */
    public boolean query(NewsModel model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return false;
        }
        return dao().queryBuilder().where(NewsDao.Properties.StoryId.eq(model.getId())).count() > 0;
    }

    /** Prunes the history: deletes the articles read before time (ms), the cutoff. */
    public void delByTime(long time) {
        dao().queryBuilder().where(NewsDao.Properties.ReadTime.lt(DateUtil.getStringDateTime(time))).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
