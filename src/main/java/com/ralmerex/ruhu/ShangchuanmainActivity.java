/*
 * Shows the upload-management menu with a badge counting pending records. onCreate binds the
 * views, sets the title and takes the ShangchuanData DAO. Each onResume then queries, on an IO
 * thread, the rows of type "0" for the user id kept in shared preferences. The resulting list is
 * delivered on the main thread, where its size shows or hides tqShi1. If the query fails, a toast
 * appears and the activity closes. The subscription's Disposable is stored in mDisposable and
 * disposed in onStop, and taps on the menu rows open the other upload screens.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.dao.DaoMaster;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ShangchuanmainActivity extends BaseActivity {
    /**
     * Set in onCreate; Android runs onCreate before onResume, so the DAO is ready when the query
     * starts.
     */
    ShangchuanDataDao shangchuanData;
    private Disposable mDisposable;
    private DaoMaster daoMaster;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.lay0)
    LinearLayout lay0;
    @BindView(R.id.tq_shi)
    TextView tqShi;
    @BindView(R.id.qt_name)
    TextView qtName;
    @BindView(R.id.tq_layout1)
    RelativeLayout tqLayout1;
    @BindView(R.id.tq_jinr)
    ImageView tqJinr;
    @BindView(R.id.lay1)
    RelativeLayout lay1;
    @BindView(R.id.lay00)
    LinearLayout lay00;
    @BindView(R.id.tq_shi1)
    TextView tqShi1;
    @BindView(R.id.qt_name1)
    TextView qtName1;
    @BindView(R.id.tq_layout11)
    RelativeLayout tqLayout11;
    @BindView(R.id.tq_jinr1)
    ImageView tqJinr1;
    @BindView(R.id.lay11)
    RelativeLayout lay11;
    @BindView(R.id.lay000)
    LinearLayout lay000;
    @BindView(R.id.tq_shi11)
    TextView tqShi11;
    @BindView(R.id.qt_name11)
    TextView qtName11;
    @BindView(R.id.tq_layout111)
    RelativeLayout tqLayout111;
    @BindView(R.id.tq_jinr111)
    ImageView tqJinr111;
    @BindView(R.id.lay111)
    RelativeLayout lay111;
    @BindView(R.id.tab_text)
    TextView tabText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baobiao_main);
        // Must follow setContentView so that the bound ids exist in the inflated layout; before
        // this call every bound field is null.
        ButterKnife.bind(this);
        tabText.setText("上传管理");

        shangchuanData = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();
        daoMaster= BaseApplication.getInstances().getDaoMaster();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying again on each resume refreshes the badge after the user returns from one of the
        // upload screens.
        setTieqianShangchuanNum();
    }

    private void setTieqianShangchuanNum(){
        // 查询当前用户未上传的记录数量
        Observable.create((ObservableOnSubscribe<List>) e -> {
                QueryBuilder<ShangchuanData> qb = shangchuanData.queryBuilder();
                try {
                    // Both conditions must hold. For example, 3 type "0" rows for this user and 2
                    // for another user give a size of 3.
                    List<ShangchuanData> users = qb.where(ShangchuanDataDao.Properties.Type.eq("0"),ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(ShangchuanmainActivity.this))).list();
                    e.onNext(users);
                    e.onComplete();
                } catch (Exception ignored) {
                    // Any query exception is sent to onError, which closes the activity.
                    e.onError(ignored);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
            .subscribe(new Observer<List>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    // Kept so that onStop can dispose a query that is still running.
                    mDisposable=d;
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull List list) {
                    LogUtils.LogShitou("剩余数量：", "" + list.size());
                    // A size of 5 shows the badge with "5"; a size of 0 resets the text to "0" and
                    // hides the badge.
                    if (list.size() != 0) {
                        tqShi1.setVisibility(View.VISIBLE);
                        tqShi1.setText("" + list.size());

                    } else {
                        tqShi1.setText("0");
                        tqShi1.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // The toast reports a local data error, but the only action taken here is
                    // finishing the activity.
                    Toast.makeText(ShangchuanmainActivity.this, "本地数据出现错误,正在尝试恢复", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    ShangchuanmainActivity.this.finish();
                }

                @Override
                public void onComplete() {

                }
            });

    }





    /**
     * rl_gas_rectify is bound as a click target only and has no field in this class.
     */
    @OnClick({R.id.tab_topback, R.id.tq_layout1, R.id.tq_layout11,R.id.tq_layout111,R.id.rl_gas_rectify})
    public void onClick(View view) {
        // Each row id opens its own screen, and the back arrow closes this activity.
        switch (view.getId()) {
            case R.id.rl_gas_rectify:
                startActivity(new Intent(this, ShangchuanGasYinhuanActivity.class));
                break;
            case R.id.tab_topback:
                finish();
                break;
            case R.id.tq_layout1:
                startActivity(new Intent(this, ShangchuanTieqianActivity.class));
                break;
            case R.id.tq_layout11:
                startActivity(new Intent(this, AnjianUpLoadActivity.class));
                break;
            case R.id.tq_layout111:
                startActivity(new Intent(this, ShangchuanYinhuanActivity.class));
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null only if no subscription was ever made; disposing a stream that has already
        // completed has no effect in RxJava.
        if(mDisposable!=null){
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
