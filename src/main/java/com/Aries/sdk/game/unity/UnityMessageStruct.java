/*
 * Holds the target GameObject name and method name for a Unity message, plus the what, arg1, arg2
 * and msg fields that toJson turns into the message string. Callbacks in this package keep one
 * instance, set what and sometimes msg, and then send getMessage() to that target.
 */
package com.Aries.sdk.game.unity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity Message消息的Json 定义<br>
 * 是UnityPlayer.sendMessage中的msg参数,格式为 {what:1,arg1:1,arg2:2,msg:"你好"}<br>
 * eg. UnityMessageStruct ums = new UnityMessageStruct("GameObject", "what"); <br>
 * UnityPlayer.sendMessage(ums.getObjName(),ums.getMethodName(),ums.getMessage());
 */
public class UnityMessageStruct {
	private String objName;
	private String methodName;

	private int what;
	private int arg1;
	private int arg2;
	private String msg;

	public UnityMessageStruct(String eventObjName, String eventMethodName) {
		objName = eventObjName;
		methodName = eventMethodName;
	}

	public int getArg1() {
		return arg1;
	}

	public int getArg2() {
		return arg2;
	}

	/**
	 * Builds a fresh JSON string on each call, so it always reflects the latest setter values.
	 */
	public String getMessage() {
		return toJson().toString();
	}

	public String getMethodName() {
		return methodName;
	}

	public String getMsg() {
		return msg;
	}

	public String getObjName() {
		return objName;
	}

	public int getWhat() {
		return what;
	}

	public void setArg1(int arg1) {
		this.arg1 = arg1;
	}

	public void setArg2(int arg2) {
		this.arg2 = arg2;
	}

	public void setMethodName(String method) {
		methodName = method;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setObjName(String obj) {
		objName = obj;
	}

	public void setWhat(int what) {
		this.what = what;
	}

	/**
	 * @return json object
	 */
	public JSONObject toJson() {
		JSONObject jsonMsg = new JSONObject();
		try {

			// what is written even when it is 0, because 0 is a meaningful code (pay success, exit
			// declined).
			jsonMsg.put("what", what);

			// arg1 and arg2 are left out when zero or negative; for example what=2, arg1=0,
			// msg="p1" yields {"what":2,"msg":"p1"}.
			if (arg1 > 0)
				jsonMsg.put("arg1", arg1);

			if (arg2 > 0)
				jsonMsg.put("arg2", arg2);

			// A null or empty msg is left out rather than sent as an empty string.
			if (msg != null && msg.length() > 0)
				jsonMsg.put("msg", msg);
		} catch (JSONException e) {
			// On failure the stack trace is printed and the partly filled object is still
			// returned.
			e.printStackTrace();
		}
		return jsonMsg;
	}
}
