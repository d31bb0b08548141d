/*
 * Builds the task rows shown beside sign-in from integral task entities, leaving out the sign-in
 * task itself.
 */
package com.lorronex.news.utils;

import com.lorronex.news.Constant;
import com.lorronex.news.network.entity.IntegralItemEntity;
import com.lorronex.news.network.entity.SignData;

import java.util.ArrayList;
import java.util.List;

public class IntegralModelFactory {
    private static String TAG = "IntegralModelFactory";
    private static IntegralModelFactory instance = null;
    private IntegralModelFactory() {
    }
    /**
     * getInstance makes a new factory on each call, while getFactory creates one on first use and
     * returns that one afterwards. The factory keeps no per-call state, so both give the same
     * results.
     */
    public static IntegralModelFactory getInstance() {
        return new IntegralModelFactory();
    }
    public static IntegralModelFactory getFactory(){
        if (instance == null) {
            synchronized(TAG) {
                if (instance == null) {
                    instance = new IntegralModelFactory();
                }
            }
        }
        return instance;
    }

    // 获取签到列表
    public List<SignData.SignItem> getSignList(List<IntegralItemEntity> taskList) {
        List<SignData.SignItem> signList = new ArrayList<>();
        if (taskList != null && taskList.size() > 0) {
            for (IntegralItemEntity itemEntity:taskList) {
                // Entities whose type equals the sign-in type id are dropped. A null or empty list
                // gives an empty list.
                if (Constant.IntegralType.INTEGRAL_SIGN.getId() != itemEntity.getType()) {
                    SignData.SignItem items = new SignData.SignItem();
                    items.setType(itemEntity.getType());
                    items.setName(itemEntity.getDescName());
                    // The row's sum is the task count, its score is the completed count, and its
                    // times is the point value.
                    items.setSum(itemEntity.getTaskNum());
                    items.setScore(itemEntity.getCompleteTaskNum());
                    items.setTimes(itemEntity.getPoint());
                    signList.add(items);
                }
            }
        }
        return  signList;
    }


}
