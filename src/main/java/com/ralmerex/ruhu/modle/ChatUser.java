package com.ralmerex.ruhu.modle;

import java.io.Serializable;

/**
 * A member of a chat group; the list travels in an Intent.
 */
public class ChatUser implements Serializable {

    /**
     * Fields must stay Serializable types for the list to pass through an Intent.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
