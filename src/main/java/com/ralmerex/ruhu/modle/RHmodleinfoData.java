package com.ralmerex.ruhu.modle;

/**
 * An inspection template (安检模板): data, its plates, their items and the items' children.
 */
public class RHmodleinfoData {

    /**
     * All four levels are static so each can be created without an outer instance.
     */
    public static class DataBean {

        public static class PlateListBean {

            public static class ItemListBean {

                public static class ChildListBean {
                }
            }
        }
    }
}
