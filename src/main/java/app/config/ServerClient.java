package app.config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Synchronous HTTP calls to the app's server, on the caller's thread. A 2xx reply goes to
 * onSuccess; any other status, or a connection error, goes to onFailure.
 */
public class ServerClient {
    public static String baseUrl = "http://catalog.example/";

    public interface ResponseListener {
        void onSuccess(int statusCode, String responseBody);

        void onFailure(int statusCode, String responseBody);
    }

    /**
     * Calls baseUrl + path: a POST of body when post is true, else a GET.
     */
    public static void request(String body, String path, boolean post, ResponseListener listener) {
        send(baseUrl + path, body, post, listener);
    }

    public static void send(String url, String body, boolean post, ResponseListener listener) {
        int status = 0;
        String reply;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            reply = bytes.toString("UTF-8");
            connection.disconnect();
        } catch (Exception e) {
            listener.onFailure(status, String.valueOf(e));
            return;
        }
        if (status >= 200 && status < 300) {
            listener.onSuccess(status, reply);
        } else {
            listener.onFailure(status, reply);
        }
    }
}
