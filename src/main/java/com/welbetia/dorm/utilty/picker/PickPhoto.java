package com.welbetia.dorm.utilty.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Static helper around the camera, gallery and crop intents. The file URI shared between starting
 * a request and handleResult is kept in the default SharedPreferences under KEY_PHOTO_URI. The
 * crop size is kept in the static fields below.
 */
public class PickPhoto implements PickPhotoConfig {

    /**
     * Set by the crop starters and read by handleResult when it launches the crop step. The value
     * is shared by all callers, so the last call wins. Default is 400 x 400.
     */
    private static int outputWidth = DEFAULT_OUTPUT_WIDTH;

    private static int outputHeight = DEFAULT_OUTPUT_HEIGHT;


    /**
     * Only static methods; throws if instantiated, even by reflection.
     */
    private PickPhoto() {
        throw new AssertionError();
    }

    /**
     * Take a photo. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param activity Activity
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void takePhoto(Activity activity) {
        activity.startActivityForResult(createTakePhotoIntent(activity), REQ_TAKE_PHOTO);
    }

    public static void takePhoto(Fragment fragment) {
        fragment.startActivityForResult(createTakePhotoIntent(fragment.getActivity()), REQ_TAKE_PHOTO);
    }

    /**
     * The camera writes to the file given in EXTRA_OUTPUT. Its URI is stored so handleResult can
     * find the photo without relying on the result intent. commit() writes synchronously, so the
     * value is saved before the camera starts.
     */
    private static Intent createTakePhotoIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = FileUtils.getInstance(context).newTempFile();
        Uri photoUri = Uri.fromFile(photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_PHOTO_URI, photoUri.toString()).commit();
        return intent;
    }


    /**
     * Take a photo then crop it.
     * Result will be returned in Activity#onActivityResult(int, int, Intent).
     *
     * @param activity Activity
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void takeAndCropPhoto(Activity activity) {
        takeAndCropPhoto(activity, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    /**
     * Take a photo then crop it.
     * Result will be returned in Activity#onActivityResult(int, int, Intent).
     *
     * @param activity     Activity
     * @param outputWidth  output image width
     * @param outputHeight output image height
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void takeAndCropPhoto(Activity activity, int outputWidth, int outputHeight) {
        // Kept in static fields because the crop is only started later, from handleResult, once
        // the camera returns.
        PickPhoto.outputWidth = outputWidth;
        PickPhoto.outputHeight = outputHeight;
        activity.startActivityForResult(createTakePhotoIntent(activity),
                REQ_TAKE_CROP_PHOTO);
    }

    public static void takeAndCropPhoto(Fragment fragment) {
        takeAndCropPhoto(fragment, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    public static void takeAndCropPhoto(Fragment fragment, int outputWidth, int outputHeight) {
        PickPhoto.outputWidth = outputWidth;
        PickPhoto.outputHeight = outputHeight;
        fragment.startActivityForResult(createTakePhotoIntent(fragment.getActivity()), REQ_TAKE_CROP_PHOTO);
    }


    /**
     * Pick a photo from gallery. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param activity Activity
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void pickPhoto(Activity activity) {
        activity.startActivityForResult(createPickPhotoIntent(), REQ_PICK_PHOTO);
    }

    public static void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(createPickPhotoIntent(), REQ_PICK_PHOTO);
    }

    private static Intent createPickPhotoIntent() {
        // The gallery returns a content URI. handleResult turns it into a file path through
        // queryPhotoPath.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }


    /**
     * Pick a photo from gallery and then crop it.
     * Result will be returned in Activity#onActivityResult(int, int, Intent).
     *
     * @param activity Activity
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void pickAndCropPhoto(Activity activity) {
        pickAndCropPhoto(activity, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    /**
     * Pick a photo from gallery and then crop it.
     * Result will be returned in Activity#onActivityResult(int, int, Intent).
     *
     * @param activity     Activity
     * @param outputWidth  output image width
     * @param outputHeight output image height
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void pickAndCropPhoto(Activity activity, int outputWidth, int outputHeight) {
        PickPhoto.outputWidth = outputWidth;
        PickPhoto.outputHeight = outputHeight;
        activity.startActivityForResult(createPickPhotoIntent(), REQ_PICK_CROP_PHOTO);
    }

    public static void pickAndCropPhoto(Fragment fragment) {
        pickAndCropPhoto(fragment, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    public static void pickAndCropPhoto(Fragment fragment, int outputWidth, int outputHeight) {
        PickPhoto.outputWidth = outputWidth;
        PickPhoto.outputHeight = outputHeight;
        fragment.startActivityForResult(createPickPhotoIntent(), REQ_PICK_CROP_PHOTO);
    }

    /**
     * Crop a photo. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *  @param fragment Fragment
     * @param source   original photo uri (file)
     * @param output   output uri
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void cropPhoto(Fragment fragment, Uri source, Uri output) {
        cropPhoto(fragment, source, output, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    /**
     * The result arrives as REQ_CROP_PHOTO, and handleResult reads the cropped file from
     * KEY_PHOTO_URI, not from output. The chained crops in handleResult store output there before
     * calling this.
     */
    public static void cropPhoto(Fragment fragment, Uri source, Uri output, int outputWidth,
                                 int outputHeight) {
        fragment.startActivityForResult(createCropPhotoIntent(fragment.getActivity(), source, output, outputWidth, outputHeight), REQ_CROP_PHOTO);
    }


    /**
     * Crop a photo. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param activity Activity
     * @param source   original photo uri (file)
     * @param output   output uri
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void cropPhoto(Activity activity, Uri source, Uri output) {
        cropPhoto(activity, source, output, DEFAULT_OUTPUT_WIDTH, DEFAULT_OUTPUT_HEIGHT);
    }

    /**
     * Crop a photo. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param activity     Activity
     * @param source       original photo uri (file)
     * @param output       output uri
     * @param outputWidth  output image width
     * @param outputHeight output image height
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void cropPhoto(Activity activity, Uri source, Uri output, int outputWidth,
                                 int outputHeight) {
        activity.startActivityForResult(createCropPhotoIntent(activity, source, output, outputWidth, outputHeight), REQ_CROP_PHOTO);
    }


    /**
     * aspectX and aspectY of 1 ask for a square crop. outputX and outputY give the result size in
     * pixels, and the cropped image is written to output.
     */
    private static Intent createCropPhotoIntent(Activity activity, Uri source, Uri output, int outputWidth,
                                                int outputHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputWidth);
        intent.putExtra("outputY", outputHeight);
        return intent;
    }

    /**
     * Pick a movie. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param activity Activity
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void pickMovie(Activity activity) {
        activity.startActivityForResult(createPickMovieIntent(), REQ_PICK_MOVIE);
    }

    /**
     * Pick a movie. Result will be returned in
     * Activity#onActivityResult(int, int, android.content.Intent).
     *
     * @param fragment Fragment
     * @see #handleResult(int, int, android.content.Intent, android.app.Activity,
     * Callbacks)
     */
    public static void pickMovie(Fragment fragment) {
        fragment.startActivityForResult(createPickMovieIntent(), REQ_PICK_MOVIE);
    }

    private static Intent createPickMovieIntent() {
        // Videos are picked with GET_CONTENT, but handleResult resolves them with the same image
        // DATA query as photos.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        return intent;
    }


    /**
     * Query a photo's absolute path by photo's uri.
     *
     * @param activity Activity
     * @param uri      photo uri from gallery
     * @return a photo's absolute path on disk
     */
    public static String queryPhotoPath(Activity activity, Uri uri) {
        // Returns null when the resolver gives no cursor. Otherwise reads the DATA column of the
        // first row, and getColumnIndexOrThrow throws if the column is absent. The finally block
        // closes the cursor on every path, including the early return.
        String res = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(uri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();
            res = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return res;
    }

    /**
     * Interfaces for activity callbacks
     */
    public interface Callbacks {

        /**
         * This method will be invoked when a photo is picked from gallery or taken from
         * camera
         *
         * @param photoFile photo file
         */
        void onImagePicked(File photoFile);

        /**
         * This method will be invoked when something wrong happens during picking photo from
         * gallery or taken from camera
         *
         * @param e Exception
         */
        void onImagePickerError(Exception e);

        /**
         * This method will be invoked when user cancel picking photo from gallery or taking
         * photo from camera
         */
        void onCanceled();
    }

    /**
     * Handle activity result. This method must be invoke in
     * Activity#onActivityResult(int, int, android.content.Intent)
     *  @param requestCode request code in onActivityResult() callback
     * @param resultCode Result code in onActivityResult() callback
     * @param imageReturnedIntent Data returned by the callback
     * @param activity            Activity
     * @param callbacks           PickPhoto callbacks
     * @see PickPhoto.Callbacks
     */
    public static void handleResult(int requestCode, int resultCode, Intent imageReturnedIntent, Activity activity,
                                    Callbacks callbacks) {

        // Only RESULT_OK is dispatched by request code. Unknown codes fall through silently, so
        // this can be called for every activity result. The two crop chains do not call
        // onImagePicked. They start a crop, and the final callback comes later with
        // REQ_CROP_PHOTO.
        switch (resultCode) {
            case Activity.RESULT_OK://resultCode: -1
                switch (requestCode) {
                    case REQ_PICK_PHOTO:// 001
                    case REQ_PICK_MOVIE:// 006
                        Uri imageUri = imageReturnedIntent.getData();
                        try {
                            String filePath = queryPhotoPath(activity, imageUri);
                            // A null path from queryPhotoPath makes new File throw
                            // NullPointerException. That is caught below and reported through
                            // onImagePickerError.
                            callbacks.onImagePicked(new File(filePath));

                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    case REQ_TAKE_PHOTO://002
                    case REQ_CROP_PHOTO://003
                        try {
                            // Reads the URI stored when the camera or the chained crop was
                            // started. If nothing was stored, parsing fails and the error callback
                            // is used.
                            String photoPath = PreferenceManager.getDefaultSharedPreferences(activity).getString(KEY_PHOTO_URI, null);
                            Uri photoUri = Uri.parse(photoPath);

                            callbacks.onImagePicked(new File(photoUri.getPath()));

                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    case REQ_PICK_CROP_PHOTO: //005
                        try {
                            Uri sourceUri = imageReturnedIntent.getData();
                            String imageStr = queryPhotoPath(activity, sourceUri);

                            // The picked content URI is converted to a file URI of the real path
                            // before it is handed to the cropper.
                            Uri originalUri = Uri.fromFile(new File(imageStr));
                            File newFile = FileUtils.getInstance(activity).newTempFile();
                            Uri outputUri = Uri.fromFile(newFile);
                            // Stored before the crop starts, replacing the previous value, so the
                            // REQ_CROP_PHOTO branch then reads the crop output.
                            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                    .putString(KEY_PHOTO_URI, outputUri.toString()).commit();
                            // Uses the size saved by the pickAndCropPhoto call that began this
                            // chain.
                            cropPhoto(activity, originalUri, outputUri, outputWidth, outputHeight);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;
                    case REQ_TAKE_CROP_PHOTO://004
                        try {
                            // The source is the camera file stored by createTakePhotoIntent.
                            String photoPath = PreferenceManager.getDefaultSharedPreferences(activity).getString(KEY_PHOTO_URI, null);
                            Uri originalUri = Uri.parse(photoPath);
                            File newFile = FileUtils.getInstance(activity).newTempFile();
                            Uri outputUri = Uri.fromFile(newFile);
                            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                    .putString(KEY_PHOTO_URI, outputUri.toString()).commit();
                            cropPhoto(activity, originalUri, outputUri, outputWidth, outputHeight);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    default:
                        break;
                }
                break;
            default://any result other than RESULT_OK counts as canceled
                if (callbacks != null)
                    callbacks.onCanceled();
                break;
        }
    }


    /**
     * Same flow as the Activity version. The context comes from fragment.getActivity(), and the
     * crop is started through the fragment so its result returns to the fragment's
     * onActivityResult.
     */
    public static void handleResult(int requestCode, int resultCode, Intent imageReturnedIntent, Fragment fragment,
                                    Callbacks callbacks) {

        switch (resultCode) {
            case Activity.RESULT_OK://resultCode: -1
                switch (requestCode) {
                    case REQ_PICK_PHOTO:// 001
                    case REQ_PICK_MOVIE:// 006
                        Uri imageUri = imageReturnedIntent.getData();
                        try {
                            String filePath = queryPhotoPath(fragment.getActivity(), imageUri);
                            callbacks.onImagePicked(new File(filePath));

                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    case REQ_TAKE_PHOTO://002
                    case REQ_CROP_PHOTO://003
                        try {
                            String photoPath = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).getString(KEY_PHOTO_URI, null);
                            Uri photoUri = Uri.parse(photoPath);
                            callbacks.onImagePicked(new File(photoUri.getPath()));

                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    case REQ_PICK_CROP_PHOTO: //005
                        try {
                            Uri sourceUri = imageReturnedIntent.getData();
                            String imageStr = queryPhotoPath(fragment.getActivity(), sourceUri);
                            Uri originalUri = Uri.fromFile(new File(imageStr));
                            File newFile = FileUtils.getInstance(fragment.getActivity()).newTempFile();
                            Uri outputUri = Uri.fromFile(newFile);
                            PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit()
                                    .putString(KEY_PHOTO_URI, outputUri.toString()).commit();
                            cropPhoto(fragment, originalUri, outputUri, outputWidth, outputHeight);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;
                    case REQ_TAKE_CROP_PHOTO://004
                        try {
                            String photoPath = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).getString(KEY_PHOTO_URI, null);
                            Uri originalUri = Uri.parse(photoPath);
                            File newFile = FileUtils.getInstance(fragment.getActivity()).newTempFile();
                            Uri outputUri = Uri.fromFile(newFile);
                            PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit()
                                    .putString(KEY_PHOTO_URI, outputUri.toString()).commit();
                            cropPhoto(fragment, originalUri, outputUri, outputWidth, outputHeight);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callbacks.onImagePickerError(e);
                        }
                        break;

                    default:
                        break;
                }
                break;
            default://any result other than RESULT_OK counts as canceled
                if (callbacks != null)
                    callbacks.onCanceled();
                break;
        }
    }

}
