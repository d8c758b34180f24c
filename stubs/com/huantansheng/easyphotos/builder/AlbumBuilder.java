// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no Maven registry serves.
// Written from this app's callers; not the library's code. The album is Android's own content
// picker (images, and videos when asked; several at once when the count allows), plus the camera
// when asked; the picked items come back as Photo objects.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {

    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.AlbumFragment";

    private final Activity activity;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean video;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;

    public AlbumBuilder(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** Authority of the app's FileProvider, through which the camera writes its photo. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** Most items that may be picked. */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /** Whether videos may be picked too. */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /** The puzzle (collage) entry of the album; the system picker has none. */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    /** The clean (clear selection) entry of the album; the system picker has none. */
    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        this.cleanMenu = cleanMenu;
        return this;
    }

    public void start(SelectCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        AlbumFragment fragment = new AlbumFragment();
        fragment.builder = this;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that runs the picker and turns its answer into photos. */
    @SuppressWarnings("deprecation")
    public static final class AlbumFragment extends android.app.Fragment {

        private static final int REQUEST_PICK = 0x4550;

        AlbumBuilder builder;
        SelectCallback callback;
        private File cameraFile;

        public AlbumFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // Re-created by the system after the requester is gone.
                finish();
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            if (builder.video) {
                pick.setType("*/*");
                pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            } else {
                pick.setType("image/*");
            }
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.count > 1);
            Intent intent = pick;
            Intent camera = cameraIntent();
            if (camera != null) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                deliver(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> uris = new ArrayList<>();
                if (data != null && data.getClipData() != null) {
                    ClipData clip = data.getClipData();
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    }
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    if (photos.size() >= builder.count) {
                        break;
                    }
                    photos.add(describe(uri));
                }
                if (uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
                    Uri uri = FileProvider.getUriForFile(getActivity(), builder.fileProviderAuthority, cameraFile);
                    photos.add(new Photo(cameraFile.getName(), uri, cameraFile.getAbsolutePath(), "image/jpeg",
                            cameraFile.length()));
                }
            }
            deliver(photos.isEmpty() ? null : photos);
        }

        private Intent cameraIntent() {
            if (!builder.showCamera || builder.fileProviderAuthority == null) {
                return null;
            }
            try {
                File dir = new File(getActivity().getCacheDir(), "easyphotos");
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(getActivity(), builder.fileProviderAuthority, cameraFile);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return camera;
            } catch (IllegalArgumentException e) {
                // The authority is not a FileProvider of this app, or the dir is not shared by it.
                cameraFile = null;
                return null;
            }
        }

        private Photo describe(Uri uri) {
            ContentResolver resolver = getActivity().getContentResolver();
            String name = uri.getLastPathSegment();
            long size = 0;
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (nameIndex >= 0 && !cursor.isNull(nameIndex)) {
                        name = cursor.getString(nameIndex);
                    }
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        size = cursor.getLong(sizeIndex);
                    }
                    if (dataIndex >= 0 && !cursor.isNull(dataIndex)) {
                        path = cursor.getString(dataIndex);
                    }
                }
            } catch (RuntimeException e) {
                // The provider answers no queries; name and path stay as guessed.
            }
            String type = resolver.getType(uri);
            if (type == null && name != null && name.lastIndexOf('.') >= 0) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT));
            }
            return new Photo(name, uri, path, type, size);
        }

        private void deliver(ArrayList<Photo> photos) {
            SelectCallback target = callback;
            callback = null;
            finish();
            if (target == null) {
                return;
            }
            if (photos == null) {
                target.onCancel();
            } else {
                target.onResult(photos, false);
            }
        }

        private void finish() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
