// Part of the stand-in server (see StandInServer): a finished inspection's result (安检结果). copytask.do
// copies a task ("重新生成" of a refused or nobody-home inspection) into a new task of the same household and
// inspector in "anjianTasks" (anjian.json): a new id, iscopy 1, not carried out (status 0, no result) and handed
// to the device at once (downloadStatus 1), with the task's template (not the filled one) as itemsJson.
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class AnjianResultRoutes {

    static void register(StandInServer s) {
        s.route("/hsms/app/securitytask/copytask.do", req -> {
            JSONObject task = s.find("anjianTasks", "id", req.get("taskId"));
            if (task == null) {
                JSONObject none = StandInServer.list(null);
                none.put("code", 0);
                none.put("msg", "没有该任务");
                return none;
            }
            int id = s.nextId("anjianTasks", "id");
            JSONObject copy = (JSONObject) task.clone();
            copy.put("id", id);
            copy.put("iscopy", 1);
            copy.put("status", 0);
            copy.put("downloadStatus", 1);
            for (String field : new String[]{"reason", "reportTime", "memo", "securityTmpl", "itemsJson"}) {
                copy.put(field, null);
            }
            JSONArray meters = new JSONArray();
            for (Object o : StandInServer.rows(task.get("mrList"))) {
                JSONObject meter = (JSONObject) ((JSONObject) o).clone();
                meter.put("taskId", id);
                meters.add(meter);
            }
            copy.put("mrList", meters);
            s.section("anjianTasks").add(copy);
            JSONObject data = (JSONObject) copy.clone();
            data.put("itemsJson", JSON.toJSONString(s.find("templates", "id", task.get("templateId"))));
            return StandInServer.list(data);
        });
    }
}
