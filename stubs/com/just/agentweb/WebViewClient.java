// Stand-in for AgentWeb's WebViewClient (com.just.agentweb.WebViewClient): an android.webkit.WebViewClient that asks before opening other apps and shows the main-frame error view.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("about")
                || scheme.equals("javascript") || scheme.equals("file") || scheme.equals("data")) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Activity activity = agentWeb != null ? agentWeb.getActivity() : null;
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        if (agentWeb.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage(uri.toString())
                    .setPositiveButton(android.R.string.ok, (d, w) -> startOther(activity, intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            startOther(activity, intent);
        }
        return true;
    }

    private static void startOther(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles this link.
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
    }
}
