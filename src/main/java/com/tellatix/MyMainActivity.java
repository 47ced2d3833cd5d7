/*
 * Main activity that runs the TenBubbleMM setup first and then initializes the GameInterface
 * billing SDK with itself.
 */
package com.tellatix;

import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.valnetor.tenbubblemm.TenBubbleMM;

public class MyMainActivity extends TenBubbleMM {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameInterface.initializeApp(this);
    }

}
