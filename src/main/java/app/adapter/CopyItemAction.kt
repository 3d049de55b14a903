/*
 * Copies the string at a list position in the owning adapter's items to the system clipboard as
 * plain text, then confirms with a long toast. Instances act as a (position, id) callback, and
 * only the position picks what is copied.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

// Callback that copies the item at the given position to the clipboard
class CopyItemAction(private val owner: ExploreAdapter) : (Int, Int) -> Unit {
    override fun invoke(position: Int, id: Int) {
        val clipboard = owner.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip rather than its content; position must be a valid index
        // into owner.items or the lookup throws.
        val clip = ClipData.newPlainText("copy done...", owner.items[position])
        clipboard.setPrimaryClip(clip)
        Toast.makeText(owner.context, "Copied.. Now you can paste it.", Toast.LENGTH_LONG).show()
    }
}
