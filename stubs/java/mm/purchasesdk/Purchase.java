package mm.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the MM billing SDK: there is no billing server here, so init reports that none can
 * be reached, and nothing is ever billed.
 */
public class Purchase {
	private static final String NO_SERVER = "100";
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(NO_SERVER);
	}

	public static String getReason(String code) {
		return NO_SERVER.equals(code) ? "无法连接计费服务器" : "未知结果 " + code;
	}
}
