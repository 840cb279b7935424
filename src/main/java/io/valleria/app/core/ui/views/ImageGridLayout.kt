/*
 * A rounded, flat card that shows a list of image URLs in a two-column grid and hides itself when
 * the list is empty. bindImages passes the URLs and the width:height string for a lone image to
 * the inner adapter, which replaces its list and rebinds every row. The span lookup and each
 * holder's aspect ratio both read the adapter's item count: one item is full width at the given
 * ratio, an odd count makes item 0 full width at 2:1, and all other items are square.
 * ItemSpacingDecoration walks the same span lookup to put gaps only between cells, and clicks go
 * out through the listener set by setItemClickListener.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding
import app.binding.ListBinding3
import app.fontscale.ClickBinder
import app.resources.ResourceIds
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import io.valleria.app.AppResourceIds

class ImageGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: ListBinding3
    private val adapter: ImageAdapter

    // 定义回调接口
    fun interface OnImageClickListener {
        fun onItemClick(position: Int, mediaUrl: String)
    }

    private var itemClickListener: OnImageClickListener? = null
    /**
     * 12dp in pixels, read once in init into radius; assigning it later does not change the card's
     * corners.
     */
    var cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
    )

    init {
        radius = cornerRadius
        // 禁用阴影保持平面效果
        cardElevation = 0f
        // Clips the images to the card's rounded outline.
        setClipToOutline(true)
        // 取消卡片背景默认设置
        setCardBackgroundColor(Color.TRANSPARENT)

        // The layout must be inflated into this view before ListBinding3.bind can find its
        // children.
        inflate(context, AppResourceIds.imageGridLayout, this)
        binding = ListBinding3.bind(this)
        // Starts empty; bindImages fills the same list instance.
        adapter = ImageAdapter(mutableListOf())
        setupRecyclerView()
    }

    /**
     * firstImageWH is used as a ConstraintLayout dimensionRatio (for example "16:9") only when
     * imageUrls has exactly one entry.
     */
    fun bindImages(firstImageWH: String, imageUrls: List<String>) {
        adapter.updateImages(firstImageWH, imageUrls)
        updateVisibility(imageUrls.isEmpty())
    }

    private fun setupRecyclerView() {
        val spacingInDp = 4f
        val spacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingInDp, context.resources.displayMetrics
        ).toInt()

        // 设置适配器和布局管理器
        with(binding.recycler) {
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemCount = this@ImageGridLayout.adapter.itemCount
                    // With 1 item it spans both columns; with 3, item 0 spans 2 and items 1 and 2
                    // share the next row; with 4, every item spans 1, giving two rows of two.
                    return if ((itemCount == 1) || (itemCount % 2 == 1 && position == 0)) {
                        2 // 让第一张图片占据两列（全宽）
                    } else {
                        1 // 其他项目占一列（一半宽度）
                    }
                }
            })
            this.layoutManager = gridLayoutManager
            adapter = this@ImageGridLayout.adapter
            addItemDecoration(ItemSpacingDecoration(spacingInPixels))
            // Rebinds every item after each layout change, so bindImage runs again once the image
            // views have measured sizes for Glide's override.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                this@ImageGridLayout.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateVisibility(isListEmpty: Boolean) {
        visibility = if (isListEmpty) GONE else VISIBLE
    }

    fun setItemClickListener(listener: OnImageClickListener) {
        itemClickListener = listener
    }


    private inner class ImageAdapter(
        private val images: MutableList<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var firstImageWH: String? = null

        inner class ImageViewHolder(private val binding: ImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

            private fun onItemClicked(view: View?, position: Int, mediaUrl: String) {
                itemClickListener?.onItemClick(position, mediaUrl)
            }

            // 封装宽高比相关设置逻辑
            private fun applyAspectRatio(firstImageWH: String?, position: Int) {
                val layoutParams = binding.imageView.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    // Same conditions as the span lookup, so full-width items get a wide ratio;
                    // height 0 lets the ratio derive the height from the width.
                    if (this@ImageAdapter.itemCount == 1) {
                        it.dimensionRatio = firstImageWH
                        it.height = 0
                    } else if (position == 0 && (this@ImageAdapter.itemCount % 2 == 1)) {
                        it.dimensionRatio = "2:1"
                        it.height = 0
                    } else {
                        it.dimensionRatio = "1:1"
                        it.height = 0
                    }
                    // Reassigning the params makes the view lay out again with the new ratio.
                    binding.imageView.layoutParams = it
                }
            }


            fun bindImage(firstImageWH: String?, mediaUrl: String, position: Int) {
                // 设置宽高比
                applyAspectRatio(firstImageWH, position)

                val requestBuilder = Glide.with(binding.root.context)
                    .load(mediaUrl)
                    .placeholder(ResourceIds.imagePlaceholder)
                    .error(ResourceIds.imagePlaceholder)
                    .override(binding.imageView.measuredWidth, binding.imageView.measuredHeight)
                if (this@ImageAdapter.itemCount == 1) {
                    requestBuilder.into(binding.imageView)
                } else {
                    requestBuilder.into(binding.imageView)
                }

                // Rebound on every bind so the click reports this bind's position and URL.
                app.fontscale.ClickBinder.bindClick(binding.root) {
                    onItemClicked(it, position, mediaUrl)
                }
            }
        }

        fun updateImages(firstImageWH: String, newImages: List<String>) {
            this.firstImageWH = firstImageWH
            images.clear()
            images.addAll(newImages)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates ImageViewHolder, so this cast holds.
            holder as ImageViewHolder
            holder.bindImage(firstImageWH, images[position], position)
        }

        override fun getItemCount(): Int {
            return images.size
        }
    }

    class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // A view with no adapter position, such as one being removed, gets no offsets.
            if (position < 0) return

            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val spanCount = layoutManager.spanCount
            val spanSizeLookup = layoutManager.spanSizeLookup
            val itemCount = parent.adapter?.itemCount ?: 0

            // 计算当前项目所在的行和列
            var currentSpan = 0
            var currentRow = 0

            // 计算当前项目的位置信息
            for (i in 0 until position) {
                val spanSize = spanSizeLookup.getSpanSize(i)
                currentSpan += spanSize

                if (currentSpan >= spanCount) {
                    currentRow++
                    currentSpan = 0
                }
            }

            val currentSpanSize = spanSizeLookup.getSpanSize(position)

            // 计算总行数
            var totalSpan = 0
            var totalRows = 0
            // Counts rows the same way over all items; with 3 items, item 0 fills row 0 and items
            // 1 and 2 fill row 1, giving 2 rows.
            for (i in 0 until itemCount) {
                val spanSize = spanSizeLookup.getSpanSize(i)
                totalSpan += spanSize
                if (totalSpan >= spanCount) {
                    totalRows++
                    totalSpan = 0
                }
            }
            // 如果最后一行还有项目但不足一行，也算作一行
            if (totalSpan > 0) totalRows++

            val isLastRow = currentRow == totalRows - 1

            // 设置边距 - 内边距为间距的一半，外边距为0
            outRect.left = if (currentSpan == 0) 0 else spacing / 2
            // Outer edges get 0 and inner sides get half the spacing, so two neighbours add up to
            // one full gap; position 2 of 3 gets left spacing/2, right 0, top spacing/2 and bottom
            // 0.
            outRect.right = if (currentSpan + currentSpanSize == spanCount) 0 else spacing / 2
            outRect.top = if (currentRow == 0) 0 else spacing / 2
            outRect.bottom = if (isLastRow) 0 else spacing / 2
        }
    }
}
