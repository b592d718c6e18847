/*
 * Part of the backend stand-in (see BackendServer): the start's endpoints — the attributed
 * material's starting tab, the Huawei channel's account sign-in and the count of finished AI
 * paintings not yet seen.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register() {
        BackendServer.route("app/v1/common/tab/loc", StartEndpoints::tabLoc);
        BackendServer.route("app/v1/user/vip", call -> BackendServer.STORE.user(call));
        BackendServer.route("app/v1/img/notice", StartEndpoints::imgNotice);
    }

    /**
     * The tab a material opens on, kept for the user: the number at the end of material_id (a
     * material "tab3" opens tab 3), else 0.
     */
    private static Object tabLoc(BackendServer.Call call) {
        String material = call.str("material_id");
        int tab = 0;
        if (material != null) {
            String digits = material.replaceAll("^.*?(\\d+)$", "$1");
            if (!digits.equals(material) || material.matches("\\d+")) tab = Integer.parseInt(digits);
        }
        JsonObject user = BackendServer.STORE.user(call);
        synchronized (user) {
            user.addProperty("material_id", material);
            user.addProperty("material_account_id", call.str("material_account_id"));
            user.addProperty("tab", tab);
        }
        return tab;
    }

    /** Finished works of the user (status "done") not yet viewed (viewed true). */
    private static Object imgNotice(BackendServer.Call call) {
        List<JsonObject> works = BackendServer.STORE.of(BackendServer.STORE.works, call);
        int n = 0;
        synchronized (works) {
            for (JsonObject w : works) {
                boolean done = w.has("status") && "done".equals(w.get("status").getAsString());
                if (done && !(w.has("viewed") && w.get("viewed").getAsBoolean())) n++;
            }
        }
        return n;
    }
}
