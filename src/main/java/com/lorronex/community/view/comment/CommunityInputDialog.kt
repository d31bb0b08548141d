/*
 * Shows a full-width comment input dialog that posts the typed text, together with preset target
 * parameters, as a comment through the API service. Callers call setCommentParams (and optionally
 * setCommentHint) before sending. The send button checks for text, and requestComment then merges
 * the content into commentParams and runs the request on a main-thread coroutine scope. Request
 * progress and the created CommentModel are reported through CommonInputDialogInterface. show
 * raises the keyboard, and dismiss cancels the running request job.
 */
package com.lorronex.community.view.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.R
import com.lorronex.community.model.CommentModel
import com.lorronex.community.net.CommonApiService
import com.lorronex.community.utils.setViewColorIsGray
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.toJsonStr
import com.lorronex.kt.common.http.request.NewRetrofitHelper
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * mContext is checked for being an Activity to reach its window, and mInterface receives the
 * loading state and the success result of each request.
 */
open class CommunityInputDialog(private val mContext: Context, themeResId: Int,val mInterface:CommonInputDialogInterface) : Dialog(mContext, themeResId) {

    lateinit var  editText: EditText
    lateinit var sendText: TextView
    lateinit var imm: InputMethodManager
    lateinit var viewLayout:View
    lateinit var tvHint: TextView
    lateinit var ivScale: ImageView
    /**
     * Request body for postComment; it stays empty until setCommentParams runs, and requestComment
     * refuses to send while it is empty.
     */
    var commentParams:MutableMap<String, Any> = mutableMapOf()
    /**
     * Updated only when setCommentParams gets a non-empty id, so it keeps the previous id
     * otherwise.
     */
    var commentId = ""
    /**
     * True while the enlarged input mode is on; it decides which branch the scale button takes and
     * which icon it shows.
     */
    private var isScaleBig = false
    private var isScaling = false
    /**
     * Built once per dialog instance from the preloaded base URL.
     */
    val apiService = NewRetrofitHelper.getService(
        CommonApiService::class.java,
        ResourcePreloadUtil.getPreload().baseUrl
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewLayout = LayoutInflater.from(context).inflate(R.layout.community_dialog_comment_input, null)
        setContentView(viewLayout)
        // Set after setContentView so the window stretches to full width and wraps the content
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT )
        //设置全局颜色监听
        setViewColorIsGray(viewLayout)
        // Runs after setContentView because every findViewById lookup in iniView needs the
        // inflated layout.
        iniView()

    }
    /**
     * 准备界面
     */
    open fun iniView(){
        editText = findViewById(R.id.et_comment_input)
        sendText = findViewById(R.id.tv_send)
        ivScale = findViewById(R.id.ivScale)
        tvHint = findViewById(R.id.tv_hint)
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setCancelable(true)

        // Asks for the keyboard to be visible when the dialog window gains focus; showInput also
        // requests it explicitly.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        sendText.onDebouncedClick {
            // Only a fully empty field is rejected here, so whitespace-only text still reaches
            // requestComment.
            if (TextUtils.isEmpty(editText.text.toString())){
                toastLong("请输入内容")
                return@onDebouncedClick
            }
            requestComment()
        }

        //设置输入框监听
        editText.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the send button disabled while the field is empty, for example after the
                // text is cleared on success.
                sendText.isEnabled = s != null && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        if (mContext is Activity) {
            val activity = mContext
            // 取当前activity的根布局上的View树管理者
            val viewTreeObserver = activity.window.decorView.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener {
                if (isScaleBig && !isScaling) {
                    val rect = Rect()
                    activity.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    val visibleHeight = editText.height
                    val appHeight = rect.height()
                    var viewDX = 32.dp
                }
            })
        }


        //放大
        ivScale.onDebouncedClick {
            // Toggles between normal and enlarged mode, swapping the icon and the hint visibility
            // each time.
            if (isScaleBig) {
                val scaleNormalValue = 65.dp
                tvHint.visibility = View.GONE
                isScaleBig = false
                ivScale.setImageResource(R.drawable.common_input_scale_big)
            } else {
                isScaleBig = true
                tvHint.visibility = View.VISIBLE
                ivScale.setImageResource(R.drawable.common_input_scale_small)
                //放大
                val r = Rect()
                if (mContext is Activity) {
                    mContext.window?.decorView?.getWindowVisibleDisplayFrame(r)
                }
                val visibleHeight = r.height()
                var viewDX = 32.dp
            }
        }

    }

    /**
     * 设置传递参数
     * type, n_id, n_type, n_title, n_cover_url,to_u_id
     */
    fun setCommentParams(type:Int?,n_id:String?,n_type:Int?,n_title:String?,n_cover_url:List<String>?,to_u_id:Int?,commentId :String = ""){
        // Null arguments fall back to defaults: a null type becomes 1, and null n_id, n_type,
        // n_title or to_u_id become "".
        commentParams.put("type",type?:1)
        commentParams.put("n_id",n_id?:"")
        commentParams.put("n_type",n_type?:"")
        commentParams.put("n_title",n_title?:"")
        // The cover list is sent as a JSON string, and a null list becomes an empty JSON array.
        commentParams.put("n_cover_url",(n_cover_url?: mutableListOf<String>()).toJsonStr())
        commentParams.put("to_u_id",to_u_id?:"")

        // A non-empty commentId marks a reply and adds c_id; an empty one removes any c_id left
        // from an earlier call.
        if(!TextUtils.isEmpty(commentId)){
            commentParams.put("c_id",commentId)
            this.commentId = commentId
        }else{
            commentParams.remove("c_id")
        }
    }

    /**
     * 根据调用段设置当前提示信息
     */
    fun setCommentHint(hintStr:String? = null){
        // No argument shows the generic prompt; a name shows a reply prompt addressed to that
        // name.
        if(hintStr == null){
            editText.hint = "说点什么…"
        }else{
            editText.hint = "回复 @$hintStr:"
        }
    }

    var commentScope : CoroutineScope? = null
    var dialogJob: Job?= null//协程取消
    /**
     * 请求网络评论
     */
    open fun requestComment(){
        if(commentParams.size < 1) return
        dialogJob = Job()
        // Each call makes a new Job and scope on the main dispatcher, so dismiss cancels only the
        // job from the latest call.
        commentScope = CoroutineScope(Dispatchers.Main + dialogJob!!)
        // Content is read at send time and overwrites the content from any earlier attempt in the
        // shared map.
        commentParams.put("content",editText.text.toString())
        commentScope?.simpleRequestData<CommentModel>({
            api { apiService.postComment(commentParams) }
        }) {
            when (it.requestStatus) {
                RequestStatus.START -> {
                    mInterface.showLoading()
                }
                RequestStatus.COMPLETE -> {
                    mInterface.hiddenLoading()
                }
                // On success the created comment is passed on only when data is non-null, then the
                // field is cleared and the dialog closes.
                RequestStatus.SUCCESS -> {
                    toastLong("评论成功")
                    it.data?.also {
                        mInterface.commentSuccess(it)
                    }
                    editText.setText("")
                    dismiss()
                }
                RequestStatus.ERROR -> {
                    // Errors leave the dialog open with its text, so the user can retry.
                    toastLong(it.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }

    override fun show() {
        super.show()
        // Focus and keyboard are requested after super.show so the dialog window exists.
        showInput()
    }

    override fun dismiss() {
        // Cancelling the job stops callbacks from touching the views of a dismissed dialog.
        dialogJob?.cancel()
        super.dismiss()
    }


    interface CommonInputDialogInterface{
        fun  showLoading()
        fun  hiddenLoading()
        fun commentSuccess(commonModel: CommentModel)
    }

    fun showInput() {
        editText.requestFocus()
        // Posting defers the keyboard request until the focused view is attached to the window.
        editText.post {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * hide input
     */
    fun hiddenInput() {
        // Flag 0 hides the keyboard whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

}
