/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralmerex.ruhu.modle;

public class Mobileshuju {
}
