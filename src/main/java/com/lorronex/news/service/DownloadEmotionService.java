package com.lorronex.news.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.lorronex.news.viewmodel.EmotionViewModel;

/**
 * Fetches the comment emoticon packages at start-up (EmotionViewModel.getEmotionPageInit stores
 * the package lists and downloads their images) and then stops itself.
 */
public class DownloadEmotionService extends Service {

    private EmotionViewModel emotionViewModel;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (emotionViewModel == null) {
            emotionViewModel = new EmotionViewModel(getApplication());
        }
        emotionViewModel.getEmotionPageInit();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
