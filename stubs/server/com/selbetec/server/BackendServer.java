// Stand-in for the app's backend (NetWork_Model.API_URL, http://app.example/), run by tests and the start.
// A loopback HTTP server reached through the JVM proxy setting (http.proxyHost/http.proxyPort); it keeps
// users, notices and posts in memory, seeded from seed.json beside this file, and computes every reply.
package com.selbetec.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {
	/** Read by file path from the project root: a test source root copies no data files to the class path. */
	static final String SEED = "stubs/server/com/selbetec/server/seed.json";
	static final String HOST = "app.example";
	/** The fields of Search_Content_Model; every reply carries all of them, never null. */
	static final String[] POST_FIELDS = { "id", "content", "uname", "ystj", "hyzt", "addess", "tel", "mobile",
			"moretel", "zhsf", "zhds", "zhdz", "add1", "xhsf", "xhds", "xhdz", "add2", "fkfs", "fcdt", "fbdt",
			"user_id", "lxr", "ifsh", "price", "yxq", "tag", "dls_id" };
	/** Condition name -> post field, for search, m_focus entries and send. */
	static final String[][] SEARCH = { { "source", "uname" }, { "s_p", "zhsf" }, { "s_c", "zhds" },
			{ "s_a", "zhdz" }, { "e_p", "xhsf" }, { "e_c", "xhds" }, { "e_a", "xhdz" } };
	static final String[][] FOCUS = { { "category", "uname" }, { "start_province", "zhsf" },
			{ "start_city", "zhds" }, { "start_area", "zhdz" }, { "end_provice", "xhsf" }, { "end_city", "xhds" },
			{ "end_area", "xhdz" } };
	static final String[][] SEND = { { "category", "uname" }, { "content", "content" }, { "s_p", "zhsf" },
			{ "s_c", "zhds" }, { "s_a", "zhdz" }, { "s_d", "add1" }, { "e_p", "xhsf" }, { "e_c", "xhds" },
			{ "e_a", "xhdz" }, { "e_d", "add2" }, { "yxq", "yxq" } };

	/** Every request to app.example: its decoded form fields (with "op"), in arrival order. */
	public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

	private final Gson gson = new Gson();
	private final HttpServer server;
	private final List<Map<String, String>> users, notices, posts = new ArrayList<>();	// posts: newest first
	private int lastId;

	static class Seed {
		List<Map<String, String>> users, notices, posts;
	}

	private BackendServer() throws IOException {
		Seed seed = gson.fromJson(Files.readString(Path.of(SEED), StandardCharsets.UTF_8), Seed.class);
		users = seed.users;
		notices = seed.notices;
		for (Map<String, String> p : seed.posts) {
			posts.add(fill(p, user("id", p.get("user_id"))));
			lastId = Math.max(lastId, id(p));
		}
		posts.sort(Comparator.comparingInt(BackendServer::id).reversed());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts on a free loopback port and points the JVM's HTTP proxy setting at it. */
	public static BackendServer start() {
		try {
			BackendServer s = new BackendServer();
			s.server.start();
			System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
			System.setProperty("http.proxyPort", String.valueOf(s.port()));
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange ex) throws IOException {
		String host = ex.getRequestHeaders().getFirst("Host");
		Object answer = null;
		if (host != null && host.replaceFirst(":\\d+$", "").equalsIgnoreCase(HOST)) {
			Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
			requests.add(form);
			answer = answer(form);
		}
		byte[] body = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** application/x-www-form-urlencoded, values encoded in GBK as the app sends them. */
	static Map<String, String> form(String body) {
		Map<String, String> form = new LinkedHashMap<>();
		for (String pair : body.split("&")) {
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			Charset gbk = Charset.forName("GBK");
			form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), gbk),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), gbk));
		}
		return form;
	}

	/** The reply object for one request, or null (404) for an unknown op. */
	private Object answer(Map<String, String> f) {
		switch (String.valueOf(f.get("op"))) {
		case "login": {
			Map<String, String> u = account(f.get("username"), f.get("password"));
			if (u == null)
				return Map.of();	// no stat: unknown name or wrong password
			String mac = u.getOrDefault("mac", "");
			String stat = LocalDate.parse(u.get("enddt").substring(0, 10)).isBefore(LocalDate.now()) ? "1"
					: !"1".equals(u.get("mobuser")) ? "2"
					: !mac.isEmpty() && !mac.equals(f.get("mac")) ? "3" : "0";
			if (stat.equals("0"))
				u.put("mac", Objects.toString(f.get("mac"), ""));	// the first login binds the phone
			Map<String, String> reply = profile(u);
			reply.put("stat", stat);
			return reply;
		}
		case "notice":
			return notices.stream().filter(n -> n.get("c").equals(f.get("c")))
					.sorted(Comparator.comparing((Map<String, String> n) -> n.get("dt")).reversed())
					.limit(count(f.get("top"))).map(n -> Map.of("content", n.get("content")))
					.collect(Collectors.toList());
		case "search": {
			String key = f.get("key");
			return page(p -> matches(f, p, SEARCH) && (key == null || p.get("content").contains(key)), f);
		}
		case "m_focus": {
			List<Map<String, String>> g = gson.fromJson(f.get("g"), new TypeToken<List<Map<String, String>>>() {}.getType());
			return page(p -> g.stream().anyMatch(e -> matches(e, p, FOCUS)), f);
		}
		case "send": {
			Map<String, String> u = account(f.get("u"), f.get("p"));
			if (u == null)
				return result(1, "用户名或密码错误");
			Map<String, String> p = new LinkedHashMap<>();
			for (String[] m : SEND)
				p.put(m[1], f.getOrDefault(m[0], ""));
			p.put("id", String.valueOf(++lastId));
			p.put("user_id", u.get("id"));
			p.put("fbdt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
			p.put("dls_id", "5");	// sent from the Android app
			posts.add(0, fill(p, u));
			return result(0, "发布成功");
		}
		case "mysend": {
			Map<String, String> u = account(f.get("u"), f.get("p"));
			if (u == null)
				return result(1, "用户名或密码错误");
			Map<String, Object> reply = result(0, "查询成功");
			reply.put("list", posts.stream().filter(p -> p.get("user_id").equals(u.get("id"))).collect(Collectors.toList()));
			return reply;
		}
		case "delmysend": {
			Map<String, String> u = account(f.get("u"), f.get("p"));
			if (u == null)
				return result(1, "用户名或密码错误");
			boolean gone = posts.removeIf(p -> p.get("id").equals(f.get("m_id")) && p.get("user_id").equals(u.get("id")));
			return gone ? result(0, "删除成功") : result(2, "信息不存在或不是您发布的");
		}
		case "p_info": {
			Map<String, String> u = user("id", f.get("u_id"));
			return u == null ? Map.of() : profile(u);
		}
		default:
			return null;
		}
	}

	/** Posts (newest first) passing the filter, below startid unless it is "0", at most num. */
	private List<Map<String, String>> page(Predicate<Map<String, String>> filter, Map<String, String> f) {
		long start = count(f.get("startid"));
		return posts.stream().filter(p -> start == 0 || id(p) < start).filter(filter)
				.limit(count(f.get("num"))).collect(Collectors.toList());
	}

	/** Each non-empty condition (other than 全部) must equal the post's field. */
	static boolean matches(Map<String, String> cond, Map<String, String> p, String[][] fields) {
		for (String[] m : fields) {
			String want = cond.get(m[0]);
			if (want != null && !want.isEmpty() && !want.equals("全部") && !want.equals(p.get(m[1])))
				return false;
		}
		return true;
	}

	/** A post with every Search_Content_Model field set; the poster's contact comes from the account. */
	static Map<String, String> fill(Map<String, String> p, Map<String, String> poster) {
		if (poster != null) {
			p.putIfAbsent("lxr", poster.get("contact"));
			for (String k : new String[] { "mobile", "tel", "moretel" })
				p.putIfAbsent(k, poster.get(k));
		}
		p.putIfAbsent("fcdt", p.get("fbdt"));
		Map<String, String> full = new LinkedHashMap<>();
		for (String k : POST_FIELDS)
			full.put(k, Objects.toString(p.get(k), ""));
		return full;
	}

	/** The account with this name and password, or null. */
	private Map<String, String> account(String name, String password) {
		Map<String, String> u = user("username", name);
		return u != null && u.get("password").equals(password) ? u : null;
	}

	private Map<String, String> user(String field, String value) {
		return users.stream().filter(u -> u.get(field).equals(value)).findFirst().orElse(null);
	}

	/** User_Model JSON: the account without its login name, password and bound MAC. */
	static Map<String, String> profile(Map<String, String> u) {
		Map<String, String> p = new LinkedHashMap<>(u);
		p.keySet().removeAll(List.of("username", "password", "mac"));
		return p;
	}

	static Map<String, Object> result(int code, String msg) {
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("code", code);
		r.put("msg", msg);
		return r;
	}

	static int id(Map<String, String> p) {
		return Integer.parseInt(p.get("id"));
	}

	/** A number parameter; a missing one sets no limit. */
	static long count(String s) {
		return s == null || s.isEmpty() ? Long.MAX_VALUE : Long.parseLong(s.trim());
	}
}
