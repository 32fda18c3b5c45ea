/*
 * Shows an external credit-report web page inside the app. onCreate binds the toolbar views and
 * finds the WebView directly. It turns on wide-viewport fitting, DOM storage and JavaScript. It
 * then attaches a client that shows the shared progress dialog when a page starts and hides it
 * when a page finishes, and only after that loads the page. The back arrow uses normal back
 * handling.
 */
package com.galtetra.customer.acitivities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.utilities.UtilityClass;

public class CheckCibilActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_btn)
    ImageView ivBackBtn;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    /**
     * This field is not bound by ButterKnife, so it is looked up by hand after setContentView.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_cibil_webview);
        ButterKnife.bind(this);
        webView = findViewById(R.id.webview);
        // These two settings together lay the page out at its own wide width, then zoom out so it
        // fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        WebSettings webSettings = webView.getSettings();
        tvTitle.setText("Check Cibil");
        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // DOM storage and JavaScript are set on the same settings object as above, before the page
        // loads.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // The client is set before loadUrl, so the first load already triggers the progress-dialog
        // callbacks.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                // Runs on every page start, including each new page opened inside the view.
                UtilityClass.showProgressDialog(CheckCibilActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Hides the dialog that onPageStarted opened.
                UtilityClass.hideProgressDialog(CheckCibilActivity.this);
            }


        });
        webView.loadUrl("https://creditreport.paisabazaar.com/credit-report/apply");
    }

    private class WebViewClientCheckCibli extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            UtilityClass.showProgressDialog(CheckCibilActivity.this);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            UtilityClass.hideProgressDialog(CheckCibilActivity.this);
        }
    }
}
