// Capacitor stand-in.
package com.getcapacitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BridgeActivity extends Activity {
  protected Bridge bridge;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView((bridge = new Bridge(this)).webView);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    ((BridgeWebChromeClient) bridge.webView.getWebChromeClient()).onActivityResult(resultCode, data);
  }
}
