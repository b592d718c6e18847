/*
 * Part of the backend stand-in (see BackendServer): the AI chat endpoints. The "AI" is a plain
 * stand-in computed from the question; the answer is streamed as an array of ChatResultBean chunks
 * (the first one character, then four more each), each holding the answer so far and sent after a
 * short pause, which HomeModel reads one by one as the stream comes in. Each answer to a user who
 * is not a member uses one of the free uses user/info reports.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatEndpoints {
    private ChatEndpoints() {
    }

    /** Refusals chosen by a test: question -> {code, msg}, answered once as a one-chunk stream. */
    private static final Map<String, Object[]> REFUSALS = new ConcurrentHashMap<>();

    public static void refuse(String question, int code, String msg) {
        REFUSALS.put(question, new Object[]{code, msg});
    }

    static void register() {
        BackendServer.route("app/v1/chat/send", ChatEndpoints::send);
        BackendServer.route("app/v1/chat/role/send", ChatEndpoints::send);
        BackendServer.route("app/v1/chat/tip", call -> tips(call.str("question")));
        BackendServer.route("app/v1/chat/reset", call -> {
            BackendServer.STORE.of(BackendServer.STORE.chats, call)
                    .removeIf(c -> c.get("chat_id").getAsInt() == call.integer("id", 0));
            return null;
        });
        BackendServer.route("app/v1/chat/trigger", call -> {
            record(call, "trigger", call.str("question"), null);
            return null;
        });
        BackendServer.route("app/v1/qr/ack", call -> {
            if (BackendServer.isBlank(call.str("code"))) throw new BackendServer.Failure(400, "二维码无效");
            record(call, "qr", call.str("code"), null);
            return null;
        });
    }

    /** The whole answer: the question restated, for picture questions the picture's address. */
    static String answer(String question, int picType, String role) {
        String q = question == null ? "" : question.trim();
        String who = BackendServer.isBlank(role) ? "" : "（" + role + "）";
        if (picType == 1) return who + "图片里是：" + q;
        if (picType == 2) return who + "图片中的文字：" + q;
        return who + "关于“" + q + "”：这是对“" + q + "”的回答。";
    }

    private static Object send(BackendServer.Call call) {
        String question = call.str("question");
        if (BackendServer.isBlank(question)) throw new BackendServer.Failure(400, "问题不能为空");
        Object[] refusal = REFUSALS.remove(question.trim());
        if (refusal != null) {
            JsonArray one = new JsonArray();
            one.add(BackendServer.envelope((Integer) refusal[0], (String) refusal[1], null));
            return new BackendServer.Raw(one);
        }
        // each answer uses a free use of the screen's gate: the home chat's, a role chat's (the
        // figures'), a creator generation's (classify 2); none left answers 201 as the app expects
        String kind = call.path.endsWith("role/send") ? (call.integer("classify", 1) == 2 ? "creator" : "digit_human") : "chat";
        if (!CommonEndpoints.useFree(BackendServer.STORE.user(call), kind)) {
            JsonArray one = new JsonArray();
            one.add(BackendServer.envelope(201, "免费次数已用完", null));
            return new BackendServer.Raw(one);
        }
        String session = BackendServer.isBlank(call.str("session_id")) ? UUID.randomUUID().toString() : call.str("session_id");
        String answer = answer(question, call.integer("pic_type", 0), call.str("role"));
        record(call, "chat", question, answer).addProperty("session_id", session);
        JsonArray chunks = new JsonArray();
        for (int end = Math.min(1, answer.length()); ; end = Math.min(end + 4, answer.length())) {
            boolean last = end == answer.length();
            JsonObject data = new JsonObject();
            data.addProperty("answer", answer.substring(0, end));
            data.addProperty("session_id", session);
            data.addProperty("isStartLoading", !last);
            data.addProperty("flowResponseComplete", last);
            chunks.add(BackendServer.envelope(0, "success", data));
            if (last) break;
        }
        return new BackendServer.Stream(chunks.asList(), 40);
    }

    private static List<String> tips(String question) {
        String q = question == null ? "" : question.trim();
        return List.of(q + "是什么意思？", "再详细说说" + q, q + "有什么例子？");
    }

    private static JsonObject record(BackendServer.Call call, String kind, String text, String answer) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("chat_id", call.integer("id", 0));
        o.addProperty("question", text);
        o.addProperty("answer", answer);
        BackendServer.STORE.of(BackendServer.STORE.chats, call).add(o);
        return o;
    }
}
