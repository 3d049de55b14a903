/*
 * Stateless listener that only dismisses the dialog, used for the delete dialog's cancel button.
 */
package com.lorrevex.besanu

import android.content.DialogInterface

object ImageKDisplayCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
