// Part of the server stand-in (see FarmServer): the banners, the shop's answers and the product
// pages, built from the server's data in the shapes the app's parsers read.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Shop {

	/** The banners shown on that screen, as ParserUtility reads them. */
	static JSONArray banners(JSONObject data, String crop, String screen) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray banners = data.getJSONArray("banners");
		for (int i = 0; i < banners.length(); i++) {
			JSONObject b = banners.getJSONObject(i);
			if (!b.getString("crop").equalsIgnoreCase(String.valueOf(crop)) || !contains(b.getJSONArray("screens"), screen)) {
				continue;
			}
			JSONObject upload = new JSONObject().put("id", b.getString("uploadId"))
					.put("file_name", FarmServer.IMAGE_BASE + b.getString("image"));
			out.put(new JSONObject().put("id", b.getString("id")).put("slug", b.getString("slug"))
					.put("uploads", new JSONArray().put(upload)));
		}
		return out;
	}

	/** GetCategoriesTask: catId and catName in the language asked. */
	static JSONArray categories(JSONObject data, String crop, String lang) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray cats = data.getJSONArray("categories");
		for (int i = 0; i < cats.length(); i++) {
			JSONObject c = cats.getJSONObject(i);
			if (c.getString("crop").equalsIgnoreCase(String.valueOf(crop))) {
				out.put(new JSONObject().put("catId", c.getString("catId")).put("catName", text(c, "name", lang)));
			}
		}
		return out;
	}

	/** GetProductsTask: a category's products, each with mappingId, discount and productDetails. */
	static JSONArray products(JSONObject data, String crop, String catId, String lang) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray products = data.getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			JSONObject p = products.getJSONObject(i);
			if (!p.getString("crop").equalsIgnoreCase(String.valueOf(crop)) || !p.getString("catId").equals(catId)) {
				continue;
			}
			JSONObject d = new JSONObject().put("id", p.getString("id"))
					.put("product_name", text(p, "name", lang))
					.put("product_price", p.getString("price"))
					.put("product_brand", p.getString("brand"))
					.put("product_description", text(p, "description", lang));
			for (int n = 1; n <= 3; n++) {
				d.put("image" + n, image(p, n - 1));
			}
			out.put(new JSONObject().put("mappingId", p.getString("mappingId"))
					.put("discount", p.getInt("discount")).put("productDetails", d));
		}
		return out;
	}

	/** EcommerceProductDetails: one product by its mappingId. */
	static FarmServer.Reply productDetails(JSONObject data, String mappingId, String lang) throws JSONException {
		JSONObject p = find(data.getJSONArray("products"), "mappingId", mappingId);
		if (p == null) {
			return FarmServer.Reply.text(404, "application/json", "{}");
		}
		return FarmServer.Reply.json(new JSONObject().put("prdName", text(p, "name", lang))
				.put("prdBrand", p.getString("brand")).put("prdPrice", p.getString("price"))
				.put("prdDesc", text(p, "description", lang)).put("discount", p.getInt("discount")));
	}

	/** EnquiryActivity: the product page of a banner's product id. */
	static FarmServer.Reply productPage(JSONObject data, String id) throws JSONException {
		JSONObject p = find(data.getJSONArray("products"), "id", id);
		if (p == null) {
			return FarmServer.Reply.text(404, "text/html", "<html><body><h1>No such product</h1></body></html>");
		}
		String name = html(text(p, "name", "ENG"));
		return FarmServer.Reply.text(200, "text/html", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>"
				+ name + "</title></head><body>\n<h1>" + name + "</h1>\n<p>" + html(p.getString("brand"))
				+ "</p>\n<p>Rs. " + html(p.getString("price")) + (p.getInt("discount") > 0 ? " (" + p.getInt("discount")
				+ "% off)" : "") + "</p>\n<img src=\"" + image(p, 0) + "\">\n<p>" + html(text(p, "description", "ENG"))
				+ "</p>\n</body></html>\n");
	}

	/** GetDeliveryChargesTask: {"charges": "<whole rupees>"} for the crop. */
	static FarmServer.Reply deliveryCharges(JSONObject data, String crop) throws JSONException {
		JSONObject charges = data.getJSONObject("deliveryCharges");
		for (java.util.Iterator<String> it = charges.keys(); it.hasNext();) {
			String key = it.next();
			if (key.equalsIgnoreCase(String.valueOf(crop))) {
				return FarmServer.Reply.json(new JSONObject().put("charges", charges.getString(key)));
			}
		}
		return FarmServer.Reply.text(404, "application/json", "{}");
	}

	/** GetPreviousOrdersTask: the orders saved for that mobile number, "products" as JSON text. */
	static JSONArray previousOrders(JSONObject data, String mobile) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray orders = data.getJSONArray("orders");
		for (int i = 0; i < orders.length(); i++) {
			JSONObject o = orders.getJSONObject(i);
			if (o.getString("mobileNo").equals(mobile)) {
				JSONObject r = new JSONObject(o.toString());
				r.put("products", o.getJSONArray("products").toString());
				out.put(r);
			}
		}
		return out;
	}

	/** The order to keep for what SaveOrderTask sent: every field, its number, date, status and each product's name and image. */
	static JSONObject order(JSONObject data, JSONObject sent) throws JSONException {
		JSONArray orders = data.getJSONArray("orders");
		JSONObject order = new JSONObject(sent.toString());
		order.put("orderNo", String.valueOf(nextNumber(orders, "orderNo", 1001)));
		order.put("orderDate", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()));
		order.put("status", "Order Placed");
		order.put("mobileNo", sent.optString("mobile"));
		order.put("deliveryAddress", sent.optString("deliveryAdd"));
		order.put("deliveryCharges", sent.optString("deliveryCharges"));
		order.put("totalCost", sent.optString("totalCost"));
		order.put("modeOfPayment", sent.optString("modeOfPayment"));
		JSONArray products = sent.optJSONArray("products");
		products = products == null ? new JSONArray() : products;
		for (int i = 0; i < products.length(); i++) {
			JSONObject line = products.getJSONObject(i);
			JSONObject p = find(data.getJSONArray("products"), "id", line.optString("id"));
			line.put("name", p == null ? line.optString("id") : text(p, "name", "ENG"));
			line.put("image", p == null ? FarmServer.IMAGE_BASE + "products/unknown.png" : image(p, 0));
		}
		order.put("products", products);
		return order;
	}

	static JSONObject find(JSONArray list, String key, String value) throws JSONException {
		for (int i = 0; i < list.length(); i++) {
			if (list.getJSONObject(i).optString(key).equals(value)) {
				return list.getJSONObject(i);
			}
		}
		return null;
	}

	static int nextNumber(JSONArray list, String key, int first) throws JSONException {
		int next = first;
		for (int i = 0; i < list.length(); i++) {
			next = Math.max(next, Integer.parseInt(list.getJSONObject(i).optString(key, "0")) + 1);
		}
		return next;
	}

	private static boolean contains(JSONArray list, String value) throws JSONException {
		for (int i = 0; i < list.length(); i++) {
			if (list.getString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** The text in that language, else in English. */
	private static String text(JSONObject o, String key, String lang) throws JSONException {
		JSONObject texts = o.getJSONObject(key);
		return texts.has(String.valueOf(lang)) ? texts.getString(lang) : texts.getString("ENG");
	}

	private static String image(JSONObject product, int n) throws JSONException {
		return FarmServer.IMAGE_BASE + product.getJSONArray("images").getString(n);
	}

	private static String html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
