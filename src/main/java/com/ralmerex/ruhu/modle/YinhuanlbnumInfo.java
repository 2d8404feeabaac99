package com.ralmerex.ruhu.modle;

/**
 * Reply counting the rectifications of a list.
 */
public class YinhuanlbnumInfo {
}
