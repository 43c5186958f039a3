/*
 * Stand-in for the app's native library "common" (com.ralretro.common.NativeManager), whose original
 * is not in the tree. It is built with the machine's gcc during the build (see pom.xml).
 * - checkAuth: the licence check always refuses (0).
 * - getUrlByKey / getEncryptByKey: answer from the JVM system properties "dress.url.KEY" and
 *   "dress.key.KEY" (settings of this machine: the server stand-in's URL, a local database key),
 *   or null when unset.
 */
#include <jni.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *prefix, jstring key) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    char name[256];
    snprintf(name, sizeof name, "%s%s", prefix, k);
    (*env)->ReleaseStringUTFChars(env, key, k);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_com_ralretro_common_NativeManager_initNativeLib(JNIEnv *env, jclass cls, jobject context, jboolean debug) {
}

JNIEXPORT jstring JNICALL Java_com_ralretro_common_NativeManager_getUrlByKey(JNIEnv *env, jobject self, jstring key) {
    return property(env, "dress.url.", key);
}

JNIEXPORT jstring JNICALL Java_com_ralretro_common_NativeManager_getEncryptByKey(JNIEnv *env, jobject self, jstring key) {
    return property(env, "dress.key.", key);
}

JNIEXPORT jint JNICALL Java_com_ralretro_common_NativeManager_checkAuth(JNIEnv *env, jobject self) {
    return 0;
}
