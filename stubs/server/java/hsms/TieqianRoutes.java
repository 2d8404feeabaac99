// Part of the stand-in server (see StandInServer): tagging (贴签). The households to tag are the residents of
// area.json whose tagUserId is the tagger; downloading them marks them downloadStatus 1, and a tag sent for a
// household is kept on its resident record (tagNum, tagPerson, tagFlag 1, tagTime).
package hsms;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class TieqianRoutes {

    static void register(StandInServer s) {
        // 待贴签的住户：按贴签人，可按住户名/住户编号或楼栋筛选
        s.route("/hsms/app/resident/downloadlist.do", req -> {
            String text = req.get("residentName") != null ? req.get("residentName") : req.get("residentNo");
            JSONArray list = new JSONArray();
            for (Object o : s.section("residents")) {
                JSONObject r = (JSONObject) o;
                if (!r.getString("tagUserId").equals(req.get("tagUserId"))
                        || text != null && !text.equals(r.getString("name")) && !text.equals(r.getString("residentNo"))
                        || req.get("buildingId") != null && !req.get("buildingId").equals(r.getString("buildingId"))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"gid", "name", "residentNo", "roomNo", "downloadStatus", "buildingId",
                        "communityId", "communityName"}) {
                    row.put(key, r.get(key));
                }
                row.put("buildingName", r.getString("buildNo"));
                list.add(row);
            }
            return StandInServer.list(list);
        });
        // 下载：按 ids 给出住户，并记为已下载
        s.route("/hsms/app/resident/listbyids.do", req -> {
            List<String> ids = Arrays.asList(req.get("ids").split(","));
            JSONArray list = new JSONArray();
            for (Object o : s.section("residents")) {
                JSONObject r = (JSONObject) o;
                if (ids.contains(r.getString("gid")) && r.getString("tagUserId").equals(req.get("tagUserId"))) {
                    r.put("downloadStatus", 1);
                    list.add(r);
                }
            }
            return StandInServer.list(list);
        });
        // 贴签：记下这户的标签号和贴签人
        s.route("/hsms/app/resident/filltaginfo.do", req -> {
            JSONObject r = s.find("residents", "gid", req.get("residentId"));
            String tagNum = req.get("tagNum");
            if (r == null) {
                return StandInServer.info("0", "住户不存在", null);
            }
            if (tagNum == null || tagNum.trim().isEmpty()) {
                return StandInServer.info("0", "标签号为空", null);
            }
            r.put("tagNum", tagNum);
            r.put("tagPerson", req.get("tagPerson"));
            r.put("tagFlag", 1);
            r.put("tagTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return StandInServer.info("1", "贴签成功", r.getString("gid"));
        });
    }
}
