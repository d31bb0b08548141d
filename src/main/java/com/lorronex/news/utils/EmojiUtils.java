/*
 * Encodes an emoji choice as a JSON key for a comment and turns a comment's stored key back into
 * an image URL. Resolution first tries the preload's key lookup. If that gives nothing, it parses
 * the JSON, loads the package list cached under "comment_emotions_" plus the package id, and fills
 * the icon id into the matching package's relative URI template.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.network.entity.EmojiSendModel;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;

import java.util.List;

public class EmojiUtils {

  private static final EmojiUtils EMOJI_UTILS = new EmojiUtils();

  private EmojiUtils(){}

  public static final EmojiUtils getInstance() {
    return EMOJI_UTILS;
  }

  /**
   * The key is the JSON of an EmojiSendModel, the same shape the resolver below parses back.
   */
  public String getEmojiKey(EmotionEntity entity) {
    EmojiSendModel model = new EmojiSendModel(entity.getPackageId(), entity.getUuid(), entity.getIconId());
    return new Gson().toJson(model);
  }

  public String getEmojiPageId(String packageId) {
    // For example, package id "p1" gives the store key "comment_emotions_p1".
    return "comment_emotions".concat("_").concat(packageId);
  }

  public String getEmojiUrl(CommentData commentData) {
    if (commentData != null) {
      // 如果是评论带有图片
      String context = commentData.getContext();
      if (!TextUtils.isEmpty(context)) {
        String emoji = ResourcePreloadUtil.getPreload().getKey(context);
        // A non-empty preload hit wins, and the JSON is not parsed.
        if(emoji != null && !TextUtils.isEmpty(emoji)) {
          return emoji;
        }
        try {
          // 解析content值
          EmojiSendModel sendModel = new Gson().fromJson(context, EmojiSendModel.class);
          // All three ids must be present; otherwise the result is whatever the preload lookup
          // gave.
          if (sendModel != null && sendModel.getPackageId() != null && sendModel.getEmotionId() != null && sendModel.getIconId() != null) {
            // 根据评论的表情包id获取本地存储的对应的表情数据集合
            String emotions = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString(getEmojiPageId(sendModel.getPackageId()));
            List<EmotionPackageEntity> emotionPackageEntities = new Gson().fromJson(emotions, new TypeToken<List<EmotionPackageEntity>>(){}.getType());
            if (emotionPackageEntities != null) {
              // 根據所有表情获取对应的url
              for (EmotionPackageEntity emotionPackageEntity : emotionPackageEntities) {
                // The loop has no break, so when several cached packages match, the last one sets
                // the URL.
                if (sendModel.getPackageId().equalsIgnoreCase(emotionPackageEntity.getUuid()) && !TextUtils.isEmpty(emotionPackageEntity.getEmotionRelativeUri())) {
                  emoji = getEmojiUrl(emotionPackageEntity, sendModel.getIconId());
                }
              }
            }
          }
        } catch (Exception ignore) {
          // On a parse failure this returns the preload lookup's result, which is null or empty at
          // this point.
          return emoji;
        }
        return emoji;
      }
    }
    return null;
  }

  public String getEmojiUrl(EmotionPackageEntity emotionPackageEntity, String iconId) {
    // The base URL is prefixed and each "{iconId}" is replaced: relative URI "e/{iconId}.png" with
    // icon "7" gives the base URL followed by "e/7.png".
    return ResourcePreloadUtil.getPreload().getBaseUrl().concat(emotionPackageEntity.getEmotionRelativeUri()).replace("{iconId}", iconId);
  }

}
