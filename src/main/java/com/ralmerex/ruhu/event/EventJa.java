/*
 * Wraps one State value chosen at construction, which getState returns and nothing can change
 * afterwards.
 */
package com.ralmerex.ruhu.event;

public class EventJa {
	public enum State {
		UPLOAD_OK, // 上传成功
		UPLOAD_FAIL, // 调用失败
		ALL_UPLOAD_OK,
		UPLOAD, // 上传接口调用
		TASK_RESET, // 重置任务
		ALL_GAS_DOWNLOAD_OK,
		ALL_REC_DOWNLOAD_OK
	}

	private State mState;

	public State getState() {
		return mState;
	}

	public EventJa(State state) {
		mState = state;
	}
}
