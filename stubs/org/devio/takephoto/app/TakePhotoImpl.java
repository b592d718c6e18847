// Stand-in for takephoto's TakePhotoImpl (library not served): picks through the system picker
// (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE), copies what comes back into the app
// cache, crops the first picture in CropImageActivity when crop options were given, compresses
// when enabled, and hands a TResult to the listener (takeCancel when the user backs out). With no
// file provider here the camera is asked for no output file, so its returned picture is saved.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressWithLuBan;
import org.devio.takephoto.crop.CropImageActivity;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    public static final int RC_PICK = 1008;
    public static final int RC_CAPTURE = 1009;
    public static final int RC_CROP = 1010;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private int limit = 1;
    private String cropOutput;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, options);
    }

    private void pick(int limit, CropOptions options) {
        this.limit = Math.max(1, limit);
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (this.limit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(intent, RC_PICK);
    }

    @Override
    public void onPickFromCapture() {
        limit = 1;
        cropOptions = null;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RC_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有找到可用的应用");
        }
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here; takephoto shows a progress dialog while compressing
        // when it is true.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        limit = savedInstanceState.getInt("takephoto_limit", 1);
        cropOutput = savedInstanceState.getString("takephoto_crop_output");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putInt("takephoto_limit", limit);
        outState.putString("takephoto_crop_output", cropOutput);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK && requestCode != RC_CAPTURE && requestCode != RC_CROP) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(null, requestCode == RC_CROP ? "裁剪失败" : "获取图片失败");
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == RC_CROP) {
                images.add(new TImage(cropOutput));
            } else if (requestCode == RC_PICK) {
                for (Uri uri : pickedUris(data)) images.add(new TImage(copyToCache(uri)));
            } else if (data != null && data.getData() != null) {
                images.add(new TImage(copyToCache(data.getData())));
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File file = newCacheFile(".jpg");
                try (OutputStream os = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, os);
                }
                images.add(new TImage(file.getPath()));
            }
            if (images.isEmpty()) {
                listener.takeFail(null, "没有获取到图片");
                return;
            }
            // Only the first picked picture is cropped, and the result then holds just that one;
            // takephoto crops every picture of a multiple pick in turn, and withOwnCrop, which
            // takephoto uses to choose between its own crop screen and the system crop, is not
            // read here.
            if (requestCode == RC_PICK && cropOptions != null) {
                cropOutput = newCacheFile(".jpg").getPath();
                Intent crop = new Intent(contextWrap.getActivity(), CropImageActivity.class)
                        .putExtra(CropImageActivity.EXTRA_SOURCE, images.get(0).getOriginalPath())
                        .putExtra(CropImageActivity.EXTRA_OUTPUT, cropOutput)
                        .putExtra(CropImageActivity.EXTRA_ASPECT_X, cropOptions.aspectX)
                        .putExtra(CropImageActivity.EXTRA_ASPECT_Y, cropOptions.aspectY);
                start(crop, RC_CROP);
                return;
            }
            // Compression runs synchronously here, on the thread that delivered the result, before
            // takeSuccess; takephoto compresses in the background and reports once it is done.
            if (compressConfig != null) new CompressWithLuBan(context(), compressConfig, images).compress();
        } catch (Exception e) {
            listener.takeFail(TResult.of(images), e.toString());
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private Context context() {
        return contextWrap.getActivity();
    }

    private File newCacheFile(String extension) {
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + extension);
    }

    private String copyToCache(Uri uri) throws Exception {
        String type = context().getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) {
            String name = uri.getLastPathSegment();
            ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        }
        File file = newCacheFile("." + ext);
        try (InputStream in = context().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new java.io.FileNotFoundException(String.valueOf(uri));
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }
}
