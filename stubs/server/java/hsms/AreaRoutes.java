// Part of the stand-in server (see StandInServer): the communities with their buildings, and the
// residents (area.json), which the download, inspection, tagging and rectification jobs share.
package hsms;

class AreaRoutes {

    static void register(StandInServer s) {
        s.seed("area");
        s.route("/hsms/app/building/listwithcname.do", req -> StandInServer.list(s.section("communities")));
    }
}
