// Part of the stand-in server (see StandInServer): dispatching the hazards found in inspections (整改派单).
// The hazards are the inspected task rows of "anjianTasks" (anjian.json, status ≠ 0) with a troubleDesc or a
// trouble/risk level; a dispatch opens a rectification order in "corrections" (yinhuan.json) for the rectifier
// chosen, which his download screen (correction/downlist.do) then lists. A task counts as processed once an order
// exists for it. The push "#隐患整改" the real server sends the assignee is not sent: there is no push service here.
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

class PaidanRoutes {

    static void register(StandInServer s) {
        // The hazards by state: 0 none dispatched yet, 1 dispatched, 2 dispatched and the last order carried out
        // (to be followed up); paged (page from 1), optionally by community and building.
        s.route("/hsms/app/securitytask/mobiletroubles.do", req -> {
            String status = req.get("status");
            String community = req.get("communityName");
            String building = req.get("buildingName");
            JSONArray list = new JSONArray();
            for (Object o : s.section("anjianTasks")) {
                JSONObject task = (JSONObject) o;
                if (task.getIntValue("status") == 0 || !hazard(task)
                        || community != null && !community.isEmpty() && !community.equals(task.getString("communityName"))
                        || building != null && !building.isEmpty() && !building.equals(task.getString("buildName"))) {
                    continue;
                }
                JSONObject last = last(s, task.getString("id"));
                if ("0".equals(status) && last == null || "1".equals(status) && last != null
                        || "2".equals(status) && last != null && last.getIntValue("status") != 0) {
                    JSONObject row = (JSONObject) task.clone();
                    row.remove("itemsJson");
                    row.remove("securityTmpl");
                    list.add(row);
                }
            }
            int size = req.getInt("pageSize", list.size());
            int from = Math.min(list.size(), (req.getInt("page", 1) - 1) * size);
            return StandInServer.list(new JSONArray(list.subList(from, Math.min(list.size(), from + size))));
        });
        // The orders the user dispatched, by status, community and building.
        s.route("/hsms/app/correction/list.do", req -> {
            String status = req.get("status");
            String community = req.get("communityName");
            String building = req.get("buildingName");
            JSONArray list = new JSONArray();
            for (Object o : s.section("corrections")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("fillUserId").equals(req.get("userId"))
                        && (status == null || status.equals(c.getString("status")))
                        && (community == null || community.isEmpty() || community.equals(c.getString("communityName")))
                        && (building == null || building.isEmpty() || building.equals(c.getString("buildName")))) {
                    list.add(c);
                }
            }
            return StandInServer.list(list);
        });
        // A task's orders, first to last, with the names of who dispatched them and the photos kept for each.
        s.route("/hsms/app/correction/listbytaskid.do", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.section("corrections")) {
                JSONObject c = (JSONObject) o;
                if (c.getString("taskId").equals(req.get("taskId"))) {
                    JSONObject row = (JSONObject) c.clone();
                    JSONObject filler = s.find("users", "id", c.get("fillUserId"));
                    row.put("fillUserName", filler == null ? null : filler.getString("name"));
                    row.put("fillDepartName", filler == null ? null : filler.getString("DepartName"));
                    row.put("standardPics", s.pictures(c.get("id"), "Correction_Standard"));
                    row.put("relatedPics", s.pictures(c.get("id"), "Correction_Related"));
                    list.add(row);
                }
            }
            return StandInServer.list(list);
        });
        s.route("/hsms/app/securitytask/gettroubledesc", req -> {
            JSONObject task = s.find("anjianTasks", "id", req.get("id"));
            return StandInServer.info(task == null ? "0" : "1", "ok", task == null ? null : task.getString("troubleDesc"));
        });
        // Whom the user may assign: the rectifiers (整改员).
        s.route("/hsms/app/user/listwithpower.do", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.section("users")) {
                JSONObject user = (JSONObject) o;
                if ("整改员".equals(user.getString("PostName"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", user.get("id"));
                    row.put("userName", user.get("userName"));
                    row.put("name", user.get("name"));
                    list.add(row);
                }
            }
            return StandInServer.list(list);
        });
        s.route("/hsms/app/correction/add.do", req -> dispatch(s, req, false));
        s.route("/hsms/app/correction/addsecond.do", req -> dispatch(s, req, true));
    }

    private static boolean hazard(JSONObject task) {
        String desc = task.getString("troubleDesc");
        return desc != null && !desc.trim().isEmpty()
                || task.getIntValue("troubleLevel") > 0 || task.getIntValue("riskLevel") > 0;
    }

    /** The task's latest order, or null. */
    private static JSONObject last(StandInServer s, String taskId) {
        JSONObject last = null;
        for (Object o : s.section("corrections")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("taskId").equals(taskId) && (last == null || c.getIntValue("id") > last.getIntValue("id"))) {
                last = c;
            }
        }
        return last;
    }

    /**
     * Opens an order from corJson (ShoucipaidanInfo) and its task for the rectifier corJson.userId, dispatched by the
     * request's userId; a follow-up (addsecond) hangs under the task's latest order. Refused without a rectifier.
     */
    private static JSONObject dispatch(StandInServer s, StandInServer.Request req, boolean followUp) {
        JSONObject sent = JSON.parseObject(req.get("corJson"));
        JSONObject task = sent == null ? null : s.find("anjianTasks", "id", sent.get("taskId"));
        if (task == null) {
            return StandInServer.info("0", "没有该安检任务", null);
        }
        JSONObject assignee = s.find("users", "id", sent.get("userId"));
        if (assignee == null) {
            return StandInServer.info("0", "未选择整改人", null);
        }
        JSONObject filler = s.find("users", "id", req.get("userId"));
        JSONObject parent = followUp ? last(s, task.getString("id")) : null;
        String correctNo = sent.getString("correctNo");
        if (correctNo == null || correctNo.isEmpty() || s.find("corrections", "correctNo", correctNo) != null) {
            correctNo = "zg" + System.currentTimeMillis();
        }
        LocalDate today = LocalDate.now();
        JSONObject c = s.newCorrection(task, today);
        if (parent != null) {
            c.put("parentId", parent.getIntValue("id"));
            c.put("rootId", parent.getIntValue("rootId"));
        }
        if (sent.getString("address") != null) {
            c.put("address", sent.getString("address"));
        }
        c.put("userId", assignee.getIntValue("id"));
        c.put("userName", assignee.getString("name"));
        c.put("troubleDesc", sent.getString("troubleDesc") != null ? sent.getString("troubleDesc") : task.getString("troubleDesc"));
        c.put("correctNo", correctNo);
        c.put("riskLevel", sent.getIntValue("riskLevel"));
        c.put("fillDepartId", filler == null ? 0 : filler.getIntValue("DepartId"));
        c.put("fillUserId", filler == null ? 0 : filler.getIntValue("id"));
        c.put("creUserId", filler == null ? 0 : filler.getIntValue("id"));
        c.put("crePostId", filler == null ? 0 : filler.getIntValue("postId"));
        c.put("memo", sent.getString("memo") == null ? "" : sent.getString("memo"));
        return StandInServer.info("1", "派单成功", correctNo);
    }
}
