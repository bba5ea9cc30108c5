// Stands in for the phone's download service and its storage layout, where Robolectric's own
// shadows differ from a device. A device's download service starts a download pending with its
// size unknown (-1), writes status and sizes in one step, and answers a query with a snapshot of
// the row whose sizes read as int or long; Robolectric's ShadowDownloadManager starts at status 0,
// size 0, reads a request's fields live, unguarded against a polling thread, and answers getInt
// with 0 for the sizes. A device keeps an app's external files in
// <external storage>/Android/data/<package>/files; Robolectric's ShadowContextImpl drops "files"
// and uses another root than Environment.getExternalStorageDirectory(). A device's StatFs reads the
// size of the volume; Robolectric's ShadowStatFs knows no volume until one is registered, so here
// it takes the figures of the disk that holds the path. A run moves a download on with
// ShadowDownloadService.progress(...) and writes the file itself. All are registered for every
// run in robolectric.properties.
package stubs.host;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Environment;
import android.os.StatFs;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowStatFs;

public final class DeviceStorageStandIn {
    private DeviceStorageStandIn() {}

    /** DownloadManager as a device's download service shows it. */
    @Implements(DownloadManager.class)
    public static class ShadowDownloadService extends ShadowDownloadManager {
        private static final String[] COLUMNS = {DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES};

        @Implementation
        @Override
        protected synchronized long enqueue(DownloadManager.Request request) {
            ShadowRequest row = Shadow.extract(request);
            row.setStatus(DownloadManager.STATUS_PENDING);
            row.setTotalSize(-1);
            return super.enqueue(request);
        }

        /** Writes the download's status and sizes in one step, as the download service does. */
        public synchronized void progress(long id, int status, long bytesSoFar, long totalSize) {
            ShadowRequest row = Shadow.extract(getRequest(id));
            row.setStatus(status);
            row.setBytesSoFar(bytesSoFar);
            row.setTotalSize(totalSize);
        }

        @Implementation
        @Override
        protected synchronized int remove(long... ids) {
            return super.remove(ids);
        }

        @Implementation
        @Override
        protected synchronized Cursor query(DownloadManager.Query query) {
            MatrixCursor rows = new MatrixCursor(COLUMNS);
            try (Cursor live = super.query(query)) {
                while (live.moveToNext()) {
                    rows.addRow(new Object[] {live.getInt(live.getColumnIndex(COLUMNS[0])),
                            live.getLong(live.getColumnIndex(COLUMNS[1])), live.getLong(live.getColumnIndex(COLUMNS[2]))});
                }
            }
            return rows;
        }
    }

    /** Context.getExternalFilesDir in a device's layout. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowAppStorage extends ShadowContextImpl {
        @Implementation
        @Override
        protected File getExternalFilesDir(String type) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files");
            if (type != null) {
                dir = new File(dir, type);
            }
            dir.mkdirs();
            return dir;
        }
    }

    /** StatFs with the block figures of the disk that holds the path. */
    @Implements(StatFs.class)
    public static class ShadowVolume extends ShadowStatFs {
        @Implementation
        @Override
        protected void __constructor__(String path) {
            File disk = new File(path);
            registerStats(disk, (int) (disk.getTotalSpace() / BLOCK_SIZE), (int) (disk.getFreeSpace() / BLOCK_SIZE),
                    (int) (disk.getUsableSpace() / BLOCK_SIZE));
            super.__constructor__(path);
        }
    }
}
