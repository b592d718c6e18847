/*
 * Part of the backend stand-in (see BackendServer): the AI album. Each user (Store.user: user_id,
 * else the device's user) has one album in making (STORE.works entry of kind "album_progress")
 * and its finished albums (kind "album"). The face check decodes the uploaded file and asks for a
 * picture of at least MIN_SIDE pixels a side; the album images are made from the uploaded photos
 * (cropped, tinted by template and stored as PNG files). A finished album's pictures can be made
 * again over one of BACKGROUNDS (each picture set into the background; "source_of" maps a made
 * picture to the picture it was made from, so a second change starts from the first pictures).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class AlbumEndpoints {
    static final int MIN_SIDE = 256;
    static final int MIN_UPLOAD = 3;
    static final int MAX_UPLOAD = 10;
    static final String[] CATS = {"男性", "女性"};
    static final String[] STYLES = {"商务", "校园", "古风", "复古", "婚纱", "旅行"};
    static final String[] BACKGROUNDS = {"海边", "城市", "花园"};

    private AlbumEndpoints() {
    }

    static void register() {
        BackendServer.route("app/v1/album/home", AlbumEndpoints::home);
        BackendServer.route("app/v1/album/upload", AlbumEndpoints::upload);
        BackendServer.route("app/v1/album/step1", AlbumEndpoints::step1);
        BackendServer.route("app/v1/album/img/diff", AlbumEndpoints::diff);
        BackendServer.route("app/v1/album/img/progress", AlbumEndpoints::keep);
        BackendServer.route("app/v1/album/progress", call -> progress(call));
        BackendServer.route("app/v1/album/progress/del", AlbumEndpoints::delProgressImage);
        BackendServer.route("app/v1/album/step2", AlbumEndpoints::step2);
        BackendServer.route("app/v1/album/tmpl/info", AlbumEndpoints::templates);
        BackendServer.route("app/v1/album/step3", AlbumEndpoints::step3);
        BackendServer.route("app/v1/user/album/progress", AlbumEndpoints::makeStatus);
        BackendServer.route("app/v1/user/album/list", AlbumEndpoints::list);
        BackendServer.route("app/v1/user/album/del", AlbumEndpoints::del);
        BackendServer.route("app/v1/album/bg/list", AlbumEndpoints::backgrounds);
        BackendServer.route("app/v1/user/album/bg/change", AlbumEndpoints::changeBackground);
    }

    /** The caller's user's works list. */
    static List<JsonObject> works(BackendServer.Call call) {
        return BackendServer.STORE.of(BackendServer.STORE.works, call);
    }

    /** The album in making: step, front photo, extra photos, templates left. */
    static JsonObject progress(BackendServer.Call call) {
        List<JsonObject> works = works(call);
        synchronized (works) {
            for (JsonObject w : works) if ("album_progress".equals(w.get("kind").getAsString())) return w;
            JsonObject p = new JsonObject();
            p.addProperty("kind", "album_progress");
            p.addProperty("step", 0);
            p.add("img_url", null);
            p.add("img_urls", new JsonArray());
            p.addProperty("min_upload", MIN_UPLOAD);
            p.addProperty("max_upload", MAX_UPLOAD);
            JsonObject user = BackendServer.STORE.user(call);
            p.addProperty("album_residues", user.has("album_residues") ? user.get("album_residues").getAsInt() : 0);
            works.add(p);
            return p;
        }
    }

    static List<JsonObject> albums(BackendServer.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : works(call)) if ("album".equals(w.get("kind").getAsString())) out.add(w);
        return out;
    }

    private static Object home(BackendServer.Call call) {
        JsonObject p = progress(call);
        JsonObject h = new JsonObject();
        h.addProperty("step", p.get("step").getAsInt());
        h.addProperty("has_done", !albums(call).isEmpty());
        h.addProperty("min_upload", MIN_UPLOAD);
        h.addProperty("max_upload", MAX_UPLOAD);
        h.add("correct_example_labels", strings("正脸清晰", "光线充足", "单人照"));
        h.add("wrong_example_labels", strings("多人合照", "遮挡五官", "模糊不清"));
        h.add("correct_example_images", new JsonArray());
        JsonArray banner = new JsonArray();
        for (JsonObject a : albums(call)) {
            JsonObject b = new JsonObject();
            b.addProperty("cover_url", a.get("cover_url").getAsString());
            b.addProperty("thumbnail_url", a.get("cover_url").getAsString());
            banner.add(b);
        }
        h.add("img_urls", banner);
        return h;
    }

    /** Multipart upload (part "file"): UploadFileAiAlbumBean with the file's URL as data. */
    private static Object upload(BackendServer.Call call) {
        if (call.files.isEmpty()) throw new BackendServer.Failure(400, "没有文件");
        byte[] bytes = call.files.values().iterator().next();
        String name = "album_" + BackendServer.STORE.ids.incrementAndGet() + ".img";
        BackendServer.STORE.files.put(name, bytes);
        JsonObject o = BackendServer.envelope(0, "success", new com.google.gson.JsonPrimitive(BackendServer.fileUrl(name)));
        return new BackendServer.Raw(o);
    }

    /** The stored picture behind one of this server's file URLs, or a Failure saying why not. */
    static BufferedImage picture(String url) {
        if (BackendServer.isBlank(url) || !url.contains("/files/")) throw new BackendServer.Failure(1, "请先上传照片");
        byte[] bytes = BackendServer.STORE.files.get(url.substring(url.lastIndexOf("/files/") + 7));
        if (bytes == null) throw new BackendServer.Failure(1, "照片不存在，请重新上传");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            image = null;
        }
        if (image == null) throw new BackendServer.Failure(1, "无法识别的图片，请重新上传");
        if (Math.min(image.getWidth(), image.getHeight()) < MIN_SIDE) {
            throw new BackendServer.Failure(1, "照片太小（" + image.getWidth() + "x" + image.getHeight() + "），五官不够清晰，请上传至少" + MIN_SIDE + "像素的照片");
        }
        return image;
    }

    /** Front face check of an uploaded photo. */
    private static Object step1(BackendServer.Call call) {
        picture(call.str("img_url"));
        return 0;
    }

    /** Check of an extra photo: a usable picture that is not the front photo again. */
    private static Object diff(BackendServer.Call call) {
        String url = call.str("img_url");
        BufferedImage image = picture(url);
        String original = call.str("original_url");
        if (!BackendServer.isBlank(original) && !original.equals(url)) {
            BufferedImage front = picture(original);
            if (same(front, image)) throw new BackendServer.Failure(1, "与正面照重复，请换一张其他角度的照片");
        }
        return 0;
    }

    private static boolean same(BufferedImage a, BufferedImage b) {
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) return false;
        for (int y = 0; y < a.getHeight(); y += 7) {
            for (int x = 0; x < a.getWidth(); x += 7) if (a.getRGB(x, y) != b.getRGB(x, y)) return false;
        }
        return true;
    }

    /** Keeps the passed front photo (img_url) or the passed extra photos (img_urls). */
    private static Object keep(BackendServer.Call call) {
        JsonObject p = progress(call);
        String url = call.str("img_url");
        if (!BackendServer.isBlank(url)) {
            p.addProperty("img_url", url);
            p.addProperty("step", Math.max(p.get("step").getAsInt(), 2));
        }
        JsonElement urls = call.payload.has("img_urls") ? call.payload.get("img_urls") : call.body.get("img_urls");
        if (urls != null && urls.isJsonArray()) {
            if (urls.getAsJsonArray().size() > MAX_UPLOAD) throw new BackendServer.Failure(1, "最多上传" + MAX_UPLOAD + "张照片");
            p.add("img_urls", urls.getAsJsonArray());
        }
        return 0;
    }

    /** Deletes the front photo (type 1) or one extra photo (type 2) of the album in making. */
    private static Object delProgressImage(BackendServer.Call call) {
        JsonObject p = progress(call);
        String url = call.str("img_url");
        if (call.integer("type", 0) == 1) {
            p.add("img_url", null);
            p.addProperty("step", 0);
        } else {
            JsonArray kept = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("img_urls")) if (!e.getAsString().equals(url)) kept.add(e);
            if (kept.size() == p.getAsJsonArray("img_urls").size()) throw new BackendServer.Failure(1, "照片不存在");
            p.add("img_urls", kept);
        }
        return "";
    }

    /** Commits step 2: the front photo and at least MIN_UPLOAD passed extra photos. */
    private static Object step2(BackendServer.Call call) {
        JsonObject p = progress(call);
        if (p.get("img_url").isJsonNull()) throw new BackendServer.Failure(1, "请先上传正面照片");
        JsonElement urls = call.payload.has("img_urls") ? call.payload.get("img_urls") : call.body.get("img_urls");
        JsonArray list = urls != null && urls.isJsonArray() ? urls.getAsJsonArray() : new JsonArray();
        if (list.size() < MIN_UPLOAD) throw new BackendServer.Failure(1, "至少需要" + MIN_UPLOAD + "张审核通过的照片");
        if (list.size() > MAX_UPLOAD) throw new BackendServer.Failure(1, "最多上传" + MAX_UPLOAD + "张照片");
        for (JsonElement e : list) picture(e.getAsString());
        p.add("img_urls", list);
        p.addProperty("step", 3);
        return 0;
    }

    /** AiAlbumTemplateBean: the templates left to the caller, the categories, the templates. */
    private static Object templates(BackendServer.Call call) {
        JsonObject t = new JsonObject();
        t.addProperty("album_residues", progress(call).get("album_residues").getAsInt());
        JsonArray cats = strings("全部");
        for (String c : CATS) cats.add(c);
        t.add("cats", cats);
        JsonArray styles = new JsonArray();
        for (int i = 0; i < STYLES.length * CATS.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("name", CATS[i % CATS.length] + STYLES[i / CATS.length]);
            s.addProperty("cat", CATS[i % CATS.length]);
            s.addProperty("status", 1);
            String cover = PaintEndpoints.picture("tmpl_" + (i + 1), s.get("name").getAsString(), 3, 4, 0);
            s.addProperty("cover_url", cover);
            s.add("img_urls", strings(cover));
            styles.add(s);
        }
        t.add("style_list", styles);
        return t;
    }

    /** Makes one album per chosen template from the kept photos, within the templates left. */
    private static Object step3(BackendServer.Call call) {
        JsonObject p = progress(call);
        JsonElement ids = call.payload.has("style_ids") ? call.payload.get("style_ids") : call.body.get("style_ids");
        JsonArray chosen = ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
        if (chosen.size() == 0) throw new BackendServer.Failure(1, "请选择写真模板");
        int residues = p.get("album_residues").getAsInt();
        if (chosen.size() > residues) throw new BackendServer.Failure(1, "您的写真模板已选完，不可以继续选择哦");
        if (p.get("step").getAsInt() < 3) throw new BackendServer.Failure(1, "请先完成照片上传");
        List<String> sources = new ArrayList<>();
        sources.add(p.get("img_url").getAsString());
        for (JsonElement e : p.getAsJsonArray("img_urls")) sources.add(e.getAsString());
        for (JsonElement id : chosen) {
            int styleId = id.getAsInt();
            JsonArray urls = new JsonArray();
            for (String source : sources) urls.add(render(picture(source), styleId));
            JsonObject album = new JsonObject();
            album.addProperty("kind", "album");
            album.addProperty("id", BackendServer.STORE.ids.incrementAndGet());
            album.addProperty("name", CATS[(styleId - 1) % CATS.length] + STYLES[((styleId - 1) / CATS.length) % STYLES.length]);
            album.addProperty("cover_url", urls.get(0).getAsString());
            album.add("img_urls", urls);
            works(call).add(album);
        }
        p.addProperty("album_residues", residues - chosen.size());
        p.addProperty("step", 4);
        return 0;
    }

    /** An album image: the photo cut square, scaled to 512 and tinted by the template. */
    static String render(BufferedImage source, int styleId) {
        int side = Math.min(source.getWidth(), source.getHeight());
        BufferedImage out = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(source, 0, 0, 512, 512, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2,
                (source.getWidth() + side) / 2, (source.getHeight() + side) / 2, null);
        g.setColor(new Color(Color.HSBtoRGB((styleId * 0.137f) % 1f, 0.6f, 0.9f) & 0xFFFFFF | 0x50000000, true));
        g.fillRect(0, 0, 512, 512);
        g.dispose();
        return store(out);
    }

    /** An album picture made again: [background] filling 512 a side, the picture set into it. */
    static String render(BufferedImage picture, BufferedImage background) {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        BufferedImage out = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(background, 0, 0, 512, 512, null);
        g.drawImage(picture, 64, 64, 448, 448, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2,
                (picture.getWidth() + side) / 2, (picture.getHeight() + side) / 2, null);
        g.dispose();
        return store(out);
    }

    private static String store(BufferedImage picture) {
        String name = "album_" + BackendServer.STORE.ids.incrementAndGet() + ".png";
        PaintEndpoints.keep(name, picture);
        return BackendServer.fileUrl(name);
    }

    /** The backgrounds (AiAlbumBgBean) an album's pictures can be changed to. */
    private static Object backgrounds(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < BACKGROUNDS.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("id", i + 1);
            b.addProperty("name", BACKGROUNDS[i]);
            b.addProperty("cover_url", background(i + 1));
            list.add(b);
        }
        return list;
    }

    /** The URL of background [id]'s picture: its four quadrants in colours from its name. */
    private static String background(int id) {
        return PaintEndpoints.picture("album_bg_" + id, BACKGROUNDS[id - 1], 1, 1, 4);
    }

    /** Makes the pictures of the caller's albums (ids) again over background bg_id; answers their new URLs. */
    private static Object changeBackground(BackendServer.Call call) {
        int bgId = call.integer("bg_id", 0);
        if (bgId < 1 || bgId > BACKGROUNDS.length) throw new BackendServer.Failure(1, "背景不存在");
        JsonElement ids = call.payload.has("ids") ? call.payload.get("ids") : call.body.get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new BackendServer.Failure(1, "您还没有选择要切换的写真");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject album = albums(call).stream().filter(a -> a.get("id").getAsInt() == id.getAsInt()).findFirst()
                    .orElseThrow(() -> new BackendServer.Failure(1, "写真不存在"));
            chosen.add(album);
        }
        String cover = background(bgId);
        BufferedImage background;
        try {
            background = ImageIO.read(new ByteArrayInputStream(BackendServer.STORE.files.get(cover.substring(cover.lastIndexOf('/') + 1))));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JsonArray answer = new JsonArray();
        for (JsonObject album : chosen) {
            JsonObject sources = album.has("source_of") ? album.getAsJsonObject("source_of") : new JsonObject();
            JsonObject made = new JsonObject();
            JsonArray urls = new JsonArray();
            for (JsonElement e : album.getAsJsonArray("img_urls")) {
                String source = sources.has(e.getAsString()) ? sources.get(e.getAsString()).getAsString() : e.getAsString();
                String url = render(picture(source), background);
                made.addProperty(url, source);
                urls.add(url);
            }
            album.add("img_urls", urls);
            if (urls.size() > 0) album.addProperty("cover_url", urls.get(0).getAsString());
            album.add("source_of", made);
            answer.addAll(urls);
        }
        return answer;
    }

    /** AiAlbumMyWorksMakeStatus: no task runs long here, so the finished images. */
    private static Object makeStatus(BackendServer.Call call) {
        JsonObject s = new JsonObject();
        s.add("tasks", new JsonArray());
        JsonArray urls = new JsonArray();
        for (JsonObject a : albums(call)) urls.addAll(a.getAsJsonArray("img_urls"));
        s.add("album_urls", urls);
        return s;
    }

    /** A page (page from 1, page_size) of the caller's albums, newest first. */
    private static Object list(BackendServer.Call call) {
        List<JsonObject> albums = albums(call);
        java.util.Collections.reverse(albums);
        int size = Math.max(1, call.integer("page_size", 20));
        int from = Math.max(0, call.integer("page", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(albums.size(), from + size); i++) page.add(albums.get(i));
        return page;
    }

    /** Deletes albums (ids), or one image (img_url) of an album while it keeps another. */
    private static Object del(BackendServer.Call call) {
        JsonElement ids = call.payload.has("ids") ? call.payload.get("ids") : call.body.get("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new BackendServer.Failure(1, "您还没有选择要删除的写真");
        String url = call.str("img_url");
        List<Integer> wanted = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) wanted.add(e.getAsInt());
        List<JsonObject> works = works(call);
        synchronized (works) {
            for (JsonObject a : new ArrayList<>(works)) {
                if (!"album".equals(a.get("kind").getAsString()) || !wanted.contains(a.get("id").getAsInt())) continue;
                if (BackendServer.isBlank(url)) {
                    works.remove(a);
                    continue;
                }
                JsonArray kept = new JsonArray();
                for (JsonElement e : a.getAsJsonArray("img_urls")) if (!e.getAsString().equals(url)) kept.add(e);
                if (kept.size() == 0) throw new BackendServer.Failure(1, "至少保留一张图片");
                a.add("img_urls", kept);
                a.addProperty("cover_url", kept.get(0).getAsString());
            }
        }
        return "";
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}
