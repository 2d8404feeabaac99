/*
 * Declares an empty public class with no fields, no constructors of its own and no methods.
 */
package com.ralmerex.ruhu.daocz;

public class DBManager {

}
