// Capacitor stand-in.
package com.getcapacitor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BridgeWebChromeClient extends WebChromeClient {
  private final Bridge bridge;
  private ValueCallback<Uri[]> callback;

  public BridgeWebChromeClient(Bridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public boolean onShowFileChooser(
      WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    callback = filePathCallback;
    bridge.activity.startActivityForResult(fileChooserParams.createIntent(), 0);
    return true;
  }

  void onActivityResult(int resultCode, Intent data) {
    callback.onReceiveValue(resultCode == Activity.RESULT_OK ? new Uri[] {data.getData()} : null);
  }
}
