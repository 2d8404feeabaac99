// Part of the stand-in server (see StandInServer): carrying out a hazard rectification (隐患整改). The
// materials a rectifier may use are in "stuff" (zhenggai.json; beFree 0 free, 1 paid). exetask.do keeps the
// result on the order of "corrections" (or "gasCorrections"), the materials used as rows of "correctionstuff",
// and the photos (base64 in the task JSON) as files served under /hsms + picPath, each listed in the shared
// "fujian" section {id, materialId = order id, alias Correction_Standard|Correction_Related, picPath}.
// fujian/getpic.do (AnjianSubmitRoutes) answers the photos from "fujian".
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class ZhenggaiRoutes {

    /** The path prefix of the rectification photos (picPath; served under /hsms + picPath). */
    private static final String UPLOAD = "/correctionupload/";

    static void register(StandInServer s) {
        s.seed("zhenggai");
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        s.route("/hsms/app/stuff/list.do", req -> {
            String name = req.get("name");
            JSONArray list = new JSONArray();
            for (Object o : s.section("stuff")) {
                JSONObject stuff = (JSONObject) o;
                if (stuff.getString("beFree").equals(req.get("beFree"))
                        && (name == null || stuff.getString("name").contains(name))) {
                    list.add(stuff);
                }
            }
            return StandInServer.list(list);
        });
        // beFree 1 asks for the paid materials only; 0 for all of the order's materials, which the view screens
        // (YinhuanckActivity, PaidanYinhuanckActivity) split by each row's own beFree.
        s.route("/hsms/app/correctionstuff/list.do", req -> {
            String beFree = req.get("beFree");
            JSONArray list = new JSONArray();
            for (Object o : s.section("correctionstuff")) {
                JSONObject used = (JSONObject) o;
                if (used.getString("corrId").equals(req.get("corrId"))
                        && !("1".equals(beFree) && used.getIntValue("beFree") != 1)) {
                    list.add(used);
                }
            }
            return StandInServer.list(list);
        });
        s.route("/hsms/app/correction/exetask.do", req -> exetask(s, "corrections", req, files));
        s.route("/hsms/app/correctiongas/exetask.do", req -> exetask(s, "gasCorrections", req, files));
        s.prefixRoute("/hsms" + UPLOAD, req -> files.get(req.path.substring("/hsms".length())));
    }

    /** Keeps the result of one order: its fields, the materials used and the photos. */
    private static JSONObject exetask(StandInServer s, String section, StandInServer.Request req, Map<String, byte[]> files) {
        JSONObject task = JSON.parseObject(req.get("task"));
        JSONObject order = task == null ? null : s.find(section, "id", task.getString("id"));
        if (order == null) {
            return StandInServer.info("0", "没有该整改单", null);
        }
        for (String field : new String[]{"status", "finishStatus", "repairItem", "leakItem", "memo"}) {
            if (task.get(field) != null) {
                order.put(field, task.get(field));
            }
        }
        // One result per order: an order sent again replaces the materials and photos kept for it.
        int corrId = order.getIntValue("id");
        s.section("correctionstuff").removeIf(o -> ((JSONObject) o).getIntValue("corrId") == corrId);
        s.section("fujian").removeIf(o -> ((JSONObject) o).getIntValue("materialId") == corrId
                && String.valueOf(((JSONObject) o).getString("alias")).startsWith("Correction_"));
        pictures(s, order, task.getJSONArray("standardPics"), "Correction_Standard", files);
        pictures(s, order, task.getJSONArray("relatedPics"), "Correction_Related", files);
        materials(s, order, task.getJSONArray("freeStuffList"), 0);
        materials(s, order, task.getJSONArray("nonFreeStuffList"), 1);
        return StandInServer.info("1", "提交成功", order.getString("id"));
    }

    private static void pictures(StandInServer s, JSONObject order, JSONArray pics, String alias, Map<String, byte[]> files) {
        if (pics == null) {
            return;
        }
        for (Object o : pics) {
            String picName = ((JSONObject) o).getString("picName");
            if (picName == null || picName.isEmpty()) {
                continue;
            }
            int id = s.nextId("fujian", "id");
            String picPath = UPLOAD + order.getString("id") + "_" + alias + "_" + id + ".jpg";
            files.put(picPath, Base64.getMimeDecoder().decode(picName));
            JSONObject pic = new JSONObject(true);
            pic.put("id", id);
            pic.put("materialId", order.getIntValue("id"));
            pic.put("alias", alias);
            pic.put("picPath", picPath);
            s.section("fujian").add(pic);
        }
    }

    private static void materials(StandInServer s, JSONObject order, JSONArray stuffs, int beFree) {
        if (stuffs == null) {
            return;
        }
        for (Object o : stuffs) {
            JSONObject sent = (JSONObject) o;
            JSONObject used = new JSONObject(true);
            used.put("id", s.nextId("correctionstuff", "id"));
            used.put("corrId", order.getIntValue("id"));
            for (String field : new String[]{"stuffName", "brand", "spec", "stuffModel", "unit", "operatorName", "memo"}) {
                used.put(field, sent.getString(field));
            }
            used.put("price", sent.getIntValue("price"));
            used.put("stuffCount", sent.getIntValue("stuffCount"));
            used.put("stuffMoney", sent.getIntValue("price") * sent.getIntValue("stuffCount"));
            used.put("beFree", beFree);
            used.put("useTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            used.put("residentId", order.getIntValue("residentId"));
            used.put("residentName", order.getString("residentName"));
            used.put("residentAddr", order.getString("address"));
            s.section("correctionstuff").add(used);
        }
    }
}
