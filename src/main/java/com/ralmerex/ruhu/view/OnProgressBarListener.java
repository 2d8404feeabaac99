/*
 * Receives the current progress value and its maximum whenever progress changes.
 */
package com.ralmerex.ruhu.view;

public interface OnProgressBarListener {
	void onProgressChange(int progress, int max);
}
