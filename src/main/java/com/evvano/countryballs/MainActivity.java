/*
 * Runs the Capacitor bridge activity, swapping in a chrome client that delivers each file chooser
 * result at most once.
 */
package com.evvano.countryballs;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.bridge.getWebView().setWebChromeClient(new OnceFileChooserClient(this.bridge));
  }
}
