/*
 * Copies a raw resource into the app's external files directory and returns the new file's
 * absolute path. copyRawToExternal opens both streams and closes them in finally whatever the
 * outcome, ignoring failures on close. copyFile moves the bytes in 1 KB chunks.
 */
package com.fenletor.mezzo_core.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {


	/**
	 * Read and write IOExceptions are printed and rethrown, so the path is returned only after a full copy.
	 */
	public static String copyRawToExternal(Context context, String fileName, int resourceId) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		File outFile = null;

		try {
			in = context.getResources().openRawResource(resourceId);

			outFile = new File(context.getExternalFilesDir(null), fileName);
			out = new FileOutputStream(outFile);

			copyFile(in, out);

		} catch(IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// NO-OP
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// NO-OP
				}
			}
		}

		return outFile.getAbsolutePath();
	}

	private static void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		// read returns -1 at the end, and only the bytes actually read are written. A 2500-byte
		// resource is copied as 1024, 1024 and 452 bytes.
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

}
