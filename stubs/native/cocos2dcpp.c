/*
 * Stand-in for the game's native side (libcocos2dcpp, the Cocos2d-x game built in C++, not part of
 * this project): each native method the Java code calls logs its call and arguments through
 * android.util.Log with the tag "cocos2dcpp"; nativeShouldDisplayAd answers true.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void logCall(JNIEnv *env, const char *call, const char *argument) {
	size_t size = strlen(call) + strlen(argument) + 2;
	char *text = malloc(size);
	snprintf(text, size, "%s %s", call, argument);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"),
			(*env)->NewStringUTF(env, text));
	free(text);
}

static void logStringCall(JNIEnv *env, const char *call, jstring argument) {
	const char *chars = (*env)->GetStringUTFChars(env, argument, NULL);
	logCall(env, call, chars);
	(*env)->ReleaseStringUTFChars(env, argument, chars);
}

JNIEXPORT void JNICALL Java_com_valnetor_tenbubble_Utils_paySuccess(JNIEnv *env, jclass cls, jint id) {
	char number[12];
	snprintf(number, sizeof number, "%d", id);
	logCall(env, "paySuccess", number);
}

JNIEXPORT void JNICALL Java_com_drarovex_plusgames_PlusGamesManager_nativeCallbackListenerReceivedCallback(
		JNIEnv *env, jclass cls, jstring json) {
	logStringCall(env, "nativeCallbackListenerReceivedCallback", json);
}

JNIEXPORT jboolean JNICALL Java_com_drarovex_flurry_FlurryAdsShim_nativeShouldDisplayAd(JNIEnv *env,
		jclass cls, jstring adSpace, jobject adType) {
	logStringCall(env, "nativeShouldDisplayAd", adSpace);
	return JNI_TRUE;
}

#define AD_EVENT(name) \
	JNIEXPORT void JNICALL Java_com_drarovex_flurry_FlurryAdsShim_##name(JNIEnv *env, jclass cls, \
			jstring adSpace) { \
		logStringCall(env, #name, adSpace); \
	}

AD_EVENT(nativeOnAdClosed)
AD_EVENT(nativeOnApplicationExit)
AD_EVENT(nativeOnRendered)
AD_EVENT(nativeOnRenderFailed)
AD_EVENT(nativeSpaceDidReceiveAd)
AD_EVENT(nativeSpaceDidFailToReceiveAd)
AD_EVENT(nativeOnAdClicked)
AD_EVENT(nativeOnAdOpened)
AD_EVENT(nativeOnVideoCompleted)
