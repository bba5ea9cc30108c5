package stubs.server;

import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Stand-in for the video backend (the app's first Retrofit client, served under /wp-json/):
 * logins against users.json, the catalogue of catalogue.json, and per user the favourites, views
 * and resume times it records, which show in every video list it answers. Replies carry
 * "success"; a refused request gets {@code "success": false}.
 */
public final class VideoBackend {

    private final String base;
    private final JsonObject accounts, catalogue;
    private final List<JsonObject> newestFirst = new ArrayList<>();
    /** Subcategories and sub-subcategories by id (= their pageid). */
    private final Map<String, JsonObject> pages = new HashMap<>();
    private final Map<String, List<String>> favourites = new HashMap<>();
    private final Map<String, Set<String>> views = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> resume = new HashMap<>();
    private int logins;
    /** Vimeo ids whose files Vimeo is still making: their configuration names no file yet. */
    public final Set<String> transcoding = ConcurrentHashMap.newKeySet();

    VideoBackend(String base, JsonObject accounts, JsonObject catalogue) {
        this.base = base;
        this.accounts = accounts;
        this.catalogue = catalogue;
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("subcategories")) {
                pages.put(str(sub.getAsJsonObject(), "id"), sub.getAsJsonObject());
                if (sub.getAsJsonObject().has("children")) {
                    for (JsonElement child : sub.getAsJsonObject().getAsJsonArray("children")) {
                        pages.put(str(child.getAsJsonObject(), "id"), child.getAsJsonObject());
                    }
                }
            }
        }
        for (JsonElement v : catalogue.getAsJsonArray("videos")) {
            newestFirst.add(v.getAsJsonObject());
        }
        newestFirst.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
    }

    /** Ids of the videos the user marked favourite, newest first. */
    public synchronized List<String> favourites(String userId) {
        return new ArrayList<>(favourites.getOrDefault(userId, List.of()));
    }

    /** Ids of the videos the user opened. */
    public synchronized Set<String> views(String userId) {
        return new LinkedHashSet<>(views.getOrDefault(userId, Set.of()));
    }

    /** The user's resume times by video id, as addResumeVideo sent them (e.g. "83000|"). */
    public synchronized Map<String, String> resumeTimes(String userId) {
        Map<String, String> times = new LinkedHashMap<>();
        resume.getOrDefault(userId, Map.of()).forEach((id, r) -> times.put(id, str(r, "time")));
        return times;
    }

    /** Answers a request ("METHOD path" below /wp-json/), or null for an unknown route. */
    synchronized JsonObject handle(String route, Map<String, String> form) {
        String user = form.getOrDefault("user_id", "");
        boolean known = account(user) != null;
        String videoId = form.getOrDefault("video_id", "");
        switch (route) {
            case "POST exampletrainerapiauth/v1/login":
                return login(form.get("username"), form.get("password"));
            case "POST ws-on-demand/category-subcategory":
                JsonArray cats = new JsonArray();
                for (JsonElement c : catalogue.getAsJsonArray("categories")) {
                    JsonArray subs = new JsonArray();
                    for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("subcategories")) {
                        subs.add(page(sub.getAsJsonObject(), user));
                    }
                    JsonObject cat = c.getAsJsonObject();
                    JsonObject featured = video(str(cat, "featured_video"));
                    cats.add(withResume(obj("id", cat.get("id"), "name", str(cat, "name"),
                            "featured_video", featured == null ? "" : playerUrl(featured),
                            "featured_image", url(str(cat, "image")), "subcat", subs, "subCat", subs), user));
                }
                return obj("success", cats.size() > 0, "cat", cats);
            case "POST ws-on-demand/sub-of-subcategory":
                JsonObject parent = pages.get(form.get("pageid"));
                JsonArray sub = new JsonArray();
                if (parent != null && parent.has("children")) {
                    for (JsonElement child : parent.getAsJsonArray("children")) {
                        sub.add(page(child.getAsJsonObject(), user));
                    }
                }
                return obj("success", sub.size() > 0, "sub", sub);
            case "POST ws-on-demand/vimeo-of-categories":
                return list(pages.containsKey(form.get("pageid")), catalogue.getAsJsonArray("videos"), user,
                        v -> str(v, "page").equals(form.get("pageid")));
            case "POST ws-on-demand/fetch-basedOn-Ids":
                // In catalogue order, as a database answers "id IN (...)"; the app puts them in the
                // order it asked for.
                List<String> asked = new ArrayList<>();
                for (String id : form.getOrDefault("vimeo_ids", "").split(",")) {
                    asked.add(id.trim());
                }
                return list(true, catalogue.getAsJsonArray("videos"), user, v -> asked.contains(str(v, "id")));
            case "POST get-favourite-video/v1/listingpost":
                JsonArray favs = new JsonArray();
                for (String id : favourites(user)) {
                    favs.add(item(video(id), user));
                }
                // Like the category list: success only when there is something to list.
                return obj("success", known && favs.size() > 0, "data", favs);
            case "POST add-favourite-post/v1/post/":
            case "POST remove-favourite-video/v1/post":
                boolean ok = known && video(videoId) != null;
                if (ok) {
                    List<String> list = favourites.computeIfAbsent(user, k -> new ArrayList<>());
                    list.remove(videoId);
                    if (route.startsWith("POST add")) {
                        list.add(0, videoId);
                    }
                }
                return obj("success", ok);
            case "GET get-archive-lists/v1/archive/":
                Map<String, Integer> counts = new LinkedHashMap<>();
                newestFirst.forEach(v -> counts.merge(str(v, "date").substring(0, 7), 1, Integer::sum));
                JsonArray months = new JsonArray();
                counts.forEach((id, count) -> months.add(obj("id", id, "count", count, "month",
                        Month.of(Integer.parseInt(id.substring(5))).getDisplayName(TextStyle.FULL, Locale.ENGLISH))));
                return obj("success", true, "data", months);
            case "POST get-archivebymonth-lists/v1/archive":
                return list(true, newestFirst, "", v -> str(v, "date").startsWith(form.getOrDefault("id", "")));
            case "POST get-title-posts/v1/search":
                String title = form.getOrDefault("searchtitle", "").toLowerCase(Locale.ROOT);
                return list(true, newestFirst, "", v -> str(v, "title").toLowerCase(Locale.ROOT).contains(title));
            case "POST get_user_notifications/v1/post/":
                List<JsonObject> notes = new ArrayList<>();
                for (JsonElement n : catalogue.getAsJsonArray("notifications")) {
                    if (str(n.getAsJsonObject(), "user_id").equals(user)) {
                        notes.add(n.getAsJsonObject());
                    }
                }
                notes.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
                JsonArray data = new JsonArray();
                notes.forEach(n -> data.add(obj("subject", str(n, "subject"), "message", str(n, "message"), "date", str(n, "date"))));
                return obj("success", known, "data", data);
            case "POST addtoview/v1/post/":
                ok = known && video(videoId) != null;
                if (ok) {
                    views.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(videoId);
                }
                return obj("success", ok);
            case "POST exampletrainerapi/v1/addResumeVideo":
                // An intro video is keyed by the id of the subcategory it introduces.
                ok = known && !videoId.isEmpty();
                if (ok) {
                    resume.computeIfAbsent(user, k -> new LinkedHashMap<>()).put(videoId, obj("time", form.getOrDefault("time", ""),
                            "vimeo_url", form.getOrDefault("vimeo_url", ""), "is_intro_video", form.getOrDefault("is_intro_video", "0"),
                            "date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date())));
                }
                return obj("success", ok);
            case "GET warwickapi/v1/removeResumeVideo":
                return obj("success", known && resume.getOrDefault(user, new HashMap<>()).remove(videoId) != null);
            default:
                return null;
        }
    }

    /** Vimeo's player configuration for a catalogue video's vimeo_id, or null when unknown. */
    JsonObject vimeoConfig(String vimeoId) {
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "vimeo_id").equals(vimeoId)) {
                JsonObject file = obj("url", base + "files/" + vimeoId + ".mp4", "mime", "video/mp4", "quality", "360p");
                return obj("video", obj("id", v.get("vimeo_id"), "title", str(v, "title"), "duration", v.get("duration")),
                        "request", obj("files", obj("progressive", transcoding.contains(vimeoId) ? List.of() : List.of(file))));
            }
        }
        return null;
    }

    private JsonObject login(String email, String password) {
        for (JsonElement e : accounts.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "email").equalsIgnoreCase(email) && str(u, "password").equals(password)) {
                // An inactive account logs in, but with a permission status other than "1".
                return obj("success", true, "permission_status", u.get("active").getAsBoolean() ? "1" : "0",
                        "user_id", u.get("id"), "name", str(u, "name"), "photo_url", url(str(u, "photo")),
                        "access_token", "token-" + str(u, "id") + "-" + ++logins,
                        "latest_version_android", str(u.has("latest_version_android") ? u : accounts, "latest_version_android"),
                        "is_force_update_android", accounts.get("is_force_update_android"));
            }
        }
        return obj("success", false, "message", "Invalid username or password");
    }

    private JsonObject account(String userId) {
        for (JsonElement u : accounts.getAsJsonArray("users")) {
            if (str(u.getAsJsonObject(), "id").equals(userId)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject video(String id) {
        for (JsonElement v : catalogue.getAsJsonArray("videos")) {
            if (str(v.getAsJsonObject(), "id").equals(id)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject list(boolean success, Iterable<? extends JsonElement> from, String user, Predicate<JsonObject> which) {
        JsonArray data = new JsonArray();
        for (JsonElement v : from) {
            if (which.test(v.getAsJsonObject())) {
                data.add(item(v.getAsJsonObject(), user));
            }
        }
        return obj("success", success, "data", data);
    }

    /** A video as every video list answers it, with the user's favourite, view and resume state. */
    private JsonObject item(JsonObject v, String user) {
        String id = str(v, "id");
        return withResume(obj("id", v.get("id"), "name", str(v, "title"), "thumb_url", url(str(v, "thumb")),
                "vimio_url", playerUrl(v), "create_date", str(v, "date"), "duration", v.get("duration"),
                "is_view", views.getOrDefault(user, Set.of()).contains(id) ? 1 : 0,
                "is_favorite", favourites.getOrDefault(user, List.of()).contains(id) ? 1 : 0), user);
    }

    /** A subcategory or sub-subcategory, with the keys both levels' replies use. */
    private JsonObject page(JsonObject p, String user) {
        JsonObject intro = video(str(p, "intro_video"));
        String introUrl = intro == null ? "" : playerUrl(intro);
        String thumb = url(str(p, "thumb"));
        return withResume(obj("id", p.get("id"), "name", str(p, "name"), "pageid", str(p, "id"), "thumbnailurl", thumb,
                "description", str(p, "description"), "intro_thumb", thumb, "intro_image", thumb,
                "vimeo_url", introUrl, "intro_video", introUrl, "is_subSub_category", p.has("children")), user);
    }

    private JsonObject withResume(JsonObject o, String user) {
        JsonObject r = resume.getOrDefault(user, Map.of()).get(str(o, "id"));
        o.addProperty("is_resume", r == null ? 0 : 1);
        o.addProperty("resume_vimeo_url", r == null ? "" : str(r, "vimeo_url"));
        o.addProperty("resume_time", r == null ? "" : str(r, "time"));
        o.addProperty("resume_date_upload", r == null ? "" : str(r, "date"));
        return o;
    }

    /**
     * A Vimeo-style player URL on this server; the app keeps only its last segment, the Vimeo id.
     * "" for a video not on Vimeo yet.
     */
    private String playerUrl(JsonObject v) {
        return str(v, "vimeo_id").isEmpty() ? "" : base + "vimeo/video/" + str(v, "vimeo_id");
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }
}
