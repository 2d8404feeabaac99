/*
 * Builds the tree once from annotated data: reflection turns each item into a Node, parent links
 * are resolved by id, and the result is flattened in pre-order with roots in input order and
 * children in the order their items appear. Adapters keep that flat list and call
 * filterVisibleNodes after each expand or collapse, which keeps the same order.
 */
package com.ralmerex.ruhu.tree;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把带 TreeNodeId / TreeNodePid / TreeNodeLabel 注解字段的数据列表转成树节点
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * 转成按先序（父节点在前、子节点随后）排好的全部节点，层级小于 defaultExpandLevel 的节点展开
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = convertDatas2Nodes(datas);
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                // Any node whose pid matched no usable parent counts as a root here, so an item
                // with a missing parent shows at top level instead of being dropped.
                addNode(result, node, defaultExpandLevel);
            }
        }
        return result;
    }

    /**
     * 从全部节点中取出当前可见的（各级父节点都展开的）节点
     */
    public static List<Node> filterVisibleNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot() || isAllParentsExpand(node)) {
                result.add(node);
            }
        }
        return result;
    }

    private static boolean isAllParentsExpand(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel) {
        result.add(node);
        // Example: with defaultExpandLevel 1 only roots (level 0) open, so their children show;
        // with 0 nothing opens and only roots show.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel);
        }
    }

    private static <T> List<Node> convertDatas2Nodes(List<T> datas)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        for (T t : datas) {
            Integer id = null;
            Integer pid = null;
            String label = null;
            // getDeclaredFields covers only the item's own class, so annotated fields in a
            // superclass are not found; a field with two of the annotations counts only for the
            // first matching branch, and two fields with the same annotation leave the last one's
            // value.
            for (Field f : t.getClass().getDeclaredFields()) {
                if (f.getAnnotation(TreeNodeId.class) != null) {
                    f.setAccessible(true);
                    id = f.getInt(t);
                } else if (f.getAnnotation(TreeNodePid.class) != null) {
                    f.setAccessible(true);
                    pid = f.getInt(t);
                } else if (f.getAnnotation(TreeNodeLabel.class) != null) {
                    f.setAccessible(true);
                    Object value = f.get(t);
                    label = value == null ? "" : value.toString();
                }
            }
            if (id == null || pid == null) {
                throw new IllegalArgumentException(t.getClass().getName() + " 缺少 @TreeNodeId 或 @TreeNodePid 字段");
            }
            nodes.add(new Node(id, pid, label == null ? "" : label));
        }
        // 按 pid 找父节点；同一 id 出现多次时以第一次为准
        Map<Integer, Node> byId = new HashMap<>();
        for (Node node : nodes) {
            // Later items with a repeated id still become nodes and can attach under a parent, but
            // no child is ever attached to them.
            if (!byId.containsKey(node.getId())) {
                byId.put(node.getId(), node);
            }
        }
        for (Node node : nodes) {
            Node parent = byId.get(node.getpId());
            // Self-parenting is skipped, and so is any link that would close a loop. Example: item
            // A (id 1, pid 2) then B (id 2, pid 1): A joins under B; for B, walking up from A
            // reaches B, so B stays a root with A as its child.
            if (parent != null && parent != node && !isAncestor(node, parent)) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        return nodes;
    }

    /** node 是否已是 candidate 的祖先（避免数据成环） */
    private static boolean isAncestor(Node node, Node candidate) {
        Node p = candidate;
        while (p != null) {
            if (p == node) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
