/*
 * Backs the ask detail screen with network calls and audio playback. Each request runs in
 * viewModelScope and posts the repository result into its own StateLiveData for the UI to observe.
 * A single MediaPlayer is created lazily and reused across playAudio calls. It is reset before
 * each new source and released either when a clip finishes or when the ViewModel is cleared.
 */
package com.obvofen.app_jp.activity.viewmodel

import android.media.MediaPlayer
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData
import kotlinx.coroutines.launch
import java.io.IOException

class AskDetailViewModel : BaseViewModel() {

    private val repository: NewsRepository by lazy { NewsRepository() }
    val askDatailLiveData = StateLiveData<AskDetailModel>()
    val praiseLiveData = StateLiveData<String>()
    val askQuestionLiveData = StateLiveData<String>()
    /**
     * This is null until the first playAudio call, and null again after a clip completes or after
     * onCleared.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * An empty askUserId is passed through to the repository unchanged.
     */
    fun getAskDetail(id: String, page: Int, askUserId: String = "") {
        viewModelScope.launch {
            askDatailLiveData.setValue(repository.getAskDetail(id, page, askUserId))
        }
    }

    /*
    * 点赞
    * */
    fun postPraiseAsk(id: String, type: Int) {
        viewModelScope.launch {
            praiseLiveData.setValue(repository.postPraiseAsk(id, type))
        }

    }


    /*
   提交提问
    * */
    fun postAskQuestion(topic_id: String, content: String, topic_category_id: String) {
        viewModelScope.launch {
            askQuestionLiveData.setValue(
                repository.postAskQuestion(
                    topic_id,
                    content,
                    topic_category_id
                )
            )
        }

    }


    fun playAudio(url: String, playView: TextView) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        // Reset returns a reused player to the idle state, because MediaPlayer only accepts
        // setDataSource there, even if it was playing.
        mediaPlayer?.reset()
        try {
            mediaPlayer?.setDataSource(url)
        } catch (e: IOException) {
            // When the source cannot be set, the player is reset and no listeners are attached, so
            // playView keeps its current text.
            mediaPlayer?.reset()
            return
        }
        // prepareAsync() buffers off the calling thread; the prepared listener below starts
        // playback.
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            playView.setText("播放中...")
            mediaPlayer?.start()
        }
        mediaPlayer?.setOnCompletionListener {
            playView.setText("点击播放")
            mediaPlayer?.release()
            // 已释放的播放器不能复用，下次播放时重新创建
            mediaPlayer = null
        }
    }

    /**
     * Releasing here frees the native player if the screen closes mid-playback, since the
     * completion listener never runs then.
     */
    override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
    }


}
