/*
 * Stores and moves app data in local files. Two synchronized methods write and read
 * Java-serialized objects in the app's private files directory. The current activity is used as
 * the Context when one is showing, and the application context otherwise. The remaining methods
 * work on plain paths: they create, recursively delete, copy from assets, download, rename and
 * list files, and insert an image into the media store. Failures are mostly logged and reported as
 * a null return rather than thrown, and every method shares no state except the logging helper.
 */
package frdm.yxh.me.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.provider.MediaStore;

import frdm.yxh.me.init.App;
import frdm.yxh.me.init.HApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 
 * 本地存储工具类：序列化对象的存取、文件的创建、删除、复制、下载与重命名。
 *
 */

public class StoreTool {

	// ############################################################################################################
	// 测试区

	/**
	 * 调用这个方法测试StoreTool
	 * 
	 * @return 返回此工具类的描述
	 */
	public String testStoreTool() {
		// Returns a fixed description string and touches no files.
		return "这是一个StoreTool";
	}

	// 测试区
	// ############################################################################################################

	/**
	 * 
	 * 把对象序列化后保存到应用私有文件中。
	 * 
	 * @param objectName
	 *            文件名，不需要包含扩展名
	 * @param object
	 *            要持久化保存的对象
	 */
	@SuppressLint("InlinedApi")
	public synchronized void saveSerializedObject(String objectName, Object object) {
		// Either Context resolves openFileOutput into the same app-private files directory, so
		// falling back to the application context still reaches the files that getSerializedObject
		// reads.
		Context context = HApplication.getInstance().getCurrentActivity();// 获得当前正呈现给用户的Activity
		if (context == null) {// 如果没有正呈现给用户的Activity
			context = App.applicationContext;// 使用应用的Context
		}
		// object must be non-null, because toString is called here before the try block.
		T.common.logTool("store", "正在 保存序列化对象: " + objectName + " 此对象的值为: " + object.toString());
		FileOutputStream fileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;
		try {
			// MODE_PRIVATE replaces any earlier file of the same name, and objectName is used
			// exactly as given with no extension added. A non-Serializable object makes
			// writeObject throw, which is caught below, so the method returns early without the
			// success log.
			fileOutputStream = context.openFileOutput(objectName, Context.MODE_PRIVATE);
			objectOutputStream = new ObjectOutputStream(fileOutputStream);
			objectOutputStream.writeObject(object);
		} catch (Exception e) {
			e.printStackTrace();
			T.common.logTool("store", "保存序列化对象: " + objectName + " 此对象的值为: " + object.toString() + " 发生异常 " + e.getMessage());
			return;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (objectOutputStream != null) {
				try {
					objectOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		T.common.logTool("store", "成功 保存此序列化对象: " + objectName + " 此对象的值为: " + object.toString() + " !");
	}

	/**
	 * 从应用私有文件中读取已经保存好的序列化对象
	 * 
	 * @param objectName
	 *            文件名，不需要包含扩展名
	 * @return 反序列化得到的对象，出错时为null
	 */
	public synchronized Object getSerializedObject(String objectName) {
		Context context = HApplication.getInstance().getCurrentActivity();// 获得当前正呈现给用户的Activity
		if (context == null) {// 如果没有正呈现给用户的Activity
			context = App.applicationContext;// 使用应用的Context
		}
		Object object = null;
		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;
		try {
			// When nothing was saved under objectName, openFileInput throws FileNotFoundException,
			// which is caught, so the method returns null. Null therefore covers a missing file,
			// unreadable data and a stored null alike.
			fileInputStream = context.openFileInput(objectName);
			objectInputStream = new ObjectInputStream(fileInputStream);
			T.common.logTool("store", "成功 取出序列化对象: " + objectName + " 此对象的值为: " + objectInputStream.toString() + " !");
			// A class that no longer matches the stored form fails here with an exception. The
			// general catch turns that into a null result.
			object = objectInputStream.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			T.common.logTool("store", "取出序列化对象: " + objectName + " 发生异常 " + e.getMessage());
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (objectInputStream != null) {
				try {
					objectInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return object;
	}

	/**
	 * 在指定目录下创建新文件，已存在的同名文件会先被删除
	 * 
	 * @param tempFilePathName
	 *            目录路径
	 * @param filePathName
	 *            文件名
	 * @param suffixNameWithoutDot
	 *            文件扩展名，可为null
	 * @return 创建成功时为文件路径，失败时为null
	 */
	@SuppressLint("InlinedApi")
	public String createNewFixedTempFilePathAndName(String tempFilePathName, String filePathName, String suffixNameWithoutDot) {
		// mkdirs creates every missing parent, so a nested directory path such as a/b/c works in
		// one call.
		File file = new File(tempFilePathName);
		if (!file.exists()) {
			file.mkdirs();
		}
		// The name is the file name plus an optional dot and suffix. For example, ("dir", "photo",
		// "jpg") gives dir/photo.jpg, and a null suffix gives dir/photo.
		file = new File(tempFilePathName, filePathName + (suffixNameWithoutDot == null ? "" : "." + suffixNameWithoutDot));
		T.common.logTool("store", "正在创建文件：" + file.getPath());
		boolean iscreateok = false;
		try {
			// createNewFile returns false for an existing file, so an old file is deleted first to
			// get a fresh empty file and a true result.
			if (file.exists()) {
				file.delete();
				iscreateok = file.createNewFile();
			} else {
				iscreateok = file.createNewFile();
			}
		} catch (IOException pE) {
			pE.printStackTrace();
		}
		String path = null;
		// The path is returned only when createNewFile reported true. Otherwise the caller gets
		// null.
		if (iscreateok) {
			T.common.logTool("store", "成功 创建文件 " + file.getPath());
			path = file.getPath();
		} else {
			T.common.LogErrorTool("store", "创建文件失败");
		}
		return path;
	}

	/**
	 * 在指定目录下创建新文件，已存在的同名文件会先被删除
	 * 
	 * @param tempFilePathName
	 *            目录路径
	 * @param filePathName
	 *            文件名
	 * @param suffixNameWithoutDot
	 *            文件扩展名，可为null
	 * @return 创建成功时为该文件，失败时为null
	 */
	@SuppressLint("InlinedApi")
	public File createNewFixedTempFile(String tempFilePathName, String filePathName, String suffixNameWithoutDot) {
		File file = new File(tempFilePathName);
		if (!file.exists()) {
			file.mkdirs();
		}
		// The path is built the same way as in createNewFixedTempFilePathAndName.
		file = new File(tempFilePathName, filePathName + (suffixNameWithoutDot == null ? "" : "." + suffixNameWithoutDot));
		boolean iscreateok = false;
		try {
			if (file.exists()) {
				file.delete();
				iscreateok = file.createNewFile();
			} else {
				iscreateok = file.createNewFile();
			}
		} catch (IOException pE) {
			pE.printStackTrace();
		}
		if (iscreateok) {
			T.common.Log("成功 创建文件 " + file.getPath());
		} else {
			T.common.Log("创建文件失败");
			// Null signals failure to the caller instead of a File that may not exist.
			file = null;
		}
		return file;
	}

	/**
	 * 文件不存在时创建空文件，父目录不存在时一并创建
	 * 
	 * @param fileSaveRootPath
	 *            文件根目录
	 * @param fileNameWithoutSuffix
	 *            文件名称
	 * @param suffixNameWithoutDot
	 *            文件扩展名，可为null
	 * @return 该文件
	 * @throws IOException
	 *             创建文件失败时
	 */
	public File createFileIfNotExist(String fileSaveRootPath, String fileNameWithoutSuffix, String suffixNameWithoutDot) throws IOException {
		File file = new File(fileSaveRootPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(fileSaveRootPath, fileNameWithoutSuffix + (suffixNameWithoutDot == null ? "" : "." + suffixNameWithoutDot));
		// Unlike the createNewFixed methods, an existing file is kept with its contents. The
		// result of createNewFile is not checked.
		if (!file.exists())
			file.createNewFile();
		return file;
	}

	/**
	 * 删除文件夹内所有内容后再删除该文件夹本身
	 * 
	 * @param willBeDeletedFilePath
	 *            将要删除的文件名或文件夹路径
	 */
	public void delFile(String willBeDeletedFilePath) {
		T.common.logTool("store", "将要删除目录 " + willBeDeletedFilePath);
		try {
			// File.delete removes only empty directories, so the children are cleared first. For a
			// plain file path, delAllFile returns at once and the delete below removes the file
			// itself.
			delAllFile(willBeDeletedFilePath); // 删除完里面所有内容
			File myFilePath = new File(willBeDeletedFilePath);
			boolean isDeleted = myFilePath.delete(); // 删除空文件夹
			if (isDeleted) {
				T.common.logTool("store", "将要删除目录 " + willBeDeletedFilePath + "成功!");
			} else {
				T.common.LogErrorTool("store", "将要删除的目录" + willBeDeletedFilePath + "失败,目录不为空,不可以删除!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件夹内所有文件和文件夹
	 * 
	 * @param path
	 *            文件夹路径
	 * @return 是否删除过子文件夹
	 */
	@Deprecated
	public boolean delAllFile(String path) {
		// flag becomes true only when at least one subdirectory was found and processed, not when
		// only files were removed.
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		// list returns bare names, so each name is joined back onto path below.
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			// This avoids a doubled separator. For example, "dir/" + "x" and "dir" + "/" + "x"
			// both give dir/x.
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				// Recursion empties the subdirectory, and delFile then removes the emptied
				// directory.
				delAllFile(path + File.separator + tempList[i]);// 先删除文件夹里面的文件
				delFile(path + File.separator + tempList[i]);// 再删除空文件夹
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 把assets中的一个文件复制到本地文件
	 * 
	 * @param fileNameInAssets
	 *            在assets中的文件名称
	 * @param fullPathAndFullName
	 *            目标文件的完整路径和名称
	 * @return 目标文件的完整路径，失败时为null
	 */
	public String copyOneAssetsFileToSpecifiedLocalFile(String fileNameInAssets, String fullPathAndFullName) {
		// Assets are read through the application context, so no activity is needed.
		AssetManager assetManager = App.applicationContext.getResources().getAssets();
		InputStream is = null;
		OutputStream os = null;
		byte buffer[] = new byte[1024];
		int length = -1;
		try {
			is = assetManager.open(fileNameInAssets);
			// FileOutputStream truncates an existing target and throws if the parent directory is
			// missing. That exception is caught, so the method returns null.
			os = new FileOutputStream(fullPathAndFullName);
			// The copy runs in 1024-byte chunks until read returns -1 at the end of the asset.
			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
			os.flush();
		} catch (IOException pE) {
			pE.printStackTrace();
			return null;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (IOException pE) {
				pE.printStackTrace();
			}
		}
		// The target path is returned only when copying succeeded; null is returned on failure.
		return fullPathAndFullName;
	}

	/**
	 * 把网络上的文件下载保存到本地
	 * 
	 * @param fileOnlineUrl
	 *            在线文件地址
	 * @param filePathLocal
	 *            要保存的本地文件完整路径
	 * @return 本地文件路径，失败时为null
	 */
	public String gainAndSaveFileOnlineToLocal(String fileOnlineUrl, String filePathLocal) {
		URL url = null;
		InputStream is = null;
		OutputStream os = null;
		byte buffer[] = new byte[1024];
		int length = -1;
		try {
			// A malformed address fails here, before any local file is opened or truncated.
			url = new URL(fileOnlineUrl);
			is = url.openStream();
			// The local file is opened only after the connection succeeds, so a failed connection
			// leaves an existing file untouched.
			os = new FileOutputStream(filePathLocal);
			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
			os.flush();
		} catch (MalformedURLException pE) {
			pE.printStackTrace();
			return null;
		} catch (IOException pE) {
			pE.printStackTrace();
			return null;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (IOException pE) {
				pE.printStackTrace();
			}
		}
		// The local path is returned only when the download succeeded; null is returned on failure.
		return filePathLocal;
	}

	/**
	 * 在文件名后追加固定后缀来重命名指定文件，文件不存在时先创建
	 * 
	 * @param willBeModifiedFile
	 *            将要被修改的本地文件
	 * @throws IOException
	 *             创建文件失败时
	 */
	public void modefySpecifiedFileWithNewName(File willBeModifiedFile) throws IOException {
		// A missing file is created empty first, so the rename always has a source.
		File oldFile = new File(willBeModifiedFile.getAbsolutePath()); // 生成旧的文件对象
		// 测试此抽象路径名表示的文件是否存在。
		if (!oldFile.exists()) {
			oldFile.createNewFile();// 创建文件
		}
		System.out.println("修改前文件名称是：" + oldFile.getName());
		T.common.logTool("store", "修改前文件名称是：" + oldFile.getName());
		// 获得根路径。
		String rootPath = oldFile.getParent();
		System.out.println("根路径是：" + rootPath);
		T.common.logTool("store", "根路径是：" + rootPath);
		File newFile = new File(rootPath + File.separator + oldFile.getName() + "张伟修改的"); // 生成新文件对象
		System.out.println("修改后文件名称是：" + newFile.getName());
		T.common.logTool("store", "修改后文件名称是：" + newFile.getName());
		// 重命名
		if (oldFile.renameTo(newFile)) {
			System.out.println("修改成功!");
			T.common.logTool("store", "修改成功!");
		} else {
			System.out.println("修改失败");
			T.common.logTool("store", "修改失败");
		}
	}

	/**
	 * 遍历指定目录中的所有文件 Retrieves all files from the specified file directory
	 * 
	 * @param fileDir
	 *            指定目录
	 * @throws Exception
	 */
	public void showAllFilesInSpecifiedDir(File fileDir) throws Exception {
		// Regular files have their absolute path printed to standard output and the log.
		// Directories are walked depth-first.
		File[] fs = fileDir.listFiles();// 取得这个目录中的所有条目
		for (int i = 0; i < fs.length; i++) { // 文件则输出路径，目录则递归
			if (fs[i].isFile()) {
				System.out.println(fs[i].getAbsolutePath());
				T.common.logTool("store", fs[i].getAbsolutePath());
			}
			if (fs[i].isDirectory()) {
				// An exception inside one subdirectory is swallowed, so the walk continues with
				// the remaining entries.
				try {
					showAllFilesInSpecifiedDir(fs[i]);
				} catch (Exception e) {
					// do nothing
				}
			}
		}
	}

	/**
	 * 把图片插入媒体库并得到其Uri
	 * 
	 * @param imageAbsPath
	 *            图片的绝对路径
	 * 
	 * @return 此图片在媒体库中的Uri
	 */
	public Uri convertImageAbsPathToUri(String imageAbsPath) {
		Uri imageAbsPathUri = null;
		try {
			// insertImage copies the image into the shared media store, with a null title and
			// description. It returns null on failure, and a missing file raises
			// FileNotFoundException. Both cases give a null Uri.
			String insertedUri = MediaStore.Images.Media.insertImage(HApplication.getInstance().getContentResolver(), imageAbsPath, null, null);
			if (insertedUri != null) {
				// The Uri points to the new media-store entry, not to the original file path.
				imageAbsPathUri = Uri.parse(insertedUri);
			}
		} catch (FileNotFoundException pE) {
			pE.printStackTrace();
		}
		return imageAbsPathUri;
	}
}
