// Part of the stand-in server (see StandInServer): clock in and out (打卡). The server keeps one record
// per user and day in "attendances"; the weather call of the clock-in screen (a fixed outside host, which
// runs point at this server) answers from the "weather" section (daka.json).
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class DakaRoutes {

    static void register(StandInServer s) {
        s.seed("daka");
        s.route("/hsms/app/workattendance/curdateinfo.do", req -> {
            JSONObject day = day(s, req.get("userId"), req.get("attendDate"));
            JSONObject answer = new JSONObject(true);
            answer.put("code", "1");
            answer.put("msg", "ok");
            answer.put("data", day == null ? null : times(day));
            return answer;
        });
        s.route("/hsms/app/workattendance/startwork.do", req -> {
            JSONObject record = JSON.parseObject(req.get("jsonStr"));
            if (day(s, record.getString("userId"), record.getString("attendDate")) != null) {
                return StandInServer.info("-1", "今天已打上班卡", null);
            }
            record.put("id", s.nextId("attendances", "id"));
            s.section("attendances").add(record);
            return StandInServer.info("1", "ok", record.getString("id"));
        });
        s.route("/hsms/app/workattendance/endwork.do", req -> {
            JSONObject day = day(s, req.get("userId"), req.get("attendDate"));
            if (day == null) {
                return StandInServer.info("-1", "今天还没有打上班卡", null);
            }
            day.put("endTime", req.get("endTime"));
            return StandInServer.info("1", "ok", day.getString("id"));
        });
        s.route("/hsms/app/workattendance/list.do", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.section("attendances")) {
                JSONObject day = (JSONObject) o;
                if (day.getString("userId").equals(req.get("userId"))) {
                    JSONObject row = times(day);
                    row.put("attendDate", day.getString("attendDate"));
                    list.add(row);
                }
            }
            return StandInServer.list(list);
        });
        s.route("/weather_mini", req -> {
            JSONObject answer = new JSONObject(true);
            JSONObject weather = s.find("weather", "city", req.get("city"));
            answer.put("desc", weather == null ? "invilad-citykey" : "OK");
            answer.put("status", weather == null ? 1002 : 1000);
            if (weather != null) {
                answer.put("data", weather);
            }
            return answer;
        });
    }

    /** The record of that user and day, or null. */
    private static JSONObject day(StandInServer s, String userId, String attendDate) {
        for (Object o : s.section("attendances")) {
            JSONObject day = (JSONObject) o;
            if (day.getString("userId").equals(userId) && day.getString("attendDate").equals(attendDate)) {
                return day;
            }
        }
        return null;
    }

    private static JSONObject times(JSONObject day) {
        JSONObject times = new JSONObject(true);
        times.put("startTime", day.getString("startTime"));
        times.put("endTime", day.getString("endTime"));
        return times;
    }
}
