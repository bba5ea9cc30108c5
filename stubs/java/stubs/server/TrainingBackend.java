package stubs.server;

import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the training backend (the app's second Retrofit client, served under /api/): the
 * users login_user records, horses per user, uploaded photos, the checklists and steps of
 * training.json, step completions with their rating per horse, and notes per horse and step.
 * Replies carry "status"; an unknown horse, note, checklist, step or photo gets
 * {@code "status": false}.
 */
public final class TrainingBackend {

    private final String base;
    private final JsonObject data;
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, JsonObject> horses = new LinkedHashMap<>();
    private final Map<String, JsonObject> notes = new LinkedHashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    /** Ratings by horse id + "/" + step id; a step with a rating is done. */
    private final Map<String, Float> ratings = new HashMap<>();
    /** Horses, photos and notes share one id sequence. */
    private int lastId;
    /** Set by {@link #refuseNextLogin()}: the next login_user is refused. */
    private boolean refuseLogin;

    TrainingBackend(String base, JsonObject data) {
        this.base = base;
        this.data = data;
        for (JsonElement seed : data.getAsJsonArray("horses")) {
            JsonObject horse = seed.getAsJsonObject().deepCopy();
            horse.addProperty("id", ++lastId);
            horse.addProperty("photo_id", "");
            horses.put(String.valueOf(lastId), horse);
        }
    }

    /** The form login_user last recorded for the user, or null. */
    public synchronized Map<String, String> user(String userId) {
        return users.get(userId);
    }

    /** Refuses the next login_user with {@code "status": false}, as the backend does when it is down. */
    public synchronized void refuseNextLogin() {
        refuseLogin = true;
    }

    /** The user's horses as get_horse_list answers them. */
    public synchronized JsonArray horses(String userId) {
        JsonArray list = new JsonArray();
        horses.values().stream().filter(h -> str(h, "user_id").equals(userId)).forEach(h -> list.add(horse(h)));
        return list;
    }

    /** All notes of a horse, as get_note_list answers them. */
    public synchronized JsonArray notes(String horseId) {
        return notes(horseId, null, null);
    }

    /** The rating training_submit recorded for a horse's step, or null while the step is not done. */
    public synchronized Float rating(String horseId, String stepId) {
        return ratings.get(horseId + "/" + stepId);
    }

    synchronized byte[] photo(String id) {
        return photos.get(id);
    }

    /** Answers a POST to a path below /api/, or null for an unknown route. */
    synchronized JsonObject handle(String path, Map<String, String> form, byte[] file) {
        JsonObject horse = horses.get(form.get("horse_id"));
        JsonObject note = notes.get(form.get("note_id"));
        JsonObject checklist = checklist(form.get("checklist_id"));
        JsonObject step = null;
        for (JsonElement s : checklist == null ? new JsonArray() : checklist.getAsJsonArray("steps")) {
            if (str(s.getAsJsonObject(), "id").equals(form.get("step_id"))) {
                step = s.getAsJsonObject();
            }
        }
        String desc = form.getOrDefault("note_desc", "").trim();
        switch (path) {
            case "login_user":
                if (form.getOrDefault("user_id", "").isEmpty()) {
                    return failure("Unknown user");
                }
                if (refuseLogin) {
                    refuseLogin = false;
                    return failure("Login refused");
                }
                users.put(form.get("user_id"), new HashMap<>(form));
                return obj("status", true);
            case "get_horse_list":
                return obj("status", true, "data", horses(form.getOrDefault("user_id", "")));
            case "add_horse":
            case "edit_horse":
                boolean add = path.equals("add_horse");
                if (add ? form.getOrDefault("user_id", "").isEmpty() : horse == null) {
                    return failure("Unknown horse");
                }
                String photoId = form.getOrDefault("horse_photo_id", "");
                if (form.getOrDefault("name", "").trim().isEmpty() || !form.getOrDefault("age", "").matches("\\d{1,3}") || !photoKnown(photoId)) {
                    return failure("Missing or wrong horse details");
                }
                if (add) {
                    horse = obj("id", ++lastId, "user_id", form.get("user_id"), "photo_id", "");
                    horses.put(str(horse, "id"), horse);
                }
                for (String key : List.of("name", "breed", "problem")) {
                    horse.addProperty(key, form.getOrDefault(key, "").trim());
                }
                horse.addProperty("age", Integer.parseInt(form.get("age")));
                if (!none(photoId) || "1".equals(form.get("isPhotoRemove"))) {
                    horse.addProperty("photo_id", none(photoId) ? "" : photoId);
                }
                return obj("status", true, "data", horse(horse));
            case "remove_horse":
                if (horse == null) {
                    return failure("Unknown horse");
                }
                String horseId = str(horse, "id");
                horses.remove(horseId);
                notes.values().removeIf(n -> str(n, "horse_id").equals(horseId));
                ratings.keySet().removeIf(key -> key.startsWith(horseId + "/"));
                return obj("status", true);
            case "add_horse_photo":
                if (file == null || file.length == 0) {
                    return failure("No photo");
                }
                photos.put(String.valueOf(++lastId), file);
                return obj("status", true, "data", lastId, "url", photoUrl(String.valueOf(lastId)));
            case "get_check_list":
                if (horse == null) {
                    return failure("Unknown horse");
                }
                JsonArray lists = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("checklists")) {
                    lists.add(obj("id", c.getAsJsonObject().get("id"), "name", str(c.getAsJsonObject(), "name")));
                }
                return obj("status", true, "data", lists);
            case "get_training_list":
                if (horse == null || checklist == null) {
                    return failure("Unknown horse or checklist");
                }
                JsonArray steps = new JsonArray();
                for (JsonElement s : checklist.getAsJsonArray("steps")) {
                    steps.add(step(s.getAsJsonObject(), checklist, str(horse, "id"), steps.size() + 1));
                }
                return obj("status", true, "data", List.of(obj("id", checklist.get("id"), "title", str(checklist, "name"), "steps", steps)));
            case "training_submit":
                if (horse == null || step == null || !form.getOrDefault("rate", "").matches("\\d+(\\.\\d+)?")) {
                    return failure("Unknown horse or step");
                }
                ratings.put(str(horse, "id") + "/" + str(step, "id"), Float.parseFloat(form.get("rate")));
                return obj("status", true);
            case "get_note_list":
                if (horse == null) {
                    return failure("Unknown horse");
                }
                return obj("status", true, "data", notes(str(horse, "id"), form.get("step_id"), form.get("checklist_id")));
            case "add_note":
                if (horse == null || step == null || desc.isEmpty() || !photoKnown(form.get("photo_id"))) {
                    return failure("Unknown horse or step");
                }
                note = obj("id", ++lastId, "horse_id", horse.get("id"), "step_id", step.get("id"), "checklist_id",
                        checklist.get("id"), "note_desc", desc, "photo_id", none(form.get("photo_id")) ? "" : form.get("photo_id"));
                notes.put(str(note, "id"), note);
                return obj("status", true, "data", note(note));
            case "edit_note":
                photoId = form.getOrDefault("note_photo_id", "");
                if (note == null || desc.isEmpty() || !photoKnown(photoId)) {
                    return failure("Unknown note");
                }
                note.addProperty("note_desc", desc);
                if (!none(photoId) || "1".equals(form.get("isPhotoRemove"))) {
                    note.addProperty("photo_id", none(photoId) ? "" : photoId);
                }
                return obj("status", true, "data", note(note));
            case "remove_note":
                if (note == null) {
                    return failure("Unknown note");
                }
                notes.remove(str(note, "id"));
                return obj("status", true);
            default:
                return null;
        }
    }

    private JsonObject checklist(String id) {
        for (JsonElement c : data.getAsJsonArray("checklists")) {
            if (str(c.getAsJsonObject(), "id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A step as get_training_list answers it, with this horse's completion and rating. */
    private JsonObject step(JsonObject s, JsonObject checklist, String horseId, int sequence) {
        JsonObject o = s.deepCopy();
        JsonArray media = new JsonArray();
        for (JsonElement url : s.getAsJsonArray("media")) {
            media.add(obj("id", media.size() + 1, "step_id", s.get("id"), "file_url", base + url.getAsString(),
                    "is_video", 0, "is_vimeo", 0, "is_youtube", 0));
        }
        Float rate = ratings.get(horseId + "/" + str(s, "id"));
        o.add("media", media);
        o.add("checklist_id", checklist.get("id"));
        o.addProperty("sequence", sequence);
        o.addProperty("is_active", 1);
        o.addProperty("is_checked", rate != null);
        o.addProperty("rate", rate == null ? -1 : rate);
        return o;
    }

    private JsonArray notes(String horseId, String stepId, String checklistId) {
        JsonArray list = new JsonArray();
        for (JsonObject n : notes.values()) {
            if (str(n, "horse_id").equals(horseId) && (stepId == null || str(n, "step_id").equals(stepId))
                    && (checklistId == null || str(n, "checklist_id").equals(checklistId))) {
                list.add(note(n));
            }
        }
        return list;
    }

    /** A note with the keys of both the list reply and add_note's reply. */
    private JsonObject note(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("photo", photoUrl(str(n, "photo_id")));
        o.addProperty("note_photo", photoUrl(str(n, "photo_id")));
        o.addProperty("note_video", "");
        o.addProperty("note_video_thumb", "");
        return o;
    }

    private JsonObject horse(JsonObject h) {
        String photo = photoUrl(str(h, "photo_id"));
        return obj("id", h.get("id"), "user_id", str(h, "user_id"), "name", str(h, "name"), "age", h.get("age"),
                "breed", str(h, "breed"), "problem", str(h, "problem"), "horse_photo", photo, "horsePhoto", photo);
    }

    private static boolean none(String photoId) {
        return photoId == null || photoId.isEmpty() || photoId.equals("0");
    }

    private boolean photoKnown(String photoId) {
        return none(photoId) || photos.containsKey(photoId);
    }

    private String photoUrl(String photoId) {
        return none(photoId) ? "" : base + "photos/" + photoId + ".jpg";
    }

    private static JsonObject failure(String message) {
        return obj("status", false, "message", message);
    }
}
