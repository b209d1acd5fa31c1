/*
 * Lists Customers entries as rows, each showing a label, a name and an icon. A row whose idCode
 * equals nationalCode gets a rounded highlight and a filled icon. dataSource carries three parts:
 * the customers, which set the item count; a list of pairs matched to them by index, whose second
 * value is the row title; and a value whose text becomes nationalCode. context is set in
 * onCreateViewHolder and nationalCode in onBindViewHolder, so the color and highlight helpers work
 * only after those steps. dataSource must be assigned before getItemCount is first called.
 * getItemViewType returns the position, so no holder is shared between positions.
 */
package mobile.banking.adapter

import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.banking.databinding.ResponsiveRowsBinding
import mob.banking.android.R
import mobile.banking.rest.entity.Customers
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent

class ChainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every bind from dataSource.third.toString(); a null third value becomes the
     * text "null".
     */
    lateinit var nationalCode: String
    lateinit var context: Context
    /**
     * first and second are read with the same position, so second must be at least as long as
     * first. A shorter second list throws inside the try in onBindViewHolder and leaves that row
     * partly bound.
     */
    lateinit var dataSource: Triple<List<Customers>, List<Pair<*, *>>, Any?>

    /**
     * Each radius is repeated as an x and y value. GradientDrawable reads the pairs in the order
     * top-left, top-right, bottom-right, bottom-left, which places bottomStart in the third slot
     * and bottomEnd in the fourth.
     */
    fun applyCornerBackground(
        view: View,
        color: Int,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float
    ) {
        try {
            val shape = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    topStart, topStart,
                    topEnd, topEnd,
                    bottomStart, bottomStart,
                    bottomEnd, bottomEnd
                )
                setColor(color)
            }
            // A new drawable is built on every call and replaces the whole background.
            view.background = shape
        } catch (ex: Exception) {
            view::class.simpleName
            ex.message
        }
    }

    /**
     * A null or empty text hides the row completely instead of showing an empty value.
     */
    fun bindText(text: String?, row: ResponsiveTextRowComponent) {
        if (text?.isNotEmpty() == true) {
            row.setVisibility(View.VISIBLE)
            row.binding.valueView.text = text
        } else {
            row.setVisibility(View.GONE)
        }
    }

    /**
     * Reads context, so this can be called only after onCreateViewHolder has set it.
     */
    fun resolveRowColor(expanded: Boolean): Int {
        return if (expanded) {
            ContextCompat.getColor(context, R.color.chain_highlight)
        } else {
            ContextCompat.getColor(context, R.color.White)
        }
    }

    /**
     * Paints only on a match, with 16-pixel radii on all four corners; when value and key differ,
     * the background is left as it was. Two null values count as a match.
     */
    fun highlightIfMatch(
        value: String?,
        key: String?,
        rootLayout: View,
        match: Int
    ) {
        try {
            if (value == key) {
                applyCornerBackground(
                    rootLayout,
                    ContextCompat.getColor(context, match),
                    16f,
                    16f,
                    16f,
                    16f
                )
            }
        } catch (ex: Exception) {
            io.sentry.c.t(ChainAdapter::class.java, ex)
        }
    }

    fun bindHeader(binding: ResponsiveRowsBinding, item: Customers) {

        // idType 1 or 3 selects the person icons with the chain_highlight color. Every other
        // idType selects the organization icons with White, so a matching organization row is
        // painted White.
        val (matchColor, matchIcon, defaultIcon) =
            if (item.idType == 1 || item.idType == 3)
                Triple(
                    R.color.chain_highlight,
                    R.drawable.ic_person_fill,
                    R.drawable.ic_person_hollow
                )
            else
                Triple(
                    R.color.White,
                    R.drawable.ic_organization_fill,
                    R.drawable.ic_organization_hollow
                )

        // The highlight and the icon both compare idCode with nationalCode, so they always agree
        // on whether a row matches.
        highlightIfMatch(
            item.idCode,
            nationalCode,
            binding.rootLayout,
            matchColor
        )

        bindIcon(
            item, binding.menuIcon,
            matchIcon,
            defaultIcon
        )
    }

    fun bindIcon(
        item: Customers, imageView: ImageView,
        matchIcon: Int, defaultIcon: Int
    ) {
        try {
            if (item.idCode == nationalCode) {
                imageView.setImageResource(matchIcon)
            } else {
                imageView.setImageResource(defaultIcon)
            }
        } catch (ex: Exception) {
            io.sentry.c.t(ChainAdapter::class.java, ex)
        }
    }

    /**
     * The header gets rounded top corners and the content gets rounded bottom corners, so together
     * they draw as one card. enable chooses the header color through resolveRowColor; the content
     * is always White.
     */
    fun expandRow(binding: ResponsiveRowsBinding, enable: Boolean) {

        binding.imageIcon.setImageResource(R.drawable.ic_arrow_up)
        binding.separator.setVisibility(
            View.VISIBLE
        )
        with(binding.layoutContent) { requestFocus() }

        val headerColor = resolveRowColor(enable)

        applyCornerBackground(
            binding.rootLayout,
            headerColor,
            16f,
            16f,
            0f,
            0f
        )
        applyCornerBackground(
            binding.layoutContent,
            ContextCompat.getColor(context, R.color.White),
            0f,
            0f,
            16f,
            16f
        )

    }


    /**
     * The count comes only from dataSource.first; the label list is not checked here.
     */
    override fun getItemCount() = dataSource.first.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only creates OtherBindingHolder, so this cast matches.
        with(holder as OtherBindingHolder) {
            try {
                val data = this@ChainAdapter.dataSource
                // nationalCode must be refreshed before bindHeader, which compares each idCode
                // against it.
                nationalCode = data.third.toString()
                val item = data.first[position]
                val labels = data.second[position]
                val binding: ResponsiveRowsBinding = this.binding
                binding.rootLayout.setOnClickListener(
                    ActionClickListener(
                        item,
                        this@ChainAdapter,
                        binding,
                        1
                    )
                )
                // Both values go through toString, so a null label or name shows as "null".
                val label = labels.second.toString()
                val value = item.name.toString()
                binding.valueText.text = value
                binding.titleText.text = label
                bindHeader(binding, item)
                AppUtils.applyAppFont(binding.containerLayout)
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // context is taken from the parent here. The lateinit property is readable only after the
        // first holder has been created.
        context = parent.context
        return OtherBindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_chain_item,
                parent, false
            )
        )
    }

}
