// Part of the stand-in server (see StandInServer): finding a household to inspect. A scanned tag number
// finds the residents of area.json ("residents") whose tagNum holds it; a task's saved result is read
// off its row in "anjianTasks" (the filled template kept there as securityTmpl or itemsJson once a
// result is submitted), and before that it is the task's template from "templates" (anjian.json).
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class AnjianFindRoutes {

    static void register(StandInServer s) {
        // 扫码模糊查询：标签号含所给文字的住户
        s.route("/hsms/app/resident/listbytagnum.do", req -> {
            String tagNum = req.get("tagNum");
            JSONArray list = new JSONArray();
            for (Object o : s.section("residents")) {
                String tag = ((JSONObject) o).getString("tagNum");
                if (tagNum != null && !tagNum.isEmpty() && tag != null && tag.contains(tagNum)) {
                    list.add(o);
                }
            }
            return StandInServer.list(list);
        });
        // 任务的安检结果：{code:1,msg,data:填写过的模板}，与下载时模板的形状一样，由查看页面显示
        s.route("/hsms/app/securitytaskresult/listbytaskid.do", req -> {
            JSONObject task = s.find("anjianTasks", "id", req.get("taskId"));
            if (task == null) {
                return StandInServer.list(null);
            }
            Object result = task.get("securityTmpl") != null ? task.get("securityTmpl") : task.get("itemsJson");
            if (result == null) {
                result = s.find("templates", "id", task.get("templateId"));
            }
            return StandInServer.list(result instanceof String && JSON.isValid((String) result) ? JSON.parse((String) result) : result);
        });
    }
}
