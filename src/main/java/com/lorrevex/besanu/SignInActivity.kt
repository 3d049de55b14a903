/*
 * Signs the user in with a Google account, then into Firebase Auth with that account's ID token.
 * onCreate builds the Google client and hands the button to SignInClickListener. Request 9001
 * returns here, and the credential sign-in reports to SignInCompleteListener. On success, updateUI
 * stores the uid in Paper, starts ParentActivity and finishes; on failure it hides the progress
 * bar and shows a toast.
 */
package com.lorrevex.besanu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.main.SignInClickListener
import app.main.SignInCompleteListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import io.paperdb.Paper

class SignInActivity : AppCompatActivity() {
    val tag = "SignInActivity"
    lateinit var signInClient: GoogleSignInClient
    lateinit var progressBar: ProgressBar
    lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        progressBar = findViewById(R.id.progress_bar_sign_in)
        // The ID token requested for the web client id is what GoogleAuthProvider needs to build
        // the Firebase credential further down.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        signInClient = GoogleSignIn.getClient(this, options)
        auth = FirebaseAuth.getInstance()
        findViewById<View>(R.id.sign_in_button).setOnClickListener(SignInClickListener(this))
    }

    // SignInClickListener starts Google's sign-in for this result; the account it brings signs in
    // to Firebase with its Google credential.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only reach the superclass.
        if (requestCode == 9001) {
            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled,
                // which lands in the catch below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                // Registering with this activity ties the completion listener to its lifecycle.
                auth.signInWithCredential(credential).addOnCompleteListener(this, SignInCompleteListener(this))
            } catch (e: ApiException) {
                Log.w(tag, "Google sign in failed", e)
                updateUI(null)
            }
        }
    }

    // A signed-in user is remembered under "UserAuthId", which MainActivity reads at the next start.
    fun updateUI(user: FirebaseUser?) {
        if (user != null) {
            // The uid is written before ParentActivity starts, since its screens read UserAuthId
            // when saving or deleting history.
            Paper.book().write("UserAuthId", user.uid)
            startActivity(Intent(this, ParentActivity::class.java))
            // finish removes the sign-in screen from the back stack.
            finish()
        } else {
            progressBar.visibility = View.GONE
            Toast.makeText(this, "Sign-in failed.", Toast.LENGTH_LONG).show()
        }
    }
}
