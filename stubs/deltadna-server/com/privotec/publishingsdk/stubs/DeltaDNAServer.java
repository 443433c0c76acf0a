// Stand-in for DeltaDNA's collect and engage servers (stubs/), for tests: it listens on 127.0.0.1
// at a free port for one environment key, keeps the events POSTed to <collectUrl>/<key> and
// answers the engage requests POSTed to <engageUrl>/<key> with the decision point and no
// parameters. Another key is not found.
package com.privotec.publishingsdk.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DeltaDNAServer implements Closeable {

	private final HttpServer server;
	private final String key;
	private final BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();

	public DeltaDNAServer(String key) throws IOException {
		this.key = key;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String collectUrl() {
		return baseUrl() + "/collect";
	}

	public String engageUrl() {
		return baseUrl() + "/engage";
	}

	// the next event in arrival order, or null when none comes within the wait
	public JSONObject nextEvent(long timeoutMillis) throws InterruptedException {
		return events.poll(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		JSONObject request;
		try (InputStream in = exchange.getRequestBody()) {
			request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (JSONException e) {
			answer(exchange, 400, null);
			return;
		}
		if (path.equals("/collect/" + key)) {
			events.add(request);
			answer(exchange, 204, null);
		} else if (path.equals("/engage/" + key)) {
			try {
				answer(exchange, 200, new JSONObject()
						.put("decisionPoint", request.getString("decisionPoint"))
						.put("parameters", new JSONObject()).toString());
			} catch (JSONException e) {
				answer(exchange, 400, null);
			}
		} else {
			answer(exchange, 404, null);
		}
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = (body != null) ? body.getBytes(StandardCharsets.UTF_8) : new byte[0];
		exchange.sendResponseHeaders(status, (bytes.length > 0) ? bytes.length : -1);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
