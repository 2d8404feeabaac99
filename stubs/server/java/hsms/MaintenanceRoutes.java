// Part of the stand-in server (see StandInServer): maintenance jobs (维修). The work orders live in
// "repairmissions" (maintenance.json), each with the resident it is for (residentId = a gid of the shared
// "residents" section) and its checklist (standardId in "repairStandards" until a filled one is sent).
// execute4am keeps the result and the uploaded files, served under /hsms/ + url. The app parses these
// answers with Gson, which is strict: ids and states are numbers, the attachment lists are always arrays.
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class MaintenanceRoutes {

    /** The url prefix of uploaded files (one "/" only: the details screen takes the part after it as a file name). */
    private static final String UPLOAD = "repairupload/";

    static void register(StandInServer s) {
        s.seed("maintenance");
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        s.route("/hsms/app/repairmission/data4am", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.section("repairmissions")) {
                JSONObject mission = (JSONObject) o;
                if (mission.getString("executorId").equals(req.get("executorId"))
                        && mission.getString("status").equals(req.get("status"))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", mission.getIntValue("id"));
                    row.put("missionNo", mission.getString("missionNo"));
                    row.put("status", mission.getIntValue("status"));
                    row.put("repairInfo", repairInfo(s, mission));
                    list.add(row);
                }
            }
            return StandInServer.list(list);
        });
        s.route("/hsms/app/repairmission/findById4am", req -> {
            JSONObject mission = s.find("repairmissions", "id", req.get("id"));
            return StandInServer.list(mission == null ? null : details(s, mission));
        });
        s.route("/hsms/app/repairmission/read4am", req -> {
            JSONObject mission = s.find("repairmissions", "id", req.get("id"));
            if (mission == null) {
                return StandInServer.info("0", "没有该工单", null);
            }
            mission.put("isRead", 1);
            return StandInServer.info("1", "ok", mission.getString("id"));
        });
        s.route("/hsms/app/repairmission/execute4am", req -> {
            JSONObject sent = JSON.parseObject(req.get("jsonStr"));
            JSONObject mission = sent == null ? null : s.find("repairmissions", "id", sent.getString("id"));
            if (mission == null) {
                return StandInServer.info("0", "没有该工单", null);
            }
            for (String field : new String[]{"status", "result", "memo", "problemDesc", "repairStandard"}) {
                if (sent.get(field) != null) {
                    mission.put(field, sent.get(field));
                }
            }
            for (Map.Entry<String, byte[]> part : req.files.entrySet()) {
                String name = part.getKey().substring(0, part.getKey().indexOf('#'));
                String url = UPLOAD + mission.getString("id") + "_" + name + "_" + files.size()
                        + ("soundFile".equals(name) ? ".mp3" : "videoFile".equals(name) ? ".mp4" : ".jpg");
                files.put(url, part.getValue());
                JSONObject attachment = new JSONObject(true);
                attachment.put("url", url);
                if ("file".equals(name)) {
                    mission.put("scratchPic", attachment);
                } else if ("picFile".equals(name)) {
                    mission.getJSONArray("picList").add(attachment);
                } else if ("soundFile".equals(name)) {
                    mission.getJSONArray("soundList").add(attachment);
                } else if ("videoFile".equals(name)) {
                    mission.getJSONArray("videoList").add(attachment);
                }
            }
            return StandInServer.info("1", "ok", mission.getString("id"));
        });
        s.prefixRoute("/hsms/" + UPLOAD, req -> files.get(req.path.substring("/hsms/".length())));
    }

    /** The report and the resident it is for. */
    private static JSONObject repairInfo(StandInServer s, JSONObject mission) {
        JSONObject info = new JSONObject(true);
        info.put("name", mission.getString("name"));
        info.put("reportPerson", mission.getString("reportPerson"));
        info.put("phone", mission.getString("phone"));
        info.put("residentId", mission.getIntValue("residentId"));
        JSONObject resident = s.find("residents", "gid", mission.getString("residentId"));
        if (resident != null) {
            info.put("residentNo", resident.getString("residentNo"));
            info.put("residentName", resident.getString("name"));
            info.put("phoneNumber1", resident.getString("phoneNumber1"));
            info.put("phoneNumber2", resident.getString("phoneNumber2"));
            info.put("address", resident.getString("address"));
            info.put("floorNo", resident.getString("floorNo"));
        }
        info.put("missionDesc", mission.getString("missionDesc"));
        return info;
    }

    private static JSONObject details(StandInServer s, JSONObject mission) {
        JSONObject data = new JSONObject(true);
        data.put("id", mission.getIntValue("id"));
        data.put("missionNo", mission.getString("missionNo"));
        data.put("status", mission.getIntValue("status"));
        data.put("result", mission.getIntValue("result"));
        data.put("memo", mission.getString("memo"));
        data.put("problemDesc", mission.getString("problemDesc"));
        data.put("advice", mission.getString("advice"));
        data.put("scratchPic", mission.get("scratchPic"));
        data.put("picList", mission.getJSONArray("picList"));
        data.put("soundList", mission.getJSONArray("soundList"));
        data.put("videoList", mission.getJSONArray("videoList"));
        data.put("repairInfo", repairInfo(s, mission));
        Object standard = mission.get("repairStandard");
        data.put("repairStandard", standard != null ? standard
                : s.find("repairStandards", "id", mission.getString("standardId")));
        return data;
    }
}
