/*
 * Adapts a string list for list widgets such as a Spinner. The closed view and the dropdown rows
 * both go through one binding routine, so they look alike.
 */
package app.explore2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

// Simple ArrayAdapter for a list of strings
class StringArrayAdapter (context: Context, val layoutResId: Int, val items: List<String>) : ArrayAdapter<String>(context, layoutResId, items) {

    /**
     * Reuses convertView when present, otherwise inflates layoutResId without attaching it to
     * parent. In both cases the row's root must be a TextView, or the cast throws; position
     * indexes items directly.
     */
    fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = convertView as TextView? ?: LayoutInflater.from(context)
            .inflate(layoutResId, parent, false) as TextView
        textView.text = items[position]
        return textView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }
}
