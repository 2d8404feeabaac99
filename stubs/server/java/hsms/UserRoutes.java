// Part of the stand-in server (see StandInServer). Sign-in is a service that is not rebuilt: the
// login screen's call is answered with the user record of the data file, or refused on a wrong password.
package hsms;

import com.alibaba.fastjson.JSONObject;

class UserRoutes {

    static void register(StandInServer s) {
        s.seed("users");
        s.route("/hsms/app/user/login.do", req -> {
            JSONObject user = s.find("users", "userName", req.get("userName"));
            if (user == null || !user.getString("userPwd").equals(req.get("userPwd"))) {
                JSONObject refused = StandInServer.list(null);
                refused.put("code", 0);
                refused.put("msg", "用户名或密码错误");
                return refused;
            }
            user.put("systemTime", req.get("systemTime"));
            JSONObject record = (JSONObject) user.clone();
            record.remove("userPwd");
            return StandInServer.list(record);
        });
    }
}
