package com.ralvaria.wsOnDemand;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Turns a Vimeo player link into a directly playable MP4 link, read from the player config
 * (request.files.progressive[].url). The caller waits for the answer.
 */
public class VimeoLink {

    /**
     * Where the player config is fetched from; a test can point it at a local server.
     */
    public static String playerConfigHost = "https://player.vimeo.com/";

    /**
     * @param url "https://player.vimeo.com/video/&lt;id&gt;"
     * @return the first progressive file's URL, or "" when the config names none
     * @throws IOException   when the config cannot be fetched (including a non-2xx reply)
     * @throws JSONException when the reply is not a JSON object
     */
    public String getVideoLink(String url) throws Exception {
        // The player asks from the main thread, where Android refuses network I/O, so the config
        // is read on a worker thread while the caller waits.
        FutureTask<String> task = new FutureTask<>(() -> readConfig(url));
        new Thread(task).start();
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private String readConfig(String url) throws IOException, JSONException {
        String videoId = Uri.parse(url).getLastPathSegment();
        URL configUrl = new URL(playerConfigHost + "video/" + videoId + "/config");
        HttpURLConnection connection = (HttpURLConnection) configUrl.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        } finally {
            connection.disconnect();
        }

        JSONObject request = new JSONObject(body.toString()).optJSONObject("request");
        JSONObject files = request == null ? null : request.optJSONObject("files");
        JSONArray progressive = files == null ? null : files.optJSONArray("progressive");
        if (progressive == null || progressive.length() == 0) {
            return "";
        }
        JSONObject first = progressive.optJSONObject(0);
        return first == null ? "" : first.optString("url", "");
    }
}
