package com.ralmerex.ruhu.modle;

/**
 * The inspection template (检查表) a task carries.
 */
public class SecurityTmpl {
}
