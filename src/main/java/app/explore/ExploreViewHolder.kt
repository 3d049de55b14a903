/*
 * Holds one RecyclerView row and finds its text view once at construction, so binding can set text
 * without repeated lookups.
 */
package app.explore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrevex.besanu.R

class ExploreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val exploreTextView: TextView = itemView.findViewById(R.id.explore_recyclerview_textview)
}
