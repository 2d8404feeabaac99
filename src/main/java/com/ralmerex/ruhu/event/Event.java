/*
 * Holds an int code, an int state, a string message and a string map. Each constructor sets only
 * some of these, and any field it leaves unset stays 0 or null, so its getter returns that
 * default. All four values have getters and there are no setters. The public int constants are
 * plain values, grouped by the existing comments.
 */
package com.ralmerex.ruhu.event;

import java.util.HashMap;

public class Event {
	private int code;

	private int state;

	private String message;

	private HashMap<String, String> mHashMap;

	public static final int CODE = 10001;

	public static final int REBUILD_OK = 20001;

	public static final int REVISE_THE_NUMBER_OF_OK = 30001; // 修改序列号接收成功的标识

	public static final int RECEIVES_THE_MESSAGE =40001;
	//接受到推送的信息
	public static final int REMOVE_MESSAGE_OK = 50001; // 移除消息接收成功的标识

	public static final int UPLOAD_OK = 60001; // 上传完成的标识

	public static final int UPLOAD_FAIL = 70001; // 上传失败的标识

	public static final int ALL_UPLOAD_OK = 80001; // 全部上传完成的标识

	public static final int UPLOAD = 90001; // 上传的标识

	public static final int TRANSMIT_PIC_HASH = 20501;

	// 判断是什么数据
	public static final int TASKS_NUMBER = 111110;

	public static final int TASKS_NORMAL_NUMBER = 111111;

	public static final int TASKS_NOTMEET_NUMBER = 111112;

	public static final int TASKS_REJECT_NUMBER = 111113;

	// 重置
	public static final int TASK_RESET = 101010;

	public Event(int code, int state) {
		this.code = code;
		this.state = state;
	}

	public Event(int state) {
		this.state = state;
	}

	public Event(String message) {
		this.message = message;
	}

	public Event(int state, String message) {
		this.state = state;
		this.message = message;
	}

	/**
	 * Keeps the map reference as given, while state and message stay 0 and null.
	 */
	public Event(int code, HashMap<String, String> mHashMap) {
		this.code = code;
		this.mHashMap = mHashMap;
	}

	public Event() {
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getState() {
		return state;
	}

	public HashMap<String, String> getHashMap() {
		return mHashMap;
	}

}
