/*
 * Shows a web page in a WebView, titled from the "title" extra and loaded from the "url" extra
 * plus an optional query string built from a "params" map; a missing title or url closes the
 * screen at once. Navigation requests go through shouldOverrideUrlLoading into overrideUrl, which
 * hands non-web schemes to other apps and closes on close markers. Back, from the key or a
 * view-model event of 0, first steps back in WebView history.
 */
package melneren.driver.mobileapp.term.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import org.koin.androidx.viewmodel.ext.android.getViewModel
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BindingActivity
import melneren.driver.mobileapp.databinding.ActivityWebViewBinding
import melneren.driver.mobileapp.term.viewModel.WebViewViewModel

class WebViewActivity : BindingActivity<ActivityWebViewBinding>() {

    override val layoutResId = R.layout.activity_web_view
    override val viewModel by lazy { getViewModel<WebViewViewModel>() }

    // Non-web schemes are launched externally; web URLs only close the screen on the close markers
    private fun overrideUrl(url: String): Boolean {
        var override = false
        // Only URLs that are neither http/https nor javascript: go to other apps; for example
        // tel:123 opens the dialer.
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isJavaScriptUrl(url)) {
            try {
                val uri = Uri.parse(url)
                when (uri.scheme) {
                    "intent" -> {
                        override = startSchemeIntent(url)
                    }
                    "tel" -> {
                        override = startSchemeTel(uri)
                    }
                    else -> {
                        // If no app handles ACTION_VIEW, startActivity throws and the catch below
                        // leaves override false.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                        override = true
                    }
                }
            } catch (t: Throwable) {
                // launch failures leave the URL unhandled
            }
        } else if (url.contains("WEB_CLOSE") || url.contains("WEB_EXIT")) {
            finish()
            override = true
        }
        return override
    }

    private fun startSchemeIntent(url: String): Boolean {
        val intent: Intent
        try {
            // A malformed intent: URI returns false, leaving the WebView to handle it.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return false
        }

        try {
            startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            // When the target app is missing but the intent names a package, its store page opens
            // instead, still counting as handled.
            val pkgName = intent.getPackage()

            if (!pkgName.isNullOrBlank()) {
                val uri = Uri.parse("market://details?id=$pkgName")
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
                return true
            }

            return false
        }
    }

    private fun startSchemeTel(uri: Uri): Boolean {
        startActivity(Intent(Intent.ACTION_DIAL, uri))
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        if (title == null) {
            finish()
            return
        }

        val url = intent.getStringExtra("url")
        if (url == null) {
            finish()
            return
        }

        // Optional; when present it must be a HashMap, or the cast below throws.
        val params = intent.getSerializableExtra("params")

        binding.viewModel = viewModel
        binding.baseHeader.setHeaderTitleText(title)

        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
                builtInZoomControls = true
                displayZoomControls = false
            }
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val uri = request.url
                    // A null request URL returns false, so the WebView loads it itself.
                    return uri?.toString()?.let { overrideUrl(it) } ?: false
                }
            }
        }

        // Example: {a=1, b=2} builds "?a=1&b=2&" and deleteCharAt drops the trailing "&"; an empty
        // map leaves "?", which is then removed, giving "". Pair order follows HashMap iteration,
        // and values are appended unencoded.
        val paramUrl = if (params != null) {
            val paramsMap = params as HashMap<*, *>

            buildString {
                append("?")
                paramsMap.entries.forEach {
                    append("${it.key}=${it.value}&")
                }
                deleteCharAt(lastIndex)
            }
        } else {
            null
        }

        // With no params, orEmpty() loads url unchanged.
        binding.webView.loadUrl("$url${paramUrl.orEmpty()}")

        // Only the value 0 acts; other event values are ignored here.
        viewModel.viewEvent.observe {
            if (it == 0) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only when the WebView consumed back; otherwise the default handling runs, which
     * normally closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

}
