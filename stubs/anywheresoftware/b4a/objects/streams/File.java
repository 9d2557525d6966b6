// Stand-in for the B4A runtime: the File keyword's folders, and copying a file out of the assets.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * This stub checks the disk only, so unlike B4A an asset is not found through the assets
	 * folder.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		InputStream in = ASSETS.equals(dirSource) ? BA.applicationContext.getAssets().open(fileSource)
				: new FileInputStream(new java.io.File(dirSource, fileSource));
		try (InputStream source = in; OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buffer = new byte[8192];
			for (int n; (n = source.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
	}
}
