/*
 * Shows the bug-report screen, whose button opens an email app addressed to the contact mailbox.
 */
package com.lorrevex.besanu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class BugReport : AppCompatActivity() {

    lateinit var reportBugButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bug_report)

        reportBugButton = findViewById(R.id.btn_contact_report_bug)
        reportBugButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:contact@mail.example")
                putExtra(Intent.EXTRA_EMAIL, "")
            }
            // If no app resolves the mailto intent, nothing is started and the tap is silently
            // ignored.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
