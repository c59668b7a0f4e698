// Replacement standing in for the afinal library (net.tsz.afinal): a small HTTP client on
// HttpURLConnection (which honours the JVM's http.proxyHost/http.proxyPort). Requests run on a small
// background pool; the callbacks are called on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class FinalHttp {
	private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "FinalHttp");
		t.setDaemon(true);
		return t;
	});

	private int timeout = 30000;
	private String charset = "utf-8";

	public void configTimeout(int ms) {
		timeout = ms;
	}

	public void configCharset(String charset) {
		this.charset = charset;
	}

	public <T> void get(String url, AjaxCallBack<T> callBack) {
		send(url, null, callBack);
	}

	public <T> void post(String url, AjaxParams params, AjaxCallBack<T> callBack) {
		send(url, params, callBack);
	}

	private <T> void send(final String url, final AjaxParams params, final AjaxCallBack<T> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		Runnable start = () -> {
			callBack.onStart();
			POOL.execute(() -> request(main, url, params, callBack));
		};
		if (Looper.myLooper() == Looper.getMainLooper()) start.run();
		else main.post(start);
	}

	@SuppressWarnings("unchecked")
	private <T> void request(Handler main, String url, AjaxParams params, final AjaxCallBack<T> callBack) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			if (params != null) {
				byte[] body = params.encode(charset).getBytes("US-ASCII");
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body);
				}
			}
			final int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				final String msg = conn.getResponseMessage();
				main.post(() -> callBack.onFailure(new IOException("HTTP " + code + " " + msg), code, msg));
				return;
			}
			String type = conn.getContentType();
			int i = type == null ? -1 : type.toLowerCase().indexOf("charset=");
			String cs = i < 0 ? charset : type.substring(i + 8).split(";")[0].trim().replace("\"", "");
			final String text = new String(conn.getInputStream().readAllBytes(), cs);
			// Only onStart and then onSuccess or onFailure reach the callback, with no progress
			// report in between, unlike afinal, whose AjaxCallBack can also hear onLoading while
			// the body is read.
			main.post(() -> callBack.onSuccess((T) text));
		} catch (final Exception e) {
			main.post(() -> callBack.onFailure(e, 0, e.getMessage()));
		} finally {
			if (conn != null) conn.disconnect();
		}
	}
}
