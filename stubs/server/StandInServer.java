// Stand-in for the app's backend (feedback, ad-impression report, agreement pages); run it on this machine.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    /** JSON bodies of accepted feedback posts, oldest first. */
    public static final List<String> feedbacks = new CopyOnWriteArrayList<>();
    /** JSON bodies of ad-impression reports, oldest first. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    private static final Map<String, String> TITLES = Map.of(
            "UserAgreement", "用户协议", "PrivacyPolicy", "隐私政策", "SDKAgreement", "SDK共享清单");
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("stand-in server on http://localhost:" + port);
    }

    public static synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/center-api/appUserFeedback/add", StandInServer::feedback);
        server.createContext("/center-api/appUser/saveOaIdInfo", StandInServer::report);
        server.createContext("/agreement/", StandInServer::agreement);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void feedback(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject json = JSON.parseObject(body);
        String content = json == null ? null : json.getString("feedbackContent");
        if (content == null || content.trim().isEmpty()) {
            send(ex, 200, "application/json", "{\"code\":1,\"msg\":\"反馈内容不能为空\"}");
            return;
        }
        feedbacks.add(body);
        send(ex, 200, "application/json", "{\"code\":0,\"msg\":\"提交成功\"}");
    }

    private static void report(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        reports.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(ex, 200, "application/json", "{\"code\":0,\"msg\":\"ok\"}");
    }

    private static void agreement(HttpExchange ex) throws IOException {
        String title = TITLES.get(ex.getRequestURI().getPath().substring("/agreement/".length()));
        if (title == null) {
            send(ex, 404, "text/plain", "no such page");
            return;
        }
        send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + title + "（测试服务器提供的文本）</p></body></html>");
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
