// Part of the stand-in server (see StandInServer): the hazard-rectification orders (隐患整改) assigned to the
// rectifiers, ordinary ones in "corrections" and gas-volume ones (气量隐患, with meterPaidErrorId) in
// "gasCorrections" (yinhuan.json). The download screens list an assignee's orders (downlist.do) and fetch them
// whole (listbyids.do), which marks them downloaded (downloadStatus=1).
package hsms;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class YinhuanRoutes {

    static void register(StandInServer s) {
        s.seed("yinhuan");
        s.route("/hsms/app/correction/downlist.do", req -> downlist(s, "corrections", req));
        s.route("/hsms/app/correction/listbyids.do", req -> listbyids(s, "corrections", req));
        s.route("/hsms/app/correctiongas/downlist.do", req -> downlist(s, "gasCorrections", req));
        s.route("/hsms/app/correctiongas/listbyids.do", req -> listbyids(s, "gasCorrections", req));
    }

    /** The assignee's orders, in short; the search sends the same text as residentName and residentNo. */
    static JSONObject downlist(StandInServer s, String section, StandInServer.Request req) {
        String name = req.get("residentName");
        String no = req.get("residentNo");
        String buildingId = req.get("buildingId");
        JSONArray list = new JSONArray();
        for (Object o : s.section(section)) {
            JSONObject c = (JSONObject) o;
            if (!c.getString("userId").equals(req.get("userId"))) {
                continue;
            }
            if (buildingId != null && !buildingId.equals(c.getString("buildingId"))) {
                continue;
            }
            if ((name != null || no != null) && !(name != null && c.getString("residentName").contains(name)
                    || no != null && c.getString("residentNo").contains(no))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"id", "correctNo", "downloadStatus", "residentName", "residentNo",
                    "address", "buildingId", "communityName", "checkStatus", "fillDate", "status"}) {
                row.put(key, c.get(key));
            }
            row.put("buildingName", c.get("buildName"));
            list.add(row);
        }
        return StandInServer.list(list);
    }

    /** The whole orders of the ids (comma-separated), now marked downloaded. */
    static JSONObject listbyids(StandInServer s, String section, StandInServer.Request req) {
        JSONArray list = new JSONArray();
        for (String id : String.valueOf(req.get("ids")).split(",")) {
            JSONObject c = s.find(section, "id", id.trim());
            if (c != null) {
                c.put("downloadStatus", 1);
                list.add(c);
            }
        }
        return StandInServer.list(list);
    }
}
