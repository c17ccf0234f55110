/*
 * Shows a full-screen dialog with a WebView that opens Constants.authURLString and watches each
 * navigation for a redirect to Constants.CALLBACKURL. When that redirect carries "code=", the
 * dialog takes the code from the URL, gives it to the listener and closes itself. The WebView
 * client is attached in onCreate, with JavaScript and DOM storage turned on.
 */
package com.quatalio.tenlove.presentation.ui.editProfile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quatalio.tenlove.presentation.utility.Constants

class AuthenticationDialog(
    context: Context,
    listener: AuthenticationListener
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    
    var webViewClient: WebViewClient = object : WebViewClient() {
        
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith(Constants.CALLBACKURL)) {
                if (url.contains("code=")) {
                    // The code sits after the last '='; the last two characters are cut off
                    val token = url.substring(url.lastIndexOf("=") + 1, url.length - 2)
                    listener.onTokenReceived(token)
                    dismiss()
                    // Returning true stops the WebView from loading the callback page itself.
                    return true
                }
            }
            // Any other URL loads normally, and so does a callback URL without "code=".
            return false
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.quatalio.tenlove.R.layout.auth_dialog)
        val webView = findViewById<View>(com.quatalio.tenlove.R.id.webView) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(Constants.authURLString)
        webView.webViewClient = webViewClient
    }
}
