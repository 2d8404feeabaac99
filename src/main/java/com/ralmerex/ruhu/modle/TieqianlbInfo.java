package com.ralmerex.ruhu.modle;

/**
 * Reply of the tagging building list.
 */
public class TieqianlbInfo {
}
