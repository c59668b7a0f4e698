// Replacement standing in for the afinal library (net.tsz.afinal): the form fields of a FinalHttp POST.
package net.tsz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		params.put(key, value);
	}

	/** The fields as an x-www-form-urlencoded body, values encoded in the given charset; a null value is left out. */
	public String encode(String charset) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() == null) continue;
			if (sb.length() > 0) sb.append('&');
			sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
					.append(URLEncoder.encode(e.getValue(), charset));
		}
		return sb.toString();
	}
}
