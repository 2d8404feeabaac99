/*
 * Opens a screen listing residents whose record's buildId matches the "gid" extra from the
 * launching Intent. On creation it binds its views and walks the records held in
 * ToSharedpreference.list. Each match is copied into fields and into a row of four resident
 * details. The rows go to an AnjianAdapter on the ListView, and tapping tab_topback closes the
 * screen.
 */
package com.ralmerex.ruhu.map;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.AnjianAdapter;
import com.ralmerex.ruhu.modle.XiazaiData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnJianfActivity extends BaseActivity {
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.anjian_list)
    ListView anjianList;

    /**
     * Building id received as a String Intent extra. It is compared against each record's buildId
     * after that id is turned into text.
     */
    String gid;
    List<XiazaiData> xzlist=new ArrayList<XiazaiData>();
    /**
     * One map per matching record, with keys residentNo, residentName, phoneNumber1 and
     * phoneNumber2. This is the row list handed to AnjianAdapter.
     */
    List<Map<String, String>> adlist = new ArrayList<Map<String, String>>();
    AnjianAdapter adapter;
    /**
     * These fields take the values of the matching record. If several records match, each later
     * one overwrites them, so they end up holding the last match.
     */
    Long planId;
    Long planBuildId;
    Long residentId;
    Long buildId;
    Long playUserId;

    Long templateId;
    Long checkStatus;//检查状况
    Long troubleLevel;
    String content;//检查结果描述
    String memo;//备注
    String reportTime;//上报时间
    String taskMonth;
    String residentNo;
    String residentName;
    String address;
    String phoneNumber1;
    String phoneNumber2;

    int status;
    int downloadStatus;
    String reason;//理由
    String reserveTime;//预约到访时间
    int reserveStatus;//预约到访标志
    int riskLevel;//风险等级
    int correctionStatus;//是否已整改
    String playUserName;
    String planName;
    String templateName;
    String securityName;//安检机构名称
    int planStatus;
    int gasStatus;//用气状态
    String lastCheckDate;//上次检测时间
    String troubleDesc;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianfragment);
        // Must come after setContentView so the bound ids exist in the layout. It fills tabTopback
        // and anjianList.
        ButterKnife.bind(this);
        gid=getIntent().getStringExtra("gid");
        // Relies on ToSharedpreference.list being non-null, since size() is called on it below.
        xzlist= ToSharedpreference.list;
Log.e("进入gid",gid);
Log.e("进入xzlist",xzlist.size()+"");
        for (int i = 0; i < xzlist.size(); i++) {
            Long beuildid = xzlist.get(i).getBuildId();
            // Concatenating with "" makes the Long into text: 42 becomes "42", which equals a gid
            // of "42". A null buildId becomes "null" and matches no numeric gid.
            String s = beuildid + "";
            Log.e("进入buildId",s);
            // Each record that matches adds its own row, so two records with buildId 42 give two
            // list rows.
            if(s.equals(gid)){
                Log.e("进入","进入");
                        planId=xzlist.get(i).getPlanId();
                planBuildId=xzlist.get(i).getPlanBuildId();
                residentId=xzlist.get(i).getResidentId();
                beuildid=xzlist.get(i).getBuildId();

                playUserId=xzlist.get(i).getPlayUserId();
                taskMonth=xzlist.get(i).getTaskMonth();
                status=xzlist.get(i).getStatus();
                downloadStatus=xzlist.get(i).getDownloadStatus();
                reason=xzlist.get(i).getReason();
                checkStatus=xzlist.get(i).getCheckStatus();
                reportTime=xzlist.get(i).getReportTime();
                memo=xzlist.get(i).getMemo();
                templateId=xzlist.get(i).getTemplateId();
                content=xzlist.get(i).getContent();
                reserveTime=xzlist.get(i).getReserveTime();
                reserveStatus=xzlist.get(i).getReserveStatus();
                correctionStatus=xzlist.get(i).getCorrectionStatus();


                riskLevel=xzlist.get(i).getRiskLevel();//风险等级
                playUserName=xzlist.get(i).getPlayUserName();
                planName=xzlist.get(i).getPlanName();
                templateName=xzlist.get(i).getTemplateName();
                securityName=xzlist.get(i).getSecurityName();//安检机构名称
                planStatus=xzlist.get(i).getPlanStatus();
                residentNo=xzlist.get(i).getResidentNo();
                residentName=xzlist.get(i).getResidentName();
                address=xzlist.get(i).getAddress();
                phoneNumber1=xzlist.get(i).getPhoneNumber1();
                phoneNumber2=xzlist.get(i).getPhoneNumber2();
                gasStatus=xzlist.get(i).getGasStatus();//用气状态
                lastCheckDate=xzlist.get(i).getLastCheckDate();
                troubleDesc=xzlist.get(i).getTroubleDesc();
                troubleLevel=xzlist.get(i).getTroubleLevel();

                // A new map for every match, so the rows do not share state.
                Map<String, String> map = new HashMap<>();
                map.put("residentNo",residentNo);
                map.put("residentName",residentName);
                map.put("phoneNumber1",phoneNumber1);
                map.put("phoneNumber2",phoneNumber2);


                adlist.add(map);

            }
        }

        // The adapter is built once, after the loop, from however many rows matched. With no
        // match, the list is empty.
        adapter = new AnjianAdapter(AnJianfActivity.this, adlist);
        anjianList.setAdapter(adapter);

    }

    /**
     * Closing the activity returns to the previous screen; nothing is saved.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }
}
