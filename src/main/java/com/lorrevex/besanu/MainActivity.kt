/*
 * Splash screen that waits two seconds and then opens ParentActivity when Paper storage holds a
 * "UserAuthId", or SignInActivity when it does not. It finishes itself afterwards. Paper.init runs
 * before the delayed read, which depends on it.
 */
package com.lorrevex.besanu

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.binding.RootBinding
import io.paperdb.Paper

class MainActivity : AppCompatActivity() {
    val tag = "MainActivity"
    lateinit var binding: RootBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        Paper.init(this)
            // The 2000 ms delay is posted on the main looper, so the storage read and the
            // navigation both run on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    try {
                        // Any non-null stored value counts as signed in; its type is not checked.
                        val userAuthId = Paper.book().read<Any>("UserAuthId")
                        if (userAuthId != null) {
                            startActivity(Intent(this@MainActivity, ParentActivity::class.java))
                        } else {
                            startActivity(Intent(this@MainActivity, SignInActivity::class.java))
                        }
                        // Finishing keeps the splash out of the back stack; if the read throws,
                        // this is skipped and the splash stays open.
                        finish()
                    } catch (e: Exception) {
                        Log.d(tag, e.message!!)
                    }
                }, 2000
            )
    }
}
