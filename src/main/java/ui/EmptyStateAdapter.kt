/*
 * An adapter base that adds an empty-state view to the base adapter's mEmptyLayout FrameLayout.
 * The view is inflated once on the first showEmptyView call. Each call after that only refreshes
 * its text, its retry click listener and the drawable above the text. The adapter must be attached
 * to a RecyclerView first, because inflation uses its context and parent.
 */
package ui

import adapter2.BaseAlarmAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import holder.EmptyHolder
import util.DrawableUtil

abstract class EmptyStateAdapter  (layoutId: Int) : BaseAlarmAdapter(layoutId, null){

    /** 是否启用空视图展示 */
    val isEmptyEnabled: Boolean = true

    /** 是否正在加载中 */
    val isLoading: Boolean = false


    /** 空界面默认提示文字 */
    val defaultEmptyText: String = "暂无数据"

    /** 空界面默认图片 */
    val defaultEmptyImageId: Int = com.lorvitra.naozhongfengziii.R.drawable.ic_wifi_refresh

    /** 空界面视图实例 */
    var emptyView: View? = null

    /** 空界面文本 */
    var emptyTextView: TextView? = null

    /** 空界面 item 持有类 */
    var emptyHolder: EmptyHolder? = null



    /**
     * 展示空界面
     *
     * @param emptyImageResId 空图片，-1 时使用默认图片
     * @param retryExecuteType 重试类型
     * @param emptyText 空文本
     */
    fun showEmptyView(@DrawableRes emptyImageResId: Int, retryExecuteType: Int, emptyText: String) {
        if (!isEmptyEnabled) {
            return
        }
        // Throws while the adapter is not attached to a RecyclerView.
        val recyclerView = this.recyclerView ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
        val context = recyclerView.context
        // Layout setup runs only while emptyView is null; later calls skip straight to the text
        // and image updates.
        if (emptyView == null) { // 第一次创建的时候进行初始化，不再多次设置
            emptyView = LayoutInflater.from(context).inflate(com.lorvitra.naozhongfengziii.R.layout.include_empty, recyclerView, false)
            emptyTextView = emptyView?.findViewById<TextView>(com.lorvitra.naozhongfengziii.R.id.mEmptyTextView)
            // The count is taken before the layout exists, so a grown count can be announced as a
            // single insert at position 0 instead of a full refresh.
            val countBefore = this.itemCount
            var isInit = false
            val emptyLayout: FrameLayout = if (mEmptyLayout == null) {
                isInit = true
                FrameLayout(emptyView!!.context).also { mEmptyLayout = it }
            } else {
                mEmptyLayout!!
            }
            if (isInit) {
                // A new layout copies the inflated view's width and height, or matches the parent
                // in both directions when the view has no params.
                emptyLayout.layoutParams = emptyView!!.layoutParams?.let {
                    ViewGroup.LayoutParams(it.width, it.height)
                } ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                emptyView!!.layoutParams?.let {
                    emptyLayout.layoutParams.width = it.width
                    emptyLayout.layoutParams.height = it.height
                    // Reassigning the same params object makes the view apply the changed width
                    // and height.
                    emptyLayout.layoutParams = emptyLayout.layoutParams
                }
            }
            // Clearing first leaves the empty view as the layout's only child.
            emptyLayout.removeAllViews()
            emptyLayout.addView(emptyView)
            isEmptyLayoutShown = true
            if (isInit && hasEmptyView()) {
                if (this.itemCount > countBefore) {
                    notifyItemInserted(0)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        // A new listener is set on every call, so it always carries the latest retryExecuteType.
        emptyTextView?.setOnClickListener(EmptyClickListener(this, retryExecuteType))
        emptyTextView?.text = emptyText
        var drawable = DrawableUtil.getDrawable(if (emptyImageResId == -1) defaultEmptyImageId else emptyImageResId)
        // setCompoundDrawables draws the drawable at its existing bounds, so those bounds decide
        // the size shown above the text.
        emptyTextView?.setCompoundDrawables(null, drawable, null, null)
    }
}
