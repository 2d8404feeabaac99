/*
 * Loads the organization tree from the server, flattens it into a shared list of MyNodeBean rows
 * and shows it as a checkable tree, then returns the checked ids to the caller. onCreate starts
 * the request with CheckBoxjson. When a response with code 1 arrives, the root, its children and,
 * through returnblack, every deeper level are appended to mDatas depth-first, and init binds a
 * MyTreeListViewAdapter to the list view. Each check change rebuilds sb from the adapter's checked
 * nodes, and the title's more-text action hands sb back under the "ids" extra with RESULT_OK.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.ChatLBInfo;
import com.ralmerex.ruhu.tree.MyNodeBean;
import com.ralmerex.ruhu.tree.MyTreeListViewAdapter;
import com.ralmerex.ruhu.tree.Node;
import com.ralmerex.ruhu.tree.TreeListViewAdapter;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseFriendActivity extends BaseActivity {
    /**
     * Static, so this list is shared by every instance of this screen and outlives each one. Every
     * response clears it before refilling, so rows from earlier loads do not pile up.
     */
    private static List<MyNodeBean> mDatas = new ArrayList<>();
    private List<String> mAlreadySelect = new ArrayList<>();
    ChatLBInfo lbinfo;
    private ListView mGroupListView;
    /**
     * Holds the comma-joined ids of the checked nodes. It is rebuilt on every check change and
     * read when the result is sent, and it stays empty until the first check change.
     */
    StringBuffer sb = new StringBuffer();
    MyTreeListViewAdapter<MyNodeBean> treeadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_choose_friend);

        TemplateTitle titleTemp = (TemplateTitle) findViewById(R.id.chooseTitle);
        List<String> selected  = getIntent().getStringArrayListExtra("selected");
        // Starts the asynchronous load. The tree is attached only once the response is handled,
        // which relies on mGroupListView being assigned further down in this method.
        CheckBoxjson();
        if (null != selected){
            mAlreadySelect.addAll(selected);
        }

        titleTemp.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // A leading comma is always added. Two checked nodes with ids -12 and -7 give
                // ",12,7,", and an empty selection gives ",".
                data.putExtra("ids", ","+sb);
                ChooseFriendActivity.this.setResult(RESULT_OK, data);
                ChooseFriendActivity.this.finish();
            }
        });
        for (String select : mAlreadySelect){
        }
        mGroupListView = (ListView) findViewById(R.id.groupList);
    }


    private void CheckBoxjson(){
        ToSharedpreference.showProgressDialog(this);
        // Host and port come from the values stored in ToSharedpreference. The dialog shown above
        // is dismissed on a network error, on a non-1 code, on a parse failure, or once a code-1
        // response has been processed.
        OkHttpUtils.get().url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/organize/datachat")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败","失败");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(ChooseFriendActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("成功",response);
                        // Cleared before parsing, so a failed parse leaves the list empty rather
                        // than still holding the previous tree.
                        mDatas.clear();
                        try{
                            lbinfo = JSON.parseObject(response, ChatLBInfo.class);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Only code 1 builds the tree. Any other code just closes the
                                    // dialog and leaves the list without an adapter.
                                    if (lbinfo.getCode() == 1){
                                        ToSharedpreference.dismissProgressDialog();

                                        int pid11 = lbinfo.getData().getPid();
                                        int id11 = lbinfo.getData().getId();
                                        String name11 = lbinfo.getData().getName();
                                        int type = lbinfo.getData().getType();
                                        // The root goes in first with its own pid. Together with
                                        // the order used below, this means every parent row is
                                        // added before its children.
                                        mDatas.add(new MyNodeBean(id11, pid11, name11, type));

                                        List<ChatLBInfo.DataBean.ChildrenBean> children = lbinfo.getData().getChildren();
                                        if (children != null && children.size()>0){
                                            for(int i=0;i<children.size();i++) {
                                                int id = children.get(i).getId();
                                                String name = children.get(i).getName();
                                                int pid = children.get(i).getPid();
                                                int type1 = children.get(i).getType();
                                                int sort = children.get(i).getSort();
                                                String value = (String)children.get(i).getRoleIds();
                                                String value1 = (String)children.get(i).getRoleIds();
                                                Log.e("name", name);
                                                mDatas.add(new MyNodeBean(id, pid, name, type1));

                                                Log.e("name111", pid+"");
                                                Log.e("name222",id+"");
                                                List<ChatLBInfo.DataBean.ChildrenBean> children1 = children.get(i).getChildren();
                                                if(children1 != null && children1.size()>0){
                                                    // Hands the grandchildren and all deeper levels to
                                                    // returnblack, which appends them depth-first after
                                                    // this child.
                                                    boolean a = returnblack(children1);
                                                }
                                            }
                                        }else {
                                            // An empty child list still falls through to init,
                                            // which then shows the root on its own.
                                            Toast.makeText(ChooseFriendActivity.this, "当前数据为空", Toast.LENGTH_SHORT).show();
                                        }
                                        Log.e("bug", ""+mDatas.size());
                                        init();
                                    }else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }

                                }
                            });
                        }catch (Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            ToSharedpreference.dismissProgressDialog();
                            Toast.makeText(ChooseFriendActivity.this,"无数据,请刷新数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    // Adds the given nodes and all their descendants to mDatas
    private static boolean returnblack(List<ChatLBInfo.DataBean.ChildrenBean> children1) {
        if(children1.size() > 0){
            for(int g=0;g<children1.size();g++){
                int  id = children1.get(g).getId();
                int  tpye = children1.get(g).getType();
                int pid = children1.get(g).getPid();
                String name = children1.get(g).getName();
                int sort = children1.get(g).getSort();
                String rolesid = (String)children1.get(g).getRoleIds();
                String ming = (String)children1.get(g).getRoleIds();

                Log.e("name1", name);
                Log.e("name33", pid+"");
                Log.e("name44",id+"");
                // Each node is added before its own subtree. For a node 3 with children 5 and 6,
                // where 5 has a child 8, the order is 3, 5, 8, 6.
                mDatas.add(new MyNodeBean(id, pid, name, tpye));
                List<ChatLBInfo.DataBean.ChildrenBean> bean = children1.get(g).getChildren();
                if (bean != null && bean.size()>0){
                    Log.e("进入returnblack", "1");
                    // Recurses once per level, so the stack depth grows with the depth of the tree
                    // below this point.
                    boolean yy = returnblack(bean);
                }
            }
        }
        return true;
    }

    private void init() {
        try {
            Log.e("进入", "1");
            // Builds the adapter over the flattened mDatas. The constructor declares reflection
            // exceptions, which are caught below and only printed; in that case setAdapter
            // receives whatever treeadapter held before.
            treeadapter =new MyTreeListViewAdapter<>(mGroupListView, this, mDatas, 10, false);
            Log.e("进入", "2");
            treeadapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    if (node.isLeaf()) {

                    }
                }

                @Override
                public void onCheckChange(Node node, int position,
                                          List<Node> checkedNodes) {
                    Log.e("进入", "3");
                    // sb is rebuilt from scratch from checkedNodes on every change, so it reflects
                    // only the latest list passed in.
                    sb.delete(0, sb.length());
                    Log.e("大小1",""+sb);
                    Log.e("大小",""+checkedNodes.size());
                    // only nodes with a negative id are collected, without the sign
                    for (Node n : checkedNodes) {
                        // With exactly one checked node, no comma is appended, so id -5 yields
                        // "5". With several, each negative id gets a trailing comma, so -12 and -7
                        // yield "12,7,". Ids of zero or more add nothing in either branch, because
                        // their text does not start with "-".
                        if (checkedNodes.size() ==1){
                            String sp = String.valueOf(n.getId());
                            if (sp.substring(0,1).equals("-")){
                                sb.append(sp.substring(1,sp.length()));
                                Log.e("------1",sb.toString());
                            }
                        }else {
                            String sp = String.valueOf(n.getId());
                            if (sp.substring(0,1).equals("-")){
                                sb.append(sp.substring(1,sp.length())).append(",");
                                Log.e("------2",sb.toString());
                            }
                        }

                    }
                    Log.e("进入", sb.toString());
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Log.e("进入zuih","0");
        mGroupListView.setAdapter(treeadapter);
        Log.e("进入zuih","1");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
