// Part of the stand-in server (see StandInServer): chat groups (chat.json `chatGroups`), the organisation tree the
// members are chosen from (built from the users of users.json under the `organize` root: departments, then users
// with negative ids), and conversation deletion. Messages themselves travel as pushes, not through these routes.
package hsms;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatRoutes {

    static void register(StandInServer s) {
        s.seed("chat");
        s.route("/hsms/chatgroup/list", req -> {
            String userId = req.get("userId");
            JSONArray mine = new JSONArray();
            for (Object o : s.section("chatGroups")) {
                JSONObject group = (JSONObject) o;
                if (group.getString("createUserId").equals(userId) || members(s, group.getString("userIds")).contains(userId)) {
                    mine.add(withUsers(s, group));
                }
            }
            JSONObject answer = StandInServer.list(mine);
            answer.put("msg", "查询成功");
            return answer;
        });
        s.route("/hsms/chatgroup/add", req -> {
            JSONObject answer = new JSONObject(true);
            if (members(s, req.get("userIds")).isEmpty()) {
                answer.put("code", 0);
                answer.put("msg", "请选择讨论组成员");
                return answer;
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONObject group = new JSONObject(true);
            group.put("id", s.nextId("chatGroups", "id"));
            group.put("name", req.get("name"));
            group.put("activeTime", now);
            group.put("createTime", now);
            group.put("createUserId", req.getInt("createUserId", 0));
            group.put("isTop", 0);
            group.put("userIds", req.get("userIds"));
            s.section("chatGroups").add(group);
            answer.put("code", 1);
            answer.put("msg", "创建成功");
            return answer;
        });
        s.route("/hsms/chatgroup/dataById", req -> {
            JSONObject group = s.find("chatGroups", "id", req.get("id"));
            if (group == null) {
                JSONObject answer = StandInServer.list(null);
                answer.put("code", 0);
                answer.put("msg", "无此讨论组");
                return answer;
            }
            return StandInServer.list(withUsers(s, group));
        });
        s.route("/hsms/organize/datachat", req -> {
            JSONObject root = (JSONObject) s.data.getJSONObject("organize").clone();
            Map<String, JSONObject> departs = new LinkedHashMap<String, JSONObject>();
            for (Object o : s.section("users")) {
                JSONObject user = (JSONObject) o;
                JSONObject depart = departs.get(user.getString("DepartId"));
                if (depart == null) {
                    depart = node(user.getIntValue("DepartId"), root.getIntValue("id"), user.getString("DepartName"), 1, departs.size() + 1);
                    departs.put(user.getString("DepartId"), depart);
                }
                JSONArray children = depart.getJSONArray("children");
                children.add(node(-user.getIntValue("id"), depart.getIntValue("id"), user.getString("name"), 2, children.size() + 1));
            }
            root.put("children", new JSONArray(new ArrayList<Object>(departs.values())));
            return StandInServer.list(root);
        });
        s.route("/hsms/conversation/delete", req -> {
            s.section("deletedConversations").add(req.get("id"));
            return StandInServer.info("1", "删除成功", null);
        });
    }

    /** The user ids of a userIds text (",2,3,") that name users of users.json. */
    private static List<String> members(StandInServer s, String userIds) {
        List<String> ids = new ArrayList<String>();
        if (userIds != null) {
            for (String id : userIds.split(",")) {
                if (s.find("users", "id", id.trim()) != null) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** A group as the app reads it: with its members (userList: id, name) and their number. */
    private static JSONObject withUsers(StandInServer s, JSONObject group) {
        JSONObject answer = (JSONObject) group.clone();
        JSONArray userList = new JSONArray();
        for (String id : members(s, group.getString("userIds"))) {
            JSONObject user = s.find("users", "id", id);
            JSONObject member = new JSONObject(true);
            member.put("id", user.getIntValue("id"));
            member.put("name", user.getString("name"));
            userList.add(member);
        }
        answer.put("userList", userList);
        answer.put("userNumber", userList.size());
        return answer;
    }

    private static JSONObject node(int id, int pid, String name, int type, int sort) {
        JSONObject node = new JSONObject(true);
        node.put("id", id);
        node.put("pid", pid);
        node.put("name", name);
        node.put("type", type);
        node.put("sort", sort);
        node.put("roleIds", null);
        node.put("children", new JSONArray());
        return node;
    }
}
