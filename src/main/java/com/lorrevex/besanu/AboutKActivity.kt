/*
 * Shows the about screen, whose contact button opens an email app on a mailto address.
 */
package com.lorrevex.besanu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class AboutKActivity : AppCompatActivity() {

    lateinit var contactButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        contactButton = findViewById(R.id.btn_contact)
        contactButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:contact@mail.example")
                    putExtra(Intent.EXTRA_EMAIL, "")
                }
                // Only starts the intent when some installed app can handle mailto; otherwise the
                // click does nothing, which avoids an ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }

        }
    }
