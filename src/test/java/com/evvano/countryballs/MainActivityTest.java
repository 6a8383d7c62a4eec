/*
 * Robolectric tests of MainActivity's WebView file chooser. open() asks the installed chrome
 * client for a chooser whose callback records each answer in page. pick() hands the activity a
 * chooser result, so the recorded string shows which choosers got an answer and with what.
 */
package com.evvano.countryballs;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  WebView web = (WebView) shadowOf(activity).getContentView();
  StringBuilder page = new StringBuilder();

  @Test
  public void startInstallsOnceFileChooserClient() {
    assertTrue(web.getWebChromeClient() instanceof OnceFileChooserClient);
  }

  @Test
  public void answersEachChooserOnce() {
    open();
    pick(Activity.RESULT_OK);
    pick(Activity.RESULT_OK);
    open();
    open();
    pick(Activity.RESULT_CANCELED);
    open();
    pick(Activity.RESULT_OK);
    // The expected string traces as follows. The first OK gives "f" and the repeated OK adds
    // nothing. The double open and the cancel add two "null"s between them, and the last OK gives
    // "f".
    assertEquals("fnullnullf", page.toString());
  }

  void open() {
    // A null answer appends the text "null". The mock answers every call, createIntent included,
    // with a new empty Intent.
    web.getWebChromeClient().onShowFileChooser(web, r -> page.append(r == null ? null : r[0]),
        mock(FileChooserParams.class, i -> new Intent()));
  }

  void pick(int resultCode) {
    // Uri.parse("f") prints as "f", which is the letter the callback records for an OK result.
    shadowOf(activity).receiveResult(new Intent(), resultCode, new Intent().setData(Uri.parse("f")));
  }
}
