/*
 * Constants shared by the photo picker: the preference key for the pending photo URI, default crop
 * and scale sizes, and distinct request codes that tell results apart.
 */
package com.welbetia.dorm.utilty.picker;

/**
 * series request code
 */
public interface PickPhotoConfig {

    String KEY_PHOTO_URI = "photo_uri";

    int DEFAULT_OUTPUT_WIDTH = 400;
    int DEFAULT_OUTPUT_HEIGHT = 400;

    int DEFAULT_SCALE_WIDTH = 1080;
    int DEFAULT_SCALE_HEIGHT = 1920;

    int REQ_PICK_PHOTO = 3001;
    int REQ_TAKE_PHOTO = 3002;

    int REQ_CROP_PHOTO = 3003;
    int REQ_TAKE_CROP_PHOTO = 3004;
    int REQ_PICK_CROP_PHOTO = 3005;

    int REQ_PICK_MOVIE = 3006;
}
