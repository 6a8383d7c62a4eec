/*
 * Wraps every file chooser callback the WebView passes in, so each request is answered at most
 * once. A new request first answers any still-open wrapper, then the bridge client opens the
 * chooser with a fresh wrapper kept in pending.
 */
package com.evvano.countryballs;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebChromeClient;

public class OnceFileChooserClient extends BridgeWebChromeClient {
  /**
   * Wrapper for the newest chooser that has not yet delivered, or null when none is open.
   */
  @Nullable private OnceCallback pending;

  public OnceFileChooserClient(@NonNull Bridge bridge) {
    super(bridge);
  }

  @Override
  public boolean onShowFileChooser(
      WebView webView,
      ValueCallback<Uri[]> filePathCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {
    // Cancel a chooser still waiting for a result before opening a new one.
    if (pending != null) {
      pending.onReceiveValue(null);
    }
    return super.onShowFileChooser(
        webView, (pending = new OnceCallback(filePathCallback)), fileChooserParams);
  }

  // Forwards at most one result to the wrapped callback.
  private final class OnceCallback implements ValueCallback<Uri[]> {
    @Nullable private ValueCallback<Uri[]> target;

    OnceCallback(@Nullable ValueCallback<Uri[]> target) {
      this.target = target;
    }

    @Override
    public void onReceiveValue(@Nullable Uri[] result) {
      final ValueCallback<Uri[]> target = this.target;
      if (target == null) {
        return;
      }
      // Cleared before forwarding, so any repeated or re-entrant call returns early.
      this.target = null;
      // A newer request may have already replaced this wrapper, so pending is left alone in that
      // case.
      if (pending == this) {
        pending = null;
      }
      target.onReceiveValue(result);
    }
  }
}
