// Part of the stand-in server (see StandInServer): the household appliances (户内设备) that the inspector records
// during an inspection. Each kind is kept per household in its section, as sent, with the server id it was given:
// "cooktool", "fireplace", "waterheater", "meterinfo" (anjian.json, handed out by residentrel/download.do), and
// "warner", "shutoffvalves" (appliance.json, with the meter makers "meterCorps" and the alarm brands "warnerBrands").
// A photo (fjList, sent as base64 picName) is kept as a file, served under /hsms + picPath, and listed by its
// picPath and fullPath, which the appliance screens show.
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

class ApplianceRoutes {

    static void register(StandInServer s) {
        s.seed("appliance");
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        kind(s, files, "cooktool", "cooktoolStr");
        kind(s, files, "fireplace", "fireplaceStr");
        kind(s, files, "waterheater", "waterheaterStr");
        kind(s, files, "meterinfo", "meterinfoStr");
        kind(s, files, "warner", "warnerStr");
        kind(s, files, "shutoffvalves", "shutoffValvesStr");
        s.prefixRoute("/hsms/applianceupload/", req -> files.get(req.path.substring("/hsms".length())));
        // Meter makers: string values, as the meter screen casts them.
        s.route("/hsms/app/meterinfo/corplist.do", req -> StandInServer.list(s.section("meterCorps")));
        // Alarm brands: Info whose data is the list as text.
        s.route("/hsms/app/warnerbrand/list", req -> StandInServer.info("1", "ok", JSON.toJSONString(s.section("warnerBrands"))));
    }

    /**
     * add.do keeps the sent row with a new id (data = the id); update.do changes the row of the sent id,
     * adding the sent photos to those it holds; delete.do removes the row of id.
     */
    private static void kind(StandInServer s, Map<String, byte[]> files, String section, String param) {
        String base = "/hsms/app/" + section + "/";
        s.route(base + "add.do", req -> {
            JSONObject row = JSON.parseObject(req.get(param));
            int id = s.nextId(section, "id");
            row.put("id", id);
            keep(s, files, section, row);
            s.section(section).add(row);
            return StandInServer.info("1", "ok", String.valueOf(id));
        });
        s.route(base + "update.do", req -> {
            JSONObject sent = JSON.parseObject(req.get(param));
            JSONObject row = s.find(section, "id", sent.get("id"));
            if (row == null) {
                return StandInServer.info("-1", "没有该记录", null);
            }
            JSONArray photos = row.getJSONArray("fjList");
            JSONArray sentPhotos = keep(s, files, section, sent);
            row.putAll(sent);
            if (photos != null && sentPhotos != null) {
                photos.addAll(sentPhotos);
                row.put("fjList", photos);
            }
            return StandInServer.info("1", "ok", row.getString("id"));
        });
        s.route(base + "delete.do", req -> {
            JSONObject row = s.find(section, "id", req.get("id"));
            if (row == null) {
                return StandInServer.info("-1", "没有该记录", null);
            }
            s.section(section).remove(row);
            return StandInServer.info("1", "ok", req.get("id"));
        });
    }

    /** Keeps each sent photo of the row as a file, in place of its picName; answers the row's photos. */
    private static JSONArray keep(StandInServer s, Map<String, byte[]> files, String section, JSONObject row) {
        JSONArray photos = row.getJSONArray("fjList");
        if (photos == null) {
            return null;
        }
        for (Object o : photos) {
            JSONObject photo = (JSONObject) o;
            String picName = (String) photo.remove("picName");
            if (picName != null && !picName.trim().isEmpty()) {
                String picPath = "/applianceupload/" + section + "_" + row.get("id") + "_" + files.size() + ".jpg";
                files.put(picPath, Base64.getMimeDecoder().decode(picName));
                photo.put("picPath", picPath);
                photo.put("fullPath", "http://127.0.0.1:" + s.port() + "/hsms" + picPath);
            }
        }
        row.put("fjList", photos);
        return photos;
    }
}
