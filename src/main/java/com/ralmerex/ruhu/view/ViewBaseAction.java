/*
 * Interface for views that can be shown and hidden.
 */
package com.ralmerex.ruhu.view;

public interface ViewBaseAction {
	void show();
	void hide();
}
