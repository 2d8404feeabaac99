package com.ralmerex.ruhu.modle;

/**
 * A row of the tagging building list.
 */
public class TieqianLbData {
}
