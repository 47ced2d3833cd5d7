/*
 * Cocos2d-x activity that loads the native game library, keeps itself in a static field, and
 * handles "pay;<index>" strings posted through Utils.sendMessage. The handler stores the index in
 * rmbInt, maps it to a full pay code and opens JDPay's confirm dialog; payment callbacks later
 * read rmbInt to report success. onCreate registers the handler with Utils and then sets up the
 * purchase SDK with an IAPListener.
 */
package com.valnetor.tenbubblemm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnetor.tenbubble.Utils;
import com.tellatix.JDPay;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TenBubbleMM extends Cocos2dxActivity {

    static {
		 System.loadLibrary("cocos2dcpp");
	 }
    public static TenBubbleMM bubble;
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    public static Purchase purchase;
    
    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_APP_KEY";
    private IAPListener mListener; // 订购回调接口
    
    static Handler mainHandler = new Handler(){
    	@Override
        public void handleMessage(Message msg){
    		String info = (String)msg.obj;
    		String [] infos = info.split(";");
    		// Messages other than "pay" are ignored; for example, "pay;2" sets rmbInt to 2 and
    		// maps it to the pay code ending in 003.
    		if(infos[0].compareTo("pay")==0){
    			int rmb = rmbInt = Integer.parseInt(infos[1]);
    			String paycode = bubble.getPayCodeByRmb(rmb);
		    	try{
		    		JDPay.pay(paycode);
		    	}catch(Exception e){
		    		e.printStackTrace();
		    	}
    		}
		}
    };
    public static int rmbInt;
    /**
     * Maps amount indices 0 to 10 to the eleven full pay codes that JDPay recognises; any other
     * index returns "000", which matches none of them.
     */
    public String getPayCodeByRmb(int rmb){
		String retCode="000";
		switch(rmb){ 
			case 0: //花费1元，购买体验礼包
				retCode = "30001003025001";
				break;
			case 1: //花费2元，购买2金币
				retCode = "30001003025002";
				break;
			case 2: //花费4元，购买欢乐礼包
				retCode = "30001003025003";
				break;
			case 3: //花费5元，购买便利礼包
				retCode = "30001003025004";
				break;
			case 4: //花费6元，购买道具礼包
				retCode = "30001003025005";
				break;
			case 5: //花费8元，购买实惠礼包
				retCode = "30001003025006";
				break;
			case 6: //花费10元，购买促销礼包
				retCode = "30001003025007";
				break;
			case 7: //花费16元，购买礼包
				retCode = "30001003025008";
				break;
			case 8: //花费20元，购买礼包
				retCode = "30001003025009";
				break;
			case 9: //花费30元，购买礼包
				retCode = "30001003025010";
				break;
			case 10: //花费0.1元，购买礼包
				retCode = "30001003025011";
				break;
		}	
    	return retCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before Utils.initialize so that the handler and Const can reach this activity.
        bubble = this;
        try{
        	Utils.initialize(this,mainHandler);
        }catch(Exception e){
        	
        }
        System.out.println("this is onCreate");
		// 获取Purchase 实例
		mListener = new IAPListener(this, new IAPHandler(this));
		// The IAPHandler created above receives the init result once purchase.init completes.
		purchase  = Purchase.getInstance();
		// 设置AppId 和 ApPKey
		try {
            purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// 初始化purchase
		try {
			purchase.init(bubble, mListener);
			//IAPListener中有处理结果回调
		} catch (Exception e) {
			e.printStackTrace();
		}
        
    }

}
