/*
 * Holds one private String field and offers only a two-String constructor.
 */
package com.ralmerex.ruhu.modle;

public class LfData {
   private String  xiaoquname;

    public LfData(String xiaoquname, String adress) {
    }
}
