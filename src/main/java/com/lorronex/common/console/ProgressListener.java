/*
 * Receives upload callbacks: progress, onFain with a path, and onNext with the outcome and an
 * UpdateEntity.
 */
package com.lorronex.common.console;

import com.lorronex.common.network.entity.UpdateEntity;

public interface ProgressListener {

    void onProgress(int progress, long index);

    void onFain(String path);

    void onNext(boolean next, String desc, String url, UpdateEntity entity);
}
