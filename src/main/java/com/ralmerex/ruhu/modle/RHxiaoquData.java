package com.ralmerex.ruhu.modle;

/**
 * A community entry of the area filter lists (小区).
 */
public class RHxiaoquData {
}
