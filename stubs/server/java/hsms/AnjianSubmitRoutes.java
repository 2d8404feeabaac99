// Part of the stand-in server (see StandInServer): filling in and submitting one household's inspection (安检填写).
// tasksubmit.do keeps the result on the task's row in "anjianTasks" (status, reason, memo, reportTime, the filled
// template as securityTmpl and itemsJson, mrList) and the photos (sent as base64 JPEG) as files, each with a row in
// "fujian" {id, materialId = task id, alias, picPath}; the files are served under /hsms + picPath. With autoCreate=1
// (on-site rectification) and a hazard ticked in the template, it opens a rectification order in "corrections"
// (yinhuan.json) for the inspector himself and answers its correctNo. The photo slots' labels are "photoConfig"
// (anjiansubmit.json).
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

class AnjianSubmitRoutes {

    /** The photo fields of tasksubmit.do and the alias each one is kept under. */
    private static final String[][] PHOTOS = {{"ranqibiao", "SecurityTask_Ranqibiao"},
            {"biaodushu", "SecurityTask_Biaodushu"}, {"zaoju", "SecurityTask_Zaoju"},
            {"kehuphoto", "SecurityTask_Kehuphoto"}, {"other", "SecurityTask_Other"}};

    static void register(StandInServer s) {
        s.seed("anjiansubmit");
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        s.route("/hsms/app/securitytask/photoconfig",
                req -> StandInServer.info("1", "ok", s.section("photoConfig").toJSONString()));
        // 期间购气量: what the household paid for over the task's meter rows, as plain text.
        s.route("/hsms/app/securitytask/gettotalpaidbyid.do", req -> {
            JSONObject task = s.find("anjianTasks", "id", req.get("id"));
            double paid = 0;
            if (task != null) {
                for (Object o : StandInServer.rows(task.get("mrList"))) {
                    paid += ((JSONObject) o).getDoubleValue("paidVolum");
                }
            }
            return paid == Math.floor(paid) ? String.valueOf((long) paid) : String.valueOf(paid);
        });
        s.route("/hsms/app/securitytask/tasksubmit.do", req -> {
            JSONObject sent = JSON.parseObject(req.get("task"));
            JSONObject task = sent == null ? null : s.find("anjianTasks", "id", sent.getString("id"));
            if (task == null) {
                return StandInServer.info("0", "没有该任务", null);
            }
            if (task.getIntValue("status") != 0) {
                return StandInServer.info("-1", "该任务已执行", null);
            }
            for (String field : new String[]{"status", "reason", "memo", "reportTime", "phoneNumber1", "phoneNumber2",
                    "address", "floorNo", "mrList", "securityTmpl"}) {
                task.put(field, sent.get(field));
            }
            task.put("itemsJson", sent.get("securityTmpl"));
            String id = task.getString("id");
            for (String[] photo : PHOTOS) {
                for (Object o : StandInServer.rows(req.get(photo[0]))) {
                    keep(s, files, id, photo[1], ((JSONObject) o).getString("picName"));
                }
            }
            for (Object o : StandInServer.rows(sent.get("notMeetPics"))) {
                keep(s, files, id, "SecurityTask_NotMeet", ((JSONObject) o).getString("picName"));
            }
            if (sent.getJSONObject("scratchPic") != null) {
                keep(s, files, id, "SecurityTask_Scratch", sent.getJSONObject("scratchPic").getString("picName"));
            }
            String correctNo = "";
            if ("1".equals(req.get("autoCreate"))) {
                JSONObject correction = correction(s, task);
                if (correction != null) {
                    correctNo = correction.getString("correctNo");
                }
            }
            return StandInServer.info("1", "提交成功", correctNo);
        });
        // The household's last inspection that was carried out, with its photos; data null when there is none.
        s.route("/hsms/app/resident/lastsecuritytask.do", req -> {
            JSONObject last = null;
            for (Object o : s.section("anjianTasks")) {
                JSONObject task = (JSONObject) o;
                int status = task.getIntValue("status");
                if (task.getString("residentId").equals(req.get("residentId")) && status >= 1 && status <= 6
                        && (last == null || String.valueOf(task.get("reportTime")).compareTo(String.valueOf(last.get("reportTime"))) > 0)) {
                    last = task;
                }
            }
            if (last == null) {
                return StandInServer.list(null);
            }
            JSONObject data = (JSONObject) last.clone();
            data.put("mrList", StandInServer.rows(last.get("mrList")));
            data.put("itemsJson", last.get("itemsJson") == null ? null : JSON.toJSONString(last.get("itemsJson")));
            String base = "http://127.0.0.1:" + s.port() + "/hsms";
            for (String[] photo : PHOTOS) {
                data.put(photo[0] + "Pics", pictures(s, last.getString("id"), photo[1], base));
            }
            data.put("notMeetPics", pictures(s, last.getString("id"), "SecurityTask_NotMeet", base));
            JSONArray scratch = pictures(s, last.getString("id"), "SecurityTask_Scratch", base);
            data.put("scratchPic", scratch.isEmpty() ? new JSONObject() : scratch.get(0));
            return StandInServer.list(data);
        });
        // A rectification order by its number; the device takes it over, so it counts as downloaded.
        s.route("/hsms/app/correction/bycorno.do", req -> {
            JSONObject correction = s.find("corrections", "correctNo", req.get("corNo"));
            if (correction == null) {
                JSONObject none = StandInServer.list(null);
                none.put("code", 0);
                none.put("msg", "没有该整改单");
                return none;
            }
            correction.put("downloadStatus", 1);
            return StandInServer.list(correction);
        });
        s.route("/hsms/app/fujian/getpic.do", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.pictures(req.get("materialId"), req.get("alias"))) {
                JSONObject pic = new JSONObject(true);
                pic.put("picPath", ((JSONObject) o).getString("picPath"));
                list.add(pic);
            }
            return StandInServer.list(list);
        });
        s.prefixRoute("/hsms/upload/", req -> files.get(req.path.substring("/hsms".length())));
    }

    /** Keeps one base64 picture as a file and a "fujian" row. */
    private static void keep(StandInServer s, Map<String, byte[]> files, String materialId, String alias, String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return;
        }
        int id = s.nextId("fujian", "id");
        String picPath = "/upload/" + materialId + "_" + alias.substring(alias.indexOf('_') + 1).toLowerCase() + "_" + id + ".jpg";
        files.put(picPath, Base64.getMimeDecoder().decode(base64));
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("materialId", Integer.valueOf(materialId));
        row.put("alias", alias);
        row.put("picPath", picPath);
        s.section("fujian").add(row);
    }

    private static JSONArray pictures(StandInServer s, String materialId, String alias, String base) {
        JSONArray list = new JSONArray();
        for (Object o : s.pictures(materialId, alias)) {
            String picPath = ((JSONObject) o).getString("picPath");
            JSONObject pic = new JSONObject(true);
            pic.put("picPath", picPath);
            pic.put("fullPath", base + picPath);
            list.add(pic);
        }
        return list;
    }

    /**
     * The on-site rectification order for the hazards ticked in the filled template (a chosen option or ticked item
     * with a troubleLevel); none when nothing was ticked. The inspector rectifies it himself.
     */
    private static JSONObject correction(StandInServer s, JSONObject task) {
        StringBuilder desc = new StringBuilder();
        int risk = 0;
        Object template = task.get("securityTmpl");
        JSONObject tmpl = template instanceof String ? JSON.parseObject((String) template) : (JSONObject) template;
        if (tmpl != null && tmpl.getJSONObject("data") != null && tmpl.get("plateList") == null) {
            tmpl = tmpl.getJSONObject("data");
        }
        if (tmpl != null) {
            for (Object plate : StandInServer.rows(tmpl.get("plateList"))) {
                for (Object item : StandInServer.rows(((JSONObject) plate).get("itemList"))) {
                    risk = Math.max(risk, hazards((JSONObject) item, null, desc));
                }
            }
        }
        if (risk == 0) {
            return null;
        }
        String reportTime = task.getString("reportTime");
        LocalDate day = reportTime != null && reportTime.length() >= 10 ? LocalDate.parse(reportTime.substring(0, 10)) : LocalDate.now();
        String prefix = "ZG" + day.toString().replace("-", "");
        int n = 1;
        for (Object o : s.section("corrections")) {
            if (((JSONObject) o).getString("correctNo").startsWith(prefix)) {
                n++;
            }
        }
        JSONObject user = s.find("users", "id", task.get("playUserId"));
        JSONObject c = s.newCorrection(task, day);
        c.put("userId", task.getIntValue("playUserId"));
        c.put("userName", task.getString("playUserName"));
        c.put("troubleDesc", desc.toString());
        c.put("correctNo", prefix + String.format("%03d", n));
        c.put("riskLevel", risk);
        c.put("fillDepartId", user == null ? 0 : user.getIntValue("DepartId"));
        c.put("fillUserId", task.getIntValue("playUserId"));
        return c;
    }

    /** The highest troubleLevel ticked under a node; adds the names of the items that have one to desc. */
    private static int hazards(JSONObject node, JSONObject parent, StringBuilder desc) {
        int risk = 0;
        String selected = node.getString("isSelected");
        if (("1".equals(selected) || "true".equals(selected)) && node.getIntValue("troubleLevel") > 0) {
            risk = node.getIntValue("troubleLevel");
            String name = parent != null ? parent.getString("name") : node.getString("name");
            desc.append(desc.length() > 0 ? "；" : "").append(name);
        }
        for (Object child : StandInServer.rows(node.get("childList"))) {
            risk = Math.max(risk, hazards((JSONObject) child, node, desc));
        }
        return risk;
    }
}
