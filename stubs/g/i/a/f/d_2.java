/*
 * Stand-in for OkGo's FileCallback (see g.i.a.b): writes the body to a file, reporting download
 * progress on the main thread. Without a file name, the last segment of the URL is used.
 */
package g.i.a.f;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class d_2 extends a<File> {

    private final String destFileDir;
    private final String destFileName;

    public d_2() {
        this(null, null);
    }

    public d_2(String destFileDir) {
        this(destFileDir, null);
    }

    public d_2(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File d(Response response) throws Throwable {
        String dir = destFileDir != null ? destFileDir
                : Environment.getExternalStorageDirectory() + File.separator + "download";
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // OkGo first takes the file name from the Content-Disposition header; this stub only
            // uses the last path segment of the URL.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        ResponseBody body = response.body();
        final g.i.a.m.e_2 progress = new g.i.a.m.e_2();
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                progress.f = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                final g.i.a.m.e_2 snapshot = progress.copy();
                // This posts progress for every chunk read, while OkGo refreshes progress at most
                // once per fixed interval.
                g.i.a.b.p().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(snapshot);
                    }
                });
            }
        } finally {
            response.close();
        }
        return file;
    }
}
