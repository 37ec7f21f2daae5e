/*
 * Caches remote files named in stored JSON settings. Each file is saved under the download
 * directory with a name made from the MD5 hex of its URL, and its local path is written back into
 * the JSON. Three static passes differ only in the JSON shape they walk: a flat array of entries,
 * an array whose entries hold two URLs, and an object mapping keys to arrays of entries. Each pass
 * reuses a file already on disk and calls downloadToFile only when that file is absent. The
 * service itself starts an UpdateCheckTask thread on each start command and stops itself when its
 * handler receives a message whose what is 0.
 */
package ltd.inston.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import settings.PrefsStore;
import app.telemetry.AppHelper;
import app.telemetry.Md5Hasher;
import download.UpdateCheckTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadService extends Service {

    /* Downloads the file of every stored entry and keeps only the entries whose file is available */
    public static void downloadListFiles(DownloadService service, final Context context) {
        // An absent setting reads as the empty string, so the method returns without writing
        // anything back.
        String str = PrefsStore.getPrefs(context).getString(AppHelper.decodeString("", ""), "");
        if (str == null || str.equals("")) return;
        try {
            JSONArray originalJA = new JSONArray(str);
            JSONArray temp = new JSONArray();
            for (int index = 0; index < originalJA.length(); index++) {
                JSONObject temp1 = originalJA.getJSONObject(index);
                try{
                    String str1 = temp1.getString(AppHelper.decodeString("", ""));

                    String key = Md5Hasher.md5Hex(str1);
                    String path = PrefsStore.getDownloadDir(context) + AppHelper.decodeString("", "") + key;
                    File f = new File(path);
                    if (! f.exists()){
                        // A failed download skips the entry entirely, so it is left out of the
                        // array saved below. An entry that throws, for example because it lacks
                        // the URL field, is also left out.
                        if (downloadToFile(f, str1) == null) continue;
                    }
                    temp1.put(AppHelper.decodeString("", ""), f.getAbsolutePath());
                    temp.put(temp1);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Only entries that ended with a local file reach the saved array.
            PrefsStore.storeJson(context, temp.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Downloads the two files of every stored entry and records the local path of each one that is available */
    public static void downloadPairedFiles(DownloadService service, final Context context) {
        String str = PrefsStore.getPrefs(context).getString(AppHelper.decodeString("", ""), "");
        if (str == null || str.equals("")) return;
        try {
            JSONArray originalJA = new JSONArray(str);
            for (int index = 0; index < originalJA.length(); index++) {
                JSONObject temp1 = originalJA.getJSONObject(index);
                String str1 = temp1.optString(AppHelper.decodeString("", ""), "");
                String str2 = temp1.optString(AppHelper.decodeString("", ""), "");
                String str_3x = temp1.optString(AppHelper.decodeString("", ""), "");
                try{
                    // A URL is fetched only when both it and the third field are non-empty; if
                    // either is empty, this half of the entry is left unchanged.
                    if(!(str_3x.equals("") || str1.equals(""))){
                        String key = Md5Hasher.md5Hex(str1);
                        String path = PrefsStore.getDownloadDir(context) + AppHelper.decodeString("", "") + key;
                        File f = new File(path);
                        // Unlike the list pass, a failed download keeps the entry in the array
                        // without a path. Each of the two URLs is tried in its own try block, so a
                        // failure on the first does not stop the second.
                        if (f.exists() || downloadToFile(f, str1) != null) {
                            temp1.put(AppHelper.decodeString("", ""), f.getAbsolutePath());
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    if(!(str_3x.equals("") || str2.equals(""))){
                        String key = Md5Hasher.md5Hex(str2);
                        String path = PrefsStore.getDownloadDir(context) + AppHelper.decodeString("", "") + key;
                        File f = new File(path);
                        if (f.exists() || downloadToFile(f, str2) != null) {
                            temp1.put(AppHelper.decodeString("", ""), f.getAbsolutePath());
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The original array, modified in place, is written back with apply, which commits to
            // disk asynchronously.
            PrefsStore.getPrefs(context).edit().putString(AppHelper.decodeString("", ""), originalJA.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* Downloads the files of every entry in each stored group and records the local path where available */
    public static void downloadGroupedFiles(DownloadService service, final Context context) {
        String str = PrefsStore.getPrefs(context).getString(AppHelper.decodeString("", ""), "");
        if (str == null || str.equals("")) return;
        try {
            JSONObject originalJA = new JSONObject(str);
            // Each key of the object maps to an array of entries, and those entries are handled
            // like the list pass.
            Iterator<String> keys = originalJA.keys();
            while(keys.hasNext()) {
                String key = keys.next();

                JSONArray temp = originalJA.getJSONArray(key);
                JSONArray newJsonArray = new JSONArray();
                for (int index = 0; index < temp.length(); index++) {
                    try{
                        JSONObject temp1 = temp.getJSONObject(index);
                        String str1 = temp1.getString(AppHelper.decodeString("", ""));

                        String keyFile = Md5Hasher.md5Hex(str1);
                        String path = PrefsStore.getDownloadDir(context) + AppHelper.decodeString("", "") + keyFile;
                        File f = new File(path);
                        if (f.exists() || downloadToFile(f, str1) != null) {
                            temp1.put(AppHelper.decodeString("", ""), f.getAbsolutePath());
                        }
                        // Entries whose download fails are kept without a path. Only entries that
                        // throw, such as ones missing the URL field, are left out of the rebuilt
                        // array.
                        newJsonArray.put(temp1);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                originalJA.put(key, newJsonArray);
            }
            PrefsStore.getPrefs(context).edit().putString(AppHelper.decodeString("", ""), originalJA.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

 /* -----------------------------
        Download file using the url
        ----------------------------- */
    public static String downloadToFile(File toUpdate, String fileUrl) {
        // Returns the absolute path of the written file after an HTTP 200 response. On any other
        // status, or on any exception or error, it returns null.
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Both connect and read wait up to 30,000 ms, so a stalled server ends the call after
            // about 30 seconds per phase.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(AppHelper.decodeString("", ""));

            int responseCode = conn.getResponseCode();
            // Any status other than 200 yields null and leaves the file as it was.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return null;
            }

            if (!toUpdate.exists() || toUpdate.length() == 0) {
                toUpdate.createNewFile();
            }

            is = conn.getInputStream();
            // Opening the stream truncates any existing content, so the file is always rewritten
            // from the start.
            fos = new FileOutputStream(toUpdate);

            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            fos.flush();
            return toUpdate.getAbsolutePath();
        } catch (Error | Exception e) {
            try {
                if (fos != null) fos.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            // Removes the partial file, so a later pass, which checks only whether the file
            // exists, does not treat it as complete.
            if (toUpdate.exists()) toUpdate.delete();
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early null return after a non-200 status, when
            // both streams are still null.
            try {
                if (fos != null) fos.close();
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
        // Each start command launches a new thread, so repeated starts can run several update
        // checks at once. The task receives this service as both of its arguments.
        synchronized (this) {
            new Thread(new UpdateCheckTask(this, this)).start();
        }
        return super.onStartCommand(intent,flags,startId);
    }


    public final DownloadHandler handler = new DownloadHandler();

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * service. A message with what equal to 0 ends the service, and other values are ignored.
     */
    public final class DownloadHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 0) {
                Log.e(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""));
                stopSelf();
            }
        }
    }
}
