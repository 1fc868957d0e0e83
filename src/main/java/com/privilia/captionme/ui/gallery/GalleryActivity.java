/*
 * Lets the user pick an image from the device's MediaStore, first by album and then by photo.
 * initView sets up an empty three-column photo grid and starts LoadAlbumsTask, which runs
 * loadAlbums off the main thread and then fills a two-column album grid. Choosing an album swaps
 * in the photo grid, and choosing a photo copies it to StoragePaths.photoPath. The back button
 * steps from photos to albums before it leaves the screen. The isReplace extra decides whether a
 * pick posts RELOAD_MAIN_PHOTO and finishes, or opens MainActivity.
 */
package com.privilia.captionme.ui.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.Album;
import unnamed.MessageEvent;
import unnamed.BaseActivity;
import unnamed.MediaItem;
import unnamed.PhotoCopyListener;
import unnamed.StoragePaths;

public class GalleryActivity extends BaseActivity
        implements
        AlbumAdapter.OnAlbumClickListener, PhotoAdapter.OnPhotoClickListener {

    public RecyclerView rclAlbum;
    public RecyclerView rclPhoto;
    public TextView tvTitle;

    /**
     * loadAlbums builds this list: one entry per image bucket in first-seen order, then one
     * summary Album whose photos list holds a cover MediaItem for each bucket.
     */
    public List<Album> albums;
    public AlbumAdapter albumAdapter;
    public PhotoAdapter photoAdapter;

    /**
     * Read once from the isReplace intent extra, and false when the extra is absent.
     */
    public boolean replaceMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        replaceMode = getIntent().getBooleanExtra("isReplace", false);
        tvTitle.setText(getResources().getString(R.string.select_album));
        GridLayoutManager photoGridLayoutManager = new GridLayoutManager(GalleryActivity.this, 3);
        rclPhoto.setLayoutManager(photoGridLayoutManager);
        photoAdapter = new PhotoAdapter(GalleryActivity.this, null, GalleryActivity.this);
        rclPhoto.setAdapter(photoAdapter);
        new LoadAlbumsTask().execute();
    }

    class LoadAlbumsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // Runs on a background thread. albums is read only in onPostExecute, which AsyncTask
            // runs on the main thread after this returns.
            GalleryActivity.this.loadAlbums();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The grid shows the albums without the trailing summary entry.
            albumAdapter = new AlbumAdapter(
                    GalleryActivity.this,
                    albums.subList(0, Math.max(0, albums.size() - 1)),
                    GalleryActivity.this);
            GridLayoutManager albumGridLayoutManager = new GridLayoutManager(GalleryActivity.this, 2);
            rclAlbum.setLayoutManager(albumGridLayoutManager);
            rclAlbum.setAdapter(albumAdapter);
        }
    }

    public final void loadAlbums() {
        albums = new ArrayList<>();
        // Holds bucket ids, not names, in the same order as albums, so indexOf on a bucket id
        // gives that bucket's index in albums.
        List<Integer> bucketNames = new ArrayList<>();
        // the selection closes the WHERE clause early so that a GROUP BY is appended
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.ORIENTATION},
                "1) GROUP BY 1,(2",
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        );

        if (cursor != null) {
            int columnIndexName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int columnIndexBucketId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int columnIndexImageId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int columnIndexOrientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            while (cursor.moveToNext()) {
                Album album = new Album();
                // An Album is made for every row but kept only when its bucket is new. For a known
                // bucket, the row's image id and orientation go to the existing entry instead.
                // Rows (bucket 7, id 30), (bucket 9, id 25), (bucket 7, id 12) give bucketNames
                // [7, 9] and albums with ids [30, 12] and [25].
                album.bucketId = cursor.getInt(columnIndexBucketId);
                album.coverUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        Integer.toString(cursor.getInt(columnIndexImageId)));
                if (bucketNames.contains(album.bucketId)) {
                    album = albums.get(bucketNames.indexOf(album.bucketId));
                    album.imageIds.add(cursor.getInt(columnIndexImageId));
                } else {
                    String name = cursor.getString(columnIndexName);
                    bucketNames.add(album.bucketId);
                    album.name = name;
                    // The first row seen for a bucket sets its name, cover id and cover URI. With
                    // the DATE_MODIFIED DESC order, that is the bucket's most recently modified
                    // image.
                    album.coverId = cursor.getInt(columnIndexImageId);
                    album.imageIds.add(album.coverId);
                    albums.add(album);
                }
                // An orientation is added for every row, so orientations stays parallel to
                // imageIds: index k of one matches index k of the other.
                album.orientations.add(cursor.getInt(columnIndexOrientation));
            }

            List<MediaItem> albumPhotoList = new ArrayList<>();
            for (int index = 0; index < albums.size(); index++) {
                MediaItem albumPhotoChild = new MediaItem(
                        this,
                        albums.get(index).name,
                        "" + albums.get(index).imageIds.size(),
                        true,
                        albums.get(index).coverId,
                        albums.get(index).orientations.get(0));
                albumPhotoChild.uri = albums.get(index).coverUri;
                albumPhotoList.add(albumPhotoChild);
            }
            // The summary is appended after the cover list is built, so it never lists itself, and
            // the next loop stops at size - 1 to leave it out.
            albums.add(new Album());
            albums.get(albums.size() - 1).photos = albumPhotoList;
            for (int index = 0; index < albums.size() - 1; index++) {
                Album currentAlbum = albums.get(index);
                List<MediaItem> photoList = new ArrayList<>();
                List<Integer> photoIds = albums.get(index).imageIds;
                List<Integer> photoOrientations = albums.get(index).orientations;
                for (int index1 = 0; index1 < photoIds.size(); index1++) {
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            Integer.toString(photoIds.get(index1)));
                    photoList.add(
                            new MediaItem(
                                    this,
                                    "", "",
                                    false,
                                    photoIds.get(index1),
                                    photoOrientations.get(index1),
                                    uri));
                }
                currentAlbum.photos = photoList;
            }
            cursor.close();
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBackSelectGallery) {
            onBackPressed();
        }
    }

    @Override
    public void onAlbumClick(Album album, int position) {
        tvTitle.setText(getResources().getString(R.string.choose_image));
        // The adapter's data is swapped for the album's prebuilt photo list, and
        // notifyDataSetChanged redraws the whole grid.
        photoAdapter.data = album.photos;
        photoAdapter.notifyDataSetChanged();
        rclPhoto.setVisibility(View.VISIBLE);
        rclAlbum.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoClick(Uri uri) {
        // Removes the .TEMP entry under the base directory, then copies the picked image's file
        // over the photo path and reports through PhotoCopyListener.
        FileUtils.delete(FileUtils.getFileByPath(StoragePaths.baseDir + "/.TEMP"));
        FileUtils.copy(UriUtils.uri2File(uri), new File(StoragePaths.photoPath),
                new PhotoCopyListener(this));
        if (replaceMode) {
            EventBus.getDefault().post(new MessageEvent("RELOAD_MAIN_PHOTO", null));
            GalleryActivity.this.finish();
        } else {
            Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // While the photo grid is showing, back returns to the album grid and its title instead of
        // leaving the screen.
        if (rclPhoto.getVisibility() == View.VISIBLE) {
            tvTitle.setText(getResources().getString(R.string.select_album));
            rclPhoto.setVisibility(View.GONE);
            rclAlbum.setVisibility(View.VISIBLE);
        } else
            super.onBackPressed();
    }
}
