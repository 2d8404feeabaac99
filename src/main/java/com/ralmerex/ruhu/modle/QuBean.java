package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * A community with its buildings (older area reply).
 */
public class QuBean {

    private String name;
    private List<LouBean> buildings;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LouBean> getBuildings() {
        return buildings;
    }

    public void setBuildings(List<LouBean> buildings) {
        this.buildings = buildings;
    }

    public static class LouBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
