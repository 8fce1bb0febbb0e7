/*
 * Stand-in for the game's native library (the C++ game on cocos2d-x): each native that Game
 * declares writes one line with its name and argument to android.util.Log, under the tag "MyGame".
 */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *name, const char *arg) {
    char line[512];
    snprintf(line, sizeof line, "%s %s", name, arg);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "MyGame"),
                                (*env)->NewStringUTF(env, line));
}

static void logInt(JNIEnv *env, const char *name, jint value) {
    char arg[16];
    snprintf(arg, sizeof arg, "%d", (int) value);
    logLine(env, name, arg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyItemBought(JNIEnv *env, jclass cls, jint type) {
    logInt(env, "notifyItemBought", type);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoStatus(JNIEnv *env, jclass cls, jint status) {
    logInt(env, "sendVideoStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass cls, jstring id) {
    const char *chars = (*env)->GetStringUTFChars(env, id, NULL);
    logLine(env, "sendVideoWatched", chars);
    (*env)->ReleaseStringUTFChars(env, id, chars);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyShowOurBigAd(JNIEnv *env, jclass cls, jint value) {
    logInt(env, "notifyShowOurBigAd", value);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendOfferwallStatus(JNIEnv *env, jclass cls, jint status) {
    logInt(env, "sendOfferwallStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyOfferwallCoinsGot(JNIEnv *env, jclass cls, jint coins) {
    logInt(env, "notifyOfferwallCoinsGot", coins);
}
