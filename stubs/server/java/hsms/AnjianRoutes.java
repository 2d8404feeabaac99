// Part of the stand-in server (see StandInServer): downloading safety-inspection (安检) tasks. The server
// holds the tasks as full rows in "anjianTasks" (residents and buildings of area.json; mrList = the meter rows),
// the inspection templates in "templates" (EmptyTemplet shape), and the households' appliances in
// "meterinfo", "cooktool", "fireplace" and "waterheater" (anjian.json).
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

class AnjianRoutes {

    static void register(StandInServer s) {
        s.seed("anjian");
        // The inspector's tasks, short form; by building (buildingId, or buildId from the main screen),
        // or by a search text sent as both residentName and residentNo.
        s.route("/hsms/app/securitytask/list.do", req -> {
            String building = req.get("buildingId") != null ? req.get("buildingId") : req.get("buildId");
            String name = req.get("residentName");
            String no = req.get("residentNo");
            JSONArray list = new JSONArray();
            for (Object o : s.section("anjianTasks")) {
                JSONObject task = (JSONObject) o;
                if (!task.getString("playUserId").equals(req.get("playUserId"))
                        || task.getIntValue("status") != 0 // already carried out (the seeded inspection 5004): nothing to download
                        || building != null && !building.isEmpty() && !building.equals(task.getString("buildId"))
                        || name != null && !(task.getString("residentName").contains(name)
                        || no != null && task.getString("residentNo").contains(no))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"id", "downloadStatus", "residentId", "residentName", "residentNo", "taskMonth"}) {
                    row.put(field, task.get(field));
                }
                list.add(row);
            }
            return StandInServer.list(list);
        });
        // Full tasks by id; each one handed out is marked downloaded. itemsJson is the template's data
        // as text, which the app wraps as {"data":itemsJson,...}; mrList is the meter rows as text.
        s.route("/hsms/app/securitytask/listbyids.do", req -> {
            List<String> ids = Arrays.asList(req.get("ids").split(","));
            String user = req.get("playUserId");
            JSONArray list = new JSONArray();
            for (Object o : s.section("anjianTasks")) {
                JSONObject task = (JSONObject) o;
                if (!ids.contains(task.getString("id")) || user != null && !user.equals(task.getString("playUserId"))) {
                    continue;
                }
                task.put("downloadStatus", 1);
                JSONObject row = (JSONObject) task.clone();
                if (row.get("itemsJson") == null) {
                    row.put("itemsJson", s.find("templates", "id", task.get("templateId")));
                }
                row.put("itemsJson", text(row.get("itemsJson")));
                row.put("mrList", text(row.get("mrList") == null ? new JSONArray() : row.get("mrList")));
                // 整改派单 shows the inspection's photos: the "fujian" rows of the task by alias.
                for (String kind : new String[]{"ranqibiao", "biaodushu", "zaoju", "kehuphoto", "other", "reject", "notMeet"}) {
                    row.put(kind + "Pics", pictures(s, task.getString("id"), kind));
                }
                JSONArray scratch = pictures(s, task.getString("id"), "scratch");
                row.put("scratchPic", scratch.isEmpty() ? new JSONObject() : scratch.get(0));
                list.add(row);
            }
            return StandInServer.list(list);
        });
        // A household's appliances.
        s.route("/hsms/app/residentrel/download.do", req -> {
            JSONObject data = new JSONObject(true);
            for (String kind : new String[]{"meterinfo", "cooktool", "fireplace", "waterheater"}) {
                JSONArray rows = new JSONArray();
                for (Object o : s.section(kind)) {
                    if (((JSONObject) o).getString("residentId").equals(req.get("residentId"))) {
                        rows.add(o);
                    }
                }
                data.put(kind, rows);
            }
            return StandInServer.list(data);
        });
    }

    /** The task's pictures of one kind: its "fujian" rows with alias SecurityTask_<Kind>, and their address (fullPath). */
    private static JSONArray pictures(StandInServer s, String taskId, String kind) {
        String alias = "SecurityTask_" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
        JSONArray list = new JSONArray();
        for (Object o : s.pictures(taskId, alias)) {
            JSONObject row = (JSONObject) ((JSONObject) o).clone();
            row.put("fullPath", "http://127.0.0.1:" + s.port() + "/hsms" + row.getString("picPath"));
            list.add(row);
        }
        return list;
    }

    /** JSON held as an object or array, as the text the app reads into a String field. */
    private static Object text(Object json) {
        return json instanceof String ? json : JSON.toJSONString(json);
    }
}
