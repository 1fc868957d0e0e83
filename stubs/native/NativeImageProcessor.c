/*
 * Stands in for libNativeImageProcessor, the native part of the photo-filter library
 * (com.zomato:androidphotofilters), which is not served here. These are the native methods of
 * com.zomato.photofilters.imageprocessors.NativeImageProcessor (stubs/java): the per-pixel work of
 * the sub-filters, on ARGB pixels in place. Alpha is kept; channels are rounded and held to 0..255.
 */
#include <jni.h>
#include <stdint.h>

#define FUNCTION(name) Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_##name

static int level(float value) {
    return value <= 0 ? 0 : value >= 255 ? 255 : (int) (value + 0.5f);
}

static int red(jint pixel) { return (pixel >> 16) & 0xff; }
static int green(jint pixel) { return (pixel >> 8) & 0xff; }
static int blue(jint pixel) { return pixel & 0xff; }

static jint argb(jint pixel, int r, int g, int b) {
    return (jint) (((uint32_t) pixel & 0xff000000u) | (uint32_t) (r << 16) | (uint32_t) (g << 8) | (uint32_t) b);
}

JNIEXPORT void JNICALL FUNCTION(doBrightness)(JNIEnv *env, jclass cls, jintArray array, jint value) {
    jsize n = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) {
        jint p = pixels[i];
        pixels[i] = argb(p, level(red(p) + value), level(green(p) + value), level(blue(p) + value));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

JNIEXPORT void JNICALL FUNCTION(doContrast)(JNIEnv *env, jclass cls, jintArray array, jfloat value) {
    jsize n = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) {
        jint p = pixels[i];
        pixels[i] = argb(p, level((red(p) - 128) * value + 128), level((green(p) - 128) * value + 128),
                level((blue(p) - 128) * value + 128));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

JNIEXPORT void JNICALL FUNCTION(doSaturation)(JNIEnv *env, jclass cls, jintArray array, jfloat saturation) {
    float s = saturation < 0 ? 0 : saturation;
    jsize n = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) {
        jint p = pixels[i];
        float grey = 0.299f * red(p) + 0.587f * green(p) + 0.114f * blue(p);
        pixels[i] = argb(p, level(grey + (red(p) - grey) * s), level(grey + (green(p) - grey) * s),
                level(grey + (blue(p) - grey) * s));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

JNIEXPORT void JNICALL FUNCTION(doColorOverlay)(JNIEnv *env, jclass cls, jintArray array, jint depth,
        jfloat r, jfloat g, jfloat b) {
    jsize n = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) {
        jint p = pixels[i];
        pixels[i] = argb(p, level(red(p) + depth * r), level(green(p) + depth * g), level(blue(p) + depth * b));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* The 256 levels of a curve, or NULL for none; release with releaseCurve. */
static jint *curve(JNIEnv *env, jintArray array) {
    return array == NULL ? NULL : (*env)->GetIntArrayElements(env, array, NULL);
}

static void releaseCurve(JNIEnv *env, jintArray array, jint *levels) {
    if (array != NULL) (*env)->ReleaseIntArrayElements(env, array, levels, JNI_ABORT);
}

JNIEXPORT void JNICALL FUNCTION(applyCurves)(JNIEnv *env, jclass cls, jintArray array, jintArray rgbArray,
        jintArray redArray, jintArray greenArray, jintArray blueArray) {
    jint *rgb = curve(env, rgbArray), *rc = curve(env, redArray);
    jint *gc = curve(env, greenArray), *bc = curve(env, blueArray);
    jsize n = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jsize i = 0; i < n; i++) {
        jint p = pixels[i];
        int r = red(p), g = green(p), b = blue(p);
        if (rgb != NULL) { r = rgb[r]; g = rgb[g]; b = rgb[b]; }
        if (rc != NULL) r = rc[r];
        if (gc != NULL) g = gc[g];
        if (bc != NULL) b = bc[b];
        pixels[i] = argb(p, r, g, b);
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
    releaseCurve(env, rgbArray, rgb);
    releaseCurve(env, redArray, rc);
    releaseCurve(env, greenArray, gc);
    releaseCurve(env, blueArray, bc);
}

JNIEXPORT void JNICALL FUNCTION(doVignette)(JNIEnv *env, jclass cls, jintArray array, jint width, jint height,
        jint alpha) {
    float cx = (width - 1) / 2.0f, cy = (height - 1) / 2.0f;
    float farthest = cx * cx + cy * cy;
    if (farthest == 0) return;
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    for (jint y = 0; y < height; y++) {
        for (jint x = 0; x < width; x++) {
            jint p = pixels[y * width + x];
            float f = 1 - alpha / 255.0f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / farthest;
            pixels[y * width + x] = argb(p, level(red(p) * f), level(green(p) * f), level(blue(p) * f));
        }
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}
