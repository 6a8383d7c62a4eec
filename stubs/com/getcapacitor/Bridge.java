// Capacitor stand-in.
package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;

public class Bridge {
  final Activity activity;
  final WebView webView;

  Bridge(Activity activity) {
    this.activity = activity;
    webView = new WebView(activity);
  }

  public WebView getWebView() {
    return webView;
  }
}
