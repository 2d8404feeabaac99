package com.ralmerex.ruhu.anjiannew;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of the task list tab bars: the title, and no icons (0).
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Returning 0 for both icons means no icon resource, so the tab shows only its title.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
