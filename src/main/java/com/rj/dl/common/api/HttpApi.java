/*
 * Sends form-encoded POSTs to the API server one at a time on a single daemon thread and hands
 * each answer back on the main thread. The server address comes from the "server" preferences and
 * falls back to the api_base_url string; url() puts it in front of relative paths. post adds the
 * signed-in user's id as selfid and reads the JSON envelope. The caller's Parse runs only when
 * errno is 0; any other errno, and every exception, goes to onFail. params builds request maps and
 * fill copies string values into result objects.
 */
package com.rj.dl.common.api;

import android.os.Handler;
import android.os.Looper;

import com.rj.dl.R;
import com.rj.dl.app.MiChatApplication;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.utils.SPUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Form-encoded POSTs to the API server; answers come back on the main thread. */
public class HttpApi {
    /**
     * Relative paths; url() prefixes them with the base URL.
     */
    public static final String USER_INTRODUCTION = "page/agreement";
    public static final String USER_POLICY = "page/policy";

    public static class Setting {
        public static final String GET_SYS_PARAM = "sys/param";
    }

    /**
     * Gets the whole envelope, not just its data. It is called on the worker thread and only when
     * errno is 0; an exception it throws becomes onFail(-1, message).
     */
    public interface Parse<T> {
        T parse(JSONObject envelope) throws Exception;
    }

    /**
     * One thread, so requests run in the order they are submitted. Daemon, so the thread does not
     * keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "http-api");
        t.setDaemon(true);
        return t;
    });

    /**
     * A saved base_url wins over the built-in api_base_url string; setBaseUrl writes it.
     */
    public static String getBaseUrl() {
        return new SPUtil("server").getString("base_url",
                MiChatApplication.getContext().getString(R.string.api_base_url));
    }

    public static void setBaseUrl(String baseUrl) {
        new SPUtil("server").put("base_url", baseUrl);
    }

    /**
     * A path starting with "http" is kept as it is. Any other path is appended with no separator,
     * e.g. "page/agreement" gives base + "page/agreement", so the base must end in a slash.
     */
    public static String url(String path) {
        return path.startsWith("http") ? path : getBaseUrl() + path;
    }

    /** Builds a parameter map from key, value pairs. */
    public static Map<String, String> params(String... kv) {
        // Takes pairs two at a time: params("type","1","pagenum","2") gives {type=1, pagenum=2}.
        // It needs an even argument count, and a repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Copies the object's string values into the same-named public String fields of target. */
    public static <T> T fill(T target, JSONObject json) throws Exception {
        // getFields sees only public fields, inherited ones included. Non-String fields, and keys
        // that are missing or null in the JSON, leave the target's value unchanged.
        for (Field f : target.getClass().getFields()) {
            if (f.getType() == String.class && json.has(f.getName()) && !json.isNull(f.getName())) {
                f.set(target, json.getString(f.getName()));
            }
        }
        return target;
    }

    public static <T> void post(String path, Map<String, String> params, final Parse<T> parse, final ReqCallback<T> cb) {
        // Computed on the calling thread, so the base URL and user id are read when post is
        // called, not when the request runs.
        final String address = url("api/" + path);
        // A copy, so the caller's map is not changed; selfid overrides any selfid the caller
        // passed.
        Map<String, String> all = new HashMap<>(params);
        all.put("selfid", UserSession.getUserid());
        EXECUTOR.execute(() -> {
            int errno;
            String msg;
            T data = null;
            StringBuilder body = new StringBuilder();
            try {
                for (Map.Entry<String, String> e : all.entrySet()) {
                    // Null values are left out of the body. Keys and values are percent-encoded as
                    // UTF-8 and joined with "&".
                    if (e.getValue() != null) {
                        body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                    }
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
                // getInputStream throws for an HTTP error status; the catch below reports that as
                // errno -1.
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // read returns -1 at end of stream, and the loop stops on any result that is not
                // positive.
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                in.close();
                JSONObject envelope = new JSONObject(bytes.toString("UTF-8"));
                // A missing errno counts as -1, a failure. content becomes the onFail message and
                // is empty when absent.
                errno = envelope.optInt("errno", -1);
                msg = envelope.optString("content");
                if (errno == 0) {
                    data = parse.parse(envelope);
                }
            } catch (Exception e) {
                // Network, JSON and parse errors all become errno -1 with the exception's message,
                // which is "null" when it has none.
                errno = -1;
                msg = String.valueOf(e.getMessage());
            }
            final int code = errno;
            final String message = msg;
            final T result = data;
            // Callbacks run on the main thread, so cb may touch views. onSuccess may receive null
            // if Parse returned null.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (code == 0) {
                    cb.onSuccess(result);
                } else {
                    cb.onFail(code, message);
                }
            });
        });
    }
}
