/*
 * A mutable tree node linked both ways: TreeHelper sets the parent pointer and appends to the
 * child list. The level is recomputed by walking up the parent chain on each call, so it costs the
 * node's depth and relies on that chain having no cycle, which TreeHelper prevents.
 */
package com.ralmerex.ruhu.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点
 */
public class Node {

    private int id;
    /** 父节点id，根节点的父节点不在树中 */
    private int pId;
    private String name;
    private boolean isExpand = false;
    private boolean isChecked = false;
    private Node parent;
    /**
     * Final and returned live by getChildren; TreeHelper adds to it, and isLeaf reads only whether
     * it is empty.
     */
    private final List<Node> children = new ArrayList<>();

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 收起时其下各级节点一并收起
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Expanding does not cascade, so after a node is collapsed and reopened all its children
        // start collapsed.
        if (!isExpand) {
            for (Node node : children) {
                node.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 层级，根节点为0
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
