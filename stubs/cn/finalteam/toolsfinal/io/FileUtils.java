// Stand-in for ToolsFinal's FileUtils (cn.finalteam.toolsfinal, not served): the app's folder for
// recorded videos.
package cn.finalteam.toolsfinal.io;

import android.content.Context;
import android.os.Environment;
import java.io.File;

public class FileUtils {
    /** The folder recorded videos go to, created when missing. */
    public static String getVideoFolder(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
