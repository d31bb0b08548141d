/*
 * Converts network feed entities into FriendModel objects and page wrappers for the friend feed.
 * Each feed item becomes a type 1 FriendModel whose fields are copied across, with the attention
 * flag taken from the nested user and the activity cut down to an id and a title. Its HTML content
 * starts as the plain text, then has each subject display name wrapped in a link whose href is the
 * subject uuid. Recommended subjects are copied into a page model unchanged. A hot-activity list
 * is packed into one type 2 FriendModel whose images stand for the activities.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.lorronex.news.model.FriendModel;
import com.lorronex.news.model.FriendPageModel;
import com.lorronex.news.network.entity.ActivityDataEntity;
import com.lorronex.news.network.entity.DynamicsData;
import com.lorronex.news.network.entity.RecommendSubjectData;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态工厂
 */
public class DynamicsModelFactory {
  /**
   * Shared instance returned by getDynamicsModelFactory; the class has no other fields.
   */
  private static final DynamicsModelFactory ITEM = new DynamicsModelFactory();

  public static DynamicsModelFactory getDynamicsModelFactory() {
    return ITEM;
  }

  /**
   * 动态数据转为friendModel
   */
  public FriendModel getDynamics(DynamicsData.DynamicsItem item) {
    // Type 1 sets these entries apart from the type 2 model built by getHotActivity.
    FriendModel friendModel = new FriendModel(1);
    friendModel.setUuid(item.getUuid());
    friendModel.setAuthorId(item.getAuthorId());
    friendModel.setNickname(item.getNickname());
    friendModel.setUsername(item.getUsername());
    friendModel.setPublishTime(item.getPublishTime());
    friendModel.setContent(item.getContent());
    // contentHtml starts as the raw content and is rewritten by the subject pass below, while
    // content keeps the original text.
    friendModel.setContentHtml(item.getContent());
    friendModel.setType(item.getType());
    friendModel.setExpandData(item.getExpandData());
    friendModel.setLiked(item.isLiked());
    friendModel.setLikeCount(item.getLikeCount());
    friendModel.setCommentCount(item.getCommentCount());
    friendModel.setImages(item.getImages());
    friendModel.setAudios(item.getAudios());
    friendModel.setVideos(item.getVideos());
    friendModel.setSubjectList(item.getSubjectList());
    friendModel.setUser(item.getUser());
    // Attention is copied only when a user is present; otherwise the model keeps its default.
    if (item.getUser() != null) {
      friendModel.setAttention(item.getUser().getAttention());
    }
    if (item.getActivity() != null) {
      FriendModel.ActivityModel activityModel = new FriendModel.ActivityModel();
      activityModel.setId(item.getActivity().getId());
      activityModel.setTitle(item.getActivity().getTitle());
      friendModel.setActivity(activityModel);
    }
    // 替换掉后台返回的话题
    if (!TextUtils.isEmpty(friendModel.getContentHtml()) && friendModel.getSubjectList() != null && !friendModel.getSubjectList().isEmpty()) {
      for (FriendModel.SubjectModel subjectModel : friendModel.getSubjectList()) {
        if (!TextUtils.isEmpty(subjectModel.getDisplayName())) {
          friendModel.setContentHtml(
              friendModel.getContentHtml().replace(subjectModel.getDisplayName(), "<a href='".concat(subjectModel.getUuid()).concat("'>").concat(subjectModel.getDisplayName()).concat("</a>")));
        }
      }
    }
    return friendModel;
  }

