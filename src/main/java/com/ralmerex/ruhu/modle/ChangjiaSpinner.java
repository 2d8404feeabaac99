/*
 * Immutable id, name and type triple whose toString returns only the name, so anything that
 * displays it through toString shows the name.
 */
package com.ralmerex.ruhu.modle;

public class ChangjiaSpinner {
    public ChangjiaSpinner(){
        id = "";
        name = "";
        type = 0;
    }

    /**
     * Leaves type at its default 0, matching the no-argument constructor.
     */
    public ChangjiaSpinner(String i, String n){
        id = i;
        name = n;
    }
    public ChangjiaSpinner(String i, String n, int t){
        id = i;
        name = n;
        type = t;
    }
    private String id = "";
    private String name = "";

    private int type ;

    public String toString() {
        return name;
    }
    public int getType() {
        return type;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
