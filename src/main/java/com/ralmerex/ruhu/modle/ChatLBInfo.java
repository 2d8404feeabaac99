/*
 * Reply wrapper whose data is a single root node of a tree, not a list. The root holds
 * ChildrenBean nodes, and each ChildrenBean holds a list of the same type, so the tree can nest to
 * any depth. Unlike the other reply classes in this package, it has no msg field.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of /hsms/organize/datachat: the organisation tree the group members are chosen from.
 */
public class ChatLBInfo {

    private int code;
    /**
     * data stays null until set, so the whole tree is missing when the reply has no data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int pid;
        private String name;
        /**
         * type is kept as a raw int; this class gives its values no meaning.
         */
        private int type;
        /**
         * children may be null on a node without them, so a walk must check before descending.
         */
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Recursive type whose children field holds more ChildrenBean, so code walking the tree
         * needs recursion or an explicit stack. Only these nodes carry sort and roleIds; the root
         * does not.
         */
        public static class ChildrenBean {

            private int id;
            private int pid;
            private String name;
            private int type;
            /**
             * sort is an int that defaults to 0 when unset. The list order is kept as received and
             * is not re-sorted here.
             */
            private int sort;
            /**
             * roleIds is held as one string, and any splitting is left to the caller.
             */
            private String roleIds;
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getRoleIds() {
                return roleIds;
            }

            public void setRoleIds(String roleIds) {
                this.roleIds = roleIds;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }
        }
    }
}