  /**
   * 动态数据集合转为friendModel集合
   */
  public FriendPageModel getDynamics(DynamicsData entity) {
    // Each item goes through the same mapping and subject-link pass as the single-item overload,
    // so both give the same FriendModel for the same item.
    FriendPageModel<List<FriendModel>> friendPageModel = new FriendPageModel<>();
    List<FriendModel> list = new ArrayList<>();
    // A null entity gives a page model with no list or page numbers set, while a non-null entity
    // with null content still gets an empty list.
    if (entity != null) {
      if (entity.getContent() != null) {
        for (DynamicsData.DynamicsItem item : entity.getContent()) {
          FriendModel friendModel = new FriendModel(1);
          friendModel.setUuid(item.getUuid());
          friendModel.setAuthorId(item.getAuthorId());
          friendModel.setNickname(item.getNickname());
          friendModel.setUsername(item.getUsername());
          friendModel.setPublishTime(item.getPublishTime());
          friendModel.setContent(item.getContent());
          friendModel.setContentHtml(item.getContent());
          friendModel.setType(item.getType());
          friendModel.setExpandData(item.getExpandData());
          friendModel.setLiked(item.isLiked());
          friendModel.setLikeCount(item.getLikeCount());
          friendModel.setCommentCount(item.getCommentCount());
          friendModel.setImages(item.getImages());
          friendModel.setAudios(item.getAudios());
          friendModel.setVideos(item.getVideos());
          friendModel.setSubjectList(item.getSubjectList());
          friendModel.setUser(item.getUser());
          if (item.getUser() != null) {
            friendModel.setAttention(item.getUser().getAttention());
          }
          if (item.getActivity() != null) {
            FriendModel.ActivityModel activityModel = new FriendModel.ActivityModel();
            activityModel.setId(item.getActivity().getId());
            activityModel.setTitle(item.getActivity().getTitle());
            friendModel.setActivity(activityModel);
          }
          // 替换掉后台返回的话题
          if (!TextUtils.isEmpty(friendModel.getContentHtml()) && friendModel.getSubjectList() != null && !friendModel.getSubjectList().isEmpty()) {
            for (FriendModel.SubjectModel subjectModel : friendModel.getSubjectList()) {
              if (!TextUtils.isEmpty(subjectModel.getDisplayName())) {
                friendModel.setContentHtml(
                    friendModel.getContentHtml().replace(subjectModel.getDisplayName(), "<a href='".concat(subjectModel.getUuid()).concat("'>").concat(subjectModel.getDisplayName()).concat("</a>")));
              }
            }
          }
          list.add(friendModel);
        }
      }
      friendPageModel.setList(list);
      // Page numbers are copied exactly as the entity reports them.
      friendPageModel.setCurrentPage(entity.getNumber());
      friendPageModel.setTotalPage(entity.getTotalPages());
    }
    return friendPageModel;
  }

  /**
   * 推荐话题数据转为friendModel
   */
  public FriendPageModel<List<FriendModel.SubjectModel>> getRecommendSubject(RecommendSubjectData entity) {
    FriendPageModel<List<FriendModel.SubjectModel>> friendPageModel = new FriendPageModel<>();
    List<FriendModel.SubjectModel> list = new ArrayList<>();
    if (entity != null) {
      if (entity.getContent() != null) {
        // The subject models themselves are reused; only the list that holds them is new.
        list.addAll(entity.getContent());
      }
      friendPageModel.setList(list);
      friendPageModel.setTotalPage(entity.getTotalPages());
      friendPageModel.setCurrentPage(entity.getNumber());
    }
    return friendPageModel;
  }

  /**
   * 热门活动entity转热门活动model
   */
  public FriendModel getHotActivity(List<ActivityDataEntity.ActivityEntity> list) {
    // Each activity becomes one image of a single model, with the activity id as uuid, the title
    // as filename and the image path as url. A null or empty list returns the type 2 model with no
    // images set.
    FriendModel friendModel = new FriendModel(2);
    if (list != null && !list.isEmpty()) {
      List<FriendModel.ImageModel> imageModelList = new ArrayList<>();
      for (ActivityDataEntity.ActivityEntity entity : list) {
        FriendModel.ImageModel imageModel = new FriendModel.ImageModel();
        imageModel.setUuid(entity.getId());
        imageModel.setFilename(entity.getTitle());
        imageModel.setUrl(entity.getImagePath());
        imageModelList.add(imageModel);
      }
      friendModel.setImages(imageModelList);
    }
    return friendModel;
  }

}
