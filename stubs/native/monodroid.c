/*
 * Stand-in for the JNI side of Xamarin.Android's runtime. mono.android.Runtime.bind registers a
 * peer's private native with the function below for its shape; each one boxes its arguments and
 * hands them to Runtime.dispatch, which plays the managed side, and unboxes what it returns.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, objectClass, integerClass;
static jmethodID dispatch, valueOf, booleanValue;

static jobject call(JNIEnv *env, jobject self, jsize count, const jobject *args)
{
    jobjectArray array = (*env)->NewObjectArray(env, count, objectClass, NULL);
    if (array == NULL)
        return NULL;
    for (jsize i = 0; i < count; i++)
        (*env)->SetObjectArrayElement(env, array, i, args[i]);
    return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, array);
}

static jobject boxInt(JNIEnv *env, jint value)
{
    return (*env)->CallStaticObjectMethod(env, integerClass, valueOf, value);
}

static jboolean unboxBoolean(JNIEnv *env, jobject value)
{
    return value != NULL && (*env)->CallBooleanMethod(env, value, booleanValue);
}

static void v(JNIEnv *env, jobject self)
{
    call(env, self, 0, NULL);
}

static void v_l(JNIEnv *env, jobject self, jobject a)
{
    call(env, self, 1, &a);
}

static void v_i(JNIEnv *env, jobject self, jint a)
{
    jobject args[] = { boxInt(env, a) };
    call(env, self, 1, args);
}

static void v_ll(JNIEnv *env, jobject self, jobject a, jobject b)
{
    jobject args[] = { a, b };
    call(env, self, 2, args);
}

static void v_lii(JNIEnv *env, jobject self, jobject a, jint b, jint c)
{
    jobject args[] = { a, boxInt(env, b), boxInt(env, c) };
    call(env, self, 3, args);
}

static jboolean z_l(JNIEnv *env, jobject self, jobject a)
{
    return unboxBoolean(env, call(env, self, 1, &a));
}

static jboolean z_il(JNIEnv *env, jobject self, jint a, jobject b)
{
    jobject args[] = { boxInt(env, a), b };
    return unboxBoolean(env, call(env, self, 2, args));
}

static jobject l_l(JNIEnv *env, jobject self, jobject a)
{
    return call(env, self, 1, &a);
}

static const struct { const char *shape; void *function; } shapes[] = {
    { "()V", v }, { "(L)V", v_l }, { "(I)V", v_i }, { "(LL)V", v_ll }, { "(LII)V", v_lii },
    { "(L)Z", z_l }, { "(IL)Z", z_il }, { "(L)L", l_l },
};

static jclass global(JNIEnv *env, const char *name)
{
    return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass peer, jstring name,
                                                      jstring sig, jstring shape)
{
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, cls);
        dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch",
                                             "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        objectClass = global(env, "java/lang/Object");
        integerClass = global(env, "java/lang/Integer");
        valueOf = (*env)->GetStaticMethodID(env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
        booleanValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
    }
    const char *shapeChars = (*env)->GetStringUTFChars(env, shape, NULL);
    void *function = NULL;
    for (size_t i = 0; i < sizeof shapes / sizeof shapes[0]; i++)
        if (strcmp(shapes[i].shape, shapeChars) == 0)
            function = shapes[i].function;
    (*env)->ReleaseStringUTFChars(env, shape, shapeChars);
    if (function == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), "no native shape for this signature");
        return;
    }
    JNINativeMethod method = {
        (char *) (*env)->GetStringUTFChars(env, name, NULL),
        (char *) (*env)->GetStringUTFChars(env, sig, NULL),
        function,
    };
    (*env)->RegisterNatives(env, peer, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, sig, method.signature);
}
