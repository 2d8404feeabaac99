/*
 * Reads locally stored task and building data through the greenDAO session held by BaseApplication
 * and exposes each query as an RxJava Observable. Every task query except searchByTemplate limits
 * rows to the user id kept in shared preferences, then narrows them by status, resident name,
 * community, building or unit. Queries run only when the Observable is subscribed, on the
 * subscribing thread. Each one emits a single freshly built list and does not call onComplete, so
 * operators that wait for completion never fire.
 */
package com.ralmerex.ruhu.anjiannew;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.Community;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地任务数据api
 */

public class AnjianTaskApi {

  /**
   * getFinishedTaskList's range of 1 to 3 covers exactly the three FINISHED_ values, leaving only
   * UNFINISHED outside it.
   */
  public static final String UNFINISHED = "0";
  public static final String FINISHED_NORMAL = "1";
  public static final String FINISHED_NO_MEET = "2";
  public static final String FINISHED_REJECT = "3";

  private AnjianTaskApi() {
  }

  /**
   * The nested class is initialised on the first getInstance call, so the single instance is
   * created lazily and, by class-initialisation rules, without explicit locking.
   */
  private static class Holder {
    private static final AnjianTaskApi INSTANCE = new AnjianTaskApi();
  }

  public static final AnjianTaskApi getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Fetched from the application's session on every call rather than cached in this object.
   */
  public XiazaidaoDataDao getXiazaiDataDao() {
    return BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
  }

  public BuildingDataDao getBuildingDataDao() {
    return BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
  }

  public Observable<String> getBuildingData() {
    return Observable.create(e -> {

      // Only the first stored BuildingData row is used. With no rows an empty string is emitted,
      // which getAreaData turns into an empty list.
      List<BuildingData> list = getBuildingDataDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        e.onNext(list.get(0).getData());
      } else {
        e.onNext("");
      }
    });
  }

  public Observable<List<Community>> getAreaData() {
    return getBuildingData().map(response -> {
      List<Community> list = new ArrayList<>();
      try {
        try {
          // An empty or malformed response, or a missing "data" key, throws JSONException, which
          // is logged. The communities parsed so far are returned, so a failure part-way yields a
          // partial list. Any other Throwable, such as a fastjson error, is swallowed by the outer
          // catch with the same result.
          JSONObject jsonObject = new JSONObject(response);
          JSONArray jsonArray = jsonObject.getJSONArray("data");
          for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonArrayJSONObject = jsonArray.getJSONObject(i);
            // Each array element is serialised back to a string so fastjson can map it onto
            // Community.
            Community community = JSON.parseObject(jsonArrayJSONObject.toString(), Community.class);
            list.add(community);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } catch (Throwable e) {
      }

      return list;
    });
  }

  public Observable<List<XiazaidaoData>> getTaskList(String state) {
    return Observable.create(e -> {
      // The user id is read at subscription time, so the next subscribe picks up a change of
      // login. state is compared exactly as given, e.g. "0" for unfinished.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.eq(state))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      // Copying into a new ArrayList gives callers a mutable list, and an empty one rather than
      // null when nothing matches.
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> getFinishedTaskList() {
    return Observable.create(e -> {
      // between is inclusive, so statuses 1, 2 and 3 match and 0 does not.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.between(1, 3))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByResident(String status, String referent) {
    return Observable.create(e -> {
      // A like pattern with % on both ends matches any resident name containing referent, so "张"
      // matches both "张三" and "李张". Any % or _ inside referent also acts as a wildcard.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.eq(status),
              XiazaidaoDataDao.Properties.ResidentName.like("%" + referent + "%"))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByTemplate(String type, String taskId) {
    return Observable.create(e -> {
      // Unlike the other task queries, this one has no user filter; it matches on task id and
      // template id only.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.Id.eq(taskId), XiazaidaoDataDao.Properties.TemplateId.eq(type))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
        // When the first match has no backup template, it is set to the current items JSON on the
        // loaded entity, which is the same object emitted in dataList. No update is issued here,
        // so the stored row changes only if a caller saves it.
        if (response.get(0).getBackupTemplate() == null) {
          response.get(0).setBackupTemplate(response.get(0).getItemsJson());
        }
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByTaskId(String taskId) {
    return Observable.create(e -> {
      // Matches a single task id, but only when that task belongs to the current user.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Id.eq(taskId))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByCommunity(String status, String communityName) {
    return Observable.create(e -> {
      // The community, building and unit searches narrow the same user-and-status filter step by
      // step, each adding one exact-match column.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.eq(status),
              XiazaidaoDataDao.Properties.CommunityName.eq(communityName))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByBuild(String status, String communityName, String buildName) {
    return Observable.create(e -> {
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.eq(status),
              XiazaidaoDataDao.Properties.CommunityName.eq(communityName),
              XiazaidaoDataDao.Properties.BuildName.eq(buildName))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }

  public Observable<List<XiazaidaoData>> searchByUnit(String status, String communityName, String buildName, String unitName) {
    return Observable.create(e -> {
      // unitName is compared with the UnitNo column as an exact string match.
      List<XiazaidaoData> response = getXiazaiDataDao()
          .queryBuilder()
          .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())),
              XiazaidaoDataDao.Properties.Status.eq(status),
              XiazaidaoDataDao.Properties.CommunityName.eq(communityName),
              XiazaidaoDataDao.Properties.BuildName.eq(buildName),
              XiazaidaoDataDao.Properties.UnitNo.eq(unitName))
          .list();
      List<XiazaidaoData> dataList = new ArrayList<>();
      if (response != null && response.size() > 0) {
        dataList.addAll(response);
      }
      e.onNext(dataList);
    });
  }
}
