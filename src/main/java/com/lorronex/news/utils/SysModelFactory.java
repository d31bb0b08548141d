/*
 * Converts network entities into the UI models for the government affairs page, the service centre
 * and the user profile. A single lazily created instance provides the conversions. Neither of the
 * two profile mappers takes the token from its input; both read the saved token from
 * RxDataStoreUtil. The service-centre path groups flat service data under their declared types,
 * using getServiceType to pick the type object and getServiceData to copy the fields.
 */
package com.lorronex.news.utils;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.network.entity.TabServiceData;
import com.lorronex.news.network.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SysModelFactory {

    private static String TAG = "SysModelFactory";
    private static SysModelFactory instance;

    private SysModelFactory() {
    }

    /**
     * Double-checked creation that locks on the TAG string; once the instance exists, later calls
     * return it without locking.
     */
    public static SysModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new SysModelFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 按标题转换政务服务分组，遇到未知标题即停止
     */
    public List<AffairsServiceModel> getAffairsServiceModel(List<AffairsEntity> affairsEntities) {
        List<AffairsServiceModel> affairsServiceModels = new ArrayList<>();
        for (AffairsEntity entity : affairsEntities) {
            AffairsServiceModel affairsServiceModel = new AffairsServiceModel();
            affairsServiceModel.setTitle(entity.getName());
            // 0 marks an unknown title. Each known title maps to a fixed id, which is stamped onto
            // every AffairsModel in its group.
            int id = 0;
            if ("政策通知".equals(affairsServiceModel.getTitle())) {
                id = 1001;
            } else if ("在线办事".equals(affairsServiceModel.getTitle())) {
                id = 1003;
            } else if ("留言板".equals(affairsServiceModel.getTitle())) {
                id = 1004;
            }
            // This ends the whole conversion, not just this entity: for titles [政策通知, X, 留言板],
            // only the 政策通知 group is returned.
            if (id == 0) {
                break;
            }
            affairsServiceModel.setShowMore(false);
            List<AffairsModel> affairsModels = new ArrayList<>();
            // getServices() is iterated directly, so each entity reached must carry a non-null
            // services list.
            for (TabServiceData.ServiceData serviceData : entity.getServices()) {
                AffairsModel affairsModel = new AffairsModel(id, serviceData.getName(), serviceData.getNote(),
                        serviceData.getImageUrl(), serviceData.getUrl());
                affairsModels.add(affairsModel);
            }
            affairsServiceModel.setData(affairsModels);
            affairsServiceModels.add(affairsServiceModel);
        }
        return affairsServiceModels;
    }

    /**
     * 服务中心按类型分组
     */
    public List<ServiceModel> getServiceModel(TabServiceData tabServiceData) {
        List<TabServiceData.ServiceType> nameList = tabServiceData.getTypes();
        List<TabServiceData.ServiceData> iconModelList = tabServiceData.getServices();
        List<ServiceModel> serviceModelList = new ArrayList<>();
        // A reusable probe: its type is set to each match so that contains and indexOf can find an
        // existing group through ServiceModel's equals.
        ServiceModel serviceModel = new ServiceModel();
        // If either list is missing, the result is an empty list rather than an error.
        if (nameList == null || iconModelList == null) {
            return serviceModelList;
        } else {
            // Groups are created in the order that services first mention a type, not in type
            // order, and services whose type matches no declared value are dropped. Example:
            // services a("1"), b("2"), c("1") with types "1" and "2" give [group 1: a, c] and
            // [group 2: b].
            for (int i = 0; i < iconModelList.size(); i++) {
                for (int j = 0; j < nameList.size(); j++) {
                    TabServiceData.ServiceData iconModel = iconModelList.get(i);
                    // Each service's type must be non-null, because equals is called on it.
                    String type = iconModel.getType();
                    if (type.equals(nameList.get(j).getValue())) {
                        // Looked up again so that the group holds the first ServiceType carrying
                        // this value.
                        TabServiceData.ServiceType serviceType = getServiceType(nameList, type);
                        serviceModel.setType(serviceType);
                        if (!serviceModelList.contains(serviceModel)) {
                            ServiceModel serviceModel1 = new ServiceModel();
                            serviceModel1.setType(serviceType);
                            List<ServiceData> iconModels = new ArrayList<>();
                            iconModels.add(getServiceData(iconModel));
                            serviceModel1.setIconModelList(iconModels);
                            serviceModelList.add(serviceModel1);
                        } else {
                            int postion = serviceModelList.indexOf(serviceModel);
                            List<ServiceData> iconModels = serviceModelList.get(postion).getIconModelList();
                            // If an existing group's list is null, it gets a fresh list before the
                            // icon is added. The list is then set back on the group in case it was
                            // replaced.
                            if (iconModels == null) {
                                iconModels = new ArrayList<>();
                            }
                            iconModels.add(getServiceData(iconModel));
                            serviceModelList.get(postion).setIconModelList(iconModels);
                        }
                    }
                }
            }
            return serviceModelList;
        }
    }

    /**
     * ServiceData 转换
     */
    private ServiceData getServiceData(TabServiceData.ServiceData iconModel) {
        ServiceData serviceData = new ServiceData();

        // appid maps to id, note to the authentication flag and imageUrl to iconPath; the other
        // fields copy across by name.
        serviceData.setId(iconModel.getAppid());
        serviceData.setUrl(iconModel.getUrl());
        serviceData.setIsAuthentication(iconModel.getNote());
        serviceData.setOrder(iconModel.getOrder());
        serviceData.setName(iconModel.getName());
        serviceData.setIconPath(iconModel.getImageUrl());
        serviceData.setUrlType(iconModel.getUrlType());
        return serviceData;
    }

    /**
     * Returns the first type whose value equals the given type, or null when none does.
     */
    private TabServiceData.ServiceType getServiceType(List<TabServiceData.ServiceType> nameList, String type) {
        TabServiceData.ServiceType serviceType = null;
        for (TabServiceData.ServiceType serviceType1 : nameList) {
            if (type.equals(serviceType1.getValue())) {
                serviceType = serviceType1;
                break;
            }
        }
        return serviceType;
    }

    /**
     * A null input gives null. The token comes from the stored "token" key, defaulting to an empty
     * string, and not from the entity.
     */
    public UserInfoModel getUserInfo(UserEntity userEntity){
        UserInfoModel userInfoModel = null;
        if (userEntity != null) {
            userInfoModel = new UserInfoModel();
            userInfoModel.setId(userEntity.getUuid());
            userInfoModel.setAddress(userEntity.getAddress());
            userInfoModel.setUserName(userEntity.getFullName());
            userInfoModel.setEmail(userEntity.getEmail());
            userInfoModel.setNickName(userEntity.getNickname());
            userInfoModel.setSax(userEntity.getSex());
            userInfoModel.setToken(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token", ""));
            userInfoModel.setIcon(userEntity.getHeadImgUrl());
            userInfoModel.setMobile(userEntity.getMobile());
            userInfoModel.setIntroduction(userEntity.getComment());
            userInfoModel.setBirthday(userEntity.getBirthday());
            userInfoModel.setIcon(userEntity.getHeadImgUrl());
            userInfoModel.setSocialPosition(userEntity.getSocialPosition());
        }
        return userInfoModel;
    }

    /**
     * Applies the same mapping to the login payload, with the field names adapted and the same
     * rules for null input and the token.
     */
    public UserInfoModel getUserInfo(LoginData.UserInfo userInfo){
        UserInfoModel userInfoModel = null;
        if (userInfo != null) {
            userInfoModel = new UserInfoModel();
            userInfoModel.setId(userInfo.getId());
            userInfoModel.setAddress(userInfo.getAddress());
            userInfoModel.setUserName(userInfo.getName());
            userInfoModel.setEmail(userInfo.getEmail());
            userInfoModel.setNickName(userInfo.getNickName());
            // The sex value is turned into text with String.valueOf to fit the string field.
            userInfoModel.setSax(String.valueOf(userInfo.getSex()));
            userInfoModel.setToken(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token", ""));
            userInfoModel.setIcon(userInfo.getHead());
            userInfoModel.setMobile(userInfo.getMobile());
            userInfoModel.setIntroduction(userInfo.getIntroduction());
            userInfoModel.setBirthday(userInfo.getBirthday());
            userInfoModel.setIcon(userInfo.getHead());
            userInfoModel.setSocialPosition(userInfo.getAddress());
        }
        return userInfoModel;
    }
}
