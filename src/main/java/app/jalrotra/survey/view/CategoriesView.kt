/*
 * Shows a survey question whose options are image tiles, three per table row, each tile a
 * CategoryIcon that keeps its option id and a mutable selected flag. The constructor builds the
 * tiles from the option list, preselects those whose ids appear in the default list, and adds them
 * row by row to the table. getAnswer and isValid read the answer back by scanning the table's rows
 * for selected tiles, so the table's children are the only store of the answer. A hidden question
 * gives a null answer and always passes validation.
 */
package app.jalrotra.survey.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.jalrotra.survey.base.SurveyViewBase
import app.ui.binding.CardItemBinding2
import app.ui.binding.TableBinding
import com.squareup.picasso.Picasso
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraViewOption

class CategoriesView(
    private val errorText: String,
    dependencies: DependencyFactory.Dependencies?,
    listOptions: List<JalrotraViewOption>,
    title: String,
    defaultValue: Any?,
    viewId: Int,
    required: Boolean,
    hidden: Boolean,
    disabled: Boolean,
    context: Context
): SurveyQuestionView(
    viewId,
    required,
    hidden,
    R.layout.view_omichannel_survey_categories_table,
    disabled,
    context,
    dependencies
) {

    /**
     * The error is shown as a short toast and not attached to any view, which is why clearError
     * below has nothing to reset.
     */
    override fun showError() {
        if (!hidden) {
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Walks every TableRow, then every CategoryIcon in it, and collects the ids of selected tiles
     * in row order. Children that are not rows, or cells that are not icons, are skipped. For
     * example, rows [1 selected, 2, 3 selected] and [4 selected] give [1, 3, 4]. An empty result
     * becomes null, so "nothing selected" and "hidden" both answer null.
     */
    override fun getAnswer(): List<Int>? {
        return if (!hidden) {
            (binding.table.children.toList().flatMap { row ->
                if (row !is TableRow) return@flatMap emptyList()

                row.children.toList().mapNotNull { icon ->
                    if (icon !is CategoryIcon) return@mapNotNull null
                    if (icon.selected) icon.optionId else null
                }
            }).ifEmpty { null }
        } else null
    }

    /**
     * A selection must be made only when the question is required and visible. In every other case
     * this returns true.
     */
    override fun isValid(): Boolean {
        // Stops at the first selected tile found, walking rows in the same way as getAnswer.
        return !(required && !hidden) || binding.table.children.toList().any { row ->
            if (row !is TableRow) return@any false
            row.children.toList().any {
                if (it !is CategoryIcon) return@any false
                it.selected
            }
        }
    }

    override fun clearError() { }

    /**
     * Looks the views up again on every read instead of caching them. id always holds the view
     * currently being checked, so the exception names the first view the layout lacks.
     */
    override val binding: TableBinding get() {
        var id = R.id.categories_container
        val layout = findViewById<TableLayout>(R.id.categories_container)
        if (layout != null) {
            id = R.id.text_jalrotra
            val view = findViewById<AppCompatTextView>(R.id.text_jalrotra)
            if (view != null) {
                return TableBinding(this, layout, view)
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    init {
        binding.rootView.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.rootView.isEnabled = !disabled

        binding.title.text = title
        (defaultValue as List<*>? ?: emptyList<Any>()).let { defaultSelected ->
            listOptions.map {
                // defaultValue must be null or a list of numbers, or the casts throw
                // ClassCastException. Each element is converted with toInt, so a Double 3.0
                // matches optionId 3. A null default selects nothing.
                val isSelected = defaultSelected.any { df -> (df as Number).toInt() == it.optionId }
                // selected and highlighted both start from the same flag, so the state read by
                // getAnswer and the tile's look agree from the start.
                CategoryIcon(
                    optionId = it.optionId,
                    selected = isSelected,
                    trigger = trigger,
                    url = it.iconUrl ?: "",
                    text = it.text,
                    highlighted = isSelected,
                    context = this.context
                )
            }
        }.chunked(3).forEach {
            // three icons per table row
            val tableRow = TableRow(this.context)
            // chunked(3) splits the tiles into groups of three, so seven options fill rows of 3, 3
            // and 1 tiles.
            it.forEach { icon ->
                tableRow.addView(icon)
            }
            binding.table.addView(tableRow)
        }
    }

    /**
     * One tile of the table. selected is a public mutable field because getAnswer and isValid of
     * the enclosing view read it directly after construction.
     */
    class CategoryIcon(
        val optionId: Int,
        @JvmField var selected: Boolean,
        trigger: (SurveyViewBase) -> Unit,
        url: String,
        text: String,
        highlighted: Boolean,
        context: Context
    ) : SurveyViewBase(
        R.layout.view_omichannel_survey_categories_icon,
        context
    ) {

        /**
         * Resolves the card, image and label on each read, and throws naming the first of them
         * that is absent.
         */
        override val binding: CardItemBinding2 get() {
            var id = R.id.categories_icon_holder
            val holder = findViewById<CardView>(R.id.categories_icon_holder)
            if (holder != null) {
                id = R.id.categories_icon_img
                val image = findViewById<ImageView>(R.id.categories_icon_img)
                if (image != null) {
                    id = R.id.text_jalrotra
                    val textView = findViewById<AppCompatTextView>(R.id.text_jalrotra)
                    if (textView != null) {
                        return CardItemBinding2(this, holder, image, textView)
                    }
                }
            }
            val resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        init {
            binding.textView.text = text
            binding.imageView.let {
                // The image loads asynchronously, with a light gray placeholder shown until it
                // arrives.
                Picasso.get().load(url).apply {
                    placeholder(R.color.background_light_gray)
                    into(it, null)
                }
            }
            applyHighlight(highlighted)
            // Only the image reacts to taps; the listener receives this tile and the question's
            // trigger.
            binding.imageView.setOnClickListener(ToggleClickListener(this, trigger))
        }

        @Suppress("DEPRECATION")
        fun applyHighlight(isActive: Boolean) {
            binding.imageView.apply {
                if (isActive) {
                    setBackgroundColor(
                        this@CategoryIcon.context.resources.getColor(
                            R.color.color_primary
                        )
                    )
                } else {
                    setBackgroundColor(
                        this@CategoryIcon.context.resources.getColor(
                            ru.brarotra.rosneft.R.color.cardview_light_background
                        )
                    )
                }
            }
        }
    }

}
