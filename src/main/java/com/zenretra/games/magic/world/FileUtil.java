package com.zenretra.games.magic.world;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
	
	public static boolean isDirectory(String _path) {
		return new File(_path).isDirectory();
	}
	
	public static boolean isFile(String _path) {
		return new File(_path).isFile();
	}
	
	public static void makeDir(String _path) {
		new File(_path).mkdirs();
	}
	
	// The whole file as UTF-8 text, or "" when it can't be read.
	public static String readFile(String _path) {
		ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
		try (InputStream _in = new FileInputStream(_path)) {
			byte[] _buffer = new byte[8192];
			int _count;
			while ((_count = _in.read(_buffer)) > 0) {
				_bytes.write(_buffer, 0, _count);
			}
		} catch (IOException e) {
			return "";
		}
		return new String(_bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
	}
	
	// Creates or replaces the file, making its missing folders first.
	public static void writeFile(String _path, String _text) {
		File _parent = new File(_path).getParentFile();
		if (_parent != null) {
			_parent.mkdirs();
		}
		try (OutputStream _out = new FileOutputStream(_path, false)) {
			_out.write(_text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// Removes a file, or a folder with all it holds.
	public static void deleteFile(String _path) {
		File _file = new File(_path);
		File[] _children = _file.listFiles();
		if (_children != null) {
			for (File _child : _children) {
				deleteFile(_child.getPath());
			}
		}
		_file.delete();
	}
	
	// Decodes the image at the largest power-of-two sample size that still covers the requested size.
	public static Bitmap decodeSampleBitmapFromPath(String _path, int _reqWidth, int _reqHeight) {
		BitmapFactory.Options _options = new BitmapFactory.Options();
		_options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(_path, _options);
		int _sampleSize = 1;
		while (_options.outWidth / (_sampleSize * 2) >= _reqWidth && _options.outHeight / (_sampleSize * 2) >= _reqHeight) {
			_sampleSize *= 2;
		}
		_options.inJustDecodeBounds = false;
		_options.inSampleSize = _sampleSize;
		return BitmapFactory.decodeFile(_path, _options);
	}
}
