// Stands in for the app's servers: the farmer registry (farmdata.example and
// farm-registry.example over https), the banners and the shop (farmsupplies.example) and the
// product pages (shop.example). The hosts file stubs/hosts points those names at 127.0.0.1.
// Its data is a JSON file: the seed stubs/server/data.json, copied to the working copy
// (-Dserver.data, default target/server-data.json) when that is missing; every registration and
// order is saved there. Plain JDK and org.json, no android.* classes.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmServer {

	static final String REGISTRY = "/farmerdetails/putdata/updateorinsertuser.php";
	static final String BANNERS = "/ecom/index.php/Web/getAllProducts";
	static final String PRODUCT_PAGE = "/ecom/Web/product/";
	static final String SHOP = "/ecom/app/";
	static final String IMAGES = "/images/";
	static final String IMAGE_BASE = "http://farmsupplies.example" + IMAGES;
	static final String[] REQUIRED = {"name", "place", "taluka", "district", "state", "crop", "number"};

	// A string literal is one object for the whole JVM, so copies of this class loaded by
	// different class loaders (Robolectric sandboxes) share this lock on the data file.
	private static final Object LOCK = "standin.server.FarmServer.data";

	private static HttpServer http;
	private static HttpsServer https;

	public static void main(String[] args) throws Exception {
		start();
		Runtime.getRuntime().addShutdownHook(new Thread(FarmServer::stop));
		Thread.currentThread().join();
	}

	/** Starts the server if it is not already serving in this JVM; returns once it listens. */
	public static synchronized void start() {
		if (http != null) {
			return;
		}
		try {
			http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		} catch (BindException e) {
			// Another class loader's copy (or another process) may already serve the port.
			if (!online()) {
				throw new IllegalStateException("port 80 is taken and does not answer as this server", e);
			}
			log("already serving on port 80");
			return;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		serve(http);
		String keystore = System.getProperty("server.keystore",
				System.getProperty("javax.net.ssl.trustStore", "target/server.jks"));
		try (InputStream in = new FileInputStream(keystore)) {
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(in, "changeit".toCharArray());
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, "changeit".toCharArray());
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(kmf.getKeyManagers(), null, null);
			https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(ssl));
			serve(https);
		} catch (Exception e) {
			https = null;
			log("no https on port 443 (" + keystore + "): " + e);
		}
		log("serving http on 80" + (https != null ? " and https on 443" : "") + ", data " + dataPath());
	}

	public static synchronized void stop() {
		if (http != null) {
			http.stop(0);
		}
		if (https != null) {
			https.stop(0);
		}
		http = null;
		https = null;
	}

	/** Puts the seed data back: the working copy is deleted and made again from the seed. */
	public static void reset() {
		synchronized (LOCK) {
			try {
				Files.deleteIfExists(dataPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** The server's current data (farmers, orders, ...), read from the working copy. */
	public static JSONObject data() {
		synchronized (LOCK) {
			return load();
		}
	}

	private static void serve(HttpServer server) {
		server.createContext("/", FarmServer::handle);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "farm-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	private static boolean online() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1" + REGISTRY).openConnection();
			c.setConnectTimeout(2000);
			c.setReadTimeout(2000);
			return c.getResponseCode() == 200;
		} catch (IOException e) {
			return false;
		}
	}

	static Path dataPath() {
		return Paths.get(System.getProperty("server.data", "target/server-data.json"));
	}

	private static JSONObject load() {
		try {
			Path path = dataPath();
			if (!Files.exists(path)) {
				if (path.getParent() != null) {
					Files.createDirectories(path.getParent());
				}
				Files.copy(Paths.get(System.getProperty("server.seed", "stubs/server/data.json")), path);
			}
			return new JSONObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("server data: " + e, e);
		}
	}

	private static void save(JSONObject data) throws IOException, JSONException {
		Files.write(dataPath(), data.toString(2).getBytes(StandardCharsets.UTF_8));
	}

	// ---- requests

	static class Reply {
		final int code;
		final String type;
		final byte[] body;

		Reply(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}

		static Reply text(int code, String type, String body) {
			return new Reply(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
		}

		static Reply json(Object json) {
			return text(200, "application/json", json.toString());
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		Reply reply;
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath();
		try {
			Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
			if ("POST".equals(method)) {
				params.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			}
			synchronized (LOCK) {
				reply = route(method, path, params);
			}
		} catch (Exception e) {
			reply = Reply.text(500, "text/plain", e.toString());
		}
		ex.getResponseHeaders().set("Content-Type", reply.type);
		ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
		ex.getResponseBody().write(reply.body);
		ex.close();
		log(method + " " + (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
				+ ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI() + " -> " + reply.code);
	}

	private static Reply route(String method, String path, Map<String, String> q) throws Exception {
		boolean get = "GET".equals(method);
		if (path.equals(REGISTRY)) {
			if (get) {
				return Reply.json(new JSONObject().put("statusCode", 0).put("statusDesc", "online"));
			}
			return "POST".equals(method) ? Reply.json(register(q)) : notAllowed();
		}
		if (path.startsWith(IMAGES)) {
			return get ? image(path) : notAllowed();
		}
		if (path.equals(SHOP + "saveOrderDetails.php")) {
			return "POST".equals(method) ? saveOrder(q.get("orderDetails")) : notAllowed();
		}
		if (!get) {
			return notAllowed();
		}
		JSONObject data = load();
		if (path.equals(BANNERS)) {
			return Reply.json(Shop.banners(data, q.get("crop_slug"), q.get("screen_name")));
		}
		if (path.startsWith(PRODUCT_PAGE)) {
			return Shop.productPage(data, path.substring(PRODUCT_PAGE.length()));
		}
		switch (path.startsWith(SHOP) ? path.substring(SHOP.length()) : "") {
			case "getCategoriesForApp.php":
				return Reply.json(Shop.categories(data, q.get("cropName"), q.get("lang")));
			case "getProductsForCategory.php":
				return Reply.json(Shop.products(data, q.get("cropName"), q.get("catId"), q.get("lang")));
			case "getProductsDetails.php":
				return Shop.productDetails(data, q.get("mappingId"), q.get("lang"));
			case "getDeliveryChargesForApp.php":
				return Shop.deliveryCharges(data, q.get("cropName"));
			case "getPreviousOrdersForApp.php":
				return Reply.json(Shop.previousOrders(data, q.get("mobile")));
			default:
				return Reply.text(404, "text/plain", "no such page: " + path);
		}
	}

	private static Reply notAllowed() {
		return Reply.text(405, "text/plain", "method not allowed");
	}

	/** Inserts the farmer, or updates the one with that number, keeping every field sent. */
	private static JSONObject register(Map<String, String> q) throws Exception {
		for (String field : REQUIRED) {
			String value = q.get(field);
			if (value == null || value.trim().isEmpty()) {
				return new JSONObject().put("statusCode", 1).put("statusDesc", "missing " + field);
			}
		}
		JSONObject data = load();
		JSONArray farmers = data.getJSONArray("farmers");
		JSONObject farmer = Shop.find(farmers, "number", q.get("number"));
		if (farmer == null) {
			farmer = new JSONObject().put("id", Shop.nextNumber(farmers, "id", 1));
			farmers.put(farmer);
		}
		for (Map.Entry<String, String> e : q.entrySet()) {
			farmer.put(e.getKey(), e.getValue());
		}
		save(data);
		return new JSONObject().put("statusCode", 0).put("statusDesc", farmer.getInt("id"));
	}

	/** Keeps the order sent as the form field orderDetails and answers with its number. */
	private static Reply saveOrder(String orderDetails) throws Exception {
		JSONObject sent;
		try {
			sent = new JSONObject(orderDetails);
		} catch (JSONException | NullPointerException e) {
			return Reply.text(400, "text/plain", "orderDetails is not an order: " + orderDetails);
		}
		JSONObject data = load();
		JSONObject order = Shop.order(data, sent);
		data.getJSONArray("orders").put(order);
		save(data);
		return Reply.text(200, "text/plain", order.getString("orderNo"));
	}

	/** A PNG of one colour taken from the image's name. */
	private static Reply image(String path) throws IOException {
		boolean banner = path.contains("/banners/");
		BufferedImage img = new BufferedImage(banner ? 480 : 200, banner ? 120 : 200, BufferedImage.TYPE_INT_RGB);
		int rgb = path.hashCode() & 0xffffff;
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return new Reply(200, "image/png", out.toByteArray());
	}

	static Map<String, String> parse(String raw) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (raw == null || raw.isEmpty()) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			if (!key.isEmpty()) {
				map.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
		return map;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	static void log(String line) {
		System.out.println("[server] " + line);
	}
}
