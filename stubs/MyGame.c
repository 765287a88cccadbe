/* Stand-in for the game's native library libMyGame (Cocos2d-x C++ side, not served):
 * receives AdSDK.rewardedClosed, prints it and records it in the system property "rewardedClosed". */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_telsatix_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass cls, jint result) {
    char value[12];
    snprintf(value, sizeof value, "%d", result);
    fprintf(stderr, "MyGame: rewardedClosed(%s)\n", value);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID set = (*env)->GetStaticMethodID(env, system, "setProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    (*env)->CallStaticObjectMethod(env, system, set,
            (*env)->NewStringUTF(env, "rewardedClosed"), (*env)->NewStringUTF(env, value));
}
