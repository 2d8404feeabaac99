package com.ralmerex.ruhu.modle;

/**
 * Reply holding the communities of the area filter (小区信息).
 */
public class RHxiaoquinfoData {
}
