/*
 * Shows a topic list in two modes: a display mode listing hot topics fetched through the view
 * model, and a search mode that hands the typed key to a search fragment placed in searchLayout.
 * The search button or the keyboard action moves the screen into search, and clearing the text
 * returns it to display. Tapping a topic either opens its detail page or hands it back to the
 * caller, depending on the FROM_WHERE extra read in initParams. currentModel is the shared state:
 * search() and the text watcher set it, and switchLayout and loadData read it, so it must be set
 * before those calls.
 */
package com.lorronex.community.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import com.lorronex.community.R
import com.lorronex.community.adapter.TopicSquareAdapter
import com.lorronex.community.databinding.ActivityTopicSquareBinding
import com.lorronex.community.fragment.CommunitySearchCommonFragment
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.TopicSquareEntity
import com.lorronex.community.utils.startTopicDetailActivity
import com.lorronex.community.viewmodel.TopicSquareViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ui.ToastUtils

class TopicSquareActivity : BaseActivity<TopicSquareViewModel, ActivityTopicSquareBinding>() {

    /**
     * Which of the two layouts is showing; switchLayout and loadData both branch on it.
     */
    enum class MODEL {
        SEARCH,
        DISPLAY
    }

    companion object {
        const val FROM_WHERE = "from_where"
        /**
         * Values for the FROM_WHERE extra; FROM_HOME is also the default when the extra is absent.
         */
        const val FROM_HOME = 0x01
        const val FROM_CREATE_POST = 0x02
    }

    lateinit var topicSquareAdater: TopicSquareAdapter
    var currentModel = MODEL.DISPLAY

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_topic_square)
    }

    override fun initParams() {
        // Any other value makes topic clicks do nothing, because the when in the item click
        // handler has no else branch.
        fromWhere = intent.getIntExtra(FROM_WHERE, FROM_HOME)
    }

    var fromWhere: Int = 0

    override fun initView() {
        mBinding.tvTitle.text = "话题广场"
        mBinding.imgBack.setOnClickListener { finish() }
        // Hides the clear icon when the field starts blank; afterTextChanged keeps it in step from
        // then on.
        if (mBinding.etSearch.text.toString().isBlank()) {
            mBinding.ivClear.gone()
        }
        mBinding.search.setOnClickListener { search() }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removes every space by splitting on " " and joining the pieces, so "ab c"
                // becomes "abc". The cursor is then put back at start, the position where the
                // change began. The setText call runs this watcher again, but the new text has no
                // space, so it goes no further.
                if (s.toString().contains(" ")) {
                    //防止输入空格
                    val list = s?.toString()?.split(" ")
                    val buffer = StringBuffer()
                    for (item in list!!.indices) {
                        buffer!!.append(list.get(item))
                    }
                    mBinding.etSearch.setText(buffer.toString())
                    mBinding.etSearch.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text, including text emptied by the clear icon, switches back to display
                // mode and shows the existing hot-topic list without reloading it.
                if (s.isNullOrBlank()) {
                    mBinding.ivClear.gone()
                    currentModel = MODEL.DISPLAY
                    switchLayout()
                } else {
                    mBinding.ivClear.visible()
                }
            }


        })
        // Every editor action, whatever its actionId, runs search and reports the event as
        // handled.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            search()
            true
        }
        mBinding.ivClear.setOnClickListener {
            if (mBinding.etSearch.text.isNullOrBlank()) {

            } else {
                mBinding.etSearch.setText("")
                mBinding.ivClear.gone()
            }
        }

        topicSquareAdater = TopicSquareAdapter()
        mBinding.hotTopicList.vertical()
        mBinding.hotTopicList.adapter = topicSquareAdater
        topicSquareAdater.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() == R.id.topicItem) {
                // Only clicks on the view with id topicItem get here, and the row's data is cast
                // to TopicSquareEntity.
                val data = adapter.data.get(position)
                val model = data as TopicSquareEntity
                Log.e("TopicSquareActivity",model.uuid)
                when (fromWhere) {
                    FROM_HOME -> startTopicDetailActivity(model.uuid)
                    FROM_CREATE_POST->{
                        val returnIntent = Intent()
                        val bundle = Bundle()
                        var datas = CommunityTopicModel()
                        datas.displayName = model.displayName
                        bundle.putSerializable("model",datas)
                        returnIntent.putExtras(bundle)
                        // Only displayName is copied into the returned CommunityTopicModel under
                        // the key "model"; the caller reads it from onActivityResult.
                        setResult(RESULT_OK, returnIntent)
                        this.finish()
                    }

                }
            }

        }
    }

    /**
     * A blank or whitespace-only key shows a toast and leaves the mode unchanged. Otherwise the
     * mode is set to search before loadData, so the switchLayout call inside it shows the search
     * container.
     */
    private fun search() {
        val key = mBinding.etSearch.text.toString()
        if (key.isBlank()) {
            ToastUtils.showShort("请输入搜索内容")
        } else {
            currentModel = MODEL.SEARCH
            loadData(key)
        }
    }

    private fun switchLayout() {
        when (currentModel) {
            MODEL.DISPLAY -> {
                mBinding.hotTopicList.visible()
                mBinding.searchLayout.gone()
                mBinding.hotTopicText.visible()
            }
            MODEL.SEARCH -> {
                mBinding.hotTopicList.gone()
                mBinding.searchLayout.visible()
                mBinding.hotTopicText.gone()
            }

        }

    }

    override fun initData() {
        loadData()
    }

    /**
     * The default empty key serves display mode. In search mode, each call closes the keyboard and
     * replaces the fragment in searchLayout with a new one for the key.
     */
    private fun loadData(key: String = "") {
        switchLayout()
        when (currentModel) {
            MODEL.DISPLAY -> mViewModel.requestTopicSquareListData()
            MODEL.SEARCH -> {
                KeyBoardUtils.closeKeybord(mBinding.etSearch, this)
                supportFragmentManager.beginTransaction().replace(R.id.searchLayout, CommunitySearchCommonFragment(4099, key)).commit()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViewObservable() {
        // Each emission appends its content to the adapter's current items rather than replacing
        // them, then redraws the whole list.
        mViewModel.topicSquareListData.observe(this, Observer {
            topicSquareAdater.addData(it.content)
            topicSquareAdater.notifyDataSetChanged()
        })
    }
}
