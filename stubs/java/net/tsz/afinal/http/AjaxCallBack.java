// Replacement standing in for the afinal library (net.tsz.afinal): the callbacks of a FinalHttp
// request, all called on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
	public void onStart() {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
