/*
 * Picks display image URLs from news models and checks whether a news list holds a model with a
 * given id. Each getter walks the image list in order and takes the first entry with a non-empty
 * URL, or returns an empty string when there is none. The ratio-aware getter first looks for an
 * image of the requested ratio. List thumbnails under the app's base URL are rewritten to a
 * 300-width variant, while detail, book and big thumbnails keep the stored URL.
 */
package com.lorronex.news.utils;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class NewsModelUtil {

  private static final NewsModelUtil ITEM = new NewsModelUtil();

  private NewsModelUtil() {
  }

  public static NewsModelUtil getNewsModelUtil() {
    return ITEM;
  }

  /**
   * 根据newsModel 获取缩略图url
   */
  public String getThumbnailUrl(NewsModel model) {
    // Only the first usable image counts, and it goes through getThumbnailImageUrl. isThumbnailUrl
    // relies on the empty-string result to mean no thumbnail.
    if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
      for (NewsImageModel imageModel : model.getThumbnails()) {
        if (imageModel != null && !TextUtils.isEmpty(imageModel.getImageUrl())) {
          return getThumbnailImageUrl(imageModel.getImageUrl());
        }
      }
    }
    return "";
  }

  /**
   * 根据newsDetailModel 获取缩略图url
   */
  public String getThumbnailUrl(NewsDetailModel model) {
    if (model != null && model.getImageModels() != null && !model.getImageModels().isEmpty()) {
      for (NewsImageModel imageModel : model.getImageModels()) {
        if (imageModel != null && !TextUtils.isEmpty(imageModel.getImageUrl())) {
          // Detail images return their stored URL without the width rewrite.
          return imageModel.getImageUrl();
        }
      }
    }
    return "";
  }

    /**
     * 根据newsModel 获取缩略图s
     */
    public String getThumbnailUrl(NewsModel model, Constant.ImageRatioType type) {
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            String url = "";
            for (NewsImageModel imageModel : model.getThumbnails()) {
                // A ratio match is tried first. For thumbnails [wide A, square B], asking for
                // square gives B, and asking for a ratio that isn't present falls back to A.
                if (imageModel != null && type == imageModel.getImageRatioType() && !TextUtils.isEmpty(imageModel.getImageUrl())) {
                    url = imageModel.getImageUrl();
                    break;
                }
            }
            if (TextUtils.isEmpty(url)) {
                for (NewsImageModel imageModel : model.getThumbnails()) {
                    if (imageModel != null && !TextUtils.isEmpty(imageModel.getImageUrl())) {
                        url = imageModel.getImageUrl();
                        break;
                    }
                }
            }
            return url;
        }
        return "";
    }

    /**
     * 获取书籍缩略图
     */
    public String getThumbnailBookUrl(NewsModel model, Constant.ImageRatioType type) {
        // The ratio argument is not used; the first non-empty URL is returned as stored.
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            for (NewsImageModel imageModel : model.getThumbnails()) {
                if (imageModel != null && !TextUtils.isEmpty(imageModel.getImageUrl())) {
                    return imageModel.getImageUrl();
                }
            }
        }
        return "";
    }

    /**
     * 根据newsModel 获取大缩略图url
     */
    public String getBigThumbnailUrl(NewsModel model, Constant.ImageRatioType type) {
        if (model != null && model.getThumbnails() != null && !model.getThumbnails().isEmpty()) {
            for (NewsImageModel imageModel : model.getThumbnails()) {
                if (imageModel != null && !TextUtils.isEmpty(imageModel.getImageUrl())) {
                    // The ratio argument is not used here either; the URL goes through
                    // getBigThumbnailImageUrl, which returns it unchanged.
                    return getBigThumbnailImageUrl(imageModel.getImageUrl());
                }
            }
        }
        return "";
    }

  /**
   * 是否拥有缩略图
   */
  public boolean isThumbnailUrl(NewsModel model) {
    return !TextUtils.isEmpty(getThumbnailUrl(model));
  }

  /**
   * 新闻集合中是否存在对应的newsModel
   */
  public boolean isHaveEntity(NewsModel model, List<NewsModel> entityList) {
    // A null id never matches, and an empty list gives false; entityList itself must not be null.
    // Ids are compared with equals, so a different object with the same id counts as present.
    if (model.getId() != null && !entityList.isEmpty()) {
      for (NewsModel temp : entityList) {
        if (model.getId().equals(temp.getId())) {
          return true;
        }
      }
    }
    return false;
  }

  public String getThumbnailImageUrl(String url) {
    // Only URLs that start with the base URL are rewritten. The first extension found, in the
    // order .jpg, .jpeg, .png, decides, and "_w300" is put before each of its occurrences: "a.png"
    // becomes "a_w300.png".
    if (url.startsWith(ResourcePreloadUtil.getPreload().getBaseUrl())) {
      if (url.contains(".jpg")) {
        url = url.replaceAll(".jpg", "_w300.jpg");
      } else if (url.contains(".jpeg")) {
        url = url.replaceAll(".jpeg", "_w300.jpeg");
      } else if (url.contains(".png")) {
        url = url.replaceAll(".png", "_w300.png");
      }
    }
    return url;
  }

    /**
     * Returns the URL unchanged.
     */
    public String getBigThumbnailImageUrl(String url) {
        return url;
    }
}
