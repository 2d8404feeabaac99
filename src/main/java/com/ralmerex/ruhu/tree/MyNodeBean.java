/*
 * One row of source data for the tree: the three annotated fields are read by reflection as node
 * id, parent id and label, while type carries no annotation, so the tree never sees it.
 */
package com.ralmerex.ruhu.tree;

/**
 * 组织树的一个节点数据：部门或人员。
 */
public class MyNodeBean {

    @TreeNodeId
    private int id;
    @TreeNodePid
    private int pid;
    @TreeNodeLabel
    private String name;
    private int type;

    public MyNodeBean(int id, int pid, String name, int type) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
