package com.prirebex.picture.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images with Android's own picker and hands app-owned copies of them to a listener.
 * <p>
 * The picker is started from a headless fragment added to the caller's activity, so the result
 * comes back without the caller's onActivityResult. Each picked content Uri is copied into a file
 * in the app's cache dir, so callers can upload the path as a File. A cancelled pick calls no
 * listener.
 */
public class PictureSelectorUtils {

    public static final Companion Companion = new Companion();

    /**
     * Receives the picked pictures, in the order the picker returned them.
     */
    public interface TakePhotoSelectorListener {
        void photoSelectorCallBack(@NotNull List<PictureBean> pictures);
    }

    /**
     * The same callback under the name setPictureList.
     */
    public interface OnCompressPictureListener extends TakePhotoSelectorListener {
        void setPictureList(List<PictureBean> pictures);

        @Override
        default void photoSelectorCallBack(@NotNull List<PictureBean> pictures) {
            setPictureList(pictures);
        }
    }

    /**
     * Function form of the listener, for lambdas written to return a value (e.g. "return null;"
     * as a Kotlin Unit function); the returned value is ignored.
     */
    public interface PictureResultFunction {
        Object invoke(@NotNull List<PictureBean> pictures);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Picks one image. The crop arguments are accepted for the call form only: the system
         * picker has no crop step, so the picture comes back as picked.
         *
         * @param maxNum   ignored beyond 1; a value below 1 opens nothing
         * @param isCrop   crop request (not applied)
         * @param cropType crop shape request (not applied)
         */
        public void openSingleSelector(FragmentActivity activity, int maxNum, boolean isCrop, int cropType,
                                       TakePhotoSelectorListener listener) {
            open(activity, Math.min(maxNum, 1), listener);
        }

        /**
         * Picks up to maxNum images (the picker offers multiple selection when maxNum is above 1;
         * extra picks past maxNum are dropped). The crop arguments are accepted for the call form
         * only, as in openSingleSelector.
         */
        public void openMultipleSelector(FragmentActivity activity, int maxNum, boolean isCrop, int cropType,
                                         TakePhotoSelectorListener listener) {
            open(activity, maxNum, listener);
        }

        /**
         * openMultipleSelector with the function form of the listener.
         */
        public void openMultipleSelector(FragmentActivity activity, int maxNum, boolean isCrop, int cropType,
                                         final PictureResultFunction function) {
            open(activity, maxNum, new TakePhotoSelectorListener() {
                @Override
                public void photoSelectorCallBack(@NotNull List<PictureBean> pictures) {
                    function.invoke(pictures);
                }
            });
        }

        private void open(FragmentActivity activity, int maxNum, TakePhotoSelectorListener listener) {
            if (activity == null || activity.isFinishing() || maxNum < 1) {
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm.isDestroyed()) {
                return;
            }
            PickerFragment fragment = new PickerFragment();
            Bundle args = new Bundle();
            args.putInt(PickerFragment.ARG_MAX_NUM, maxNum);
            fragment.setArguments(args);
            fragment.listener = listener;
            fm.beginTransaction().add(fragment, PickerFragment.TAG).commitNowAllowingStateLoss();
            fragment.startPicker();
        }
    }

    /**
     * Headless fragment that starts the picker and receives its result.
     */
    public static class PickerFragment extends Fragment {

        static final String TAG = "PictureSelectorUtils.PickerFragment";
        static final String ARG_MAX_NUM = "maxNum";
        private static final int REQUEST_PICK_IMAGE = 0x5043;
        private static final String CACHE_DIR = "picture_selector";

        /** Lost if the activity is recreated while the picker is open; the result is then dropped. */
        TakePhotoSelectorListener listener;

        private int getMaxNum() {
            Bundle args = getArguments();
            return args == null ? 1 : args.getInt(ARG_MAX_NUM, 1);
        }

        void startPicker() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (getMaxNum() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            } catch (android.content.ActivityNotFoundException e) {
                // No picker on the device: nothing can be picked.
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK_IMAGE) {
                return;
            }
            TakePhotoSelectorListener callback = listener;
            Context context = getContext();
            remove();
            if (resultCode != Activity.RESULT_OK || data == null || callback == null || context == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int maxNum = getMaxNum();
            List<PictureBean> pictures = new ArrayList<>();
            for (int i = 0; i < uris.size() && pictures.size() < maxNum; i++) {
                File file = copyToCache(context, uris.get(i), i);
                if (file != null) {
                    pictures.add(new PictureBean(file.getAbsolutePath()));
                }
            }
            callback.photoSelectorCallBack(pictures);
        }

        private void remove() {
            listener = null;
            FragmentManager fm = getParentFragmentManager();
            if (!fm.isDestroyed()) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        /**
         * Copies the content behind uri into a new file under cacheDir/picture_selector. Returns
         * null when the content cannot be read.
         */
        @Nullable
        private static File copyToCache(Context context, Uri uri, int index) {
            ContentResolver resolver = context.getContentResolver();
            String extension = null;
            String mimeType = resolver.getType(uri);
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }
            if (TextUtils.isEmpty(extension)) {
                extension = "jpg";
            }
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + extension);
            try (InputStream in = resolver.openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    file.delete();
                    return null;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException | SecurityException e) {
                file.delete();
                return null;
            }
            return file;
        }
    }
}
